/*
 * Mutable holder for linked-ad settings: enable flag, URL, delay, flag string, auto-play and video
 * mode, each with a plain getter and setter. Of the setters, only the video-mode one logs its new
 * value.
 */
package ad.view;

public class LinkedAdConfig {

    public static final String VALUE_TRUE = "true";

    public static final String VALUE_FALSE = "false";

    private static final String TAG = "LinkedAdConfiguration";

    /**
     * Defaults until a setter runs: mode 0, no URL, delay 0, flag "n", disabled and no auto-play.
     */
    private int linkedVideoMode = 0;

    private String linkedAdUrl = null;

    private int linkedAdDelay = 0;

    private String linkedAdFlag = "n";

    private boolean linkedAdEnabled = false;

    private boolean linkedAdAutoPlay = false;

    public LinkedAdConfig() {}

    public void setLinkedAdEnabled(boolean enabled) {
        linkedAdEnabled = enabled;
    }

    /**
     * No checks are made: a null or empty URL is stored as given.
     */
    public void setLinkedAdUrl(String url) {
        linkedAdUrl = url;
    }

    public String getLinkedAdUrl() {
        return linkedAdUrl;
    }

    public void setLinkedAdDelay(int delay) {
        linkedAdDelay = delay;
    }

    public int getLinkedAdDelay() {
        return linkedAdDelay;
    }

    /**
     * The flag is stored as given; getLinkedAdFlag returns "n" only until this is called.
     */
    public void setLinkedAdFlag(String flag) {
        linkedAdFlag = flag;
    }

    public boolean isLinkedAdAutoPlay() {
        return linkedAdAutoPlay;
    }

    public void setLinkedAdAutoPlay(boolean autoPlay) {
        linkedAdAutoPlay = autoPlay;
    }

    public int getLinkedVideoMode() {
        return linkedVideoMode;
    }

    public String getLinkedAdFlag() {
        return linkedAdFlag;
    }

    public void setLinkedVideoMode(int linkMode) {
        AdLog.logFormat(TAG, "setLinkedVideoMode %s", linkMode);
        linkedVideoMode = linkMode;
    }

    public boolean isLinkedAdEnabled() {
        return linkedAdEnabled;
    }
}
