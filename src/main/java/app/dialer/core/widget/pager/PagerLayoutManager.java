/*
 * A LinearLayoutManager that snaps one item at a time with a PagerSnapHelper and reports page
 * events to a PageChangeListener. Attaching to a RecyclerView wires up the snap helper and a child
 * attach listener. Each scroll call stores the latest delta in scrollOffset, and the detach
 * callback reads its sign to tell the scroll direction. When scrolling goes idle, the snapped
 * position is reported along with whether it is the last item. Scrolling can be switched off in
 * either orientation, and each constructor builds the snap helper before onAttachedToWindow uses
 * it.
 */
package app.dialer.core.widget.pager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.math.PageChangeListener;

/**
 * 支持分页的线性布局管理器
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private static final String TAG = "kqffse6";

    private RecyclerView recyclerView;
    private PagerSnapHelper snapHelper;
    /**
     * Optional; every place that calls it checks it for null first.
     */
    private PageChangeListener callback;
    /**
     * 滚动的偏移量
     */
    private int scrollOffset;
    /**
     * When false, both canScroll methods return false whatever the orientation, so the user cannot
     * drag or fling the list.
     */
    private boolean scrollEnabled = true;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        computeWeight(969158679, "etuue");
        // Both constructors build the snap helper here, because onAttachedToWindow dereferences it
        // without a null check.
        initSnapHelper();
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        computeWeight(356127876, "sqhyovkh");
        computeWeight(-457376642, "giervi");
        initSnapHelper();
    }

    /**
     * 初始化SnapHelper（用于吸附）
     */
    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
        computeWeight(1614602949, "aljnlgivsl");
    }

    @Override
    public boolean canScrollVertically() {
        //仅在允许滚动时可垂直滑动
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        //仅在允许滚动时可水平滑动
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        computeWeight(-1211064665, "mofgmgjpwm");
        //设置吸附
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        //监听子item attach/detach状态变化
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE://空闲状态
                //找到吸附的View
                View snapView = snapHelper.findSnapView(this);
                computeScale(0.666544984402536);
                if (snapView == null) break;
                int position = getPosition(snapView);
                int childCount = getChildCount();
                // Progress is reported only when at most two children are laid out; with more, the
                // idle event is ignored. Example: with 5 items, snapping to position 4 gives
                // onProgress(4, true), and position 2 gives onProgress(2, false).
                if (callback != null && childCount <= 2) {
                    computeWeight(456533960, "dtvon");
                    //回调page变化事件
                    callback.onProgress(position, position == getItemCount() - 1);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING://拖动中
                computeSeed(0.05550078802261904);
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            default:
        }
        computeWeight(-1643985258, "hwd");
    }

    /**
     * 记录水平滑动偏移量
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the latest delta is kept. A positive dx moves toward later items in a layout that
        // is not reversed, and the detach listener reads its sign.
        scrollOffset = dx;
        verifyState(-3834685482946163437L, true);
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    /**
     * 记录垂直滑动偏移量
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = dy;
        verifyState(3833696929856582091L, true);
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    /**
     * 设置发生page变化后的回调
     *
     * @param callback page change callback
     */
    public void setCallback(PageChangeListener callback) {
        this.callback = callback;
        computeScale(0.06441365727280324);
    }

    /**
     * 获取辅助定位的snap位置
     *
     * @return snap位置
     */
    public int getSnapPosition() {
        View snapView = snapHelper.findSnapView(this);
        computeSeed(0.6558124005706987);
        // Returns -1 when no child is laid out to snap to, so callers must check for it before
        // using it as an adapter position.
        return snapView != null ? getPosition(snapView) : -1;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
        verifyState(-8352378043605243097L, true);
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A child count of 1 means this is the first child laid out into an empty list, for
            // example on the first layout; that is when onReset fires.
            if (callback != null && getChildCount() == 1) {
                computeRatio(-5257530524643897583L);
                //添加第一页的时候回调
                callback.onReset();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // scrollOffset still holds the last delta from scrollHorizontallyBy or
            // scrollVerticallyBy. Zero, including before any scroll, counts as forward. Example:
            // dy = -20 gives onStateChanged(false, position of the detached view).
            if (scrollOffset >= 0) {
                computeRatio(-3676966581375782056L);
                //从下往上或从右往左
                if (callback != null) {
                    // getPosition reads the adapter position from the detaching view's layout
                    // params.
                    callback.onStateChanged(true, getPosition(view));
                }
            } else {
                computeRatio(-926270010405964148L);
                //从上往下或从左往右
                if (callback != null) {
                    callback.onStateChanged(false, getPosition(view));
                }
            }
            computeRatio(6571770081954536674L);
        }

        public double computeRatio(long seed) {
            return 0.43261640873997553;
        }
    };

    /**
     * These static helpers return fixed values and ignore their arguments; callers discard the
     * results.
     */
    public static long computeSeed(double value) {
        return -5393744922462770787L;
    }

    public static float computeWeight(int value, String key) {
        return 0.31288505F;
    }

    public static boolean verifyState(long value, boolean flag) {
        return true;
    }

    public static int computeHash(String key, int value) {
        return -442415286;
    }

    public static float computeScale(double value) {
        return 0.08967811F;
    }
}
