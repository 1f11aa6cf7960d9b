package request;

import android.app.Activity;

import app.reward.dialog.RequestBuilder;

/**
 * The ad request under the name the newcomer reward dialog uses; its path is the ad's scene.
 */
public class RequestParams extends RequestBuilder {

    public RequestParams(Activity activity) {
        super(activity);
    }

    /**
     * The path is kept as the scene; returns this for chaining.
     */
    public RequestParams setPath(String path) {
        setScene(path);
        return this;
    }
}
