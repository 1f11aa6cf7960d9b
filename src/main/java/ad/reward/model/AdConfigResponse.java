/*
 * Holds an ad configuration response as plain data. The outer response owns one AdConfigModel,
 * which refers to lists of PositionBean, PlatformBean and PriorityBean, an AppConfig template, a
 * string map and two UnitedEnable objects, and each PositionBean can carry an Originalities and a
 * PriorityBean of its own. Values go in only through setters and come out through getters that
 * return the stored references, so lists, the map and the int array stay shared with whoever set
 * them. No setter reads another field, so setters can run in any order. The JSON conversion
 * override and the two static switches return fixed results and touch no instance state.
 */
package ad.reward.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The parsed content is meant to sit in the single model field, but no method in this class
 * assigns it, so getModel returns null unless the field is filled by some other means.
 */
public class AdConfigResponse extends BaseResponse {
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Returns false for every combination of arguments; name, defaultValue, hash and timeout are
     * never read, so callers cannot turn anything on through this method.
     */
    public static boolean isEnabled(String name, float defaultValue, long hash, double timeout) {
        return false;
    }

    /**
     * The body is empty, so passing true or false leaves every field and every later result
     * unchanged.
     */
    public static void setDebugMode(boolean enabled) {
    }

    /**
     * Ignores jsonObject and returns null rather than a populated response, so a caller of this
     * override must handle a null result before dereferencing it.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner (non-static) class, so an instance can only be created through an enclosing response,
     * as in response.new AdConfigModel(); a bare new AdConfigModel() does not compile outside
     * AdConfigResponse.
     */
    public class AdConfigModel {
        /**
         * Each int field such as this one reads 0 until its setter runs, and the getter cannot
         * tell an unset value from an explicit 0.
         */
        private int adPopConfirm;
        private int appId;

        private int switchTo;
        private String barrel;
        /**
         * Kept as a long, so it holds the full 64-bit value passed to setRegister_time without
         * narrowing.
         */
        private long register_time;
        private String activity_platform;
        private int off;
        private int turn;
        private int adTurn;
        private int day;

        private int ritValue;

        private int isForceWaterfall;

        /**
         * The only boxed numeric field in the model, so unlike the int fields it can be null;
         * getAdPositionType returns null when unset, and assigning that result to an int unboxes
         * it and throws NullPointerException.
         */
        private Integer adPositionType;
        private String ab_test_groups;

        private String csite;
        private String aid;
        private String aft;
        private String ft;
        private String ftSign;
        private String channel;
        private String platform_str;
        /**
         * The lists and the map are stored and returned by reference: the setter keeps the
         * caller's own object and the getter hands out that same object, so a change made through
         * either side is seen by both, and each getter returns null until its setter has run.
         */
        private List<PositionBean> position;
        private List<PlatformBean> platform;

        /**
         * Model-wide priority list, separate from the single priority2020 bean that each
         * PositionBean holds.
         */
        private List<PriorityBean> priority;

        private AppConfig template;
        /**
         * Keys and values are both Strings; the map is kept as given, with no copy and no null
         * check.
         */
        private Map<String,String> dimension;

