/*
 * Abstract base that answers privacy questions. Each permission check returns true, and
 * getLocation and getDevImei return null, so a subclass overrides only the answers it needs to
 * change.
 */
package sdk.config;

public abstract class BaseController {

    public boolean isCanUsePhoneState() {
        return true;
    }

    public LatLng getLocation() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public boolean isCanUseMacAddress() {
        return true;
    }
}
