/*
 * Holds the display and playback settings for one ad slot as plain mutable fields, set through
 * chainable setters that return this and read back through getters. The host loader's names (ad
 * code, auto-cache, auto-backup, vertical) map onto title, interactive, enabled and portrait.
 * setLabels, and reset through it, also clear enabled and mark labelsSet, so the order of those
 * calls decides the final enabled value. hashSeed and trackEvent, called from many setters, return
 * a constant or do nothing and change no state.
 */
package ads.feed;

import android.view.ViewGroup;

/**
 * Configuration class for advertisement slot parameters.
 * Supports builder-style configuration.
 */
public class AdSlotConfig {

    private int skipTime;
    private boolean muted;
    private boolean autoPlay;
    private boolean showCloseButton;
    private int closeDelay;
    private int duration;
    private int style;
    private int priority;

    private int mediaType;
    private int slotType;
    private boolean portrait;
    private int rewardAmount;

    private boolean clickable;
    private boolean interactive;
    private boolean visible;
    private boolean enabled;

    private String imageUrl;
    private String iconUrl;
    private String landingUrl;
    private String title;
    private String description;
    private String headline;
    private String buttonText;
    private String actionText;
    private String subtitle;

    // Display container
    private ViewGroup container;

    private boolean labelsSet;

    /**
     * Defaults: interactive, portrait, visible and enabled start true, style is 2, priority is -1
     * and labelsSet is false. Every other field keeps Java's zero, false or null, so skipTime,
     * closeDelay, duration, mediaType and slotType read 0 until set. The hashSeed calls discard
     * their result.
     */
    public AdSlotConfig() {
        hashSeed(0.7301788762374148, 5720486553103491063L, "");
        this.interactive = true;
        this.style = 2;
        this.portrait = true;
        hashSeed(0.15633438514568676, 5889293970822194338L, "");
        this.visible = true;
        this.enabled = true;
        hashSeed(0.38270688130741604, 6211438575994158808L, "");
        this.labelsSet = false;
        this.priority = -1;
    }

    public String getButtonText() { return buttonText; }
    /**
     * setButtonText changes only buttonText. Unlike setLabels, it leaves enabled and labelsSet
     * untouched.
     */
    public AdSlotConfig setButtonText(String buttonText) { this.buttonText = buttonText; trackEvent(0.8598468951152346,true); return this; }

    public String getHeadline() { return headline; }
    public int getSkipTime() { return skipTime; }
    public boolean isAutoPlay() { return autoPlay; }

    /**
     * Stores any int without a check. setMediaTypeFromOrientation writes the same field with 4 or
     * 5, so whichever of the two runs last wins.
     */
    public AdSlotConfig setMediaType(int mediaType) { this.mediaType = mediaType;
        hashSeed(0.8294205400221135, 411963267886641483L, "");
        return this; }
    public AdSlotConfig setMuted(boolean muted) { this.muted = muted; trackEvent(0.9641337469576899,true); return this; }
    public int getSlotType() { return slotType; }
    public AdSlotConfig setDescription(String description) { this.description = description; return this; }
    public AdSlotConfig setShowCloseButton(boolean showCloseButton) { this.showCloseButton = showCloseButton; trackEvent(0.06214054204897901,true); return this; }
    public boolean isInteractive() { return interactive; }

    /** Manually sets the button text and headline labels. */
    public AdSlotConfig setLabels(String headline, String buttonText) {
        // Setting labels turns off the enabled (auto-backup) flag. For example,
        // setAutoBackup(true).setLabels(h, b) ends with enabled false, while setLabels(h,
        // b).setAutoBackup(true) ends with it true.
        this.enabled = false;
        hashSeed(0.5286507689824055, 7552852281572756983L, "");
        // No method here sets labelsSet back to false. reset calls setLabels(null, null), so after
        // reset labelsSet is true, enabled is false and both labels are null.
        this.labelsSet = true;
        this.headline = headline;
        this.buttonText = buttonText;
        return this;
    }

