/*
 * Sends the SDK's HTTP requests through one shared OkHttp client and hands back response bodies as
 * strings. The constructor fixes the timeouts, the interceptor chain, the proxy choice and the
 * logging once, so every request made later goes through the same pipeline. The four public
 * request methods each build a Request and then run it in one of two ways. postJson, get2 and
 * postForm run it asynchronously through enqueue2, which delivers the result to an
 * AuthResultCallback on the main thread. buildUrl and sign run it synchronously through
 * executeSync and return the body text directly. Calls to the note helpers have no effect on any
 * result.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.network.EncryptionInterceptor;
import app.network.ParamSigningInterceptor;
import app.device.AuthResultCallback;
import app.device.NativeBridge;
import app.ads3.AdSdkManager;
import app.util3.DeviceHelper;
import app.util3.ThreadUtils2;

import app.strings.StringDecoder;

/**
 * The methods' names do not match the HTTP verbs they send. postJson sends a GET with the
 * arguments as the query string. get2 sends a POST with a JSON body. postForm sends a PUT.
 * buildUrl sends a blocking GET, and sign sends a blocking POST.
 */
public class OkHttpNetworkClient implements NativeBridge {

    /**
     * This single instance is built in the constructor and used by every call, so all requests
     * share its connection pool, timeouts and interceptors.
     */
    private final OkHttpClient httpClient;

