package app.reward.dialog;

import android.app.Activity;

/**
 * The ad request of a reward dialog (the daily mission's reward video): a RequestBuilder whose tag
 * names the scene the reward belongs to.
 */
public class RewardRequestBuilder extends RequestBuilder {

    public RewardRequestBuilder(Activity activity) {
        super(activity);
    }

    /**
     * The tag becomes the scene that getScene returns; it returns this subtype so calls can be
     * chained.
     */
    public RewardRequestBuilder setTag(String tag) {
        setScene(tag);
        return this;
    }
}
