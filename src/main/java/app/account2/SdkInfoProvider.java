/*
 * Implements BaseAdAdapter without keeping any state: each query is answered on every call by a
 * static helper. Most answers come from AdLauncher. The session id and the enabled flag come from
 * the SDK config held by SdkBootstrap, the initialized flag comes from AppConfig, and hashValue
 * comes from StatusBarHelper.
 */
package app.account2;

import app.ads3.AdSdkManager;
import app.config.SdkBootstrap;
import app.support2.AppConfig;
import app.util3.StatusBarHelper;

import ads.AdLauncher;

import api.BaseAdAdapter;
import api.SdkNameResolver;

public class SdkInfoProvider implements BaseAdAdapter {
    @Override
    public String getSdkVersion() {
        return AdLauncher.getUserId();
    }

    @Override
    public String getName() {
        return SdkNameResolver.resolveName(this);
    }

    @Override
    public String getVersion() {
        // Always null, so callers of getVersion must cope with a missing value.
        return null;
    }

    @Override
    public String getToken() {
        return AdLauncher.getDeviceModel();
    }

    @Override
    public String getSessionId() {
        return SdkBootstrap.getInstance().getSdkConfig().getSessionId();
    }

    @Override
    public int getPlatformCode() {
        return AdLauncher.getRegisterDays();
    }

    @Override
    public String getEncodedParam(String key) {
        return AdLauncher.encodeText(key);
    }

    @Override
    public String getHashedParam(String key) {
        return AdLauncher.buildRequestJson(key);
    }

    @Override
    public long getRegisterTime() {
        // The ad config is looked up again after ensureUserLoaded, which has an empty body.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            ensureUserLoaded();
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        // 0 is returned when no ad config exists, so it cannot be told apart from a stored
        // registration time of 0.
        return 0;
    }

    @Override
    public String hashValue(String input) {
        return StatusBarHelper.getPlatformId(input);
    }

    @Override
    public boolean isInitialized() {
        return AppConfig.isPrimaryFeatureEnabled();
    }

    @Override
    public boolean isAdEnabled() {
        return SdkBootstrap.getInstance().getSdkConfig().isEnabled();
    }

    @Override
    public String getPackageName() {
        return AdLauncher.getDeviceId();
    }

    @Override
    public String getChannel() {
        return AdLauncher.getAppVersion();
    }

    @Override
    public boolean isTestMode() {
        return AdLauncher.isDarkMode();
    }

    @Override
    public int mapErrorCode(int platformCode) {
        return AdLauncher.convertIndex(platformCode);
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static int computeChecksum(int seed, String payload, float threshold) {
        return 1847041688;
    }

    public static void ensureUserLoaded() {
    }

}
