package ad.view;

/**
 * The viewer of a video ad's measurement session (MP4 video); it keeps the session until the
 * video finishes.
 */
public class Mp4Player implements VideoViewer {

    private AdSession session;

    /**
     * Available when the measurement SDK's media classes are on the class path.
     */
    public static boolean isAvailable() {
        return OmidHelper.isAvailable("com.iab.omid.library.huawei.adsession.media.VastProperties");
    }

    @Override
    public void onAdEvent(AdSession ad) {
        session = ad;
    }

    @Override
    public void onFinished() {
        session = null;
    }

    public AdSession getSession() {
        return session;
    }
}
