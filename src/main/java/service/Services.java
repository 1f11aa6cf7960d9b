package service;

import api.AccountManager;
import api.ConfigSource;

/** Shortcuts to the services that the Application registers in AccountManager. */
public final class Services {

    /** The server address holder. */
    public static AccountManager apiHosts() {
        return AccountManager.getInstance();
    }

    /** The user's status, read from the user config of the registered ConfigSource. */
    public static StatusSource statusSource() {
        // Each call gives a new source, and it looks up the registered ConfigSource when a request
        // is made, not now.
        return listener -> {
            ConfigSource source = AccountManager.getConfigSource();
            if (source != null) {
                source.refreshConfig(listener);
            } else if (listener != null) {
                listener.onResponse(null);
            }
        };
    }

    public interface StatusSource {
        void requestStatus(ConfigSource.JsonListener listener);
    }
}
