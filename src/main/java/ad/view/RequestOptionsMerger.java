/*
 * Fills unset request options from the global config by copying the caller's options into a
 * builder, overriding each field found missing, and building a new instance.
 */
package ad.view;

import android.text.TextUtils;

import com.huawei.hms.ads.RequestOptions;

/**
 * Request options merger. If user provided any request options, missing values will be replaced by requestOptions in
 * global config.
 */
public class RequestOptionsMerger {

    /**
     * Merge with the default requestOptions in global config.
     */
    public static RequestOptions mergeWithDefaults(RequestOptions options) {
        RequestOptions defaults = GlobalConfig.getInstance().getRequestOptions();
        // With no caller options, whatever the global config returns is handed back directly,
        // without building.
        if (options == null) {
            return defaults;
        }
        RequestOptions.Builder mergedBuilder = options.toBuilder();

        // Fields are replaced only when null, so a value the caller set, even false, is kept; the
        // 㭐() check guards the content-classification setter.
        if (options.㭐() == null) {
            mergedBuilder.setAdContentClassification(defaults.getAdContentClassification());
        }
        if (options.getTagForUnderAgeOfPromise() == null) {
            mergedBuilder.setTagForUnderAgeOfPromise(defaults.getTagForUnderAgeOfPromise());
        }
        if (options.getTagForChildProtection() == null) {
            mergedBuilder.setTagForChildProtection(defaults.getTagForChildProtection());
        }
        if (options.getNonPersonalizedAd() == null) {
            mergedBuilder.setNonPersonalizedAd(defaults.getNonPersonalizedAd());
        }
        // ຈ() and ᣛ() are read from both objects, and their results feed setHwNonPersonalizedAd
        // and setThirdNonPersonalizedAd respectively.
        if (options.ຈ() == null) {
            mergedBuilder.setHwNonPersonalizedAd(defaults.ຈ());
        }
        if (options.ᣛ() == null) {
            mergedBuilder.setThirdNonPersonalizedAd(defaults.ᣛ());
        }
        if (options.getAppLang() == null) {
            mergedBuilder.setAppLang(defaults.getAppLang());
        }
        if (options.getAppCountry() == null) {
            mergedBuilder.setAppCountry(defaults.getAppCountry());
        }
        if (options.getApp() == null) {
            mergedBuilder.setApp(defaults.getApp());
        }
        // Consent uses an emptiness check instead of null, so both null and "" take the default
        // consent.
        if (TextUtils.isEmpty(options.getConsent())) {
            mergedBuilder.setConsent(defaults.getConsent());
        }
        if (options.㦽() == null) {
            mergedBuilder.setRequestLocation(defaults.㦽());
        }
        if (options.ۆ() == null) {
            mergedBuilder.setSearchInfo(defaults.ۆ());
        }
        return mergedBuilder.build();
    }
}
