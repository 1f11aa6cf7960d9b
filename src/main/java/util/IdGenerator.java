package util;

import java.util.UUID;

/**
 * New ids for ad requests and their tokens, unique per call.
 */
public final class IdGenerator {

    private IdGenerator() {
    }

    public static String newRequestId() {
        // 32 hex characters: the UUID without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
