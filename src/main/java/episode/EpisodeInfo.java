package episode;

/**
 * One episode of a CDP compilation, as the "dramas" request returns it.
 */
public class EpisodeInfo {

    /**
     * These three fields and the legacy ones below are set separately; nothing here fills one set
     * from the other.
     */
    public String contentId;

    public String episodeTitle;

    public String coverUrl;

    // The same episode as the older CDP screens (the legacy detail page and its lock view) read it.

    public String videoId;

    public String title;

    public String coverImgUrl;

    public int index;

    public String url;

    public String category;

    public String author;

    public String summary;
}
