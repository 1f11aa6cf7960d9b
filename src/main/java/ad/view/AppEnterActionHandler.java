/*
 * Handles an app-enter action: when the ad metadata names a package installed on the device, it
 * reports an "app" action and hands the content to c.Code with value 1; otherwise it returns the
 * inherited fallback result.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.beans.metadata.ApkInfo;
import com.huawei.openalliance.ad.beans.metadata.MetaData;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.d;

public class AppEnterActionHandler extends ActionHandler {
    private static final String TAG = "AppEnterAction";


    public AppEnterActionHandler(Context context, AdContentData content) {
        super(context, content);
    }

    @Override
    public boolean handle() {
        AdLog.debug(TAG, "handle app enter action");
        MetaData metaData = contentData.Z();
        boolean installed = false;
        if (metaData != null) {
            ApkInfo apkInfo = metaData.c();
            if (apkInfo != null) {
                String packageName = apkInfo.Code();
                installed = d.I(context, packageName);
            }
        }
        if (installed) {
            reportAction("app");
            c.Code(context, contentData, 1);
        } else {
            return fallback();
        }
        return true;
    }
}
