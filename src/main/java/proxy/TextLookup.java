package proxy;

/**
 * The player's video proxy. No local caching proxy runs in this build, so a video is read from
 * its own address.
 */
public final class TextLookup {

    private static final TextLookup INSTANCE = new TextLookup();

    private TextLookup() {
    }

    public static TextLookup getInstance() {
        return INSTANCE;
    }

    /**
     * The player reads the given address directly; null stays null.
     */
    public String getProxyUrl(String url) {
        return url;
    }
}
