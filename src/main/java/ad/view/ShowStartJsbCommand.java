/*
 * Handles the "pps.event.showstart" bridge command: it loads the ad named by the request content,
 * passes it to c.Code, then reports true to the caller.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.processor.c;

public class ShowStartJsbCommand extends JsbCommand {
    private static final String TAG = "JsbReportShowStartEvent";

    public ShowStartJsbCommand() {
        super("pps.event.showstart");
    }

    /**
     * Forwards a result to sendResult on the given command; the load callback calls it with
     * ShowStartJsbCommand.this.
     */
    public static void invokeCallback(ShowStartJsbCommand cmd,
            RemoteCallResultCallback callback,
            boolean result
    ) {
        cmd.sendResult(callback, result);
    }

    @Override
    public void execute(
            Context context, String content,
            RemoteCallResultCallback<String> callback
    ) {
        AdLog.info(TAG, "start");
        loadAd(context, content, new ContentCallback() {
            @Override
            public void onLoaded(AdContentData adContent) {
                // True is sent after c.Code returns, with no check on adContent.
                c.Code(context, adContent);
                invokeCallback(ShowStartJsbCommand.this, callback, true);
            }
        });
    }
}
