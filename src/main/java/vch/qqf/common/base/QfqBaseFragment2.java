/*
 * Base fragment that inflates getContentLayoutId into contentView and then calls the one-argument
 * onCreateView hook for the subclass to set up views. Resume, pause, hidden state and the
 * user-visible hint all feed dispatchVisible, which calls onFragmentVisible on every change in
 * either direction. The destroyed flag, set in onDestroyView, lets later code check
 * isFragmentDestory before touching views.
 */
package vch.qqf.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 基础 Fragment：由 getContentLayoutId 生成页面，onCreateView(Bundle) 中初始化，
 * 可见性变化时回调 onFragmentVisible
 */
public abstract class QfqBaseFragment2 extends Fragment {

    /** 页面根视图 */
    protected View contentView;
    /**
     * Last state reported to onFragmentVisible, starting false.
     */
    private boolean visible;
    private boolean destroyed;

    @LayoutRes
    public abstract int getContentLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attaching so the view is returned unattached.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Cleared because the same fragment can create its view again after onDestroyView.
        destroyed = false;
        // Runs after contentView is assigned, so findViewById already works inside the hook.
        onCreateView(savedInstanceState);
        return contentView;
    }

    /**
     * 页面已生成，在此初始化视图
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Searches only inside contentView and returns null before it exists. The cast is
        // unchecked, so asking for the wrong view type fails at the caller with a
        // ClassCastException.
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /**
     * @param isVisible 当前是否可见
     */
    public void onFragmentVisible(boolean isVisible) {
    }

    /**
     * 调试日志，以页面类名为标签
     */
    public void log(String message) {
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    public boolean isFragmentDestory() {
        // True after onDestroyView, when there is no host activity, or while that activity is
        // finishing.
        return destroyed || getActivity() == null || getActivity().isFinishing();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes are ignored while hidden, so a hidden fragment is not reported visible.
        if (isResumed() && !isHidden()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        // Set before super so code that runs during teardown already sees it.
        destroyed = true;
        super.onDestroyView();
    }

    private void dispatchVisible(boolean nowVisible) {
        if (visible == nowVisible) {
            return;
        }
        visible = nowVisible;
        // Unlike QfqBaseFragment, this reports becoming invisible as well, passing the new state.
        onFragmentVisible(nowVisible);
    }
}
