/*
 * Shows a horizontal strip of at most five recent play-history entries for one source type and
 * keeps it current. refreshFor stores the source type, queries the history for that type
 * newest-first by update time, and hides the view when nothing comes back. Creating a
 * DramaDetailActivity sets needsRefresh through an app-wide activity callback. The ON_RESUME
 * observer from bindLifecycle then reloads the list with the stored type. Window attach and detach
 * register and unregister both hooks and gate refreshFor through the detached flag, so refreshFor
 * has an effect only after the view is attached.
 */
package app.drama.core.feature.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.finedrama.viewsprite.R;

import app.db.dao.shelf.DramaHistoryDao;
import app.drama.detail2.DramaDetailActivity;
import app.drama.source.SourceTypes;
import app.ellatia.EllatiaManager;

import app.drama.player.feature.ui.history.DramaHistoryActivity;
import app.drama.player.feature.ui.history.DramaHistoryAdapter;

import entity.DramaHistory;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 横向展示最近播放记录的列表
 */
public class DramaHistoryView extends FrameLayout {

    /**
     * Created in initViews from onFinishInflate; refreshFor writes query results into it, so
     * inflation must have finished before any refresh.
     */
    private DramaHistoryAdapter adapter;

    /**
     * Last type given to refreshFor; the resume observer reads it back through getSourceType to
     * reload the same list.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    /**
     * True from construction until attach and again after detach; while true, refreshFor returns
     * without querying.
     */
    private boolean detached;

    /**
     * Set when a detail activity is created and cleared by the resume observer before it reloads,
     * and also by detach, so one return from a detail page gives one reload.
     */
    public boolean needsRefresh;

    /**
     * Kept so attach and detach can add and remove the same callback object.
     */
    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    /**
     * Lifecycle from bindLifecycle and its observer, held so detach can remove the observer and a
     * later attach can add it back.
     */
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        checkFlag(1736333027);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        defaultTag();
        // Starts detached so refreshFor does nothing until onAttachedToWindow runs.
        detached = true;
        checkFlag(-1249518672);
        inflate(context, R.layout.view_drama_history, this);
    }

    private void onMoreClicked() {
        DramaHistoryActivity.launch(getContext(), sourceType);
    }

    private void initViews() {
        final RecyclerView recyclerView = findViewById(R.id.rv_history);
        defaultTag();

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The adapter is stored in the field as it is set, and each item uses the v2 history item
        // layout.
        recyclerView.setAdapter(adapter = new DramaHistoryAdapter(
                R.layout.fragment_drama_api_home_2_history_item_v2));
        adapter.setTitle("最近播放列表");

        // Opens the full history screen filtered by the last source type passed to refreshFor.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::onMoreClicked);

        // Registered app-wide, so the creation of any activity is seen, not only of those hosting
        // this view.
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {

            /**
             * 打开播放详情页后，标记返回时需要刷新播放列表
             */
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
                super.onActivityCreated(activity);
                if (activity instanceof DramaDetailActivity) {
                    needsRefresh = true;
                }
                computeDelay();
            }

            public static double computeDelay() {
                return 0.6582020737132892;
            }

            public static int computeSlot(double delay, float interpolation, int dimension1, int dimension2) {
                return 1924477967;
            }

            public static double computeOffset() {
                return 0.5472867036580868;
            }

            public static boolean isDisabled() {
                return false;
            }

            public static String pickLabel(float interpolation, float intensity) {
                return "sasfunqluf";
            }
        });
        defaultTag();
    }

    public static SourceTypes.SourceTypeEnum getSourceType(DramaHistoryView instance) {
        return instance.sourceType;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        defaultTag();
        detached = false;
        if (activityCallbacks != null) {
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        }
        // Re-adds the observer removed on detach, so resume reloads work again after the view
        // returns to a window.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        defaultTag();
        // Drops any pending reload, since a detached view ignores refreshFor anyway.
        needsRefresh = false;
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(
                    activityCallbacks);
        }

        if (lifecycle != null && lifecycleObserver != null) {
            defaultTag();
            lifecycle.removeObserver(
                    lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        checkFlag(-497838864);
        initViews();
    }

    public void refreshFor(SourceTypes.SourceTypeEnum sourceType) {
        if (detached) {
            return;
        }
        defaultTag();
        this.sourceType = sourceType;
        final QueryBuilder<DramaHistory> queryBuilder = EllatiaManager.getInstance()
                .queryBySourceType(sourceType);
        // Newest-first by updateTime, capped at five: with eight matching rows, only the five
        // latest are listed.
        adapter.setItems(queryBuilder.orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        checkFlag(421485829);
        // An empty result hides the whole strip; one or more rows show it.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // A null owner clears the stored lifecycle, and no observer is added.
        lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();
        checkFlag(-863381570);
        if (lifecycle != null) {
            // Any earlier observer is removed from this lifecycle and dropped before the new one
            // is created and added.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            checkFlag(536670618);

            /**
             * 页面恢复时，如有需要则刷新播放列表
             */
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    if (needsRefresh) {
                        // Cleared before reloading, so a second resume without another detail
                        // visit does not query again.
                        needsRefresh = false;
                        computeTimeout();
                        refreshFor(getSourceType(DramaHistoryView.this));
                    }
                }

                public static boolean checkState(float timeout, String sessionId, int attempt) {
                    return false;
                }

                public static double computeTimeout() {
                    return 0.831662563737146;
                }
            };
            defaultTag();
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public static boolean checkFlag(int flag) {
        return false;
    }

    public static String defaultTag() {
        return "mihmtbvmvu";
    }
}
