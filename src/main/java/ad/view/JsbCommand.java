package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

/**
 * A JS command that answers the page with a true or false result.
 */
public abstract class JsbCommand extends CallbackSender {

    public JsbCommand(String name) {
        super(name);
    }

    /**
     * Answers with code 1000 (the command ran) and the result as data.
     */
    protected void sendResult(RemoteCallResultCallback<String> callback, boolean result) {
        // complete is always true, so this answer is marked final under the command's name.
        sendResult(callback, resultKey, 1000, result, true);
    }

    /**
     * Same as loadAd.
     */
    protected void loadContent(Context context, String args, ContentCallback callback) {
        loadAd(context, args, callback);
    }
}
