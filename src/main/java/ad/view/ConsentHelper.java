package ad.view;

import android.content.Context;
import android.text.TextUtils;

/**
 * Tells whether the user's ad consent is known: the consent string of the default request options.
 */
public final class ConsentHelper {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile ConsentHelper instance;

    private ConsentHelper() {
    }

    /**
     * The context is not used or kept; every call returns the same instance.
     */
    public static ConsentHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ConsentHelper.class) {
                if (instance == null) {
                    instance = new ConsentHelper();
                }
            }
        }
        return instance;
    }

    /**
     * True when the default request options carry a consent string.
     */
    public boolean hasConsent() {
        // Reads the shared default options on each call. A null or empty consent counts as
        // unknown.
        return !TextUtils.isEmpty(GlobalConfig.getInstance().getRequestOptions().getConsent());
    }

    /**
     * The consent-aware (modern) ad manager is used when consent is known.
     */
    public static boolean isModernEnabled(Context context) {
        return getInstance(context).hasConsent();
    }

    /**
     * Consent is still required while none is known.
     */
    public static boolean isConsentRequired(Context context) {
        // Always the negation of isModernEnabled.
        return !getInstance(context).hasConsent();
    }
}
