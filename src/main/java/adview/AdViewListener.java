package adview;

/**
 * Hears a view that a bound ad asks to show.
 */
public interface AdViewListener {

    /**
     * Bound per ad model by AdLoader.bindListener; a later bind replaces it.
     */
    void onAdView(AdView adView);
}
