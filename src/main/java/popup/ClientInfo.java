/*
 * Builds a small rounded text bubble once, in the constructor, then shows it as a popup that takes
 * no touches, centred on an anchor view; attach replaces any bubble already showing, and dismiss
 * removes it.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部 tab 上方的气泡提示：显示一段标题文字，贴在 tab 视图上方（above 为 false 时在下方），
 * dismiss 时移除。
 */
public class ClientInfo {

    private final Context context;
    private final boolean above;
    private final TextView titleView;
    private PopupWindow window;

    /**
     * The bubble view is built once and reused by every attach, so text set through setTitle
     * carries over to each later showing.
     */
    public ClientInfo(Context context, boolean above) {
        this.context = context;
        this.above = above;
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        titleView.setGravity(Gravity.CENTER);
        // Vertical padding is a third of the horizontal, in pixels with integer division: at a
        // density of 3, 6dp gives 18px at the sides and 6px at the top and bottom.
        int padding = dp(6);
        titleView.setPadding(padding, padding / 3, padding, padding / 3);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.parseColor("#FF4A4A"));
        bubble.setCornerRadius(dp(10));
        titleView.setBackground(bubble);
    }

    public ClientInfo setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public void attach(View anchor) {
        // A view that is not in a window yet has no window token, so nothing is shown.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        dismiss();
        window = new PopupWindow(titleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setTouchable(false);
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - titleView.getMeasuredWidth()) / 2;
        // showAsDropDown puts the popup under the anchor's bottom edge, so moving it up by both
        // heights sets its bottom at the anchor's top: for a 200x100 anchor and an 80x30 bubble, x
        // = 60 and y = -130.
        int y = above ? -(anchor.getHeight() + titleView.getMeasuredHeight()) : 0;
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
