/*
 * Mutable holder for the app id and token read by AuthFlow. No value is checked here, so AuthFlow
 * tests both for emptiness itself.
 */
package app.authflow;

/** Session管理 - 维护认证会话状态 **/
public class AuthSession {

    private String appId;
    private String token;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // adjustScale returns a fixed value that is discarded, and logWarning has an empty body.
        adjustScale(1071606251, 1838803282, 0.6365574f, 3117690145077810113L);
    }

    public static float adjustScale(int a, int b, float factor, long seed) {
        return 0.80483043f;
    }

    public static void logWarning(String msg, long code) {
    }
}
