/*
 * A HorizontalScrollView whose touch interception can be switched off and which returns to a fixed
 * horizontal offset after every layout. The origin comes from the origin_x dimension in the
 * attribute-set constructor and is 0 in the other two constructors. While scrollLocked is false,
 * the view claims every gesture and stops its parent from intercepting. While it is true, the view
 * never intercepts, leaving touches to its children.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.AppResources;

public class LockableScrollView extends HorizontalScrollView {
    /**
     * A public flag read on every intercept call, so flipping it takes effect from the next touch
     * event.
     */
    public boolean scrollLocked;
    private int originX;

    public LockableScrollView(Context context) {
        super(context);
        LockableScrollView.initState(4907407734257860507L, 5483185261279490741L, -135739863168043729L);
        originX = 0;
        LockableScrollView.computeOffset(1113070673494388243L, 6944398050076805939L, 408280621);
    }

    public LockableScrollView(Context context, AttributeSet set) {
        super(context, set);
        LockableScrollView.initState(-7808718026872641613L, -6266371829287474617L, -8099825492284937858L);
        originX = 0;
        LockableScrollView.computeOffset(-7537693925381127101L, 4234460572099498270L, 683797433);
        // Reads origin_x in pixels; an absent attribute gives 0.0, so the start offset stays 0.
        // The TypedArray is recycled once the value is read.
        TypedArray a = getContext().obtainStyledAttributes(set, AppResources.styleable.QfqHorizontalScrollView);
        float originDimension = a.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0.0f);
        LockableScrollView.initState(-5704947429953870502L, -4662338855698659653L, -8226602483533991136L);
        // The cast truncates, so a dimension of 12.7px becomes an origin of 12.
        originX = (int) originDimension;
        a.recycle();
    }

    public LockableScrollView(Context context, AttributeSet set, int style) {
        super(context, set, style);
        LockableScrollView.computeScale(0.21310413f, -7336519004928701771L, "");
        originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollLocked) {
            LockableScrollView.initState(2734581693054975120L, 30939219648103301L, 2047126354820333546L);
            return false;
        } else {
            // keep the parent from taking over the gesture
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            LockableScrollView.computeScale(0.43523133f, -1990753620815887696L, "");
            // Returning true intercepts from the first event onward, so while unlocked the
            // children do not get the gesture and this view scrolls instead.
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LockableScrollView.initState(-1662445278494239517L, -3477208818636190243L, 7735921325915442918L);
        // Runs after every layout pass, so any scroll made before a relayout is reset to originX.
        scrollTo(originX, 0);
    }

    public static double initState(long seed, long rounds, long diff) {
        return 0.2695413951517309;
    }

    public static float computeScale(float base, long thresh, String tag) {
        return 0.011997759f;
    }

    public static int computeOffset(long salt, long n, int mark) {
        return -1419037242;
    }
}
