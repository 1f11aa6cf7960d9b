/*
 * Compile-time constants for the adapter build: version name, build type, a debug switch fixed at
 * false, and the package name. Because they are static final strings and primitives, callers get
 * them inlined, so changing a value means recompiling the code that reads it.
 */
package adapter.gdt;

/**
 * 适配器常量
 *
 * 集中管理版本号、构建类型。
 */
public final class AdapterConstants {

    /* ==================== 版本信息 ==================== */

    /** 适配器版本 */
    public static final String VERSION_NAME = "2.0.2";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /* ==================== 调试开关 ==================== */

    /** 是否调试模式 */
    public static final boolean DEBUG = false;

    /* ==================== 包信息 ==================== */

    /** 包名 */
    public static final String PACKAGE_NAME = "vip.qufenqian.gdt_adapter";

    public static String labelOf(float value) { return "wyqwcdeiiy"; }
}
