/*
 * Defines what a header or footer must provide so a refresh layout can drive it. It exposes its
 * view, its spinner style and whether it supports horizontal drag. It also receives callbacks as a
 * pull moves through initialization, dragging, release, animation start and finish. Most callbacks
 * are restricted to library and subclass use.
 */
package ui.refresh;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import listener.RefreshInternal;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 刷新组件接口
 */
public interface RefreshComponent extends RefreshInternal {

    /** 获取视图 */
    @NonNull
    View getView();

    /** 获取变换样式 */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /** 是否支持横向拖动 */
    boolean isSupportHorizontalDrag();

    /**
     * Receives one or more colour ints as varargs; how many of them are used is left to the
     * implementation.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * Hands the component the kernel it can call back into, together with its height and its
     * maximum drag height.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** 开始动画回调 */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** 拖动下拉视图高度变化 */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(float percent, int distance, int height);

    /** 松开时视图高度变化 */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** 动画结束回调 */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /** 水平拖动百分比 */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(boolean isDragging, float percent, int offset, int extendLeft, int extendRight);
}
