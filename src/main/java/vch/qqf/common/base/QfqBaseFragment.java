/*
 * Tracks visibility by combining resume and pause, the hidden state and the user-visible hint, all
 * funnelled into dispatchVisible. The subclass hook fires only when the fragment becomes visible,
 * never when it stops being visible.
 */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * 可见性回调的基础 Fragment：每次变为可见时调用 onFragmentVisible，首次可见时参数为 true
 */
public abstract class QfqBaseFragment extends Fragment {

    private boolean visible;
    /**
     * Set on the first visible dispatch and never reset, so every later show passes false.
     */
    private boolean visibleOnce;

    /**
     * @param firstVisible 是否第一次可见
     */
    public void onFragmentVisible(boolean firstVisible) {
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
        if (isResumed()) {
            // Visible only while the hint is true and the fragment is not hidden.
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    private void dispatchVisible(boolean nowVisible) {
        // Ignores repeats. For example, resume calls onFragmentVisible(true); pause only clears
        // visible; the next resume calls onFragmentVisible(false).
        if (visible == nowVisible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible) {
            boolean first = !visibleOnce;
            visibleOnce = true;
            onFragmentVisible(first);
        }
    }
}
