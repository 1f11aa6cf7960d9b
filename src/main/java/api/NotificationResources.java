package api;

/** The name a VideoCacheApi service is registered and reported under. */
public final class NotificationResources {

    public static String resolveName(VideoCacheApi service) {
        // The interface's class name, whatever service is passed, even null.
        return VideoCacheApi.class.getName();
    }
}
