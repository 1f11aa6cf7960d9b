/*
 * Builds or reuses the loading view that AdTaskManager asks for, then applies the given status
 * code to it. A passed-in view is reused only when it already is a GlobalLoadingStatusView;
 * otherwise a new one is created with the task's context and runnable.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import task.AdTaskManager;

public class LoadingViewProvider implements AdTaskManager.ViewFactory {
	/*********************************************
	 * Purpose:
	 *    创建和设置GlobalLoadingStatusView实例的状态，用于展示加载中视图。
	 *********************************************
	 */

	@Override
	public View getView(AdTaskManager.AdTimer task, View convertView, int code) {
		GlobalLoadingStatusView view = null;
		if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
			view = (GlobalLoadingStatusView) convertView;
		}
		if (view == null) {
			view = new GlobalLoadingStatusView(task.getContext(), task.getTask());
		}
		view.setStatus(code);
		return view;
	}

	public class GlobalLoadingStatusView extends LinearLayout {

		public GlobalLoadingStatusView(Context context, Runnable runnable) {
			super(context);
			setOrientation(LinearLayout.VERTICAL);
			setGravity(Gravity.CENTER_HORIZONTAL);
			// The layout is inflated straight into this LinearLayout, so its children stack
			// vertically and are centred horizontally.
			LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);
		}

		public void setStatus(int status) {
			// Only status 2 changes anything, by hiding the view. Other codes leave visibility as
			// it was, so a hidden view that is reused stays hidden.
			if (status == 2) {
				setVisibility(View.GONE);
			}
		}
	}
}
