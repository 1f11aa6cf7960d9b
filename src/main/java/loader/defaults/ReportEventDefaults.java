/*
 * Empty default event reporting in two overloads, one with an extra detail string and one without.
 * Any arguments, nulls included, are accepted, and nothing is sent or stored.
 */
package loader.defaults;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 上报代理默认实现
 */
public final class ReportEventDefaults {
    public static void defaultReportEvent(QfqReportEventLoader adListener, String name, String path, String params, String extend,
            String extra) {}
    public static void defaultReportEvent(QfqReportEventLoader adListener, String name, String path, String params, String extend,
            String extra, String detail) {}
}
