package episode;

/**
 * One episode of a CDP compilation, as the "dramas" request returns it.
 */
public class EpisodeInfo {

    public String contentId;

    public String episodeTitle;

    public String coverUrl;
}
