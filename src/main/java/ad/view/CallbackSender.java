package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.AsyncExec;
import com.huawei.openalliance.ad.utils.u;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A command that a web page's JS calls under a name. Its argument is the ad's content record as
 * JSON; the command reads it and answers the page through the callback under its name.
 */
public abstract class CallbackSender {

    private static final String TAG = "JsbCommand";

    /**
     * The command's name, under which its results are sent.
     */
    protected final String resultKey;

    public CallbackSender(String name) {
        this.resultKey = name;
    }

    public abstract void execute(Context context, String args, RemoteCallResultCallback<String> callback)
            throws JSONException;

    /**
     * Answers the callback under the name with {"code": code, "data": data, "complete": complete}.
     * A null callback hears nothing.
     */
    public static void sendResult(RemoteCallResultCallback<String> callback, String name, int code, Object data,
            boolean complete) {
        // A null callback gets no answer at all, not even an error code.
        if (callback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            // When data is null the "data" key is left out, so the page sees only code and
            // complete.
            if (data != null) {
                result.put("data", data);
            }
            result.put("complete", complete);
        } catch (JSONException e) {
            // The result is still sent below with whatever fields were put before the failure;
            // only the exception's type is logged.
            AdLog.warn(TAG, "sendResult " + e.getClass().getSimpleName());
        }
        // The answer goes under the name passed in, not under resultKey, so a static caller
        // chooses the key.
        callback.onRemoteCallResult(name, result.toString());
    }

    /**
     * Reads the content from the arguments and hands it to the callback, on an IO thread when
     * async is set and at once otherwise.
     */
    protected void send(Context context, String args, boolean async, ContentCallback callback) {
        if (async) {
            // On the IO path the callback runs later on a background thread, after send has
            // returned.
            AsyncExec.submit(() -> deliver(args, callback), AsyncExec.ThreadType.IO);
        } else {
            deliver(args, callback);
        }
    }

    /**
     * Same as send.
     */
    protected void dispatch(Context context, String args, boolean async, ContentCallback callback) {
        send(context, args, async, callback);
    }

    /**
     * Reads the content from the arguments and hands it to the callback at once.
     */
    protected void loadAd(Context context, String args, ContentCallback callback) {
        send(context, args, false, callback);
    }

    private static void deliver(String args, ContentCallback callback) {
        // Whatever u.Code returns, null included, is handed on unchecked.
        AdContentData content = u.Code(args, AdContentData.class);
        if (callback != null) {
            callback.onContent(content);
        }
    }
}
