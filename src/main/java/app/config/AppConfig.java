package app.config;

/**
 * The content SDK's bundled config (read from the app's assets with Gson).
 */
public class AppConfig {

    /**
     * Gson leaves this null when the JSON has no init object, so null-check it before reading
     * app_id.
     */
    public Init init;

    public Live live;

    public static class Init {
        /**
         * Field names are the JSON keys Gson matches, so renaming one breaks parsing.
         */
        public String app_id;
    }

    /** The live card's settings; the content SDK starter reads its ad code. */
    public static class Live {
        public String live_card_ad_code_id;
    }
}
