package media;

/**
 * What an ad video's play logged for its report: the address and source, whether it played through
 * the proxy, the player switches, skips and network changes, the end state (1 completed, 0 failed)
 * and the position.
 */
public class PlayStats {
    public String url;
    public String sourceId;
    public String sourceTag;
    public boolean useProxy;
    /**
     * Logs start empty rather than null, so they can be appended to directly.
     */
    public String switchLog = "";
    public String stuckLog = "";
    public String networkLog = "";
    public int state;
    public String position = "";
}
