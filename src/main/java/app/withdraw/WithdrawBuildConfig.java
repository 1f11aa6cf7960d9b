/*
 * Compile-time constants for the withdraw component: its package name, a release build with DEBUG
 * off, and version 1.0.3, whose code 103 is kept as a String.
 */
package app.withdraw;

/**
 * 兑换组建的配置
 */
public final class WithdrawBuildConfig {
    public static final String PACKAGE_NAME = "plib.core.day.withdraw.ali";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.3";
    public static final String VERSION_CODE = "103";

    public static void doNothing() {}
    public static void ignore(long l, float f, float f1) {}
}
