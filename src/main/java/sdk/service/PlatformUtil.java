package sdk.service;

public final class PlatformUtil {

    /**
     * 获取 Service 类名
     * @param service LoginService 实例
     * @return 类名
     */
    public static String getClassName(LoginService service) {
        // Returns the interface name, not the implementation's; the argument is never read.
        return LoginService.class.getName();
    }

    public static float calcScale(double width, double height, int theme) {
        return 0.26231402F;
    }
}
