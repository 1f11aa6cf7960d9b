// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api.tube.KSTubeData): the tube episode that a
// content item of a tube page shows (its tube, episode number and lock state).
package com.kwad.sdk.api.tube;

public class KSTubeData {
    private final KSTubeChannelData channel;
    private final int episodeNumber;
    private final int unlockEpisodeCount;
    private boolean locked;

    public KSTubeData(KSTubeChannelData channel, int episodeNumber, int unlockEpisodeCount, boolean locked) {
        this.channel = channel;
        this.episodeNumber = episodeNumber;
        this.unlockEpisodeCount = unlockEpisodeCount;
        this.locked = locked;
    }

    public long getTubeId() {
        return channel.getTubeId();
    }

    public String getTubeName() {
        return channel.getTubeName();
    }

    public String getSecondChannelName() {
        return channel.getSecondChannelName();
    }

    public String getCoverUrl() {
        return channel.getCoverUrl();
    }

    public int getTotalEpisodeCount() {
        return channel.getTotalEpisodeCount();
    }

    public long getPlayCount() {
        return channel.getPlayCount();
    }

    public boolean isFinished() {
        return channel.isFinished();
    }

    /** 1-based. */
    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /** How many episodes one unlock opens. */
    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "KSTubeData{tubeId=" + getTubeId() + ", episode=" + episodeNumber + ", locked=" + locked + "}";
    }
}
