/*
 * Shows a vertical drama list and, only for the DRAMA_CDP source, plays an inline preview in the
 * first fully visible row whose video page is already cached. One MyVideoView is moved between
 * rows' video containers. Scroll callbacks, history loading and cache callbacks all lead to
 * updateVideoPlayback, which records the playing row in playingPosition and its host in
 * videoContainer; stopVideo clears both. Follow changes arrive as DramaEvents, are buffered in
 * pendingBingeStates and are written into matching list items on the next onResume.
 */
package app.drama.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.home2.tab.DramaHomeAdapter;
import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;
import app.ellatia.EllatiaManager;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.video_player.widget.MyVideoView;

import entity.MultiItem;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import event.DramaEvent;

public class AutoPlayDramaActivity extends RankingListBaseActivity {
    private LinearLayoutManager layoutManager;
    private MyVideoView videoView;
    private FrameLayout videoContainer;
    /**
     * Adapter position of the row hosting the player; -1 means nothing is playing, which is the
     * only state in which scroll and cache callbacks may start a row.
     */
    private int playingPosition = -1;
    /**
     * Maps compilationsId to the bingeWatch value from a DramaEvent until onResume applies it; an
     * id has an entry only after an odd number of unapplied events.
     */
    private HashMap<String, Boolean> pendingBingeStates = new HashMap<>();

    /**
     * The enum is stored as a Serializable extra under "source".
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, AutoPlayDramaActivity.class).putExtra("source", sourceType));
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // The guard keeps a repeated initPage from registering twice; onDestroy unregisters.
        if (!EventBusHelper.getInstance().isRegistered(this)) EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDataLoaded(List<AlbumItem> list) {
        for (AlbumItem dramaItem : list) dramaItem.setItemType(-2);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Every row gets 15dp below it, and only the row at adapter position 0 also gets 8dp
        // above.
        int bottom = SizeUtils.dp2px(15);
        int top = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.set(0, position == 0 ? top : 0, 0, bottom);
            }
        });
        // For other sources videoView stays null, which turns playback and the history prefetch
        // into no-ops.
        if (sourceType == SourceTypes.SourceTypeEnum.DRAMA_CDP) initVideoPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(DramaEvent event) {
        // Events are dropped once the activity is finished or destroyed, when the source type does
        // not match, or when there is no drama id to key on.
        if (isFinishedOrDestroyed() || event == null || sourceType == null || !sourceType.match(event.type) ||
                TextUtils.isEmpty(event.compilationsId)) return;
        // A second event for the same drama cancels the pending state
        if (pendingBingeStates.containsKey(event.compilationsId)) {
            pendingBingeStates.remove(event.compilationsId);
        } else {
            pendingBingeStates.put(event.compilationsId, event.bingeWatch);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        if (layoutManager == null) layoutManager = new LinearLayoutManager(weakActivityRef.get());
        return layoutManager;
    }

    @Override
    public void initAdapter() {
        adapter = new DramaHomeAdapter();
    }

    @Override
    public void onHistoryLoaded(List<AlbumItem> list) {
        super.onHistoryLoaded(list);
        // Each history item's first page is fetched and cached; a callback with a non-empty url
        // retries playback, which does nothing while a row is already playing.
        if (videoView != null) {
            for (AlbumItem dramaItem : list)
                EllatiaManager.getInstance().fetchAndCacheDrama(dramaItem.compilationsId, 0, url -> onEllatiaReady(url));
        }
    }

    private void onEllatiaReady(String url) {
        String pageUrl = url;
        if (!TextUtils.isEmpty(pageUrl)) updateVideoPlayback(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending states are applied only when there are list items to match; ids not found in the
        // list stay queued.
        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData())) {
            if (pendingBingeStates.size() > 0) {
                CollectionUtils.forAllDo(adapter.getData(), (index, object) -> refreshBingeState(index, object));
            }
        }
        if (videoView != null) videoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) videoView.pause();
    }

    @Override
    public void onDestroy() {
        // The player is released here because automatic destruction on detach is turned off.
        if (EventBusHelper.getInstance().isRegistered(this)) EventBusHelper.getInstance().unregister(this);
        if (videoView != null) videoView.release();
        super.onDestroy();
    }

    private void refreshBingeState(int index, MultiItem object) {
        if (object.getItemType() == 0 || object.getItemType() == -2) {
            syncBingeState((AlbumItem) object, index);
        }
    }

    /**
     * Each pending entry is consumed once: the item takes the stored value, the row is rebound and
     * the key is removed.
     */
    private void syncBingeState(AlbumItem dramaItem, int position) {
        String key = dramaItem.compilationsId;
        if (pendingBingeStates.containsKey(key)) {
            dramaItem.isBingeWatch = pendingBingeStates.get(key);
            adapter.notifyItemChanged(position);
            pendingBingeStates.remove(key);
        }
    }

