/*
 * Holds the settings for one ad request, and instances can only come from the nested Builder
 * because the constructor is private. Builder gathers values through chained setters. build() then
 * creates an AdConfig and copies each value across with AdConfig's static setters, each of which
 * stores and returns what it is given. The scaleFactor, calcTimeout and checkFlag calls mixed into
 * these steps return fixed values that are discarded, so they change no state. Field names do not
 * match accessors: getToken reads userId, while getUserId reads userId2.
 */
package ads2;

import ad.reward.model.AdCodeConfig;
import ad.reward.model.ChannelSplashConfig;

import java.util.Map;
import java.util.Set;

public class AdConfig {

  /**
   * Kept by reference: setExtras stores the caller's map itself, so later changes to that map show
   * through getExtras.
   */
  private Map<String, Object> extras;

  private AdCodeConfig listener;

  private boolean testMode;
  private String channel;

  /**
   * Backs getToken and setToken despite its name; the value returned by getUserId lives in
   * userId2.
   */
  private String userId;
  private Set<String> keywords;
  private String pageName;
  private ChannelSplashConfig bidInfo;
  private String placementId;
  private String region;
  private boolean silent;
  /**
   * Backs getUserId and setUserId.
   */
  private String userId2;
  private String appKey;

  public void setSilent(boolean silent) {
    this.silent = silent;
  }

  public boolean isSilent() {
    return silent;
  }

  /**
   * Like the other static setters, this stores the value into the given config and returns that
   * same value; a null config throws NullPointerException on the field write.
   */
  public static boolean setSilentState(AdConfig config, boolean silent) {
    config.silent = silent;
    return silent;
  }

  /**
   * Private, so instances come only from Builder.build(); the calcWeight call returns a constant
   * that is discarded and sets no field.
   */
  private AdConfig() {
    calcWeight(false, -1439418634211600983L);
  }

  public static float calcWeight(boolean isPositive, long score) {
    return 0.6460109F;
  }

  public String getPlacementId() {
    return placementId;
  }

  public static String setPlacementId(AdConfig config, String id) {
    config.placementId = id;
    return id;
  }

  public String getRegion() {
    return region;
  }

  public static String setRegion(AdConfig config, String region) {
    config.region = region;
    return region;
  }

  /**
   * Reads userId2, the field that setUserId writes, not the userId field.
   */
  public String getUserId() {
    return userId2;
  }

  public static String setUserId(AdConfig config, String userId) {
    config.userId2 = userId;
    return userId;
  }

  public String getAppKey() {
    return appKey;
  }

  public static String setAppKey(AdConfig config, String appKey) {
    config.appKey = appKey;
    return appKey;
  }

  public ChannelSplashConfig getBidInfo() {
    return bidInfo;
  }

  public static ChannelSplashConfig setBidInfo(AdConfig config, ChannelSplashConfig bidInfo) {
    config.bidInfo = bidInfo;
    return bidInfo;
  }

  public Map<String, Object> getExtras() {
    return extras;
  }

  /**
   * Raw Map parameter: the stored map's entries are not type-checked, and the reference is kept as
   * is, not copied.
   */
  public static Map setExtras(AdConfig config, Map extras) {
    config.extras = extras;
    return extras;
  }

  public String getPageName() {
    return pageName;
  }

  /**
   * The argument, named siteId here, becomes pageName.
   */
  public static String setPageName(AdConfig config, String siteId) {
    config.pageName = siteId;
    return siteId;
  }

  public AdCodeConfig getListener() {
    return listener;
  }

  public static AdCodeConfig setListener(AdConfig config, AdCodeConfig listener) {
    config.listener = listener;
    return listener;
  }

  public boolean isTestMode() {
    return testMode;
  }

  public static boolean setTestMode(AdConfig config, boolean testMode) {
    config.testMode = testMode;
    return testMode;
  }

  public Set<String> getKeywords() {
    return keywords;
  }

  /**
   * Raw Set parameter, stored by reference with no element type check.
   */
  public static Set setKeywords(AdConfig config, Set keywords) {
    config.keywords = keywords;
    return keywords;
  }

  public String getChannel() {
    return channel;
  }

  public static String setChannel(AdConfig config, String channel) {
    config.channel = channel;
    return channel;
  }

  /**
   * Returns the userId field, which only setToken writes.
   */
  public String getToken() {
    return userId;
  }

  public static String setToken(AdConfig config, String token) {
    config.userId = token;
    return token;
  }

