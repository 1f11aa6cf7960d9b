/*
 * Builds a bottom panel for picking an episode, splitting the episode list into sets of 30 with
 * one tab per set and showing the chosen set in a three-column grid. setData must run first: it
 * stores the episodes, updates their enabled flags and builds the tabs. showPlaying then slides
 * the panel up and selects the set holding the current episode. Tapping a tab swaps the grid to
 * that set, while tapping an episode passes its level to the listener and slides the panel out.
 * episodes, visibleEpisodes, selectedSet and titleViews are shared by these steps, and selectSet
 * reads and rewrites all of them.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;

import java.util.ArrayList;
import java.util.List;

import app.data.DramaEpisode;

import app.ellatia.EllatiaMemberManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

//合集选择面板
public class DramaSelectionView extends FrameLayout {
    /**
     * Holds one tab per set of 30, indexed by set number and rebuilt by setData; selectSet indexes
     * into it, so it must exist before showPlaying.
     */
    private TextView[] titleViews;
    /**
     * Holds the caller's list itself, so markWatched changes the enabled flag on the caller's
     * episode objects.
     */
    private List<DramaEpisode> episodes;
    //当前显示的集
    private List<DramaEpisode> visibleEpisodes;
    /**
     * Index of the highlighted tab; selectSet reads the old value to grey that tab before storing
     * the new one.
     */
    private int selectedSet;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<EpisodeViewHolder> adapter;
    private TranslateAnimation slideInAnimation, slideOutAnimation;
    private OnDramaSetChangeListener listener;

    public interface OnDramaSetChangeListener {
        //用户选择了一集
        void onEpisodeSelected(int episodeNum);
    }

    public DramaSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_selection_list, this);
        // Slides from one full height of the view below its place up to its place, over 500 ms.
        slideInAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1,
                TranslateAnimation.RELATIVE_TO_SELF, 0
        );
        slideInAnimation.setDuration(500);
        // Slides down by the view's own height; the listener below hides the view once the slide
        // finishes.
        slideOutAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1
        );
        slideOutAnimation.setDuration(500);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding at the end keeps the panel visible while it slides away.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The cancel view and the title bar both close the panel the same way.
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.view_cancel), this::onCancelClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_title), this::onTitleClicked);
        setupRecyclerView();
        // Being clickable makes the panel consume touches instead of passing them to views
        // underneath.
        setClickable(true);
    }

    private void onCancelClicked() {
        slideOut();
    }

    private void onTitleClicked() {
        slideOut();
    }

    private void slideOut() {
        startAnimation(slideOutAnimation);
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RecyclerView.Adapter<EpisodeViewHolder>() {
            @NonNull
            @Override
            public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new EpisodeViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.view_drama_selection_list_2_drama_set_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
                // Positions beyond the current slice bind nothing.
                if (visibleEpisodes.size() <= position) {
                    return;
                }
                DramaEpisode episode = visibleEpisodes.get(position);
                QfqImageUtil.load(holder.coverView, episode.name, 0
                        , 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4));
                // The label uses the episode's level rather than its grid position; for example,
                // level 31 shows 第31集.
                holder.titleView.setText(String.format("第%d集", episode.level));
                // The block overlay is shown for every episode whose enabled flag is false;
                // markWatched is what sets the flag true.
                holder.blockView.setVisibility(episode.enabled ? GONE : VISIBLE);
                // The click handler is set on every bind because holders are recycled, so each tap
                // reaches the episode currently bound.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onEpisodeClicked(episode));
            }

            private void onEpisodeClicked(DramaEpisode episode) {
                if (listener != null) {
                    // The listener gets the same level number that the tile's label shows.
                    listener.onEpisodeSelected(episode.level);
                }
                slideOutFrom(DramaSelectionView.this);
            }

            @Override
            public int getItemCount() {
                // Reports zero items until the first selectSet creates visibleEpisodes.
                return visibleEpisodes == null ? 0 : visibleEpisodes.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<DramaEpisode> list, List<Integer> watchedEpisodeIndices) {
        episodes = list; // Store the list of all episodes
        selectedSet = 0; // Reset selected set
        if (watchedEpisodeIndices != null && watchedEpisodeIndices.size() > 0) {
            // Each list element's value is used by markWatchedAt as an index into episodes; its
            // position in the list is ignored.
            CollectionUtils.forAllDo(watchedEpisodeIndices, (index, integer) -> markWatchedAt(index, integer));
        }

        // This is a ceiling division: 65 episodes give 2 + 1 = 3 sets, 60 give exactly 2, and an
        // empty list gives none.
        int setCount = (episodes.size() / 30) + (episodes.size() % 30 > 0 ? 1 : 0);
        titleViews = new TextView[setCount];

        LinearLayout llDramaLabelLayout = findViewById(R.id.ll_drama_label_layout);
        // Old tabs are cleared so that calling setData again does not append a second row of tabs.
        llDramaLabelLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < setCount; i++) {
            // An exception while building one tab is swallowed, which leaves that slot of
            // titleViews null; the loop then continues with the next set.
            try {
                View lableView = inflate(getContext(), R.layout.view_drama_selection_list_2_drama_set_title, null);
                titleViews[i] = lableView.findViewById(cn.widget.sdk.R.id.tv_title);
                int end = (i + 1) * 30;
                // Set i covers episodes i*30+1 through min((i+1)*30, size); with 65 episodes, set
                // 2 reads "61-65".
                titleViews[i].setText(String.format("%d-%d", i * 30 + 1, end > episodes.size() ? episodes.size() : end));
                int finalI = i;
                QfqFunctionUtil.setClickEvent(titleViews[i], () -> selectSetIfChanged(finalI));
                llDramaLabelLayout.addView(lableView, params);
            } catch (Exception ignore) {
            }
        }
    }

    private void selectSetIfChanged(int i) {
        // Tapping the tab that is already selected does nothing; switching sets scrolls the grid
        // to the set's first tile.
        if (selectedSet == i) {
            return;
        }
        selectSet(i, 0);
    }

    public void setonChangeDramaSetListener(OnDramaSetChangeListener listener) {
        this.listener = listener;
    }

    private void markWatched(int index) {
        // Only indices from 1 to size-1 change; 0, negative and out-of-range indices are ignored.
        if (index <= 0 || index >= episodes.size()) {
            return;
        }
        episodes.get(index).enabled = true;
    }

    public void markWatchedRange(int start, int end) {
        // Does nothing before setData has supplied episodes.
        if (episodes == null) {
            return;
        }
        // end is exclusive and is clamped to the list size; start is not checked here because
        // markWatched ignores out-of-range values.
        if (end > episodes.size()) {
            end = episodes.size();
        }
        // When the member manager reports a valid cache, the arguments are replaced by the whole
        // list.
        if (EllatiaMemberManager.getInstance().isCacheValid()){
            start = 0;
            end = episodes.size();
        }
        for (int i = start; i < end; i++) {
            markWatched(i);
        }
    }

    public void showPlaying(String dramaTitle, int curIndex) {
        // A null or empty episode list leaves the panel hidden.
        if (CollectionUtils.isEmpty(episodes)) {
            return;
        }
        ((TextView) findViewById(R.id.tv_drama_selection_title)).setText(String.format("合集·《%s》第%d集", dramaTitle, curIndex));
        setVisibility(VISIBLE);
        startAnimation(slideInAnimation);
        // For example, curIndex 31 gives set (31-1)/30 = 1, while 0 or a negative value falls back
        // to set 0.
        selectedSet = curIndex > 0 ? (curIndex - 1) / 30 : 0;
        // The position within the set is curIndex - set*30 - 1: 31 gives 0, 45 gives 14, and 0
        // gives -1.
        selectSet(selectedSet, curIndex - selectedSet * 30 - 1);
    }

    private void selectSet(int selectedSet, int curIndex) {
        // Greys the previous tab using the field before it is overwritten, so titleViews must hold
        // both indices.
        titleViews[this.selectedSet].setTextColor(Color.parseColor("#979797"));
        this.selectedSet = selectedSet;
        titleViews[selectedSet].setTextColor(Color.parseColor("#222222"));
        // The list is created once and then reused, because the adapter reads this same object.
        if (visibleEpisodes == null) {
            visibleEpisodes = new ArrayList<>();
        }
        visibleEpisodes.clear();
        int end = (selectedSet + 1) * 30;
        if (end > episodes.size()) {
            end = episodes.size();
        }
        // Copies the slice from set*30 up to the clamped end, so the last set may hold fewer than
        // 30 episodes.
        visibleEpisodes.addAll(episodes.subList(selectedSet * 30, end));
        adapter.notifyDataSetChanged();
        // A negative position, such as the -1 from showPlaying with curIndex 0, scrolls to the
        // first tile.
        recyclerView.scrollToPosition(curIndex < 0 ? 0 : (curIndex >= end ? end - 1 : curIndex));
    }

    private void markWatchedAt(int index, Integer i) {
        markWatched(i);
    }

    /**
     * Looks up the tile's title, cover and block overlay once per inflated tile so that binds
     * reuse them.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView, blockView;
        private TextView titleView;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
            blockView = itemView.findViewById(R.id.iv_block);
        }
    }

    /**
     * Called by the anonymous adapter to close the panel after an episode is picked.
     */
    public static void slideOutFrom(DramaSelectionView dramaSetSelectView) {
        dramaSetSelectView.slideOut();
    }

    /**
     * Returns the live list, which is null before the first selectSet and is refilled by each
     * selectSet.
     */
    public static List getVisibleEpisodes(DramaSelectionView dramaSetSelectView) {
        return dramaSetSelectView.visibleEpisodes;
    }

    public static OnDramaSetChangeListener getListener(DramaSelectionView dramaSetSelectView) {
        return dramaSetSelectView.listener;
    }
}