    private void initVideoPlayer() {
        videoView = new MyVideoView(weakActivityRef.get());
        // Off because the same player is removed from one row's container and added to another's
        // as rows scroll.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.initPlayer();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Once scrolling settles, playback is re-checked even while a row plays, so a
                    // partly clipped row is stopped and replaced.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        updateVideoPlayback(false);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with playingPosition 2 and rows 4 to 7 visible, the player is stopped
                // and detached.
                if (playingPosition != -1 && videoContainer != null) {
                    if (playingPosition < layoutManager.findFirstVisibleItemPosition() ||
                            playingPosition > layoutManager.findLastVisibleItemPosition()) {
                        stopVideo();
                    }
                }
                updateVideoPlayback(true);
            }
        });
    }

    // Plays the first fully visible item whose source is already cached
    private synchronized void updateVideoPlayback(boolean scrolling) {
        if (videoView == null || CollectionUtils.isEmpty(adapter.getData())) return;
        // Scroll and cache callbacks never interrupt a playing row; only the idle-state call with
        // scrolling false re-checks it.
        if (scrolling && playingPosition >= 0) return;

        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) return;
        int last = layoutManager.findLastVisibleItemPosition();

        boolean needsRefresh = true;
        // A visible playing row keeps playing if its container is fully shown and still holds a
        // child; if it is clipped, it is stopped and the search below runs.
        if (playingPosition >= first && playingPosition <= last && videoContainer != null) {
            if (!isContainerFullyVisible()) {
                stopVideo();
                needsRefresh = true;
            } else if (videoContainer.getChildCount() > 0) {
                needsRefresh = false;
            }
        }

        if (needsRefresh) {
            for (int i = first; i <= last; i++) {
                BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                // videoContainer is reassigned for each candidate, so a loop that finds nothing
                // leaves it at the last row examined, or null.
                videoContainer = holder == null ? null : holder.findView(R.id.fl_video_container);
                if (videoContainer == null || !isContainerFullyVisible()) continue;
                if (i >= adapter.getData().size()) continue;
                AlbumItem dramaItem = (AlbumItem) adapter.getData().get(i);
                // A row starts only if its first page url is already cached; otherwise the next
                // visible row is tried.
                if (playingPosition != i) {
                    String url = EllatiaManager.getInstance().getCachedPage(dramaItem.compilationsId, 0);
                    if (!TextUtils.isEmpty(url)) {
                        playingPosition = i;
                        videoContainer.addView(videoView);
                        videoView.setSource(url);
                        // A player started while the activity is paused is paused at once.
                        if (paused) videoView.pause();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Example: a 300px-high container showing only its top 200px gives bottom 200, so it counts as
     * not fully visible. Needs a non-null videoContainer.
     */
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        videoContainer.getLocalVisibleRect(rect);
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * Resetting playingPosition lets later scroll and cache callbacks pick a new row.
     */
    private void stopVideo() {
        playingPosition = -1;
        if (videoView != null) videoView.stop();
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            videoContainer = null;
        }
    }
}
