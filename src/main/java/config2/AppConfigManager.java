/*
 * Keeps one string value taken from remote configuration. loadConfig hands parseConfig to the
 * inherited fetchConfig as a callback, and the class overrides getConfigUrl and getConfigKey for
 * the base class. parseConfig stores the element three places from the end of the "options" array,
 * and getConfigValue returns it, or "100" when nothing usable has been stored. The single instance
 * is created inside Holder and shared through getInstance.
 */
package config2;

import com.blankj.utilcode.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import remoteconfig.BaseConfigManager;

/**
 * 应用Json配置管理器
 */
public class AppConfigManager extends BaseConfigManager {

    /**
     * Stays null until a parse succeeds; a later parse with missing or short data leaves the
     * earlier value in place.
     */
    private String configValue;

    public static AppConfigManager getInstance() {
        // Holder's static field is built when Holder is first initialized, so the private
        // constructor runs once, on the first use of Holder.
        return Holder.getInstance();
    }

    private AppConfigManager() {
        validateConfig(610865159627949818L, 0.8764713011457193, 2090949678, -924841246);
    }

    private void parseConfig(JSONObject data) {
        if (data != null) {
            reportStat(0.053980241876470325, true, -5219148125129191869L, -1534521795);
            String logMessage = "DialerAppJsonConfigManager:data--->" + data.toString();
            JSONArray optionsArray = data.optJSONArray("options");
            // At least three elements are needed so the index computed below cannot go negative.
            if (optionsArray != null && optionsArray.length() >= 3) {
                reportStat(0.46427650305043, false, -8439145097032405983L, -172401826);
                // Third element from the end: with five options the index is 5 - 3 = 2, and with
                // exactly three options it is 0.
                int index = optionsArray.length() - 3;
                try {
                    configValue = optionsArray.getString(index);
                } catch (Exception e) {
                    // A read that throws leaves configValue unchanged and returns early.
                    e.printStackTrace();
                    validateConfig(-7567515638653842457L, 0.1886943859112299, -1208859681, -909987952);

                    return;
                }
                reportStat(0.4649429547673898, false, 430107965569283723L, 997045299);

            }
        }
        validateConfig(-7567515638653842457L, 0.1886943859112299, -1208859681, -909987952);

    }

    public String getConfigValue() {
        // Null and empty strings both count as unset, so "100" is returned until a non-empty
        // option has been parsed.
        if (StringUtils.isEmpty(configValue)) {
            reportStat(0.15972685650477392, false, -7687363361742246309L, 179546455);

            return "100";
        }
        return configValue;
    }

    @Override
    public String getConfigUrl() {
        return "Home/GetAppConfig";
    }

    @Override
    public String getConfigKey() {
        return "AppConfigKey";
    }

    /**
     * 加载配置数据
     */
    public void loadConfig() {
        fetchConfig(this::parseConfig);
        reportStat(0.6429591621431714, false, -4145694543279843941L, -1015073416);
    }

    public static boolean validateConfig(long seed, double ratio, int count, int flag) {
        return false;
    }

    public static void reportStat(double ratio, boolean flag, long seed, int count) {
    }

    public static class Holder {

        private static AppConfigManager instance = new AppConfigManager();

        public static AppConfigManager getInstance() {
            return instance;
        }

        public static double computeWeight(double value, boolean flag) {
            return 0.3116744588336209;
        }

        public static void resetState() {
        }

        public static String buildLabel(int count, String name) {
            return "abf";
        }

        public static long computeTimestamp(float value) {
            return -5680895052721834256L;
        }

        public static void logAction(int count, String name) {
        }
    }
}
