package app.reward.dialog;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request of the reward module: the activity that shows the ad, the container it goes into
 * (for banner and feed ads), the ad code or scene, and the show options the ad provider reads.
 */
public class RequestBuilder {

    /**
     * isBlocked checks this activity before an ad is shown.
     */
    private final Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private String scene;
    /**
     * The loading indicator is on unless turned off; the other flags start false and the sizes
     * start at 0.
     */
    private boolean showLoading = true;
    private boolean preload;
    private boolean fullScreen;
    private int layoutId;
    private boolean removeIfClicked;
    private int width;
    private int height;
    private boolean cache;
    /**
     * Starts at 0. canRetry is false for any value of 0 or less.
     */
    private int retries;

    public RequestBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * No container is set, as for full-screen videos.
     */
    public RequestBuilder(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    /**
     * For banner and feed ads; the ad code must then be set separately.
     */
    public RequestBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public RequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RequestBuilder setScene(String scene) {
        this.scene = scene;
        return this;
    }

    public RequestBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public RequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public RequestBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public RequestBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public RequestBuilder setRemoveIfClicked(boolean removeIfClicked) {
        this.removeIfClicked = removeIfClicked;
        return this;
    }

    /**
     * getFeedOptions and getFeedExtras also return these two values.
     */
    public RequestBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestBuilder setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    /** The ad code under the name the check-in result page sets it. */
    public RequestBuilder setKey(String key) {
        return setAdCode(key);
    }

    /** The finished request: a full-screen video when fullScreen, else a reward video. */
    public RequestBuilder build(boolean fullScreen) {
        return setFullScreen(fullScreen);
    }

    /** A mixed video: the reward video of adCode bid against the full-screen video of adCode2. */
    public RequestBuilder build(String adCode, String adCode2) {
        this.adCode2 = adCode2;
        return setAdCode(adCode);
    }

    public String getAdCode2() {
        return adCode2;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getScene() {
        return scene;
    }

    /** The request can't be shown: its activity is gone or going. */
    public boolean isBlocked() {
        // isDestroyed also covers an activity that finished before the ad came back.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** The interaction ad's style; these requests set none. */
    public int getInteractionStyle() {
        return 0;
    }

    /** Whether the interaction ad opens as a detail page; these requests never ask for it. */
    public boolean getInteractionExtras() {
        return false;
    }

    /** The feed ad's layout. */
    public int getFeedStyle() {
        return layoutId;
    }

    /** The feed ad's width. */
    public int getFeedOptions() {
        return width;
    }

    /** The feed ad's height. */
    public int getFeedExtras() {
        return height;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public boolean usePreloaded() {
        return preload;
    }

    public boolean isFullScreenVideo() {
        return fullScreen;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public boolean isRemoveOnClick() {
        return removeIfClicked;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Returns the flag set by setCache.
     */
    public boolean isReusable() {
        return cache;
    }

    /*
     * The options the ad provider (AdPlatformProvider) reads beside those above; these requests
     * set none of them, so each gives the plain show.
     */

    /** Whether the video comes from the ad cache rather than a fresh load. */
    public boolean isCachedVideo() {
        return false;
    }

    /** The video's orientation: the reward and full-screen videos load upright (1080x1920). */
    public boolean isVertical() {
        return true;
    }

    /** Whether a failed load is tried again; each retry uses one up. */
    public boolean canRetry() {
        return retries > 0;
    }

    /**
     * Has no floor; each call lowers the count even at 0.
     */
    public void consumeRetry() {
        retries--;
    }

    /** A retry of the reward video without its labels. */
    public void prepareRetry(String actionId, String taskId) {
        consumeRetry();
    }

    /** The loader's show flag: true shows at once, as show does. */
    public boolean getShowOption() {
        return true;
    }

    public boolean isRemoveOnDislike() {
        return false;
    }

    /** The reward dialog's kind: 1 content (title, text, button), 2 reward (count, unit). */
    public int getDialogType() {
        // 0 is neither kind, so these requests describe no reward dialog.
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getContent() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public int getRewardCount() {
        return 0;
    }

    public String getRewardUnit() {
        return null;
    }

    /** The cached video's extra load parameters. */
    public String getLoadExtra() {
        return null;
    }

    /** The content (CPU) ad's seat: the ad code, on the default channel id. */
    public String getCpuChannel() {
        // The same value as getAdCode.
        return adCode;
    }

    public int getCpuOption() {
        return 1022;
    }

    /** The dismiss flag handed to the ad bridge when the ad is closed. */
    public boolean getCloseOption() {
        return false;
    }
}
