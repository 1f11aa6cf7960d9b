/*
 * Handles an app notification being deleted by passing the ad content's S() value to
 * AdActionHelper.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public class AppNotificationDeleteHandler extends AppActionHandler {

	private static final String TAG = "AppNotificationDelete";

	@Override
	public void onDelete(Context context, AppInfo appInfo, AdContentData data, int method) {
		// A null record is logged and ignored, so no delete handling runs.
		if (data == null) {
			AdLog.log(TAG, "contentRecord is empty");
			return;
		}
		AdActionHelper.handleNotificationDelete(context, data.S());
	}
}
