/*
 * Shows a seconds counter in the top-right corner of an activity's window while a rewarded video
 * plays. start adds the TextView once and zeroes the count, a self-reposting main-thread Runnable
 * adds one per second while running is true, pause and resume switch that flag and the posted
 * callback, and stop removes the view.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 激励视频播放时盖在页面上的提示：显示已观看的秒数，随视频开始、暂停、继续、结束。
 */
public class OverlayController {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tipView;
    private int seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            seconds++;
            update();
            // Each run posts itself again, so after three seconds of running the text reads 3;
            // only pause's removeCallbacks breaks the chain.
            handler.postDelayed(this, 1000);
        }
    };

    public OverlayController(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (activity == null || activity.isFinishing()) return;
        if (tipView == null) {
            tipView = new TextView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, params);
        }
        seconds = 0;
        update();
        resume();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        // The running check keeps a second resume from posting a second tick, which would count
        // twice per second; without a view (before start or after stop) nothing is scheduled.
        if (running || tipView == null) return;
        running = true;
        handler.postDelayed(tick, 1000);
    }

    public void reset() {
        pause();
        seconds = 0;
        update();
    }

    public void stop() {
        pause();
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    private void update() {
        if (tipView != null) tipView.setText(String.valueOf(seconds));
    }
}
