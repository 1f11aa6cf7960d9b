/*
 * Signs each request by adding a sign query parameter. The signed text is every query parameter as
 * name=value& in name order, followed by the request body read as UTF-8, and the current session's
 * signData turns it into the signature. The request goes out unchanged when no session is
 * registered or when signData returns null.
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import sdk.service.AccountManager;
import sdk.service.SessionInfo;

/**
 * 请求签名：查询参数按名排序后连同请求体交给会话的签名方法，结果作为 sign 参数附在地址上。
 * 未注册会话服务时请求原样发出。
 */
public class ParamSigningInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        SessionInfo session = AccountManager.getTokenProvider();
        if (session == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        // The TreeMap orders the names, so the signature does not depend on their order in the
        // URL: ?b=2&a=1 and ?a=1&b=2 both give "a=1&b=2&".
        TreeMap<String, String> params = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            // queryParameter returns the first value of a repeated name, so only that value is
            // signed. A parameter with no value is put in as null, which StringBuilder later
            // writes as "null".
            params.put(name, url.queryParameter(name));
        }
        StringBuilder content = new StringBuilder();
        for (String name : params.keySet()) {
            content.append(name).append('=').append(params.get(name)).append('&');
        }
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // The body follows the last "&" directly: with query a=1 and body x the signed text is
            // "a=1&x". With no query and no body it is the empty string.
            content.append(buffer.readUtf8());
        }
        String sign = session.signData(content.toString());
        if (sign == null) {
            return chain.proceed(request);
        }
        // The signature is added at the end of the query, after the parameters that were signed.
        HttpUrl signed = url.newBuilder().addQueryParameter("sign", sign).build();
        return chain.proceed(request.newBuilder().url(signed).build());
    }
}
