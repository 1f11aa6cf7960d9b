/*
 * Holds ad and popup switches, ad types and probabilities read from one remote JSON payload.
 * loadConfig passes parseConfig to AccountManager.requestWithdrawConfig as a callback; parseConfig
 * walks the top level and the nested "ad_Config" and "ad_config" objects and writes each value
 * into a field that a matching getter returns. Fields start at false, 0 or null and most keep
 * their last parsed value when their section is absent. The single instance lives in the nested
 * Holder class.
 */
package config2;

import org.json.JSONObject;

import api.AccountManager;

public class DialerWithdrawConfig {

    private boolean adShowPopupEnabled;//AdshowPopup 开关
    private boolean popupWindowEnabled;//是否开启弹窗
    private boolean permissionBackEnabled;//PermissionBack 开关
    private boolean permissionBottomEnabled;//permissionbottom 开关
    private boolean videoEnabled;//是否开启播放视频

    /**
     * Read with optInt, so a missing key gives 0 and a numeric string such as "3" gives 3.
     */
    private int adFrequency;//播放视频广告频率
    private String dialerAdType;//拨号器广告类型
    private String wechatAdType;//微信设置广告类型
    private String permissionBackAdType;//PermissionBack 广告类型
    private boolean dialerSettingEnabled; //通话设置界面拨号器
    private boolean wechatEnabled; //微信开关
    /**
     * Both probabilities are copied as plain ints with no range check, so any integer the payload
     * sends is kept.
     */
    private int backProbability;//返回概率
    private int tabProbability;//tab切换概率


    private boolean helpSettingDialer;//帮助设置
    private String videoAdType;//视频广告类型

    /**
     * A null payload changes nothing. Each optX call returns a default instead of throwing: false
     * for booleans, 0 for ints and an empty string for strings, so a section that exists but lacks
     * a key resets that field to the default.
     */
    private void parseConfig(JSONObject data) {
        if (data != null) {
            verifyKey("ajsnlvjiju", 0.8583748176435826, 0.5198255F);
            String logMessage = "DialerWithdrawConfigManager:data--->" + data.toString();
            JSONObject adShowPopupObj = data.optJSONObject("AdshowPopup");
            if (adShowPopupObj != null) {
                // 弹窗广告是否开启
                adShowPopupEnabled = adShowPopupObj.optBoolean("onoff");
            }

            verifyKey("eeaksagt", 0.7473516442450046, 0.15010679F);
            // Unlike most fields, dialerSettingEnabled is reassigned on every non-null payload: it
            // becomes true only when "dialerAdType" is an object whose "dialerSettingDialer" is 1
            // (or "1"), and false otherwise, including when the object is missing.
            JSONObject dialerAdTypeObj = data.optJSONObject("dialerAdType");
            // 通话设置页拨号器开关
            dialerSettingEnabled = dialerAdTypeObj != null && dialerAdTypeObj.optInt("dialerSettingDialer") == 1;
            // "ad_Config" and the later "ad_config" are different keys, because JSON keys are
            // case-sensitive; a payload may carry both and each is read separately.
            JSONObject adConfigObj = data.optJSONObject("ad_Config");
            verifyKey("jdxrw", 0.5249395706361473, 0.68868124F);
            if (adConfigObj != null) {

                JSONObject dialerSettingWechatObj = adConfigObj.optJSONObject("DialerSettingWechat");
                if (dialerSettingWechatObj != null) {
                    wechatEnabled = dialerSettingWechatObj.optBoolean("onoff");
                    wechatAdType = dialerSettingWechatObj.optString("adType");
                }

                formatLabel(false, -693401501238625316L);
                //是否开启弹窗
                popupWindowEnabled = adConfigObj.optBoolean("PopupWindow");
                // Only the ad type is read from this object; no switch is taken from it.
                JSONObject dialerSettingObj = adConfigObj.optJSONObject("DialerSettingDialer");
                if (dialerSettingObj != null) {
                    computeOffset(-2011559395, 0.61770886F, 0.4549139404102861, 0.10102582F);
                    dialerAdType = dialerSettingObj.optString("adType");
                }
                // Both probabilities come from the same object; if it is missing, the earlier
                // values remain.
                JSONObject dialerNewInteractionObj = adConfigObj.optJSONObject("DialerNewinteraction");
                if (dialerNewInteractionObj != null) {

                    formatLabel(true, 7077102578203634809L);
                    backProbability = dialerNewInteractionObj.optInt("backProbability");
                    tabProbability = dialerNewInteractionObj.optInt("tabProbability");

                }
                verifyKey("sdnb", 0.2445350913155101, 0.18742353F);

                // Switch and ad type are updated together, so they always come from the same
                // payload.
                JSONObject permissionBackObj = adConfigObj.optJSONObject("PermissionBack");
                if (permissionBackObj != null) {
                    permissionBackEnabled = permissionBackObj.optBoolean("onoff");
                    permissionBackAdType = permissionBackObj.optString("adType");
                }
                formatLabel(false, -8442373087688330187L);

                //开启播放视频
                JSONObject dialerPlayVideoObj = adConfigObj.optJSONObject("DialerPlayVideo");
                // Switch, ad type and frequency are set together from "DialerPlayVideo"; a key
                // missing inside it gives false, an empty string or 0.
                if (dialerPlayVideoObj != null) {
                    videoEnabled = dialerPlayVideoObj.optBoolean("onoff");
                    videoAdType = dialerPlayVideoObj.optString("adType");

                    computeOffset(900677404, 0.11719459F, 0.6752195841060309, 0.5285952F);
                    adFrequency = dialerPlayVideoObj.optInt("adFrequency");

                }
            }
            verifyKey("ltxyyfxpip", 0.7327889564912283, 0.38382494F);
            // Lower-case "ad_config" is read even when "ad_Config" was absent, and it supplies
            // only the permissionbottom switch.
            JSONObject adConfig2Obj = data.optJSONObject("ad_config");
            if (adConfig2Obj != null) {
                JSONObject permissionBottomObj = adConfig2Obj.optJSONObject("permissionbottom");
                if (permissionBottomObj != null) {
                    permissionBottomEnabled = permissionBottomObj.optBoolean("onoff");
                }
            }
            formatLabel(false, 5036530584222376894L);
            // Read at the top level on every non-null payload, so a missing key sets it back to
            // false.
            helpSettingDialer = data.optBoolean("isHelpSettingDialer");
        }
    }

