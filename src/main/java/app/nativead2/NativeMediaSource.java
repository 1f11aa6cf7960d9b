package app.nativead2;

/**
 * NativeMediaSource is a source of media, including video and images.
 *
 */
public abstract class NativeMediaSource {

    /**
     * Use method hasVideo() to check if the source has a video.
     * @return Video exists if the method returns true.
     */
    public abstract boolean hasVideo();
}
