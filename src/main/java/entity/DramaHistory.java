package entity;

/**
 * One row of the drama_history_v2 table (app.db.dao.shelf.DramaHistoryDao): the drama last watched
 * from one source, the episode reached, and whether it is followed. The constructor takes the
 * columns in table order.
 */
public class DramaHistory {
    /**
     * Boxed so it can be null; the no-argument constructor leaves it null.
     */
    private Long id;
    private String dramaId;
    private String title;
    private String introduce;
    private String coverImgUrl;
    private int totalOfEpisodes;
    private String classifyId;
    private int watchEpisodeNum;
    private int follow;
    private long playCount;
    private int sourceType;
    /**
     * One column serves both setLastPlayTime and setFollowTime; whichever runs last wins.
     */
    private long updateTime;
    /** The ad slot the play screen unlocks with; kept with the record while it is open, not stored. */
    private int adPosition;
    /** The drama's own status as its screen last saw it (not kept in the table). */
    private int status;

    /**
     * adPosition and status are not columns, so this constructor leaves them 0.
     */
    public DramaHistory(Long id, String dramaId, String title, String introduce, String coverImgUrl,
            int totalOfEpisodes, String classifyId, int watchEpisodeNum, int follow, long playCount,
            int sourceType, long updateTime) {
        this.id = id;
        this.dramaId = dramaId;
        this.title = title;
        this.introduce = introduce;
        this.coverImgUrl = coverImgUrl;
        this.totalOfEpisodes = totalOfEpisodes;
        this.classifyId = classifyId;
        this.watchEpisodeNum = watchEpisodeNum;
        this.follow = follow;
        this.playCount = playCount;
        this.sourceType = sourceType;
        this.updateTime = updateTime;
    }

    /**
     * Leaves every field at its default: null id and strings, 0 numbers.
     */
    public DramaHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDramaId() {
        return dramaId;
    }

    public void setDramaId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public int getTotalOfEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalOfEpisodes(int totalOfEpisodes) {
        this.totalOfEpisodes = totalOfEpisodes;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    // The screens name the columns in their own words; each pair below reads or writes one column.

    /** The drama's id (dramaId) as the play screens and the follow view name it. */
    public String getCompilationsId() {
        return dramaId;
    }

    /** The content SDK's numeric drama id, stored as the id's text. */
    public void setDramaId(long dramaId) {
        this.dramaId = String.valueOf(dramaId);
    }

    public void setCompilationsId(String compilationsId) {
        this.dramaId = compilationsId;
    }

    public String getSeriesId() {
        return dramaId;
    }

    /**
     * Unlike setId(Long), a String argument writes dramaId, not the row id: setId(5L) and
     * setId("5") change different fields.
     */
    public void setId(String dramaId) {
        this.dramaId = dramaId;
    }

    public String getDramaName() {
        return title;
    }

    public void setDramaName(String dramaName) {
        this.title = dramaName;
    }

    /**
     * Writes the introduce column.
     */
    public void setDesc(String desc) {
        this.introduce = desc;
    }

    public String getCoverUrl() {
        return coverImgUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverImgUrl = coverUrl;
    }

    public String getCoverImage() {
        return coverImgUrl;
    }

    public void setCoverImage(String coverImage) {
        this.coverImgUrl = coverImage;
    }

    /**
     * setCoverUrl, setCoverImage and setCover all write the one cover column.
     */
    public void setCover(String cover) {
        this.coverImgUrl = cover;
    }

    public int getTotalEpisodes() {
        return totalOfEpisodes;
    }

    public void setTotalEpisodes(int totalEpisodes) {
        this.totalOfEpisodes = totalEpisodes;
    }

    public int getTotalCount() {
        return totalOfEpisodes;
    }

    /**
     * Writes the same episode total as setTotalEpisodes.
     */
    public void setTotal(int total) {
        this.totalOfEpisodes = total;
    }

    /** The episode count as the drama list gives it (a number in text); not a number leaves it as it was. */
    public void setEpisodeCount(String episodeCount) {
        // "40" sets 40; null or " 40" throw NumberFormatException and keep the old count.
        try {
            this.totalOfEpisodes = Integer.parseInt(episodeCount);
        } catch (NumberFormatException ignored) {
        }
    }

    public String getDramaType() {
        return classifyId;
    }

    public void setDramaType(String dramaType) {
        this.classifyId = dramaType;
    }

    /**
     * setDramaType, setCategory and setType all write classifyId.
     */
    public void setCategory(String category) {
        this.classifyId = category;
    }

    public void setType(String type) {
        this.classifyId = type;
    }

    /** The 0-based index of the episode last watched (watchEpisodeNum). */
    public int getLastIndex() {
        return watchEpisodeNum;
    }

    public void setLastIndex(int lastIndex) {
        this.watchEpisodeNum = lastIndex;
    }

    public int getIndex() {
        return watchEpisodeNum;
    }

    public void setIndex(int index) {
        this.watchEpisodeNum = index;
    }

    /**
     * getIndex, getCurrentEpisode, getEpisodeIndex and getDramaIndex all read the same field as
     * getLastIndex.
     */
    public int getCurrentEpisode() {
        return watchEpisodeNum;
    }

    public int getEpisodeIndex() {
        return watchEpisodeNum;
    }

    public int getDramaIndex() {
        return watchEpisodeNum;
    }

    /** 1 when the drama is followed (follow), else 0. */
    public int getFollowState() {
        return follow;
    }

    public void setFollowState(int followState) {
        this.follow = followState;
    }

    /**
     * The binge-watch names read and write the same follow column as getFollowState.
     */
    public int getBingeWatchFlag() {
        return follow;
    }

    public void setBingeWatchFlag(int bingeWatchFlag) {
        this.follow = bingeWatchFlag;
    }

    public int getIsBingeWatch() {
        return follow;
    }

    public void setIsBingeWatch(int isBingeWatch) {
        this.follow = isBingeWatch;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getSource and getSourceId both read sourceType.
     */
    public int getSource() {
        return sourceType;
    }

    public void setSource(int source) {
        this.sourceType = source;
    }

    public int getSourceId() {
        return sourceType;
    }

    public void setSourceId(int sourceId) {
        this.sourceType = sourceId;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * Shares updateTime with setFollowTime; setting one overwrites the other.
     */
    public void setLastPlayTime(long lastPlayTime) {
        this.updateTime = lastPlayTime;
    }

    public void setFollowTime(long followTime) {
        this.updateTime = followTime;
    }
}
