/*
 * Shows a number that counts up from 0 to its target over a set duration, with fixed text before
 * and after it. Each setNumberString cancels the running animation and starts a new one. Every
 * frame is cut to the target's decimal places, and the exact target text is written when the
 * animation ends. Detaching the view cancels the animation.
 */
package app.sdk.core.module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * 奖励数额滚动显示：setNumberString 后数字在 duration 毫秒内从 0 增到该值，前后缀文字不动。
 */
public class AnimatedNumberView extends AppCompatTextView {

    private long duration = 1000;
    private String prefixString = "";
    private String postfixString = "";
    private ValueAnimator animator;

    public AnimatedNumberView(Context context) {
        super(context);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefixString) {
        this.prefixString = prefixString == null ? "" : prefixString;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    public void setNumberString(String number) {
        if (animator != null) {
            // Animator.cancel also fires onAnimationEnd, so the old target's text is written once
            // before the new count starts.
            animator.cancel();
        }
        BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (Exception e) {
            setText(prefixString + number + postfixString);
            return;
        }
        // The target's decimal places decide how each frame is shown: "12.50" has scale 2. "1E+3"
        // has scale -3, which is clamped to 0 so frames show whole numbers.
        final int scale = Math.max(target.scale(), 0);
        // The animation runs in float, so frames carry only float precision; the exact digits are
        // restored at the end.
        animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            // Truncates rather than rounds: with a target of "12.50", a frame value of 6.2389
            // shows as "6.23".
            BigDecimal value = new BigDecimal(String.valueOf(a.getAnimatedValue())).setScale(scale, BigDecimal.ROUND_DOWN);
            setText(prefixString + value.toPlainString() + postfixString);
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Writes the target exactly as parsed, so "12.50" ends as "12.50" even though
                // float frames could not hold it.
                setText(prefixString + target.toPlainString() + postfixString);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // Stops frame updates to a view that is no longer shown. Through the end listener,
            // this also leaves the final value in the text.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
