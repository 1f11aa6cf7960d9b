/*
 * Configuration assembled through the nested Builder: a debug flag, a media id, a BaseController
 * that answers privacy questions and a PrivacyFlags object. The Builder keeps the values in its
 * own fields. build() copies each of them into a new AppConfig through the static setters, which
 * write into the given instance and return the value written.
 */
package sdk.config;

public class AppConfig {
    private boolean isDebug;
    private String mediaId;
    private BaseController customController;
    private PrivacyFlags vThirdSdk;

    public String getMediaId() {
        return mediaId;
    }

    /**
     * This setter is static: it writes the field of the instance passed in and returns the same
     * value. A null instance throws NullPointerException.
     */
    public static String setMediaId(AppConfig instance, String cid) {
        instance.mediaId = cid;
        return cid;
    }

    public BaseController getCustomController() {
        return customController;
    }

    public static BaseController setCustomController(AppConfig instance, BaseController controller) {
        instance.customController = controller;
        return controller;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public static boolean setDebug(AppConfig instance, boolean flag) {
        instance.isDebug = flag;
        return flag;
    }

    public PrivacyFlags getVThirdSdk() {
        return vThirdSdk;
    }

    public static PrivacyFlags setVThirdSdk(AppConfig instance, PrivacyFlags bool) {
        instance.vThirdSdk = bool;
        return bool;
    }

    public static class Builder {

        private boolean isDebug;
        private String mediaId;
        private BaseController customController;
        private PrivacyFlags vThirdSdk;

        public Builder() {
        }

        public Builder setCustomController(BaseController controller) {
            this.customController = controller;
            return this;
        }

        public Builder setMediaId(String requestId) {
            this.mediaId = requestId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.isDebug = debug;
            return this;
        }

        public Builder setVThirdSdk(PrivacyFlags bool) {
            this.vThirdSdk = bool;
            return this;
        }

        /**
         * Each call makes a new AppConfig, so one Builder can produce several configs. Values
         * never set stay at their defaults: with no setter calls, isDebug is false and mediaId,
         * the controller and the flags are all null.
         */
        public AppConfig build() {
            AppConfig self = new AppConfig();
            AppConfig.setCustomController(self, customController);
            AppConfig.setDebug(self, isDebug);
            AppConfig.setMediaId(self, mediaId);
            AppConfig.setVThirdSdk(self, vThirdSdk);
            return self;
        }
    }
}
