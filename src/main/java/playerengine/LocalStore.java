package playerengine;

/**
 * A renderer of one kind of track (1 audio, 2 video, 3 text, 4 metadata). The engine enables it
 * when the media is prepared, disables it on release, and hands it the messages sent to it.
 */
public abstract class LocalStore {
    private final int trackType;
    private boolean enabled;

    protected LocalStore(int trackType) {
        this.trackType = trackType;
    }

    public int getTrackType() {
        return trackType;
    }

    /**
     * onEnabled runs only on the change from disabled to enabled, so preparing again does not run
     * it twice.
     */
    void enable() {
        if (!enabled) {
            enabled = true;
            onEnabled();
        }
    }

    /**
     * onDisabled runs at most once per enable. Disabling a renderer that was never enabled does
     * nothing.
     */
    void disable() {
        if (enabled) {
            enabled = false;
            onDisabled();
        }
    }

    protected void onEnabled() {
    }

    protected void onDisabled() {
    }

    /** A message sent through the engine (1: the video surface, 2: the audio volume). */
    protected void handleMessage(int messageType, Object message) {
    }
}
