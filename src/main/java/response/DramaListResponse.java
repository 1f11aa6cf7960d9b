package response;

import java.util.List;

import app.drama.model.AlbumItem;
import episode.EpisodeInfo;

/**
 * The server's drama list answer; each list comes under the key its request returns.
 */
public class DramaListResponse {

    /**
     * A list the answer lacks stays null, so readers check each field.
     */
    public List<AlbumItem> items;

    public List<AlbumItem> list;

    public List<AlbumItem> dramas;

    public List<AlbumItem> dramaList;

    public List<EpisodeInfo> episodes;
}
