/*
 * Wraps an OMID AdSessionConfiguration that is built only when the OMID library class can be
 * found. The static factories return null when it is missing. Otherwise the constructors still
 * leave sessionConfig null unless it.Code(), iy.Code() and iz.Code() all return true, so
 * getSessionConfig can return null even from a created instance. createWithPartner also passes
 * creative and impression types; createSimple passes only owner and reference values.
 */
package ad.view;

import com.huawei.hms.ads.it;
import com.huawei.hms.ads.iy;
import com.huawei.hms.ads.iz;
import com.iab.omid.library.huawei.adsession.AdSessionConfiguration;

public class OmidSessionConfig implements OmidMediaConfig {

    private static final String TAG = "AdSessionConfiguration";

    /**
     * Checked once, when the class loads, by the fully qualified class name, so a library that
     * appears later is not noticed.
     */
    private static boolean omidAvailable = OmidHelper.isAvailable(
            "com.iab.omid.library.huawei.adsession.AdSessionConfiguration");

    private AdSessionConfiguration sessionConfig = null;

    private OmidSessionConfig(it cType, iy impType, iz owner, iz customRefId,
            boolean isNativeViewabilityMeasurable) {
        // Each argument is converted through its class's Code method before it reaches the OMID
        // factory.
        if (it.Code() && iy.Code() && iz.Code()) {
            sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
                    it.Code(cType), iy.Code(impType),
                    iz.Code(owner), iz.Code(customRefId),
                    isNativeViewabilityMeasurable);
        }
    }

    private OmidSessionConfig(iz owner, iz customRefId,
            boolean isNativeViewabilityMeasurable) {
        if (it.Code() && iy.Code() && iz.Code()) {
            sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
                    iz.Code(owner), iz.Code(customRefId),
                    isNativeViewabilityMeasurable);
        }
    }

    public static OmidSessionConfig createSimple(iz owner, iz customRefId,
            boolean isNativeViewability) {
        if (omidAvailable) {
            return new OmidSessionConfig(owner, customRefId, isNativeViewability);
        } else {
            // Only this factory logs when OMID is absent; createWithPartner returns null silently.
            AdLog.warn(TAG, "AdSessionConfiguration is null");
            return null;
        }
    }

    public static OmidSessionConfig createWithPartner(it cType, iy impType, iz owner,
            iz customRefId, boolean isNativeViewability) {
        if (omidAvailable) {
            return new OmidSessionConfig(cType, impType, owner, customRefId, isNativeViewability);
        }
        return null;
    }

    public static boolean isOmidAvailable() {
        return omidAvailable;
    }

    public AdSessionConfiguration getSessionConfig() {
        return sessionConfig;
    }
}
