package ad.view;

import android.content.Context;

/**
 * A JS command that serves a query of the SDK's API under its name.
 */
public abstract class ApiHandler extends CallbackSender {

    /**
     * The API's name, under which the answer is sent.
     */
    protected final String apiName;

    /**
     * apiName and the inherited resultKey hold the same name, so an answer may be keyed by either.
     */
    public ApiHandler(String name) {
        super(name);
        this.apiName = name;
    }

    /**
     * Same as loadAd.
     */
    protected void handleRequest(Context context, String args, ContentCallback callback) {
        loadAd(context, args, callback);
    }
}
