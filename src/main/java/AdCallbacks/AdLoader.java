package AdCallbacks;

import android.app.Activity;

/**
 * The reward pop-up loader: loadAd shows the pop-up of the kind (1 coin, 2 gift) from its JSON,
 * then its ad; the callback hears a failure or the pop-up's close. clearCallback drops the
 * callback.
 */
public interface AdLoader {

    /**
     * type 1 shows the coin pop-up and 2 the gift pop-up; json holds that pop-up's content.
     */
    void loadAd(Activity activity, int type, String json, Callback callback);

    void clearCallback();

    interface Callback {
        void onFailure(String message);

        void onDialogClose();
    }
}
