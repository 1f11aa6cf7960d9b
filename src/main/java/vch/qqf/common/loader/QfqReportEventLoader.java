/*
 * Declares event reporting where only the four-argument form is required; the longer overloads,
 * which add a target package and a custom value, do nothing unless overridden.
 */
package vch.qqf.common.loader;

/**
 * 事件上报：由应用提供实现
 */
public interface QfqReportEventLoader {

    void reportEvent(String adsource, String ownPkg, String key, String value);

    default void reportEvent(String targetPkg, String adsource, String ownPkg, String key, String value) {
    }

    default void reportEvent(String targetPkg, String adsource, String ownPkg, String key, String value, String cusValue) {
    }
}
