/*
 * Turns raw touch events on a holder's real view into click and long-press calls on its virtual
 * view. A press that starts on a touchable spot schedules a long-press task after LONG_PRESS_DELAY
 * ms, and moving past the touch slop cancels it. On release a click fires at the down position
 * unless the long press already fired. The inner task shares released, longPressTriggered and the
 * down coordinates with the listener.
 */
package app.touch;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import core.PrivacyController;
import app.virtualview.ViewWrapper;
import app.virtualview.VirtualViewHolder;

public class ClickHelper {

    private static final String TAG = "ClickHelper_TMTEST";

    public static final int LONG_PRESS_DELAY = 500;

    public VirtualViewHolder host;

    /**
     * False while a finger is down; the delayed task checks it, so a task still queued after UP or
     * CANCEL does nothing.
     */
    public boolean released = true;

    /**
     * Set by the long-press task once handled and reset on each DOWN; it stops the following UP
     * from also dispatching a click.
     */
    public boolean longPressTriggered = false;
    public LongPressTask longPressTask;
    public int downX;
    public int downY;

    public int lastX;
    public int lastY;

    public ClickHelper(final VirtualViewHolder host) {
        this(host, null);
    }

    public ClickHelper(final VirtualViewHolder host, final ViewBindListener bindListener) {
        this.host = host;

        longPressTask = new LongPressTask(bindListener);

        final View view = host.getHolderView();// 获取该虚拟view所对应的真实view

        final ViewWrapper virtualView = host.getVirtualView();// 获取该view对应的虚拟view

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consume = false;
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        released = false;
                        longPressTriggered = false;

                        downX = (int) event.getX();
                        downY = (int) event.getY();

                        lastX = downX;
                        lastY = downY;

                        if (virtualView.isTouchable(downX, downY)) {
                            Handler handler = view.getHandler();

                            // Drops any task still queued from an earlier press so only one long
                            // press is pending.
                            handler.removeCallbacks(longPressTask);

                            // Gives the task the holder's current virtual view rather than the one
                            // captured when the listener was made.
                            longPressTask.setVirtualView(host.getVirtualView());

                            longPressTask.setView(view);

                            handler.postDelayed(longPressTask, LONG_PRESS_DELAY);// 启动一个长按的任务

                            virtualView.onTouch(v, event);

                            consume = true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int curX,curY;
                        curX = (int) event.getX();
                        curY = (int) event.getY();

                        // Distance is between consecutive samples, not from the down point; e.g.
                        // (10,10) to (13,14) is 5 px and cancels only if the slop is below 5.
                        double distace = Math.sqrt(Math.pow(curX - lastX,2) + Math.pow(curY - lastY,2));
                        if( distace > PrivacyController.touchSlop){
                            view.removeCallbacks(longPressTask);    // 移动一定距离即移除长按操作
                        }

                        lastX = curX;
                        lastY = curY;

                        // MOVE events are forwarded but leave consume false.
                        virtualView.onTouch(v, event);
                        break;

                    case MotionEvent.ACTION_UP:
                        ViewWrapper targetView = host.getVirtualView();
                        if (targetView != null) {
                            if (!longPressTriggered) {
                                // The click uses the DOWN coordinates, not where the finger
                                // lifted; a true result also plays the click sound.
                                consume = targetView.handleClick(downX, downY, false, host, bindListener);
                                if (consume) {
                                    view.playSoundEffect(SoundEffectConstants.CLICK);
                                }
                            }
                        }

                        virtualView.onTouch(v, event);
                        released = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        virtualView.onTouch(v, event);
                        // Cancel dispatches no click; marking released turns any queued long-press
                        // task into a no-op.
                        released = true;
                        break;
                    default:
                        break;
                }

                return consume;
            }
        });

    }

    public class LongPressTask implements Runnable {
        public ViewBindListener listener;
        public ViewWrapper virtualView;
        public View view;

        public LongPressTask(ViewBindListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Acts only while the press is still held; longPressTriggered is set only when the
            // long-press dispatch is handled and a view is known.
            if (!released && virtualView != null) {
                if (virtualView.handleClick(downX, downY, true, host, listener)) {
                    if (view != null) {
                        longPressTriggered = true;
                        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                }
            }
        }

        public void setVirtualView(ViewWrapper virtualView) {
            this.virtualView = virtualView;
        }

        public void setView(View view) {
            this.view = view;
        }
    }
}
