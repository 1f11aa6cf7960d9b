package constants;

/**
 * Constants of the ad SDK's reports.
 */
public final class SdkConstants {

    private SdkConstants() {
    }

    /** The platform a report comes from: the one this loader runs on. */
    public enum Platform {
        /**
         * This is the only value, so every report carries the same platform.
         */
        CURRENT
    }
}
