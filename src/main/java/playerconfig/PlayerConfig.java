package playerconfig;

/** The player's settings. Reads go through the disk cache unless caching is disabled. */
public final class PlayerConfig {
    private static final PlayerConfig INSTANCE = new PlayerConfig();

    private volatile boolean cacheDisabled;

    private PlayerConfig() {
    }

    public static PlayerConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCacheDisabled() {
        return cacheDisabled;
    }
}
