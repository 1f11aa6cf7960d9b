/*
 * Supplies the loader framework with its configuration string and two feature switches. The
 * configuration is whatever token AdLauncher has stored, while install expiry and manual ad
 * opening are both reported as off.
 */
package ad.loader;

import androidx.annotation.Nullable;

import ads.AdLauncher;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Nullable
    @Override
    public String getConfig() {
        // May return null, as the annotation allows, when AdLauncher holds no token.
        return AdLauncher.getStoredToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }


    public static void updateFlag(float f, String str) {}
    public static double getMultiplier(float f) {return 0.9385202279322139d;}
    public static int getRetryCount(int i) {return -392097862;}
    public static long getSeedValue() {return 6684746582082652718L;}
    public static int getBatchSize() {return -270347793;}
}
