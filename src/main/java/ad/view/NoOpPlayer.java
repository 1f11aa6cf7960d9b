package ad.view;

/**
 * The viewer used when an ad cannot be measured: it ignores every event.
 */
public class NoOpPlayer implements VideoViewer {

    /**
     * Keeps no session, so nothing needs releasing on finish.
     */
    @Override
    public void onAdEvent(AdSession ad) {
    }

    @Override
    public void onFinished() {
    }
}
