/*
 * Relays a requested tab to a single observer on the main thread. putValue may be called from any
 * thread; it posts the value, and the observer present when the post runs gets onChanged.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * 底部导航切换：业务页面放入要打开的 tab（模块名或页面地址），首页观察后在主线程切换
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so an observer set or cleared on one thread is seen by the posted task.
     */
    private volatile Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(final String tab) {
        handler.post(() -> {
            // Read when the post runs, not when it was made: a value posted with no observer, or
            // after removeObserver, is dropped rather than kept for later.
            Observer<String> current = observer;
            if (current != null) {
                current.onChanged(tab);
            }
        });
    }

    public void observer(Observer<String> observer) {
        // Replaces any earlier observer; only one receives values.
        this.observer = observer;
    }

    public void removeObserver() {
        this.observer = null;
    }
}
