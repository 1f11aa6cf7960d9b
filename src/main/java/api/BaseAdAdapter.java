package api;

/**
 * SDK 基础信息（版本、设备、会话、渠道），由 AccountManager 按 BaseAdAdapter.class 提供
 */
public interface BaseAdAdapter {

    String getName();

    String getVersion();

    String getSdkVersion();

    String getToken();

    String getSessionId();

    int getPlatformCode();

    String getEncodedParam(String key);

    String getHashedParam(String key);

    long getRegisterTime();

    String hashValue(String input);

    boolean isInitialized();

    /**
     * AdPlayer blocks every request when this is false.
     */
    boolean isAdEnabled();

    /** The switches the home screen reads (getSwitches().isAdDisabled()). */
    default BaseAdAdapter getSwitches() {
        // The adapter is its own switch set, so isAdDisabled and isAppOpen always follow
        // isAdEnabled unless overridden.
        return this;
    }

    default boolean isAdDisabled() {
        return !isAdEnabled();
    }

    /** The ad views' name for isAdEnabled: the app shows its ads. */
    default boolean isAppOpen() {
        return isAdEnabled();
    }

    String getPackageName();

    String getChannel();

    boolean isTestMode();

    int mapErrorCode(int platformCode);
}
