package adrequest;

import android.app.Activity;

import app.reward.dialog.RequestBuilder;

/**
 * Builds the ad request of one ad position and scene, shown over the given activity.
 */
public class AdRequestBuilder {

    private final Activity activity;

    public AdRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new RequestBuilder over the same activity, with the scene already set.
     */
    public RequestBuilder build(String adCode, String scene) {
        return new RequestBuilder(activity, adCode).setScene(scene);
    }
}
