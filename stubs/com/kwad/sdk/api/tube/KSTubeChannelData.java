// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.tube.KSTubeChannelData): one tube (short drama)
// as the tube page's requests hand it over, made from the catalogue (stubs/dp/catalogue.json).
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String secondChannelName;
    private String coverUrl;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private long playCount;
    private boolean finished;
    private int watchEpisodeNum = 1;

    public KSTubeChannelData(long tubeId, String tubeName, String secondChannelName, String coverUrl,
                             int totalEpisodeCount, boolean finished) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.secondChannelName = secondChannelName;
        this.coverUrl = coverUrl;
        this.totalEpisodeCount = totalEpisodeCount;
        this.lastEpisodeNum = totalEpisodeCount;
        this.finished = finished;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    /** The last episode out so far. */
    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public long getPlayCount() {
        return playCount;
    }

    public boolean isFinished() {
        return finished;
    }

    /** The episode (1-based) the content page opens at. */
    public void setWatchEpisodeNum(int episode) {
        this.watchEpisodeNum = episode;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    @Override
    public String toString() {
        return "KSTubeChannelData{tubeId=" + tubeId + ", tubeName=" + tubeName + "}";
    }
}
