package exposure;

/**
 * Told once an ad has been shown on screen.
 */
public interface ExposureListener {

    /**
     * Carries no argument, so a listener cannot tell which ad was shown.
     */
    void onExposed();
}