        /**
         * Two independent UnitedEnable instances, each with its own enable ints and splash code;
         * PositionBean has int fields with the same names that no code here links to these
         * objects.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private String presetAdMd5;
        private String presetAdUrl;
        private String captchaUrl;
        private String backupField;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }
        /**
         * Returns the boxed field as is, so the result is null when setAdPositionType was never
         * called or was given null.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the caller-supplied map itself, so a put on the result changes the model's
         * state.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }
        /**
         * Returns the stored list itself, not a copy; adding to it adds to the model.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }
        /**
         * Returns the stored list itself; it may be null if setPriority was never called.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getRitValue() {
            return ritValue;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // The helper call after the assignment reads no field and its result is discarded, so
            // the stored value is exactly the argument; the other setters that call a config
            // helper behave the same way.
            configRatio(0.61793214F, -1351681109, 1851822233);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            configCode(0.162239856178493, 0.81583303F, "rmvb", 2474988962833202698L);
        }

        /**
         * Accepts null, which the getter later returns unchanged.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            configCode(0.8749100446443703, 0.8129074F, "bmwy", -3200256954577103005L);
        }

        public void setAft(String aft) {
            this.aft = aft;
            configSeed(6099581605562652539L, "iqumul", 4886397286721882906L);
        }

        public void setAid(String aid) {
            this.aid = aid;
            configRatio(0.04327303F, 1059022308, 772989289);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            configSeed(-3243744004166191506L, "fdquopfq", 4892143814091462121L);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            configCode(0.8666172204549385, 0.82086635F, "rnboquhgcj", 5770323772838137761L);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            configSeed(6596227907302870415L, "oendlentyi", 3260780899402749563L);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            configCode(0.5007907921050169, 0.978614F, "bjkapcpc", 6691061745130982695L);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            configRatio(0.45928544F, 16455715, 1831402590);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            configSeed(-7654076635543064338L, "gserxhtxjm", 4329410680697524679L);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            configSeed(5701573238824892891L, "wbtxk", 7917482515904939519L);
        }

        public void setDay(int day) {
            this.day = day;
            configScale("urgiprx", 0.768965370928332);
        }

        /**
         * Keeps a reference to the caller's map, so later changes the caller makes to it are
         * visible through getDimension.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            configScale("nomemewn", 0.8301351652676308);
        }

        public void setFt(String ft) {
            this.ft = ft;
            configRatio(0.9819249F, -232591540, 1082957250);
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            configSeed(-4555940572014041715L, "hsehyu", -1104271132645877487L);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            configSeed(-8392094475369863955L, "qpigcacj", 5436900146046644335L);
        }

        public void setOff(int off) {
            this.off = off;
            configRatio(0.77821004F, -1218557977, 859335806);
        }

        /**
         * Stores the list reference with no copy and no null check; passing null makes getPlatform
         * return null.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            configRatio(0.13268238F, 1850670309, -735823649);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            configSeed(-9185930815188003001L, "kxo", -1058326957369032264L);
        }

        /**
         * Stores the list reference as given; its PriorityBean elements, being inner-class
         * instances, each carry their own enclosing response.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            configSeed(883077894699027582L, "knuavjdud", -3190198963332082243L);
        }

        /**
         * The long is stored unchanged; no unit conversion or range check is applied.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            configSeed(814603026709830977L, "refx", -6342354185042460845L);
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            configCode(0.1807190463534376, 0.8682679F, "pyqyvxbqwc", 2446312537391985582L);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            configCode(0.37699117855219066, 0.6586391F, "nmpg", 7399914605985984577L);
        }

        /**
         * Keeps the AppConfig reference, so changes made later to that object show through
         * getTemplate.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            configCode(0.4254163096978064, 0.7475943F, "vqvy", -8784114812967308394L);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            configRatio(0.6636561F, 372249957, -2078522647);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            configCode(0.49318138717043725, 0.15512264F, "acxjtir", -1771805780634977594L);
        }

        // Fixed-value helpers; their arguments are ignored.
        public static long configSeed(long first, String tag, long second) {
            return -402628527564313468L;
        }

        public static int configCode(double ratio, float weight, String tag, long seed) {
            return -1206498383;
        }

        public static double configRatio(float weight, int first, int second) {
            return 0.47111834874904457;
        }

        public static float configScale(String tag, double ratio) {
            return 0.39803338F;
        }
    }

    /**
     * Static nested class, unlike the other nested types here, so it can be created with new
     * AdConfigResponse.PlatformBean() and needs no enclosing response. It pairs a String field
     * with an int render type field for each of seven names: splash, feed, interaction,
     * interactionfull, banner, reward and fullscreen.
     */
    public static class PlatformBean {
        /**
         * id, channel and appKey sit alongside the seven String/int pairs and have no render type
         * of their own.
         */
        private String id;
        private String channel;
        private String appKey;
        private String splash;
        private String feed;
        private String interaction;
        private String banner;
        private String reward;
        /**
         * Render type ints default to 0 until set, so an unset render type reads the same as an
         * explicit 0.
         */
        private int splashRenderType;
        private int feedRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int bannerRenderType;
        private int rewardRenderType;

        /**
         * The fullscreen and interactionfull fields follow the same String plus render type
         * pattern as the others, only declared after them.
         */
        private int fullscreenRenderType;
        private String fullscreen;
        private String interactionfull;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }


