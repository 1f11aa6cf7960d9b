package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

/**
 * Handles what the user does with the notification of an app an ad promotes; each handler
 * overrides the action it serves and the others do nothing.
 */
public abstract class AppActionHandler {

    /**
     * The user tapped the notification to open the installed app.
     */
    public void activateApp(Context context, AppInfo appInfo, AdContentData contentRecord, int creativeType) {
    }

    /**
     * The user deleted the notification.
     */
    public void onDelete(Context context, AppInfo appInfo, AdContentData contentRecord, int method) {
    }
}
