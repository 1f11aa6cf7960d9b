/*
 * Holds app-wide settings as a Serializable tree. Text switches and identifiers sit at the top,
 * while navigation layouts, a download-guide section and a set of risk thresholds live in nested
 * types. Each field starts null, 0 or false and changes only through its setter. No setter
 * validates or copies its argument, and each getter returns the stored object itself.
 * BottomNavigationList, GuideInfo and Download are inner classes bound to an enclosing AppConfig,
 * while RiskIndicator is static and stands alone.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    /**
     * Main navigation layout; channelNavigationList holds further layouts of the same type, and
     * verifyBottomNavigationList holds another separate one.
     */
    private BottomNavigationList bottomNavigationList;
    private String brp;
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Open-ended extra settings with untyped values, so readers must cast and must treat a missing
     * key as null. Serializing this object fails unless every value placed here is itself
     * Serializable.
     */
    private Map<String, Object> extData;
    private String mg;
    /**
     * Kept as a String rather than a boolean; nothing here parses it, so callers decide which text
     * counts as enabled.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private String showRewardVideoTips;
    private String trackMInit;
    /**
     * This field and the next are ordinary non-transient fields, so both are written out whenever
     * this object is serialized.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * A raw int array whose length is not fixed here; the getter returns this same array, so
     * writing into it changes the config.
     */
    private int[] liveStateInterval;
    /**
     * Its type is static nested, so a RiskIndicator can be built and serialized without any
     * AppConfig.
     */
    private RiskIndicator riskIndicator;
    private BottomNavigationList verifyBottomNavigationList;


    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    /**
     * Returns the live map, not a copy; the result is null if setExtData was never called.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the stored array itself, or null if it was never set.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        markConfigChanged(1698971962, 0.6389819390016869);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        markConfigChanged(-643524882, 0.9410039885343162);
    }

    public void setBrp(String brp) {
        this.brp = brp;
        markStringChanged(0.045089103559179056);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        markConfigChanged(-1261834192, 0.9135631661323658);
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        markConfigChanged(1986624663, 0.3912845782694686);
    }

    /**
     * Stores the caller's array by reference, so later changes the caller makes to it show up
     * through getLiveStateInterval.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        markConfigChanged(1769943199, 0.6862502184298122);
    }

    public void setMg(String mg) {
        this.mg = mg;
        markConfigChanged(-264941449, 0.5641059110979254);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        markConfigChanged(-429525775, 0.08805836643561915);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        markConfigChanged(749034827, 0.8547102262601686);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        markConfigChanged(1507184860, 0.04119483989901773);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        markConfigChanged(-1203347056, 0.6050232436099183);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        markConfigChanged(-1257348369, 0.7687476248102776);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        markStringChanged(0.48574282315544925);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        markConfigChanged(-1866892715, 0.2799365512546629);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        markStringChanged(0.7564211575578117);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        markStringChanged(0.047142362153907325);
    }

    /**
     * Describes one navigation layout: channel names, two default indices and a list of entry
     * maps. As a non-static inner class it must be created through an AppConfig instance.
     * Serializing it also writes out that enclosing AppConfig.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * Plain int with no bounds check against list or channel, so readers must range-check it
         * themselves; it defaults to 0.
         */
        private int defaultIndex;
        /**
         * Held separately from defaultIndex, so setting one never changes the other.
         */
        private int defaultIndexV2;
        /**
         * Each entry is an untyped map, so the key names and value types depend on whoever fills
         * it; a value that is not Serializable breaks serialization.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            markChannelsChanged(0.6252108F, 0.46925598F, false);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            labelIndex(0.55827105F, "xrn", 929236640);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            markIndexChanged("vleoldugg");
        }

        /**
         * Stores the caller's list itself; later edits to that list change this layout.
         */
        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            markIndexChanged("thisc");
        }

        public static int markChannelsChanged(float weight, float gain, boolean toggle) {
            return 739225946;
        }
        public static boolean markIndexChanged(String token) {
            return false;
        }
        public static String labelIndex(float energy, String salt, int shift) {
            return "ass";
        }
        public static int defaultIndexValue(int shift, double entropy, int delta, boolean toggle) {
            return -1501384534;
        }
    }

    /**
     * Pairs a package name with a url for one download-guide entry, and Download.list holds these.
     * Both strings start null and are stored unchecked. Like the other inner types, it needs an
     * enclosing AppConfig.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            markGuideChanged(821556401, -151600142, "vlrs");
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static boolean defaultEnabled() {
            return true;
        }
        public static boolean isHidden() {
            return true;
        }
        public static int defaultDelay(boolean toggle, long salt, String tag) {
            return -1610555675;
        }
        public static String labelFor(boolean toggle) {
            return "qibvowho";
        }
        public static boolean markGuideChanged(int slot, int base, String tag) {
            return false;
        }
    }

    /**
     * Settings for the download guide: three timing or count values, an on/off switch and the
     * guide entries. It needs an enclosing AppConfig, and so do the GuideInfo items in its list.
     */
    public class Download implements Serializable {
        /**
         * These three ints default to 0 until set, and the class attaches no unit or range to
         * them.
         */
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        /**
         * Defaults to false, so a Download built without calling setOnoff reads as off.
         */
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored list or null; it is not copied.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
            markEjectChanged(717304420, "eye", true, false);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            isAutoMode("qdvq", true, 0.2793964389639563);
        }

        /**
         * Keeps the caller's list by reference; passing null makes getList return null.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            markEjectChanged(378527061, "ndxqaa", false, false);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            defaultEjectCount();
        }


        public static long defaultRate(float seed) {
            return -6480817422676836458L;
        }
        public static int defaultEjectCount() {
            return 440951573;
        }
        public static void markListChanged(long salt, float gain, boolean toggle, String token) {}
        public static double markEjectChanged(int delta, String label, boolean flag, boolean style) {
            return 0.24981655547294235;
        }
        public static boolean isAutoMode(String seed, boolean flag, double entropy) {
            return true;
        }
    }

    /**
     * Groups the numeric risk thresholds with two boolean switches. It is declared static, so it
     * holds no reference to an AppConfig and can be created or serialized alone.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * Each int threshold defaults to 0 and both booleans to false until their setters run; no
         * setter rejects zero or negative values.
         */
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        /**
         * Defaults to false; nothing in this class ties it to any threshold, so callers read it
         * independently.
         */
        private boolean showExitNow;
        private boolean enablePhoneCheck;
        private int splashLimit;


        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            markLimitChanged("rjrmfnyrwr");
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            markLimitChanged("pwgvvmbcq");
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            markLimitChanged("ticshce");
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            markLimitChanged("tprtjwkvmg");
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            markLimitChanged("rkwci");
        }

        public void setLimit(int limit) {
            this.limit = limit;
            markLimitChanged("bblwmq");
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            markLimitChanged("ikafrx");
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            markLimitChanged("yghlgx");
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            markLimitChanged("tkjknrxb");
        }

        public static void markLimitChanged(String token) {}
    }

    public static float markConfigChanged(int slot, double weight) {
        return 0.09957546F;
    }
    public static int markStringChanged(double weight) {
        return -2114101476;
    }
}