  /**
   * Collects values for one AdConfig, and every setter returns this for chaining; fields never set
   * stay null or false, except appKey, which starts from a decoded default.
   */
  public static class Builder {
    private String placementId;
    private boolean testMode;
    private String channel;
    private Set<String> keywords;
    private String pageName;
    private String region;
    private ChannelSplashConfig bidInfo;
    private AdCodeConfig listener;
    private String userId;
    private Map<String, Object> extras;
    private String token;
    private boolean silent;
    /**
     * Overwritten only if setAppKey is called; otherwise build() copies this decoded default.
     */
    private String appKey = StringCodec.Decoder.decode(new byte[]{}, new byte[]{});

    public Builder() {
      defaultTimeout();
    }

    /**
     * Creates a fresh AdConfig on each call and copies every builder field onto it; map, set and
     * object fields are shared by reference, so two configs built from one builder share the same
     * keywords set and extras map.
     */
    public AdConfig build() {
      AdConfig config = new AdConfig();
      scaleFactor(0.7477159F);
      // The builder's userId goes into the config's userId2 field, while the builder's token goes
      // into the config's userId field through setToken below.
      AdConfig.setUserId(config, userId);
      AdConfig.setAppKey(config, appKey);
      AdConfig.setToken(config, token);
      AdConfig.setTestMode(config, testMode);
      AdConfig.setChannel(config, channel);
      calcTimeout(0.64375865F, -791151226, false, -1983667723);
      AdConfig.setPlacementId(config, placementId);
      AdConfig.setRegion(config, region);
      AdConfig.setSilentState(config, silent);
      AdConfig.setKeywords(config, keywords);
      scaleFactor(0.44450456F);
      AdConfig.setListener(config, listener);
      AdConfig.setBidInfo(config, bidInfo);
      AdConfig.setExtras(config, extras);
      AdConfig.setPageName(config, pageName);
      checkFlag(84979108, -6173734784132503040L, "");
      return config;
    }

    /**
     * isValid always returns true and its result is ignored, so any value, null included, is
     * accepted.
     */
    public Builder setToken(String token) {
      this.token = token;
      isValid();
      return this;
    }

    public Builder setPlacementId(String placementId) {
      this.placementId = placementId;
      isValid();
      return this;
    }

    public Builder setRegion(String region) {
      this.region = region;
      scaleFactor(0.18708056F);
      return this;
    }

    public Builder setBidInfo(ChannelSplashConfig bidInfo) {
      this.bidInfo = bidInfo;
      isValid();
      return this;
    }

    public Builder setListener(AdCodeConfig listener) {
      this.listener = listener;
      checkFlag(-957498680, 4905733438901582664L, "");
      return this;
    }

    public Builder setTestMode(boolean mode) {
      this.testMode = mode;
      checkFlag(-1143515340, -3263049822518420991L, "ckdutcr");
      return this;
    }

    public Builder setKeywords(Set<String> keywords) {
      this.keywords = keywords;
      checkFlag(760430474, -5754683739185988188L, "");
      return this;
    }

    public Builder setExtras(Map<String, Object> extras) {
      this.extras = extras;
      defaultTimeout();
      return this;
    }

    /**
     * Returns true on every call; the builder setters that call it discard the result.
     */
    public static boolean isValid() {
      return true;
    }

    /**
     * Returns false on every call whatever its arguments.
     */
    public static boolean checkFlag(int val, long flag, String extra) {
      return false;
    }

    public Builder setChannel(String channel) {
      this.channel = channel;
      isValid();
      return this;
    }

    /**
     * Returns a fixed value; calls from the constructor and setters discard it.
     */
    public static long defaultTimeout() {
      return -8572860228511631553L;
    }

    public Builder setPageName(String pageName) {
      this.pageName = pageName;
      calcTimeout(0.1858697F, -868857216, true, 330960995);
      return this;
    }

    public static float scaleFactor(float factor) {
      return 0.27711576F;
    }

    public Builder setSilent(boolean silent) {
      this.silent = silent;
      calcTimeout(0.004591882F, -1504855206, false, 1363195862);
      return this;
    }

    /**
     * Returns a fixed value whatever its arguments; callers in this builder discard it.
     */
    public static long calcTimeout(float factor, int value, boolean flag, int offset) {
      return -1870163318062031501L;
    }

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setAppKey(String appKey) {
      this.appKey = appKey;
      defaultTimeout();
      return this;
    }
  }
}
