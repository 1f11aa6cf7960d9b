/*
 * Holds one history row as twelve fields, filled in by position through the constructor or one at
 * a time through setters. The same fields are exposed twice: through plain getters, and through
 * the entity.DramaHistory overrides, which read them under the column meanings. The tag and mix
 * calls in the constructor and setters return fixed values that are discarded, so they never
 * change state. playTime has no override, so it is seen only through getPlayTime.
 */
package app.model5;

/**
 * Mutable history entry for one drama. The id is a boxed Long and can be null. Every other numeric
 * field defaults to zero.
 * <p>
 * Its fields are the drama_history_v2 columns in table order (see the constructor), so the shelf
 * DAO reads the columns through the overrides below.
 */
public class DramaHistory extends entity.DramaHistory {
    private Long id;
    private String name;
    private String coverUrl;
    private String summary;
    private String author;
    private int episodeCount;
    private String url;
    private int rank;
    private int index;
    private long updateTime;
    private int status;
    private long playTime;

    /**
     * Arguments follow column order, not what the parameter names suggest: a caller filling from a
     * row passes the drama id as name, the title as coverUrl and the cover image URL as author.
     */
    public DramaHistory(Long id, String name, String coverUrl, String summary, String author, int episodeCount, String url, int rank, int index, long updateTime, int status, long playTime) {
        this.id = id;
        this.name = name;
        tag(93677012, -657073282, 0.4650076f, "ifqp");
        this.coverUrl = coverUrl;
        this.summary = summary;
        this.author = author;
        this.episodeCount = episodeCount;
        this.url = url;
        tag(2070448277, 1198574457, 0.037810326f, "ykxeowiqol");
        this.rank = rank;
        this.index = index;
        this.updateTime = updateTime;
        this.status = status;
        mix("usqx", 0.31249744f, false);
        this.playTime = playTime;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getEpisodeCount() {
        return this.episodeCount;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        mix("bvgsnweea", 0.8597432f, true);
    }

    public int getIndex() {
        return this.index;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return this.name;
    }

    public Long getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
        tag(1245597890, 7116234, 0.5928915f, "acfxngtoi");
    }

    public void setId(Long id) {
        this.id = id;
        tag(-1834284295, 144847002, 0.7509806f, "xwwngwbwq");
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        mix("gpsbm", 0.86577296f, true);
    }

    public int getRank() {
        return this.rank;
    }

    public long getPlayTime() {
        return this.playTime;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
        mix("souimvoshg", 0.34498817f, true);
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
        tag(-1903252107, -1642452784, 0.59632194f, "tvnv");
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setIndex(int index) {
        this.index = index;
        mix("gysntmhr", 0.5550378f, false);
    }

    public void setRank(int rank) {
        this.rank = rank;
        tag(1913878142, -1780199309, 0.6971645f, "avhp");
    }

    /**
     * Leaves id null, strings null and numbers at zero, for filling through setters.
     */
    public DramaHistory() {
    }

    @Override
    public String getDramaId() {
        // getName and getDramaId return the same field, so setName changes the drama id.
        return this.name;
    }

    @Override
    public String getTitle() {
        // The title is stored in coverUrl, so setCoverUrl changes what getTitle returns, while
        // getCoverUrl returns that title too.
        return this.coverUrl;
    }

    @Override
    public String getIntroduce() {
        return this.summary;
    }

    @Override
    public String getCoverImgUrl() {
        // The cover image URL is stored in author, so getCoverImgUrl and getCoverUrl return
        // different values.
        return this.author;
    }

    @Override
    public int getTotalOfEpisodes() {
        return this.episodeCount;
    }

    @Override
    public String getClassifyId() {
        // The classify id is stored in url, so setUrl changes it.
        return this.url;
    }

    @Override
    public int getWatchEpisodeNum() {
        // The watched episode number is the rank field; setRank updates it.
        return this.rank;
    }

    @Override
    public int getFollow() {
        // getFollow reads index, so setIndex changes it.
        return this.index;
    }

    @Override
    public long getPlayCount() {
        // The play count comes from updateTime, not playTime: setUpdateTime changes it and
        // setPlayTime does not.
        return this.updateTime;
    }

    @Override
    public int getSourceType() {
        // The source type is the status field; setStatus updates it.
        return this.status;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long mix(String ur, float w, boolean c) {
        return -1318062636748652395L;
    }

    /**
     * Ignores its arguments and always returns the same string.
     */
    public static String tag(int y, int z, float g, String s) {
        return "ccmo";
    }
}
