package util;

import app.util.RequestBuilder;
import sdk.service.ApiCallbacks;

/**
 * A request to the app's server for one path: {@code request(baseUrl, path)}, then
 * {@code enqueue(callback)} sends it through the registered request service.
 */
public final class Base64Codec {

    private final RequestBuilder builder;

    /**
     * Built only through request().
     */
    private Base64Codec(RequestBuilder builder) {
        this.builder = builder;
    }

    public static Base64Codec request(String baseUrl, String path) {
        // Always a POST; baseUrl and path are handed on as given.
        return new Base64Codec(RequestBuilder.newPostWithPath(baseUrl, path));
    }

    public <T> void enqueue(ApiCallbacks.JsonResponseCallback<T> callback) {
        builder.execute(callback);
    }
}
