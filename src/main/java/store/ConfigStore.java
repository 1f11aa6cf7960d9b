package store;

import remoteconfig.BaseConfigManager;

/**
 * A JSON setting from the app server: getName() is where it is fetched, getKey() where the last
 * one is kept.
 */
public abstract class ConfigStore extends BaseConfigManager {

    public abstract String getName();

    public abstract String getKey();

    @Override
    public String getConfigUrl() {
        // The framework's URL and key come from getName and getKey, so subclasses supply only
        // those two.
        return getName();
    }

    @Override
    public String getConfigKey() {
        return getKey();
    }
}