        /**
         * Plain assignment with no follow-up call; setBanner, setFullscreenRenderType and
         * setAppKey are the setters here that skip platformTouch.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // platformTouch is static and takes no arguments, so calling it never reads or changes
            // this bean's fields.
            platformTouch();
        }

        public void setChannel(String channel) {
            this.channel = channel;
            platformTouch();
        }

        public void setFeed(String feed) {
            this.feed = feed;
            platformTouch();
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformTouch();
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformTouch();
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setId(String id) {
            this.id = id;
            platformTouch();
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformTouch();
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformTouch();
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            platformTouch();
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            platformTouch();
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformTouch();
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            platformTouch();
        }

        public void setSplash(String splash) {
            this.splash = splash;
            platformTouch();
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            platformTouch();
        }

        // Does nothing.
        public static void platformTouch() {
        }
    }

    /**
     * Inner class describing one entry of the model's position list. For each of csj, ks, gdt, ow
     * and official it keeps a String field and a matching int render type; dk has only a String,
     * csj_un and top_un each pair a String with an int enable field, and originalities and
     * priority2020 hold nested objects.
     */
    public class PositionBean {
        private String code;
        private String desc;
        private String csj;
        private String dk;
        /**
         * Holds one Originalities object per position, which is null until setOriginalities runs.
         */
        private Originalities originalities;
        private int type;
        private int cache;
        private String ks;
        private String gdt;
        private String ow;
        private String official;

        /**
         * Render type ints start at 0, so a position whose render type was never set reads 0 for
         * every name.
         */
        private int csjRenderType;
        private int ksRenderType;
        private int gdtRenderType;
        private int owRenderType;
        private int officialRenderType;
        private String csj_un;
        private String top_un;
        /**
         * Typed int here, while AdConfigModel has fields of the same names typed UnitedEnable; the
         * two are separate values.
         */
        private int csj_unEnable;
        private int top_unEnable;
        private String boardToken;
        private String boardName;
        /**
         * A single PriorityBean per position, independent of the priority list on AdConfigModel;
         * it stays null until setPriority2020 is called.
         */
        private PriorityBean priority2020;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        /**
         * Returns the stored bean itself, so setting fields on the result changes this position's
         * priority data.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        /**
         * Each setter here stores its argument unchanged; the helper calls that follow some
         * assignments read no fields and return values that are discarded.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            positionSeed();
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            positionCheck(0.3965345F);
        }

        public void setCache(int cache) {
            this.cache = cache;
            positionCode("hulrrp", 4087341365230588477L);
        }

        /**
         * Stores the code as given; there is no null check and no uniqueness check across the
         * positions in a list.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            positionCheck(0.48411506F);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            positionCode("pegcam", 63012571253732724L);
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            positionCode("futjubvgjj", -7055125976669365871L);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            positionCode("dart", -2538033273305562126L);
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionSeed();
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            positionRatio();
        }

        public void setKs(String ks) {
            this.ks = ks;
            positionCheck(0.052893877F);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public void setOfficial(String official) {
            this.official = official;
            positionRatio();
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            positionSeed();
        }

        /**
         * Keeps the passed Originalities reference, so later changes to that object show through
         * getOriginalities.
         */
        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            positionCheck(0.0071147084F);
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        /**
         * Stores the reference as given; setting the same PriorityBean on two positions makes them
         * share one object.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            positionSeed();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            positionCheck(0.22736907F);
        }

        public void setType(int type) {
            this.type = type;
        }

        // Fixed-value helpers; their arguments are ignored.
        public static boolean positionCheck(float weight) {
            return false;
        }

        public static double positionRatio() {
            return 0.714957475045485;
        }

        public static int positionCode(String tag, long seed) {
            return 1283644176;
        }

        public static long positionSeed() {
            return -6863795323564999891L;
        }
    }

    /**
     * Inner class holding seven int values, one per name (csj, dk, gdt, ks, ow, official and to),
     * each paired with an int style field; all fourteen read 0 until set.
     */
    public class Originalities {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int ow;
        private int official;
        private int to;
        private int csjStyle;
        private int gdtStyle;
        private int ksStyle;
        private int dkStyle;
        private int toStyle;
        private int owStyle;
        private int officialStyle;

        /**
         * Each getter returns its int directly, with no derivation from the paired style field.
         */
        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * Each setter assigns only its own field; none updates the paired style value, so
         * setCsj(1) leaves csjStyle at whatever it was, 0 if never set.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            styleCheck(0.289607F, "aglbk", true);
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            styleApply(-8599650746593744196L, -145532447, 0.5672517610790928);
        }

        public void setDk(int dk) {
            this.dk = dk;
            styleSeed(6235755983924704848L, 4903074533981960297L);
        }

        /**
         * Plain assignment; setDkStyle, setKsStyle and setOfficialStyle are the setters in this
         * class with no helper call.
         */
        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            styleSeed(3079119944945136440L, 6024865824703867781L);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            styleApply(-3083173101234160720L, -2045201375, 0.22543763497965796);
        }

