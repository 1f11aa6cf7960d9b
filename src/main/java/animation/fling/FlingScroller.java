/*
 * Runs a fling on the main thread by posting a message every 16 ms and passing a value to
 * FlingListener. The value first falls from distance toward zero along a constant-acceleration
 * curve, then runs past zero through the nodes in values until the last one. State sits in fields,
 * so a new startFling removes the previous pending message and that earlier listener gets no
 * onFinish.
 */
package animation.fling;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class FlingScroller {
    private static float[] zeroPair = new float[]{ 0, 0 };
    private float velocity, offset;
    private float acceleration;

    private float deceleration;
    private float[] values;
    private int stage;
    private Handler handler;

    public void startFling( final float initialSpeed, final float speedChange, final float distance, final FlingListener listener, final float[] vals ){
        // A non-null vals needs at least two entries, since stage starts at 1 and reads values[0]
        // and values[1].
        values = vals != null ? vals.clone() : zeroPair;

        stage = 1;
        offset = 0;
        velocity = 0;
        acceleration = 0.036f;
        deceleration = 0.0006f;

        final long startTime = SystemClock.uptimeMillis();

        if (handler != null) handler.removeMessages(0);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final float t = (SystemClock.uptimeMillis() - startTime) / 1000f;// 秒

                // Share of distance still left: distance 100, initialSpeed 50, speedChange 0 gives
                // 0.5 at t = 1 s, 0 at t = 2 s, and negative after that.
                float progress = (distance - (initialSpeed * t + speedChange * t * t / 2f)) / distance;
                if (progress < 0) {
                    // 减速中
                    velocity -= acceleration;
                    // The step shrinks by 0.0006 per tick to a floor of 0.01, so velocity runs
                    // -0.036, -0.0714 and onward, growing more slowly each tick.
                    acceleration -= deceleration;
                    if (acceleration < 0.01f) acceleration = 0.01f;
                    progress = velocity;
                }

                if (progress > 0) {
                    sendEmptyMessageDelayed(0, 16);
                } else {
                    if (values[stage] >= values[stage - 1]) {
                        // With values {0, 0.2} this yields 0.036, 0.0714 and onward until clamped
                        // at 0.2; stage then equals the length, no message is posted and onFinish
                        // follows.
                        progress = values[stage - 1] - progress - offset;
                        if (progress >= values[stage]) {
                            // 到达当前节点
                            progress = values[stage];
                            offset += (Math.abs(values[stage]) + Math.abs(values[stage - 1]));// 增加偏移量
                            stage++;
                        }

                        if (stage < values.length) {
                            sendEmptyMessageDelayed(0, 16);
                        }
                    } else {
                        progress = values[stage - 1] + progress + offset;
                        if (progress <= values[stage]) {
                            // 到达当前节点
                            progress = values[stage];
                            offset += (Math.abs(values[stage]) + Math.abs(values[stage - 1]));// 增加偏移量
                            stage++;
                        }

                        if (stage < values.length) {
                            sendEmptyMessageDelayed(0, 16);
                        }
                    }
                }

                listener.onUpdate(distance * progress);

                if (!hasMessages(0)) {
                    listener.onFinish();
                }
            }
        };
        handler.sendEmptyMessageDelayed(0, 16);
    }

    public interface FlingListener {
        void onUpdate( final float value );

        void onFinish();
    }
}
