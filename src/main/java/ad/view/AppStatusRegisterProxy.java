/*
 * Handles the app-status register call by sending it through CallbackSender with a content
 * callback, and once ad content comes back, passes its S() and u() values to the JsbHelper
 * download listener registry for this context.
 */
package ad.view;

import android.content.Context;

import app.jsb.JsbHelper;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

public class AppStatusRegisterProxy extends CallbackSender {
    private static final String TAG = "JsbRegisterAppStatusProxy";

    public AppStatusRegisterProxy() {
        super("pps.listener.appstatus.register");
    }

    @Override
    public void execute(final Context context, String functionName, RemoteCallResultCallback<String> callback) {
        send(context, functionName, false, new ContentCallback() {
            @Override
            public void onResult(AdContentData ad) {
                // A null ad registers nothing and the call ends quietly.
                if (ad != null) {
                    JsbHelper.getInstance(context).registerDownloadListener(ad.S(), ad.u());
                }
            }
        });
    }
}
