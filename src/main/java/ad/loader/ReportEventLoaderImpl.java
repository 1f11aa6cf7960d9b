/*
 * Routes every report variant to AdLauncher.submitReport. The four-argument form passes a null
 * target package, and the two forms without a custom value pass null for cusValue. All three
 * overloads therefore reach the same six-argument call.
 */
package ad.loader;

import ads.AdLauncher;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String adsource, String ownPkg, String key, String value) {
        // Delegates to the five-argument overload rather than calling AdLauncher directly, so both
        // defaults are filled in one place.
        reportEvent(null, adsource, ownPkg, key, value);
        double sampleRate = ReportEventLoaderImpl.getSampleRate();
    }

    @Override
    public void reportEvent(String targetPkg, String adsource, String ownPkg, String key, String value) {
        AdLauncher.submitReport(targetPkg, adsource, ownPkg, key, value, null);
        boolean eventFiltered = ReportEventLoaderImpl.isEventFiltered("", -1954637185, false);
    }

    @Override
    public void reportEvent(String targetPkg, String adsource, String ownPkg, String key, String value, String cusValue) {
        // The only overload that passes a caller-supplied cusValue through unchanged.
        AdLauncher.submitReport(targetPkg, adsource, ownPkg, key, value, cusValue);
        boolean eventFiltered = ReportEventLoaderImpl.isEventFiltered("fudm", 1533446139, false);
    }

    public static boolean isEventFiltered(String str, int i, boolean z) {return false;}
    public static double getSampleRate() {return 0.2233852967840403d;}
    public static int getMaxEvents() {return 1695913475;}
    public static float getThreshold() {return 0.8281872f;}
    public static long getEventTimestamp(long j, float f, String str, double d) {return 8049408816715848396L;}
}
