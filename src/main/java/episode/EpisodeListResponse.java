package episode;

import java.util.List;

/**
 * A page of episodes of one CDP compilation.
 */
public class EpisodeListResponse {

    /**
     * Not initialised here, so it stays null unless the response sets it.
     */
    public List<EpisodeInfo> episodes;
}
