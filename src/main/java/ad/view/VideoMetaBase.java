package ad.view;

import android.net.Uri;

/**
 * The facts of an ad video: where it is, its width-to-height ratio and its duration.
 */
public abstract class VideoMetaBase {

    public abstract int getVideoDuration();

    /**
     * Width divided by height: 1920x1080 gives about 1.78.
     */
    public abstract float getVideoRatio();

    public abstract Uri getVideoUri();
}
