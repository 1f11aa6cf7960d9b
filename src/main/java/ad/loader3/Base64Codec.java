package ad.loader3;

/**
 * The ad play state shared by the loaders: when an ad was last shown, and whether one plays.
 */
public final class Base64Codec {

    /**
     * Created with the class, so getInstance never returns null and every caller shares one state.
     */
    private static final Base64Codec INSTANCE = new Base64Codec();

    private long lastShowTime;
    private boolean playing;

    private Base64Codec() {
    }

    public static Base64Codec getInstance() {
        return INSTANCE;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
