package ad.error;

/**
 * Maps a video player's error code to the ad SDK's error code.
 */
public final class ErrorMapper {

    /**
     * The SDK's code for a video that could not be played.
     */
    public static final int VIDEO_PLAY_ERROR = 40220;

    private ErrorMapper() {
    }

    /**
     * Codes already in the SDK's range (40000 and up) are kept; any other player code becomes
     * VIDEO_PLAY_ERROR.
     */
    public static int mapCode(int playerCode) {
        // For example, 40221 stays 40221, while -1 or 404 becomes 40220.
        return playerCode >= 40000 ? playerCode : VIDEO_PLAY_ERROR;
    }
}
