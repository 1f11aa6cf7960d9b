/*
 * Gives headers, footers and content a handle back into the refresh layout. Through it they can
 * read the layout and its content, set the state, request header open, status or finish changes,
 * and create or drive spinner animations. Each call that changes something returns the kernel, so
 * calls can be chained.
 */
package ui.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新核心接口
 */

public interface RefreshKernel {

	/** 获取刷新布局实例 */
	@NonNull
	RefreshLayout getRefreshLayout();

	/** 获取刷新内容 */
	@NonNull
	RefreshContent getRefreshContent();

	/** 设置刷新状态 */
	RefreshKernel setViewState(@NonNull RefreshState state);

	RefreshKernel requestHeaderOpen(@NonNull RefreshComponent refreshComponent, int nums);

	RefreshKernel requestHeaderStatus(@NonNull RefreshComponent refreshComponent, boolean isCheck);
	RefreshKernel requestHeaderFinish(@NonNull RefreshComponent refreshComponent, boolean isCheck);

	RefreshKernel setFooterNoMoreData(boolean noMoreData);

	RefreshKernel resetStatus();

	/** 新建一个动画 */
	ValueAnimator createSpinnerAnimator(int paramInt);

	RefreshKernel finishSpinner(int spinner, boolean success);

	RefreshKernel animateSpinner(int spinner);

	RefreshKernel setHeaderScale(float scale);

	RefreshKernel notifyComponentChange(@NonNull RefreshComponent refreshComponent);

}
