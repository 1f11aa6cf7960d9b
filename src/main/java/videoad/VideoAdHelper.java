/*
 * Logs, under the tag VideoAdHelper, the class of the context a reward video was shown on, through
 * one shared instance.
 */
package videoad;

import android.content.Context;
import android.util.Log;

/**
 * Hears when a reward video starts showing.
 */
public class VideoAdHelper {

    private static final VideoAdHelper INSTANCE = new VideoAdHelper();

    public static VideoAdHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A null context logs null instead of failing.
     */
    public void onVideoShow(Context context) {
        Log.d("VideoAdHelper", "video ad shown on " + (context == null ? null : context.getClass().getName()));
    }
}
