/*
 * Declares synchronous queries the application answers: one config string and two boolean flags.
 */
package vch.qqf.common.loader;

/**
 * 应用数据：由应用提供实现
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
