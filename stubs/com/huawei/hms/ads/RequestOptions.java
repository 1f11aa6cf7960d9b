// Stand-in for the Huawei HMS Ads SDK (com.huawei.hms.ads): RequestOptions and its builder (request settings; null means not set).
package com.huawei.hms.ads;

public class RequestOptions {
    private final String adContentClassification;
    private final Integer tagForUnderAgeOfPromise;
    private final Integer tagForChildProtection;
    private final Integer nonPersonalizedAd;
    private final Integer hwNonPersonalizedAd;
    private final Integer thirdNonPersonalizedAd;
    private final String appLang;
    private final String appCountry;
    private final App app;
    private final String consent;
    private final Boolean requestLocation;
    private final String searchInfo;

    private RequestOptions(Builder b) {
        adContentClassification = b.adContentClassification;
        tagForUnderAgeOfPromise = b.tagForUnderAgeOfPromise;
        tagForChildProtection = b.tagForChildProtection;
        nonPersonalizedAd = b.nonPersonalizedAd;
        hwNonPersonalizedAd = b.hwNonPersonalizedAd;
        thirdNonPersonalizedAd = b.thirdNonPersonalizedAd;
        appLang = b.appLang;
        appCountry = b.appCountry;
        app = b.app;
        consent = b.consent;
        requestLocation = b.requestLocation;
        searchInfo = b.searchInfo;
    }

    public Builder toBuilder() {
        return new Builder().setAdContentClassification(adContentClassification)
                .setTagForUnderAgeOfPromise(tagForUnderAgeOfPromise)
                .setTagForChildProtection(tagForChildProtection)
                .setNonPersonalizedAd(nonPersonalizedAd)
                .setHwNonPersonalizedAd(hwNonPersonalizedAd)
                .setThirdNonPersonalizedAd(thirdNonPersonalizedAd)
                .setAppLang(appLang)
                .setAppCountry(appCountry)
                .setApp(app)
                .setConsent(consent)
                .setRequestLocation(requestLocation)
                .setSearchInfo(searchInfo);
    }

    /** The content classification as set (null when not set). */
    public String 㭐() {
        return adContentClassification;
    }

    public String getAdContentClassification() {
        return adContentClassification == null ? "" : adContentClassification;
    }

    public Integer getTagForUnderAgeOfPromise() {
        return tagForUnderAgeOfPromise;
    }

    public Integer getTagForChildProtection() {
        return tagForChildProtection;
    }

    public Integer getNonPersonalizedAd() {
        return nonPersonalizedAd;
    }

    /** The HW non-personalized-ad setting. */
    public Integer ຈ() {
        return hwNonPersonalizedAd;
    }

    /** The third-party non-personalized-ad setting. */
    public Integer ᣛ() {
        return thirdNonPersonalizedAd;
    }

    public String getAppLang() {
        return appLang;
    }

    public String getAppCountry() {
        return appCountry;
    }

    public App getApp() {
        return app;
    }

    public String getConsent() {
        return consent;
    }

    /** Whether the request may carry the location. */
    public Boolean 㦽() {
        return requestLocation;
    }

    /** The search info. */
    public String ۆ() {
        return searchInfo;
    }

    public static class Builder {
        private String adContentClassification;
        private Integer tagForUnderAgeOfPromise;
        private Integer tagForChildProtection;
        private Integer nonPersonalizedAd;
        private Integer hwNonPersonalizedAd;
        private Integer thirdNonPersonalizedAd;
        private String appLang;
        private String appCountry;
        private App app;
        private String consent;
        private Boolean requestLocation;
        private String searchInfo;

        public Builder setAdContentClassification(String value) {
            adContentClassification = value;
            return this;
        }

        public Builder setTagForUnderAgeOfPromise(Integer value) {
            tagForUnderAgeOfPromise = value;
            return this;
        }

        public Builder setTagForChildProtection(Integer value) {
            tagForChildProtection = value;
            return this;
        }

        public Builder setNonPersonalizedAd(Integer value) {
            nonPersonalizedAd = value;
            return this;
        }

        public Builder setHwNonPersonalizedAd(Integer value) {
            hwNonPersonalizedAd = value;
            return this;
        }

        public Builder setThirdNonPersonalizedAd(Integer value) {
            thirdNonPersonalizedAd = value;
            return this;
        }

        public Builder setAppLang(String value) {
            appLang = value;
            return this;
        }

        public Builder setAppCountry(String value) {
            appCountry = value;
            return this;
        }

        public Builder setApp(App value) {
            app = value;
            return this;
        }

        public Builder setConsent(String value) {
            consent = value;
            return this;
        }

        public Builder setRequestLocation(Boolean value) {
            requestLocation = value;
            return this;
        }

        public Builder setSearchInfo(String value) {
            searchInfo = value;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(this);
        }
    }
}
