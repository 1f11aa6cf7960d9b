package service;

import api.DialogShower;

/** The name a DialogShower service is registered and reported under. */
public final class UrlProviderName {

    /**
     * This is always the interface's class name, whatever service is passed, null included.
     */
    public static String of(DialogShower service) {
        return DialogShower.class.getName();
    }
}