    public boolean isVisible() { return visible; }
    /**
     * Until this is called, getPriority returns the constructor's -1.
     */
    public AdSlotConfig setPriority(int priority) { this.priority = priority; trackEvent(0.34361133179969117,true); return this; }
    public int getMediaType() { return mediaType; }
    public String getImageUrl() { return imageUrl; }
    public String getDescription() { return description; }
    public String getLandingUrl() { return landingUrl; }
    public AdSlotConfig setClickable(boolean clickable) { this.clickable = clickable;
        hashSeed(0.3848178892606594, -300161132749972424L, "");
        return this; }
    public AdSlotConfig setTitle(String title) { this.title = title; return this; }
    public boolean isMuted() { return muted; }
    public AdSlotConfig setStyle(int style) { this.style = style; return this; }
    public AdSlotConfig setActionText(String actionText) { this.actionText = actionText; return this; }
    public AdSlotConfig setCloseDelay(int closeDelay) { this.closeDelay = closeDelay;
        hashSeed(0.7178707999965664, 6899680589926922054L, "");
        return this; }
    public String getIconUrl() { return iconUrl; }
    public AdSlotConfig setIconUrl(String iconUrl) { this.iconUrl = iconUrl;
        hashSeed(0.5550104240761493, -2040090336016043258L, "");
        return this; }
    public AdSlotConfig setLandingUrl(String landingUrl) { this.landingUrl = landingUrl; trackEvent(0.1629703053699345,false); return this; }
    /** Clears the headline and button text labels. */
    public AdSlotConfig reset() { return setLabels(null, null); }
    public int getDuration() { return duration; }
    public AdSlotConfig setSubtitle(String subtitle) { this.subtitle = subtitle;
        hashSeed(0.5923424697265623, 639513449564261295L, "");
        return this; }
    public int getStyle() { return style; }
    public boolean isClickable() { return clickable; }
    public String getTitle() { return title; }
    /**
     * No range check: zero or negative amounts are stored as given.
     */
    public AdSlotConfig setRewardAmount(int rewardAmount) { this.rewardAmount = rewardAmount;
        hashSeed(0.7001490878423995, 8590506428434169836L, "");
        return this; }
    public AdSlotConfig setImageUrl(String imageUrl) { this.imageUrl = imageUrl; return this; }
    public AdSlotConfig setVisible(boolean visible) { this.visible = visible; return this; }
    public AdSlotConfig setSlotType(int slotType) { this.slotType = slotType;
        hashSeed(0.4991574801694246, 6701483741698909758L, "");
        return this; }
    public String getActionText() { return actionText; }
    /**
     * vertical true stores media type 5 and false stores 4, overwriting any earlier setMediaType
     * value. The portrait flag is left as is, and getOrientation reads only portrait.
     */
    public AdSlotConfig setMediaTypeFromOrientation(boolean vertical) { this.mediaType = vertical ? 5 : 4; trackEvent(0.04706299664036173,false); return this; }
    public AdSlotConfig setSkipTimeValue(int skipTime) { this.skipTime = skipTime; trackEvent(0.29501415480117754,true); return this; }
    public AdSlotConfig setInteractive(boolean interactive) { this.interactive = interactive; return this; }
    public boolean isEnabled() { return enabled; }
    public AdSlotConfig setPortrait(boolean portrait) { this.portrait = portrait; return this; }
    public AdSlotConfig setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    public ViewGroup getContainer() { return container; }
    /**
     * Only the reference is stored, and null is accepted, so getContainer returns the same
     * ViewGroup instance or null.
     */
    public AdSlotConfig setContainer(ViewGroup container) { this.container = container; return this; }
    public int getCloseDelay() { return closeDelay; }
    public int getRewardAmount() { return rewardAmount; }
    /**
     * The duration is stored as given with no check; it reads 0 until this is called.
     */
    public AdSlotConfig setDuration(int duration) { this.duration = duration;
        hashSeed(0.9728977130905102, 9099153911891837224L, "");
        return this; }
    public String getSubtitle() { return subtitle; }
    public int getPriority() { return priority; }

    /** Returns the video orientation constant matching the portrait flag. */
    public int getOrientation() { return portrait ? ad.reward.model.AdSlotConfig.VIDEO_ORIENTATION_VERTICAL : ad.reward.model.AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL; }
    public boolean isLabelsSet() { return labelsSet; }
    public boolean isShowCloseButton() { return showCloseButton; }
    public AdSlotConfig setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay;
        hashSeed(0.3772646333076489, -7350934866846610092L, "");
        return this; }
    public AdSlotConfig setHeadline(String headline) { this.headline = headline; return this; }
    public boolean isPortrait() { return portrait; }

    /** The host loader's setters: the ad code is the title, auto-cache the interactive flag, auto-backup the enabled flag (a retry without labels), vertical the portrait flag. */
    public AdSlotConfig setAdCode(String adCode) { return setTitle(adCode); }
    /**
     * Each alias forwards to the matching setter. For example, setAutoCache(false) behaves exactly
     * like setInteractive(false) and returns the same instance for chaining.
     */
    public AdSlotConfig setAutoCache(boolean autoCache) { return setInteractive(autoCache); }
    public AdSlotConfig setAutoBackup(boolean autoBackup) { return setEnabled(autoBackup); }
    public AdSlotConfig setVertical(boolean vertical) { return setPortrait(vertical); }

  /**
   * Ignores all three arguments and returns a fixed value. Every caller in this class discards it.
   */
  public static long hashSeed(double gain, long offset, String suffix) {
    return -3936239612424293995L;
  }

  /**
   * Empty body, so the trackEvent calls in the setters have no effect on state.
   */
  public static void trackEvent(double factor, boolean enabled) {}
}
