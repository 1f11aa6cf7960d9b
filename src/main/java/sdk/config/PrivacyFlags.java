/*
 * Further privacy checks, each returning true unless a subclass overrides it.
 */
package sdk.config;

public class PrivacyFlags {

    public boolean isCanUseWifiInfo() {
        return true;
    }

    public boolean isCanUseNetworkState() {
        return true;
    }

    public boolean isCanUseSensorState() {
        return true;
    }

    public boolean isCanUseCamera() {
        return true;
    }
}