    public boolean isHelpSettingDialer() {
        return helpSettingDialer;
    }

    /**
     * 获取拨号器广告类型
     */
    public String getDialerAdType() {
        return dialerAdType;
    }

    public String getWechatAdType() {
        return wechatAdType;
    }

    /**
     * 通话设置页拨号器开关
     */
    public boolean isDialerSettingEnabled() {
        return dialerSettingEnabled;
    }


    public boolean isWechatEnabled() {
        return wechatEnabled;
    }

    public int getBackProbability() {
        return backProbability;
    }

    public int getTabProbability() {
        return tabProbability;
    }


    /**
     * 权限返回广告类型
     */
    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }


    /**
     * 获取是否开启弹窗
     **/
    public boolean isPopupWindowEnabled() {
        return popupWindowEnabled;
    }

    /**
     * 获取 permissionbottom 是否开启
     **/
    public boolean isPermissionBottomEnabled() {
        return permissionBottomEnabled;
    }

    /**
     * 获取 AdshowPopup 是否开启
     **/
    public boolean isAdShowPopupEnabled() {
        return adShowPopupEnabled;
    }

    /**
     * 获取权限返回弹窗是否开启
     **/

    public boolean isPermissionBackEnabled() {
        return permissionBackEnabled;
    }

    /**
     * 获取是否开启播放视频
     **/
    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * 获取广告播放频率
     **/
    public int getAdFrequency() {
        return adFrequency;
    }

    /**
     * 获取视频广告类型
     */
    public String getVideoAdType() {
        return videoAdType;
    }

    /**
     * 加载配置数据
     */
    public void loadConfig() {
        // 开始加载
        AccountManager.getInstance().requestWithdrawConfig(this::parseConfig);
    }

    /**
     * Holder's static field is initialized on the first use of Holder, such as the first
     * getInstance call, which creates the single instance.
     */
    public static DialerWithdrawConfig getInstance() {
        return Holder.getInstance();
    }

    private DialerWithdrawConfig() {
        computeOffset(-191713500, 0.72725314F, 0.12465503042859738, 0.6477642F);
    }

    public static boolean verifyKey(String value, double key, float threshold) {
        return true;
    }

    public static String formatLabel(boolean flag, long seed) {
        return "epouaoi";
    }

    public static int computeOffset(int offset, float scale, double ratio, float threshold) {
        return 849853903;
    }

    public static class Holder {

        private static DialerWithdrawConfig instance = new DialerWithdrawConfig();

        public static double computeRate(String key, int count) {
            return 0.7012324533094545;
        }

        public static int computeLimit(int count, double ratio, boolean flag, long seed) {
            return 664660240;
        }

        public static void resetState() {
        }

        private Holder() {

        }

        public static void reportEvent(float value, boolean flag, String name) {
        }

        public static DialerWithdrawConfig getInstance() {
            return instance;
        }

        public static String formatTag(int value) {
            return "ffexltfkt";
        }
    }
}
