package ad.view;

/**
 * The viewer of a display ad's measurement session; it keeps the session until the ad finishes.
 */
public class SystemPlayer implements VideoViewer {

    private AdSession session;

    /**
     * Available when the measurement SDK's session classes are on the class path.
     */
    public static boolean isAvailable() {
        return OmidHelper.isAvailable("com.iab.omid.library.huawei.adsession.AdSessionConfiguration");
    }

    @Override
    public void onAdEvent(AdSession ad) {
        // A later event replaces the session held before it.
        session = ad;
    }

    @Override
    public void onFinished() {
        // getSession returns null from here until the next event.
        session = null;
    }

    public AdSession getSession() {
        return session;
    }
}
