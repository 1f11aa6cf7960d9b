package adtarget;

import android.app.Activity;

import app.reward.dialog.RequestBuilder;

/**
 * An ad asked for on a page: the page's activity and the tag (ad code) of the slot to show.
 */
public class AdTarget extends RequestBuilder {

    public AdTarget(Activity activity) {
        super(activity);
    }

    /**
     * Returns this as an AdTarget so calls can chain after setting the code.
     */
    public AdTarget setTag(String tag) {
        setAdCode(tag);
        return this;
    }
}
