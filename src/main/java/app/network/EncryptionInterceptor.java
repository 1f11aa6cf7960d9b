/*
 * Replaces the request body with the text that the current session's encryptValue returns for it.
 * The request goes out unchanged when no session is registered, when there is no body, or when
 * encryptValue returns null.
 */
package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import sdk.service.AccountManager;
import sdk.service.SessionInfo;

/**
 * 请求体加密：请求体交给会话的加密方法，以加密后的内容替换。未注册会话服务或无请求体时原样发出。
 */
public class EncryptionInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        SessionInfo session = AccountManager.getTokenProvider();
        if (session == null || body == null) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        // The whole body is copied into memory and decoded as UTF-8 before it is encrypted.
        body.writeTo(buffer);
        String encrypted = session.encryptValue(buffer.readUtf8());
        // A null result means the request goes out with its original body.
        if (encrypted == null) {
            return chain.proceed(request);
        }
        // The original content type is kept, and the new body holds the encrypted string encoded
        // in that type's charset, or in UTF-8 when the type names none.
        RequestBody replaced = RequestBody.create(encrypted, body.contentType());
        // Only the body changes; the method, URL and headers are taken from the original request.
        return chain.proceed(request.newBuilder().method(request.method(), replaced).build());
    }
}
