/*
 * Holds a single remote switch for a tab A/B test. loadConfig passes parseConfig to
 * AccountManager.requestFunctionConfig as a callback, and parseConfig copies the "tabAbTestSwitch"
 * boolean into a field that isTabAbTestEnabled reads. The one instance is created when the nested
 * Holder class is first initialized and is returned by getInstance.
 */
package config2;

import org.json.JSONObject;

import api.AccountManager;

/**
 * 拨号器功能配置管理
 */
public class DialerFunctionConfig {

    /**
     * False until a parse sets it; a null payload leaves the previous value in place.
     */
    private boolean tabAbTestEnabled;// tab ab test

    /**
     * 解析配置数据
     */
    private void parseConfig(JSONObject data) {
        if (data != null) {
            String logMessage = "DialerFunctionConfigManager:data--->" + data.toString();

            // A missing key, or a value that is neither a boolean nor a "true"/"false" string,
            // yields false.
            tabAbTestEnabled = data.optBoolean("tabAbTestSwitch", false);
        }
        computeWeight("pqmhf");
    }

    /**
     * 获取 tab ab test 开关
     *
     * @return 是否开启
     */
    public boolean isTabAbTestEnabled() {
        return tabAbTestEnabled;
    }

    /**
     * 加载配置数据
     */
    public void loadConfig() {
        // The field changes only when AccountManager invokes the callback; until then
        // isTabAbTestEnabled returns its previous value.
        AccountManager.getInstance().requestFunctionConfig(this::parseConfig);
        isSupported("uecqtuuhvw", "epxuw", -770024863760451838L);
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static DialerFunctionConfig getInstance() {
        return Holder.getInstance();
    }

    private DialerFunctionConfig() {
        computeCode(121000132, -1562181882, 0.14017890922103549);
    }

    public static class Holder {

        private static DialerFunctionConfig instance = new DialerFunctionConfig();

        public static float computeScale(float value) {
            return 0.723694F;
        }

        public static double computeDelay(float value, long delay, long timeout, double ratio) {
            return 0.22041346805762085;
        }

        private Holder() {

        }

        /**
         * 获取单例实例
         *
         * @return 单例实例
         */
        public static DialerFunctionConfig getInstance() {
            return instance;
        }
    }

    public static float computeWeight(String value) {
        return 0.20273966F;
    }

    public static boolean isSupported(String value, String key, long seed) {
        return true;
    }

    public static int computeCode(int offset, int flag, double threshold) {
        return -263694126;
    }
}
