/*
 * Describes the scrollable content wrapped by a refresh layout: whether it can refresh, which view
 * scrolls, how the spinner offset moves it, and how it receives touch events, a listener and a
 * scroll-boundary flag.
 */
package ui.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import listener.ClientInfo;

public interface RefreshContent {

    /** 是否可以下拉刷新 */
    boolean canRefresh();

    @NonNull
    View getScrollableView();

    /**
     * 布置刷新视图
     *
     */
    void setupComponent(RefreshKernel kernel, View fixedHeader, View fixedFooter);

    /**
     * 移动视图位置
     */
    void moveSpinner(int spinner, int duration, int scale);

    boolean isScrollableContent();

    @NonNull
    View getView();

    void setupRefreshListener(ClientInfo listener);

    /**
     * 设置滚动边界
     */
    void setScrollBoundary(boolean boundary);

    void onTouchEvent(MotionEvent event);

    ValueAnimator.AnimatorUpdateListener createSpinnerUpdateListener(int duration);

}
