package ad.view;

/**
 * Hears an ad video start, finish and change its player state.
 */
public interface VideoEventListener {

    void onStart();

    void onFinish();

    /**
     * Called on each player state change, apart from start and finish.
     */
    void onStateChanged(PlayerState state);
}
