package request;

import android.app.Activity;

import app.reward.dialog.RequestBuilder;

/**
 * The ad request under the name the daily check-in page uses; its action is the ad's scene.
 */
public class ActionRequest extends RequestBuilder {

    public ActionRequest(Activity activity) {
        super(activity);
    }

    /**
     * The action is kept as the scene. A later withAction or setScene replaces it.
     */
    public ActionRequest withAction(String action) {
        setScene(action);
        return this;
    }
}
