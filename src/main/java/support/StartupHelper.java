package support;

/**
 * Start-up step that initSdkServices runs after consent. The first commit gives it no work of its
 * own beyond being called at that point.
 */
public final class StartupHelper {

    /**
     * This does nothing, so calling it any number of times has no effect.
     */
    public static void init() {
    }
}
