package service;

import api.ConfigSource;

/** The name a ConfigSource service is registered and reported under. */
public final class ConfigSourceName {

    /**
     * This is always the interface's class name, whatever service is passed, null included.
     */
    public static String of(ConfigSource service) {
        return ConfigSource.class.getName();
    }
}
