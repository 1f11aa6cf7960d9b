/*
 * Draggable floating view. ACTION_DOWN stops any running snap animation, records the touch origin
 * and time, and recomputes drag bounds from the parent's size. ACTION_MOVE moves the view by the
 * finger's delta, clamped into those bounds. ACTION_UP animates the view horizontally to the
 * nearer side edge and reports a click when the touch was short and nearly still. The animator
 * field is shared between touches and the snap animation; cancelAnimator clears it either on a new
 * touch or when the animation ends.
 */
package app.lib.base.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AppResources;

public class FloatWindowView extends FrameLayout {
    private float lastRawX;
    private float lastRawY;
    private float downRawX;
    private float downRawY;
    private long downTime;
    /**
     * Touches released within this many milliseconds of ACTION_DOWN can count as clicks.
     */
    private final long clickTimeout = 500; // 点击超时时间(ms)
    
    /**
     * Largest X and Y positions that keep the view inside its parent. They are recomputed on each
     * ACTION_DOWN and stay 0 until the first one.
     */
    private int maxX;  // 最大X坐标
    private int maxY;  // 最大Y坐标
    
    private View.OnClickListener clickListener;
    /**
     * Kept in a field so a new touch can stop a snap animation mid-way.
     */
    private ValueAnimator animator;  // 吸附动画

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout as children of this FrameLayout.
        FrameLayout.inflate(context, AppResources.layout.layout_float_window, this);
    }

    // 停止动画
    private void cancelAnimator() {
        // Listeners are removed before cancel. cancel triggers onAnimationEnd, which would
        // otherwise call stopAnimator and re-enter this method.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
    
    // 更新位置
    private void updatePosition(float startX, ValueAnimator animation) {
        // The animated value is an offset from startX, not an absolute position.
        float value = (float) animation.getAnimatedValue();
        setX(startX + value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 用户开始触摸时,停止动画
                cancelAnimator();
                
                // 记录手指按下时的位置(屏幕坐标)
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                // 记录按下时的位置和时间,用于判断点击
                downRawX = lastRawX;
                downRawY = lastRawY;
                // Together with downRawX/downRawY, this is compared at ACTION_UP to tell a tap
                // from a drag.
                downTime = System.currentTimeMillis();
                
                // 每次触摸开始时更新最大边界
                updateBounds();
                break;

            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used so the deltas are unaffected by the view's own
                // movement under the finger.
                onDrag(event);
                break;

            case MotionEvent.ACTION_UP:
                // 在手指抬起时，启动动画
                snapToEdge();
                
                // 判断是否是点击事件
                long timeCost = System.currentTimeMillis() - downTime;
                // Example: released after 400 ms with the finger 15 px from its start on each axis
                // gives a click; after 600 ms, or 25 px away on either axis, it gives none.
                if (timeCost <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    // 计算移动距离
                    float dx = upX - downRawX;
                    float dy = upY - downRawY;
                    // 如果移动距离很小且时间很短,认为是点击事件
                    if (Math.abs(dx) <= 20 && Math.abs(dy) <= 20) {
                        if (clickListener != null) {
                            // Fires this listener, not one set through setOnClickListener.
                            // onTouchEvent is overridden without calling super, so the standard
                            // click handling never runs.
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Consuming every event, including ACTION_DOWN, keeps MOVE and UP events coming to this
        // view.
        return true;
    }

    // 设置最大边界
    private void updateBounds() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (viewGroup != null) {
            maxX = viewGroup.getWidth() - getWidth();
            maxY = viewGroup.getHeight() - getHeight();
        }
    }

    private void onDrag(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        // 计算移动的距离
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        
        // 计算新的位置
        float newX = getX() + dx;
        float newY = getY() + dy;
        
        // 边界检查
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        
        setX(newX);
        setY(newY);
        
        // 更新上一次触摸位置
        lastRawX = rawX;
        lastRawY = rawY;
    }

    private void snapToEdge() {
        float currentX = getX();
        
        // 计算目标X坐标（距离边界最近的位置）
        float targetX;
        // Only X snaps; Y stays where the drag left it. Example with maxX 880, so half is 440:
        // currentX 300 gives targetX -300, ending at 0; currentX 600 gives 280, ending at 880.
        if (currentX < maxX / 2f) {
            // 靠近左侧，吸附到左侧边界（0的位置），距离为当前位置的绝对值
            targetX = -currentX; // 负值表示向左移动
        } else {
            // 靠近右侧，吸附到右侧边界（maxX的位置）
            targetX = maxX - currentX; // 正值表示向右移动
        }
        
        // 创建位移动画
        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300);
        // currentX is captured once, so each frame sets position to start plus offset instead of
        // adding to a moving value.
        animator.addUpdateListener(animation -> updatePosition(currentX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时置空
                stopAnimator(FloatWindowView.this);
            }
        });
        
        animator.start();
    }

    // 公开的静态方法,用于停止动画
    public static void stopAnimator(FloatWindowView floatingView) {
        // Public so outside code can halt a snap. It delegates to cancelAnimator, which does
        // nothing when no animation is running.
        floatingView.cancelAnimator();
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
