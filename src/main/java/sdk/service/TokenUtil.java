/*
 * Gives SessionInfo's class name for any argument; clearToken does nothing.
 */
package sdk.service;

public final class TokenUtil {

    public static String getClassName(SessionInfo service) {
        return SessionInfo.class.getName();
    }

    public static void clearToken() {

    }
}
