/*
 * Declares the public API of a pull-to-refresh container. It covers finishing or auto-starting
 * refresh and load-more, switching behaviours on or off, tuning drag rates, heights and rebound
 * animation, and attaching a header, footer, content and listeners. Nearly every setter returns
 * the layout itself, so configuration can be chained in one expression. The header and footer
 * getters are nullable, while getState and getLayout are annotated as never null.
 */
package ui.refresh;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import listener.ClientInfo;
import app.util.LocalStore;
import listener.RefreshKernelListener;
import listener.RefreshLayoutListener;
import listener.RefreshListener;

/**
 * 刷新布局核心部件
 */
public interface RefreshLayout {

    /** 完成下拉刷新 */
    RefreshLayout finishRefresh();
    /** 完成下拉刷新 */
    RefreshLayout finishRefresh(boolean success);

    /** 完成下拉刷新 */
    RefreshLayout finishRefresh(int delayed);
    /** 完成下拉刷新 */
    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);

    /** 是否正在刷新 */
    boolean isRefreshing();

    /** 完成上拉加载 */
    RefreshLayout finishLoadMore();
    /** 完成上拉加载 */
    RefreshLayout finishLoadMore(int delayed);
    /** 完成上拉加载 */
    RefreshLayout finishLoadMore(boolean success);
    /** 完成上拉加载 */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    RefreshLayout finishRefreshWithNoMoreData();

    /** 是否正在加载 */
    boolean isLoading();

    RefreshLayout finishRefreshImmediately();

    RefreshLayout finishLoadMoreWithNoMoreData();

    /** 主动开始刷新 */
    boolean autoRefresh();

    /**
     * Like the other auto-start calls, this returns a boolean rather than the layout, so it ends a
     * chain.
     */
    boolean autoRefreshAnimationOnly();

    /** 主动开始上拉加载 */
    boolean autoLoadMore();

    boolean autoLoadMoreAnimationOnly();

    boolean autoLoadMore(int delayed);

    /**
     * The full form takes a start delay, an animation duration, a drag rate and an animation-only
     * flag. The shorter auto-load calls take subsets of these.
     */
    boolean autoLoadMore(int delayed, int duration, float dragRate, boolean animationOnly);

    boolean autoRefresh(int delayed);

    /**
     * Refresh counterpart of the four-argument auto-load call, with the same parameter order.
     */
    boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setDisableContentWhenRefresh(boolean disabled);

    RefreshLayout setDisableContentWhenLoading(boolean disabled);

    RefreshLayout setDragRate(float rate);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator);

    RefreshLayout setHeaderHeight(int headerHeight);

    RefreshLayout setFooterHeight(int footerHeight);

    RefreshLayout setHeaderInsetStart(int dp);

    RefreshLayout setFooterInsetStart(int dp);

    /**
     * The annotation limits the maximum header drag rate to 1.0 through 10.0 inclusive. For
     * example, 2.5 is within the declared range and 0.5 is not.
     */
    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1.0, to = 10.0) float rate);

    RefreshLayout setFooterMaxDragRate(@FloatRange(from = 1.0, to = 10.0) float rate);

    /**
     * Trigger rates are declared as fractions from 0.0 to 1.0, unlike the maximum drag rates,
     * which start at 1.0.
     */
    RefreshLayout setHeaderTriggerRate(@FloatRange(from = 0.0, to = 1.0) float rate);

    RefreshLayout setFooterTriggerRate(@FloatRange(from = 0.0, to = 1.0) float rate);

    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnablePureScrollMode(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableAutoFooterAction(boolean enabled);

    RefreshLayout setEnableNoMoreDataFollow(boolean enabled);

    RefreshLayout setScrollableView(@IdRes int viewId);

    RefreshLayout setFixedHeaderView(@IdRes int viewId);

    RefreshLayout setFixedFooterView(@IdRes int viewId);

    RefreshLayout setNestedScrolling(boolean enabled);

    RefreshLayout setRelatedLayout(RefreshLayoutListener layout);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    /**
     * This overload passes a width and a height along with the footer itself.
     */
    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer, int paintWidth, int paintHeight);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header, int paintWidth, int paintHeight);

    RefreshLayout setRefreshContent(@NonNull View content);

    RefreshLayout setRefreshContent(@NonNull View content, int paintWidth, int paintHeight);

    RefreshLayout setVideoUploadListener(ClientInfo layout);

    RefreshLayout setLoadMoreFailureListener(LocalStore layout);

    RefreshLayout setRefreshCompleteListener(RefreshListener listener);

    RefreshLayout setPullFooterTriggerRate(float rate);

    /**
     * May return null, so callers must check it before using the footer. The header getter below
     * is nullable too.
     */
    @Nullable
    RefreshFooter getRefreshFooter();

    @Nullable
    RefreshHeader getRefreshHeader();

    /**
     * Annotated as non-null, so the current state can be read without a null check.
     */
    @NonNull
    RefreshState getState();

    @NonNull
    ViewGroup getLayout();

    /**
     * Accepts colours as colour-int varargs, whereas the next method takes colour resource ids.
     */
    RefreshLayout setPrimaryColors(@ColorInt int... colors);

    RefreshLayout setPrimaryColorId(@ColorRes int... colorId);

    RefreshLayout resetNoMoreData();

    /**
     * Unlike the maximum drag rate setters, this rate carries no range annotation.
     */
    RefreshLayout setHeaderMinDragRate(float rate);

    RefreshLayout setRefreshKernel(RefreshKernelListener kernel);

    RefreshLayout setScrollView(@IdRes int scrollViewId);

    /**
     * 设置上拉加载的 Footer 的高度比例
     */
    RefreshLayout setFooterHeightPercent(@FloatRange(from = 0, to = 1) float footerHeightPercent);

    RefreshLayout setEnableNoMoreData(boolean paramBoolean);

    /**
     * Takes a float distance with no declared range or unit.
     */
    RefreshLayout setAutoLoadDistance(float autoLoadDistance);

}
