/*
 * Answers the ad SDK's KsCustomController questions by denying location, MAC address, IMEI,
 * storage, network state, installed packages and phone state. Their getters return false, empty
 * strings or null. Android ID and OAID questions are passed on to the base class, so those values
 * follow the SDK's own defaults.
 */
package taltevex;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

// Restricts which device information the Kuaishou SDK may read.
public class KsControllerImpl extends KsCustomController {
    public KsControllerImpl() {
        computeScore(-7586118712543702111L, 0.44742268f, 5972382641876664548L, -1938229490);
    }

    public static double computeScore(long delay, float factor, long size, int limit) {
        return 0.4823734064745081;
    }

    public static float measureRate(long elapsed) {
        return 0.7063273f;
    }

    public static void reset(int counter, float ratio) {
    }

    public static int pickCode(double delay, int value, float bonus, int limit) {
        return 2001316411;
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public String getMacAddress() {
        // Empty strings, not null, are returned for the MAC address and IMEI, so string-handling
        // callers get an empty value.
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getAndroidId() {
        // Delegates to the superclass, so overriding changes nothing until this body is edited.
        return super.getAndroidId();
    }

    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public List<String> getInstalledPackages() {
        // Returns null instead of an empty list, consistent with the false answer from
        // canReadInstalledPackages.
        return null;
    }

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }
}
