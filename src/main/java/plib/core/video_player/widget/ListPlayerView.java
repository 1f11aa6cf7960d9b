/*
 * Pages vertically through a list of sources, one page per source, with one shared player whose
 * view moves into whichever page settles on screen. A settled scroll goes to onPageSettled and
 * then playAt, while setCurrent reaches playAt directly. playAt records the page, reattaches the
 * video view, tells the pager listener, and restarts playback with that page's source. With hand
 * pause on, a tap toggles a user pause that lasts until the next page plays.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import app.player.TencentVodPlayer;
import app.player.VideoPlayerListener;
import app.player.ViewHolderListener;

/**
 * A vertical pager of episodes, one page per source, with one Tencent VOD player that moves into
 * the page on screen and plays that page's source. The host's adapter draws the pages (cover,
 * ...); the pager listener hears each page change.
 */
public class ListPlayerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final List<String> sources = new ArrayList<>();
    private TencentVodPlayer player;
    private TXCloudVideoView videoView;
    private VideoPlayerListener playerListener;
    private ViewHolderListener pagerListener;
    /**
     * When false, settling on a page before the current one snaps back instead of playing it.
     */
    private boolean scrollPreviousEnable = true;
    private boolean supportHandPause;
    /**
     * Set only by a tap; resume() keeps a tapped pause, and playAt clears it.
     */
    private boolean handPaused;
    /**
     * -1 until a page plays, so the first settled page, page 0 included, always counts as a
     * change.
     */
    private int currentPosition = -1;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper makes each fling stop on one page, which is fully visible when scrolling
        // goes idle.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        // A single tap becomes performClick on this view, which runs the click listener set below.
        GestureDetector tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                ListPlayerView.this.performClick();
                return false;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                tapDetector.onTouchEvent(e);
                // Returning false leaves every gesture to the RecyclerView, so swiping still
                // pages.
                return false;
            }
        });
        // Ignored until hand pause is enabled and a page has created the player.
        setOnClickListener(v -> {
            if (!supportHandPause || player == null) {
                return;
            }
            if (handPaused) {
                handPaused = false;
                player.resume();
            } else {
                handPaused = true;
                player.pause();
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    public void setSupportHandPause(boolean support) {
        this.supportHandPause = support;
    }

    /**
     * The pages come from the adapter; the player's events go to the listener with the page's holder.
     */
    public void bindAdapter(RecyclerView.Adapter adapter, VideoPlayerListener listener) {
        this.playerListener = listener;
        recyclerView.setAdapter(adapter);
    }

    public void setPagerListener(ViewHolderListener listener) {
        this.pagerListener = listener;
    }

    /**
     * The source each page plays, in page order.
     */
    public void setTitles(List<String> titles) {
        // The titles are copied, so later changes to the caller's list don't affect paging, and
        // null leaves no pages. currentPosition is kept, so settling on the same page number does
        // not replay it.
        sources.clear();
        if (titles != null) {
            sources.addAll(titles);
        }
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** bindAdapter and setTitles under the legacy CDP detail page's names. */
    public void setAdapter(RecyclerView.Adapter adapter, VideoPlayerListener listener) {
        bindAdapter(adapter, listener);
    }

    public void setVideoIds(List<String> videoIds) {
        setTitles(videoIds);
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= sources.size()) {
            return;
        }
        // playAt is posted so it runs after the layout pass has placed the page and its holder can
        // be found.
        layoutManager.scrollToPositionWithOffset(position, 0);
        recyclerView.post(() -> playAt(position));
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void resume() {
        // A page paused by a tap stays paused when the host resumes.
        if (player != null && !handPaused) {
            player.resume();
        }
    }

    public void release() {
        if (player != null) {
            // The next playAt builds a new player and view.
            player.release();
            player = null;
            videoView = null;
        }
    }

    private void onPageSettled(int position) {
        // NO_POSITION means no page is fully visible; the page already playing needs no restart.
        if (position == RecyclerView.NO_POSITION || position == currentPosition) {
            return;
        }
        // For example, on page 3 with back scrolling off, settling on page 2 scrolls back to page
        // 3 and nothing restarts.
        if (!scrollPreviousEnable && position < currentPosition) {
            layoutManager.scrollToPositionWithOffset(currentPosition, 0);
            return;
        }
        playAt(position);
    }

    private void playAt(int position) {
        if (position < 0 || position >= sources.size()) {
            return;
        }
        int previous = currentPosition;
        currentPosition = position;
        handPaused = false;
        // Null when the page is not laid out; playback still starts, but the video view is then
        // left in no page.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // Created once and reused for every later page until release.
        if (player == null) {
            player = new TencentVodPlayer(getContext());
            videoView = player.createPlayerView(getContext());
            player.setPlayerView(videoView);
            player.setLoop(false);
        }
        // Replaced on each page so events carry this page's holder: the holder captured here goes
        // to playerListener, not the one the player passes in.
        player.setListener(new VideoPlayerListener() {
            @Override
            public void onNetStatus(RecyclerView.ViewHolder h, TencentVodPlayer p, android.os.Bundle bundle) {
                if (playerListener != null) {
                    playerListener.onNetStatus(holder, p, bundle);
                }
            }

            @Override
            public void onPlayEvent(RecyclerView.ViewHolder h, TencentVodPlayer p, int event, android.os.Bundle bundle) {
                if (playerListener != null) {
                    playerListener.onPlayEvent(holder, p, event, bundle);
                }
            }
        });
        // A view can have only one parent, so it leaves the previous page first.
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // Index 0 puts the video beneath the page's own views, such as a cover the adapter draws.
        if (holder != null && holder.itemView instanceof ViewGroup) {
            ((ViewGroup) holder.itemView).addView(videoView, 0, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The host hears the page change first: its play events read the page now playing.
        if (pagerListener != null) {
            // The pager listener hears the change before startPlay, with previous as -1 on the
            // first page.
            pagerListener.onItemChanged(holder, position, previous);
        }
        // Ends the previous page's playback before the new source starts.
        player.stop();
        player.startPlay(sources.get(position));
    }
}