        public void setKs(int ks) {
            this.ks = ks;
            styleMark(true, "ytdvbt");
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
            styleApply(-7758838725430932596L, 1565052879, 0.4461538569346375);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
            styleMark(true, "wwrytnem");
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            styleCheck(0.54645103F, "sbrulrobj", false);
        }

        public void setTo(int to) {
            this.to = to;
            styleSeed(-262155658143965586L, -511030832535285258L);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleApply(7302114475582278620L, -376951634, 0.8271517094799988);
        }

        // Fixed-value helpers; their arguments are ignored.
        public static boolean styleCheck(float weight, String tag, boolean flag) {
            return false;
        }

        public static float styleRatio() {
            return 0.9692139F;
        }

        public static long styleSeed(long first, long second) {
            return 2640169360391732924L;
        }

        /**
         * Has an empty body, so calling it changes nothing regardless of the seed, value or ratio
         * passed.
         */
        public static void styleApply(long seed, int value, double ratio) {
        }

        public static void styleMark(boolean flag, String tag) {
        }
    }

    /**
     * Inner class holding a type, one int per name (ks, csj, ow, dk, gdt, to and official) and a
     * newPriority array. The per-name ints and the array are independent: setting one does not
     * fill or reorder the other.
     */
    public class PriorityBean {
        private int type;

        private int ks;
        private int csj;
        private int ow;
        private int dk;
        private int gdt;
        private int to;
        private int official;
        /**
         * Stored as the caller's array reference; it is null until setNewPriority runs, and no
         * length is enforced.
         */
        private int[] newPriority;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the array itself, so writing result[0] = 5 also changes the bean's own
         * newPriority.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            priorityWeight(0.12066103826175745);
        }

        public void setDk(int dk) {
            this.dk = dk;
            priorityFlag();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityWeight(0.866784793952475);
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityFlag();
        }

        /**
         * Keeps the caller's array, so later writes the caller makes into it are visible through
         * getNewPriority.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityTag(-6088413199389229435L, true, 0.30304694F, true);
        }

        /**
         * Plain assignment; official is the only per-name field here whose setter calls no helper.
         */
        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityFlag();
        }

        public void setTo(int to) {
            this.to = to;
            priorityCheck(0.9887346F, 371343440, 0.24429739542094253, 0.5564726898450415);
        }

        public void setType(int type) {
            this.type = type;
            priorityTag(2962570349754991652L, false, 0.11609274F, false);
        }

        // Fixed-value helpers; their arguments are ignored.
        public static double priorityWeight(double ratio) {
            return 0.6127775802062863;
        }

        /**
         * Returns the same String literal on every call, so any two results refer to one interned
         * object and compare equal even with ==.
         */
        public static String priorityTag(long seed, boolean first, float weight, boolean second) {
            return "adrvv";
        }

        public static boolean priorityFlag() {
            return false;
        }

        public static long prioritySeed(float first, float second, int low, int high) {
            return 4455264242288741779L;
        }

        /**
         * Returns true on every call, the opposite of priorityFlag, which returns false on every
         * call.
         */
        public static boolean priorityCheck(float weight, int value, double first, double second) {
            return true;
        }
    }

    /**
     * Inner class with seven int enable fields, one for each name used in PlatformBean (splash,
     * banner, feed, interaction, interactionfull, reward and fullscreen), plus a String
     * splashBottomCode. AdConfigModel holds two separate instances of it.
     */
    public class UnitedEnable {
        /**
         * Enable ints start at 0, so an instance on which no setter has run reads 0 for all seven.
         */
        private int splashEnable;
        private int bannerEnable;
        private int feedEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int fullscreenEnable;
        /**
         * The only String in this class; it stays null until setSplashBottomCode is called.
         */
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            unitedLabel();
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            unitedCode();
        }

        /**
         * Plain assignment; fullscreenEnable is the one field here whose setter calls no helper.
         */
        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            unitedCode();
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            unitedCheck("hwdjuwlg", 0.40810204F);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            unitedTag();
        }

        /**
         * Stores the code as given, with no null or empty check, before the static call, which
         * reads no field.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            unitedCode();
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            unitedLabel();
        }

        // Fixed-value helpers; their arguments are ignored.
        public static int unitedCode() {
            return 344758527;
        }

        public static String unitedTag() {
            return "ademywqkog";
        }

        public static boolean unitedCheck(String tag, float weight) {
            return true;
        }

        public static String unitedLabel() {
            return "ynnotfuen";
        }
    }
}
