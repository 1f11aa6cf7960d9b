/*
 * Runs GET requests on one shared OkHttp client and reports each outcome to a ResultCallback on
 * the main thread. Every path ends in deliver: a bad URL, an I/O failure, an error status, a
 * non-JSON body and success alike. deliver posts the result to the main looper and turns it into
 * ERROR_CANCEL if the given activity is finishing or destroyed by then.
 */
package network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a request with the given headers and answers on the main thread: on success with the
 * HTTP status and the JSON body, on failure with one of {@link ErrorCodes} and the reason.
 */
public class RequestClient {

    /**
     * On success, code is the HTTP status as digits (for example "200") and msg is the raw body;
     * on failure, code is one of ErrorCodes and msg is the reason, which can be null.
     */
    public interface ResultCallback {
        void onResult(boolean success, String code, String msg);
    }

    private static final RequestClient INSTANCE = new RequestClient();

    /**
     * Going past either 30-second timeout raises SocketTimeoutException, which send reports as
     * ERROR_TIMEOUT.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RequestClient getInstance() {
        return INSTANCE;
    }

    public void send(final Activity activity, String url, Map<String, String> headers, final ResultCallback callback) {
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            // A malformed URL makes Request.Builder.url throw, so it is reported through the
            // callback as a network error instead of reaching the caller.
            deliver(activity, callback, false, ErrorCodes.ERROR_NETWORK, e.getMessage());
            return;
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null name or value are skipped; header replaces an earlier value
                // of the same name.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String code = e instanceof SocketTimeoutException ? ErrorCodes.ERROR_TIMEOUT : ErrorCodes.ERROR_NETWORK;
                deliver(activity, callback, false, code, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String text;
                try {
                    // A missing body counts as empty text, which then fails the JSON check as
                    // ERROR_PARSE.
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    response.close();
                    String code = e instanceof SocketTimeoutException ? ErrorCodes.ERROR_TIMEOUT : ErrorCodes.ERROR_NETWORK;
                    deliver(activity, callback, false, code, e.getMessage());
                    return;
                }
                response.close();
                if (!response.isSuccessful()) {
                    // 401 gives ERROR_AUTH, 403 ERROR_DENIED, and any other non-2xx status, such
                    // as 500, ERROR_SERVER, with the status line's reason as message.
                    String code = response.code() == 401 ? ErrorCodes.ERROR_AUTH
                            : response.code() == 403 ? ErrorCodes.ERROR_DENIED : ErrorCodes.ERROR_SERVER;
                    deliver(activity, callback, false, code, response.message());
                    return;
                }
                try {
                    // Only a JSON object passes; an array body such as "[1,2]" is ERROR_PARSE, and
                    // the text itself, not the parsed object, goes to the callback.
                    new JSONObject(text);
                } catch (JSONException e) {
                    deliver(activity, callback, false, ErrorCodes.ERROR_PARSE, e.getMessage());
                    return;
                }
                deliver(activity, callback, true, String.valueOf(response.code()), text);
            }
        });
    }

    private void deliver(Activity activity, ResultCallback callback, boolean success, String code, String msg) {
        if (callback == null) {
            return;
        }
        // The activity is checked when the post runs, so one that finishes mid-request gets
        // ERROR_CANCEL even for a success; a null activity is never cancelled.
        mainHandler.post(() -> {
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                callback.onResult(false, ErrorCodes.ERROR_CANCEL, msg);
            } else {
                callback.onResult(success, code, msg);
            }
        });
    }
}
