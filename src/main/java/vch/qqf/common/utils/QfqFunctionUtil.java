/*
 * Suppresses repeated actions by elapsed realtime. It offers per-view click debouncing with a
 * fixed 500 ms gap and keyed throttling with a caller-chosen interval.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击防抖与节流
 */
public final class QfqFunctionUtil {

    /** 两次点击的最小间隔 */
    private static final long CLICK_INTERVAL = 500L;

    /**
     * One map shared across threads and keys, guarded by synchronizing on the map itself; entries
     * are never removed, so each distinct key stays for the life of the process.
     */
    private static final Map<Object, Long> LAST_RUN = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * 给 view 设置点击事件，间隔过短的重复点击被忽略
     */
    public static void setClickEvent(View view, final Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own timestamp starting at 0, so its first click runs unless
            // it comes within 500 ms of boot.
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * 同一个 key 在 interval 毫秒内只执行一次
     */
    public static void throttle(Object key, Runnable action, long interval) {
        if (action == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            // With interval 1000, calls at 0 ms and 1000 ms both run, but one at 999 ms is
            // dropped. The time is stored only when the action will run, and the action runs
            // outside the lock.
            if (last != null && now - last < interval) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        action.run();
    }
}
