package playerconfig;

/** The player's settings. Caching is on: reads go through the disk cache. */
public final class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();

    private PlayerConfig() {
    }

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Always false, so every read goes through the disk cache.
     */
    public boolean isCacheDisabled() {
        return false;
    }
}
