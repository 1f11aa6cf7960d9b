package ad.view;

/**
 * The viewer of a video ad's measurement session (MP4 video); it keeps the session until the
 * video finishes, as SystemPlayer does.
 */
public class Mp4Player extends SystemPlayer {

    /**
     * Available when the measurement SDK's media classes are on the class path.
     */
    public static boolean isAvailable() {
        // Checks a media-only class, so this can be false while SystemPlayer.isAvailable is true.
        return OmidHelper.isAvailable("com.iab.omid.library.huawei.adsession.media.VastProperties");
    }
}
