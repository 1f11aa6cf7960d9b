package plugin;

import api.UserService;

/** The name a sign-in service is registered and reported under (its service interface's). */
public final class GradientHelper {

    private GradientHelper() {
    }

    /**
     * Returns UserService's class name whatever service is passed, null included.
     */
    public static String resolveName(AuthProvider service) {
        return UserService.class.getName();
    }
}