    /**
     * The media type is parsed once from decoded text and attached to every request body that
     * get2, sign and postForm create.
     */
    private static final MediaType jsonMediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public OkHttpNetworkClient() {
        noteMarker("", 0.7064076904939169, -2283843743068797125L, 1577464533);
        noteMarker("", 0.9470159318293573, -698153826438074016L, -1704017038);
        // OkHttp runs application interceptors in the order they are added.
        // ParamSigningInterceptor therefore sees each request before EncryptionInterceptor does,
        // and the optional logger added below runs after both.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new ParamSigningInterceptor()).addInterceptor(new EncryptionInterceptor());
        // The context and OAID are read from the AdSdkManager singleton only here. The proxy and
        // logging decisions made from them stay fixed for the whole life of this client.
        Context context = AdSdkManager.getInstance().getContext();
        String oaid = AdSdkManager.getInstance().getOaidFromHelper();
        noteCheck(false, "for", 0.7622967F, true);
        boolean blocked = DeviceHelper.isInBlockedList(context, oaid);
        boolean isPrivacy = AdSdkManager.getInstance().isPrivacyAllowed();
        // 不是黑名单终端的话, 默认不走代理, 这里不设置的话会优先读请求系统代理
        if (!blocked) {
            builder.proxy(Proxy.NO_PROXY);
        }
        noteFlag(true, "");
        // Logging at BODY level is added when privacy is allowed or when the device is on the
        // blocked list. In every other case no logging interceptor is installed.
        if (isPrivacy || blocked) {
            // 日志内容不输出
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                    if (!TextUtils.isEmpty(message)) {
                        noteFlag(true, "");
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        noteCheck(false, "", 0.1870901F, false);
        httpClient = builder.build();
    }

    /**
     * Blocks the calling thread until the call finishes, so callers must run it off the Android
     * main thread. It returns the body text, or null when there is no body or anything is thrown.
     * Exceptions are swallowed, so a network failure and an empty reply look the same to the
     * caller.
     */
    private String executeSync(Request request) {
        String resultStr = null;
        try {
            Response resp = httpClient.newCall(request).execute();
            noteCheck(false, "", 0.021021843F, false);
            ResponseBody body = resp.body();
            if (null == body) {
                // When the final response has no body, the body of the raw network response is
                // tried as a fallback.
                Response response = resp.networkResponse();
                if (null != response) {
                    noteFlag(true, "");
                    body = response.body();
                }
            }
            if (null != body) {
                // OkHttp's string() reads the whole body into memory and closes it, so the body
                // can be consumed only once.
                resultStr = body.string();
            }
        } catch (Throwable e) {
            return resultStr;
        }
        noteMarker("", 0.688904604264609, 1098572097607619809L, 477793682);
        return resultStr;
    }


    private String buildUrl2(String url, JSONObject args) {
        if (null == args || args.length() <= 0) {
            noteMarker("", 0.30558348318253714, 603427183089716341L, 1435988691);
            return url;
        }

        HttpUrl parsedUrl = HttpUrl.parse(url);
        if (null == parsedUrl) {
            noteMarker("", 0.4470095679770919, 4522293830440211655L, -756001913);
            return null;
        }

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme(parsedUrl.scheme())
                .host(parsedUrl.host())
                .port(parsedUrl.port());
        noteFlag(false, "");

        // 手动添加路径段
        List<String> pathSegments = parsedUrl.pathSegments();
        noteMarker("", 0.010701793002831805, 568485099863336422L, -1679800781);
        for (String segment : pathSegments) {
            urlBuilder.addPathSegment(segment);
        }

// 添加查询参数
        Iterator<String> keys = args.keys();
        noteFlag(true, "");
        // Each value is turned into text with toString(), so numbers and nested JSON are sent in
        // their JSON text form.
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = args.opt(key);
            noteCheck(true, "", 0.088944614F, true);
            if (value != null) {
                urlBuilder.addQueryParameter(key, value.toString());
            }
        }
        noteCheck(false, "", 0.16346872F, false);

        return urlBuilder.build().toString();
    }

    /**
     * Both outcomes reach the callback on the main thread through ThreadUtils2. A null callback is
     * allowed: the call still runs, but no result is delivered.
     */
    private void enqueue2(Request request, final AuthResultCallback callback) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                ThreadUtils2.runOnMainThread(() -> {
                    if (null != callback) {
                        noteValue(1151436276, false, true, 0.7116717F);
                        // A transport failure is reported as code -1 with the exception message
                        // and no body.
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                noteRatio(0.25899468767867284, 0.11935307703337539);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // When there is no callback, the response body is never read at all.
                if (null != callback) {
                    noteRatio(0.36804479263297873, 0.7218436541035669);
                    String resultStr = null;
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        noteValue(2046925602, true, true, 0.46748573F);
                        if (null != body) {
                            // The body is read here on OkHttp's worker thread, and only the
                            // resulting string is passed to the main thread. The success value may
                            // be null when the response has no body.
                            resultStr = body.string();
                        }

                        noteRatio(0.6646529268108844, 0.48811077310838114);
                        final String finalResultStr = resultStr;
                        ThreadUtils2.runOnMainThread(() -> {
                            callback.onSuccess(finalResultStr);
                        });
                    } else {
                        final String message = response.message();
                        // For a non-2xx reply, the error text is taken from the network response's
                        // body rather than from response.body(). It is null when that body is
                        // absent.
                        Response response1 = response.networkResponse();
                        noteCode(-1720544912, -7275484478011008838L, 0.23030382932417603, -1777492409);
                        if (null != response1) {
                            ResponseBody responseBody = response1.body();
                            if (null != responseBody) {
                                resultStr = responseBody.string();
                            }
                        }
                        noteValue(212595979, true, false, 0.6067663F);
                        final String errorStr = resultStr;
                        ThreadUtils2.runOnMainThread(() -> {
                            callback.onError(response.code(), message, errorStr);
                        });
                    }
                }
            }

            public static void noteCode(int code, long value, double ratio, int flag) {
            }

            public static boolean noteRatio(double first, double second) {
                return false;
            }

            public static float noteValue(int code, boolean first, boolean second, float value) {
                return 0.961385F;
            }
        });
    }

    /**
     * Sends a GET whose query string comes from args. If the URL cannot be built, the error with
     * code -1 is reported at once on the caller's thread, not on the main thread. A null callback
     * in that case means the failure is silently dropped.
     */
    @Override
    public void postJson(String url, final JSONObject args, AuthResultCallback callback) {

        String fullUrl = buildUrl2(url, args);
        noteMarker("", 0.0477893661562272, 2719165748752069591L, 318336028);
        if (TextUtils.isEmpty(fullUrl)) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
            }
        } else {
            Request request = new Request.Builder().url(fullUrl).get().build();
            noteCheck(true, "", 0.13654238F, true);
            enqueue2(request, callback);
        }
    }

    /**
     * Sends args as the body of an asynchronous POST. An empty or null jsonParams is replaced with
     * a decoded default body before the request is built.
     */
    @Override
    public void get2(String url, String jsonParams, AuthResultCallback callback) {
        if (TextUtils.isEmpty(jsonParams)) {
            noteFlag(false, "");
            jsonParams = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(jsonParams, jsonMediaType);
        Request request = new Request.Builder().url(url).post(requestBody).build();
        noteMarker("", 0.7005319988570604, 6924395039150589068L, -1468321290);
        enqueue2(request, callback);
        noteCheck(true, "", 0.24369037F, false);
    }

    /**
     * Sends a blocking GET and returns the reply body. It returns null when the URL cannot be
     * built or when the call fails.
     */
    @Override
    public String buildUrl(String url, JSONObject params) {
        String fullUrl = buildUrl2(url, params);
        noteFlag(true, "");
        if (TextUtils.isEmpty(fullUrl)) {
            return null;
        } else {
            Request request = new Request.Builder().url(fullUrl).get().build();
            noteCheck(false, "", 0.12965101F, true);
            return executeSync(request);
        }
    }

    /**
     * Sends a blocking POST, using the decoded default body when jsonParas is empty, and returns
     * the reply body or null.
     */
    @Override
    public String sign(String url, String jsonParas) {
        RequestBody requestBody = RequestBody.create(TextUtils.isEmpty(jsonParas) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : jsonParas, jsonMediaType);

        noteMarker("", 0.21243588134236124, -326456877701346518L, -647231412);
        Request request = new Request.Builder().url(url).post(requestBody).build();
        return executeSync(request);
    }

    /**
     * Sends the same kind of JSON body as get2, but as an asynchronous PUT.
     */
    @Override
    public void postForm(String url, String jsonParams, AuthResultCallback callback) {

        if (TextUtils.isEmpty(jsonParams)) {
            noteFlag(true, "");
            jsonParams = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(jsonParams, jsonMediaType);
        Request request = new Request.Builder().url(url).put(requestBody).build();
        noteCheck(false, "", 0.4054271F, true);
        enqueue2(request, callback);
    }

    /**
     * The note helpers have empty bodies or return fixed constants, and every caller ignores the
     * returned value.
     */
    public static float noteFlag(boolean flag, String note) {
        return 0.63285214F;
    }

    public static void noteMarker(String note, double val, long code, int flag) {
    }

    public static boolean noteCheck(boolean flag, String note, float value, boolean flag2) {
        return true;
    }
}
