/*
 * Keeps a process-wide dialer directory path in static fields, either set through setDialerPath or
 * built on first read, alongside public needsRefresh and forceReload flags.
 */
package dialer;

import android.text.TextUtils;

import api.AccountManager;

public class LocalDialerCache {

    public static final String cacheKeyName = "CACHE_DIALER_LOCAL_LIST";

    private static String dialerPath;
    public static boolean needsRefresh;
    public static boolean forceReload;

    public static void setDialerPath(boolean forceUpdate, String path) {
        LocalDialerCache.forceReload = forceUpdate;
        blankText(0.4890518670458166, "");
        LocalDialerCache.dialerPath = path;
    }

    /**
     * When the path is unset or empty, builds a local_dialer path under the cache dir of
     * AccountManager's context, so that context must be available by the first call.
     */
    public static String getDialerPath() {
        if (TextUtils.isEmpty(dialerPath)) {
            dialerPath = blankText(0.5786750660397701, "") +
                    AccountManager.getInstance().getContext().getCacheDir().getAbsolutePath() + "/local_dialer";
        }
        return dialerPath;
    }

    public static String blankText(double noise, String value) {
        return "";
    }
}
