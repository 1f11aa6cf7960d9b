package service;

import api.SessionApi;

/** The name a SessionApi service is registered and reported under. */
public final class SessionApiName {

    /**
     * This is always the interface's class name, whatever service is passed, null included.
     */
    public static String of(SessionApi service) {
        return SessionApi.class.getName();
    }
}
