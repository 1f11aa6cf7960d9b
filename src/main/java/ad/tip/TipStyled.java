/*
 * Extends the plain retention column with an open button that reports code 503 together with the
 * point where it was pressed.
 */
package ad.tip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.finedrama.viewsprite.R;
import com.vivo.mobilead.model.report.ActionType;

import ad.touch.ActionPoint;

/**
 * The retention dialog of an ad with a reward layout: besides leaving and keeping watching, it
 * offers the ad itself (503, with the point touched).
 */
public class TipStyled extends TipPlain {

    public static final int ACTION_OPEN = 503;

    private ActionPoint touchPoint;

    public TipStyled(Context context) {
        super(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected LinearLayout buildContent() {
        LinearLayout content = super.buildContent();
        Button open = new Button(getContext());
        open.setText(R.string.hvivo_retain_open);
        // A press records its raw screen coordinates on ACTION_DOWN; returning false lets the
        // touch go on to the click listener.
        open.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchPoint = new ActionPoint((int) event.getRawX(), (int) event.getRawY());
            }
            return false;
        });
        // The point is whatever the last press recorded, or null when no press was seen before the
        // click.
        open.setOnClickListener(v -> dispatchAction(ACTION_OPEN, touchPoint, ActionType.CLICK));
        // Index 1 places the button after the message and before quit: message, open, quit, keep
        // watching.
        content.addView(open, 1);
        return content;
    }
}
