/*
 * Shows a tip overlay inside an activity's content frame, and can record a key in MMKV so that a
 * keyed tip is not shown again. Callers fill a Builder and pass it to show. show finds the content
 * view and stops if a view with the shared tag is already there or if the key is stored as true;
 * otherwise it creates the view, fills it through bindTip and attaches it. dismiss removes the
 * tagged view. A click on the overlay also removes it when the builder allows this. The tag string
 * is the state that ties show, dismiss and the duplicate check together.
 */
package lib.ui.pub.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import lib.ui.pub.R;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Does nothing when the weakly held activity has been collected or has no content frame. A
     * null or empty key skips both the stored-flag lookup and the write in bindTip, so an unkeyed
     * tip can be shown again once the previous one is gone.
     */
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        if (activity == null) {
            return;
        }

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        String key = builder.getKey();

        // 是否已经显示 /
        if (contentView.findViewWithTag("qpm4") instanceof PermissionTipView
                //该 key 是否已经显示过
                || (!TextUtils.isEmpty(key) && MMKV.defaultMMKV().decodeBool(key))) {
            return;
        }

        // 显示 /
        PermissionTipView tipView = new PermissionTipView(activity);
        // This tag must match the one looked up above and in dismiss; otherwise tips could stack
        // and dismiss would not find them.
        tipView.setTag("qpm4");
        tipView.bindTip(builder);
        // The tip is appended as the last child, so it draws over the content that is already
        // present.
        contentView.addView(tipView);
    }

    /**
     * Removes the first view found with the tag, and returns quietly when none is present, so it
     * can be called whether or not a tip is showing.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }

        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }

        View view = contentView.findViewWithTag("qpm4");
        if (view != null) {
            contentView.removeView(view);
        }
    }

    /**
     * A layout id of zero means none was set and falls back to the library layout. Any custom
     * layout must contain tv_title and tv_message whenever a title or message is given, because
     * the lookups are used directly.
     */
    private void bindTip(Builder builder) {

        @LayoutRes
        int layoutId = builder.getLayoutRes() == 0 ? R.layout.pub_view_permission_tip : builder.getLayoutRes();

        LayoutInflater.from(getContext()).inflate(layoutId, this);

        //点击关闭整个蒙层 /

        setOnClickListener(v -> onDismissClick(builder, v));

        if (!TextUtils.isEmpty(builder.getTitle())) {
            TextView title = findViewById(R.id.tv_title);
            title.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView message = findViewById(R.id.tv_message);
            message.setText(builder.getMessage());
        }

        // The key is stored as shown when the tip is bound, not when it is dismissed, so it counts
        // even if the user never taps the tip.
        if (!TextUtils.isEmpty(builder.getKey())) {
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    /**
     * Setting a click listener makes the overlay clickable, so taps do not reach the content
     * beneath. With dismissOnClick false, a tap does nothing and the tip stays until dismiss is
     * called.
     */
    private void onDismissClick(Builder builder, View v) {
        if (builder.isDismissOnClick()) {
            if (getContext() instanceof Activity) {
                ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
            }
        }
    }

    // 背景提示 /

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with a fixed ARGB colour before the children draw, so the
        // inflated views sit on top of it.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    // 控件配置参数 /

    public static final class Builder {

        /**
         * MMKV key that remembers this tip was shown; null or empty turns that memory off.
         */
        private String key;

        private String title;

        private boolean dismissOnClick;

        private String message;

        @LayoutRes
        private int layoutRes;

        /**
         * Held weakly so a stored builder does not keep a finished activity alive; getActivity
         * then returns null and show does nothing.
         */
        private WeakReference<Activity> activity;

        public Builder(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return activity == null ? null : activity.get();
        }

        public boolean isDismissOnClick() {
            return dismissOnClick;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public String getKey() {
            return key;
        }

        public String getMessage() {
            return message;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public String getTitle() {
            return title;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }
    }
}
