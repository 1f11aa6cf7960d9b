package app.config;

/**
 * The content SDK's bundled config (read from the app's assets with Gson).
 */
public class AppConfig {

    public Init init;

    public static class Init {
        public String app_id;
    }
}
