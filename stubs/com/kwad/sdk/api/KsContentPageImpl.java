// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api): the content page. No video is decoded: it
// keeps its items (a tube's episodes, or the catalogue's short videos), the current one and its
// position, advances the position once a second while playing, and tells the page, video and
// interact listeners as a player does: page enter/leave/pause/resume, play start/pause/resume/
// completed, and for a locked episode isNeedBlock then showAdIfNeeded, whose RewardCallback unlocks
// the episode (and the next ones up to the unlock count) or leaves it locked.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeData;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class KsContentPageImpl implements KsContentPage, KsPageFragment.Host {
    private static final long TICK_MS = 1000;

    private final List<ContentItem> items;
    private final List<String> titles;
    private final int startIndex;
    private final KSTubeParam param;
    private final KsTubePage.InteractListener interact;
    private final Set<Integer> unlocked = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PageListener pageListener;
    private VideoListener videoListener;
    private KsPageFragment fragment;
    private Fragment owner;
    private TextView label;
    private int current = -1;
    private long positionMs;
    private boolean playing;
    private boolean paused;
    private boolean waitingUnlock;
    private boolean released;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused || current < 0) {
                return;
            }
            ContentItem item = items.get(current);
            positionMs = Math.min(item.videoDuration, positionMs + TICK_MS);
            if (positionMs >= item.videoDuration) {
                playing = false;
                if (videoListener != null) {
                    videoListener.onVideoPlayCompleted(item);
                }
                if (current + 1 < items.size()) {
                    show(current + 1);
                } else {
                    refresh();
                }
                return;
            }
            refresh();
            handler.postDelayed(this, TICK_MS);
        }
    };

    /** A tube's content page, opening at the channel's watch episode. */
    static KsContentPageImpl forTube(KSTubeChannelData channel, long episodeSeconds, KSTubeParam param,
                                     KsTubePage.InteractListener interact) {
        List<ContentItem> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        int unlockCount = param == null ? 1 : Math.max(1, param.unlockEpisodeCount);
        for (int ep = 1; ep <= channel.getLastEpisodeNum(); ep++) {
            ContentItem item = new ContentItem();
            item.id = channel.getTubeId() + "_" + ep;
            item.position = ep - 1;
            item.materialType = 1;
            item.videoDuration = episodeSeconds * 1000L;
            item.tubeData = new KSTubeData(channel, ep, unlockCount, false);
            items.add(item);
            titles.add(channel.getTubeName() + " 第" + ep + "集");
        }
        return new KsContentPageImpl(items, titles, channel.getWatchEpisodeNum() - 1, param, interact);
    }

    KsContentPageImpl(List<ContentItem> items, List<String> titles, int startIndex, KSTubeParam param,
                      KsTubePage.InteractListener interact) {
        this.items = items;
        this.titles = titles;
        this.startIndex = startIndex >= 0 && startIndex < items.size() ? startIndex : 0;
        this.param = param;
        this.interact = interact;
    }

    @Override
    public Fragment getFragment() {
        if (released) {
            return null;
        }
        if (fragment == null) {
            fragment = new KsPageFragment();
            fragment.host = this;
        }
        return fragment;
    }

    @Override
    public void setPageListener(PageListener listener) {
        this.pageListener = listener;
    }

    @Override
    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    /**
     * This stub never consumes the back press and always returns false, unlike Kuaishou's content
     * page, which returns true when it handles the press itself.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View createView(Context context, Fragment owner) {
        this.owner = owner;
        FrameLayout root = new FrameLayout(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onShow() {
        if (released) {
            return;
        }
        if (current < 0) {
            show(startIndex);
            return;
        }
        ContentItem item = items.get(current);
        if (pageListener != null) {
            pageListener.onPageResume(item);
        }
        if (playing && paused) {
            paused = false;
            if (videoListener != null) {
                videoListener.onVideoPlayResume(item);
            }
            handler.postDelayed(tick, TICK_MS);
            refresh();
        }
    }

    @Override
    public void onHide() {
        if (current < 0) {
            return;
        }
        ContentItem item = items.get(current);
        if (playing && !paused) {
            paused = true;
            handler.removeCallbacks(tick);
            if (videoListener != null) {
                videoListener.onVideoPlayPaused(item);
            }
            refresh();
        }
        if (pageListener != null) {
            pageListener.onPagePause(item);
        }
    }

    /** Shows the item at the 0-based index: plays it, or asks to unlock it first. */
    void show(int index) {
        if (released || index < 0 || index >= items.size()) {
            return;
        }
        handler.removeCallbacks(tick);
        if (current >= 0 && pageListener != null) {
            pageListener.onPageLeave(items.get(current));
        }
        current = index;
        positionMs = 0;
        playing = false;
        paused = false;
        waitingUnlock = false;
        final ContentItem item = items.get(index);
        if (item.tubeData != null) {
            item.tubeData.setLocked(isLocked(item.tubeData.getEpisodeNumber()));
        }
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        boolean block = interact != null ? interact.isNeedBlock(item) : item.tubeData != null && item.tubeData.isLocked();
        if (!block) {
            play();
            return;
        }
        waitingUnlock = true;
        refresh();
        if (interact == null) {
            return;
        }
        Activity activity = owner == null ? null : owner.getActivity();
        interact.showAdIfNeeded(activity, item, new KsTubePage.RewardCallback() {
            @Override
            public void onRewardArrived() {
                handler.post(() -> {
                    if (item.tubeData != null) {
                        int ep = item.tubeData.getEpisodeNumber();
                        for (int i = 0; i < item.tubeData.getUnlockEpisodeCount(); i++) {
                            unlocked.add(ep + i);
                        }
                        item.tubeData.setLocked(false);
                    }
                    if (!released && waitingUnlock && items.get(current) == item) {
                        waitingUnlock = false;
                        play();
                    }
                });
            }

            @Override
            public void onRewardFail(int code) {
            }
        });
    }

    private boolean isLocked(int episode) {
        int free = param == null ? -1 : param.freeEpisodeCount;
        return free >= 0 && episode > free && !unlocked.contains(episode);
    }

    private void play() {
        playing = true;
        paused = false;
        if (videoListener != null) {
            videoListener.onVideoPlayStart(items.get(current));
        }
        refresh();
        handler.postDelayed(tick, TICK_MS);
    }

    void release() {
        handler.removeCallbacks(tick);
        if (current >= 0 && pageListener != null) {
            pageListener.onPageLeave(items.get(current));
        }
        playing = false;
        released = true;
    }

    private void refresh() {
        if (label == null || current < 0) {
            return;
        }
        long d = items.get(current).videoDuration;
        String state = waitingUnlock ? "未解锁" : String.format(java.util.Locale.ROOT, "%d:%02d / %d:%02d",
                positionMs / 60000, positionMs / 1000 % 60, d / 60000, d / 1000 % 60);
        label.setText(titles.get(current) + "  " + state);
    }
}
