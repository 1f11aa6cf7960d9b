/*
 * Handles app activation for an ad. When both the content record and the app info are present, it
 * passes them and the creative type to h with a false flag, then opens the app named by the
 * record's S() value. If either is null, it logs a warning and does nothing else.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.download.app.h;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public class AppNotificationActivate extends AppActionHandler {

    private static final String TAG = "AppNotificationActivate";

    @Override
    public void activateApp(Context context, AppInfo appInfo,
                            AdContentData contentRecord, int creativeType) {
        if (null == contentRecord || null == appInfo) {
            AdLog.warn(TAG, "contentRecord is empty");
            return;
        }
        h fileMgr = new h();
        fileMgr.Code(context, appInfo, contentRecord, creativeType, false);
        AdActionHelper.openApp(context, contentRecord.S());
    }

}
