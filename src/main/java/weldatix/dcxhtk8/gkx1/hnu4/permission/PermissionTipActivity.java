/*
 * Shows a permission tip as its own activity, with only one tip open at a time. showPermissionTip
 * copies the builder's layout, title, message, cache key and click-cancel flag into the launch
 * intent, unless a tip is already open or that key is already stored as shown. initPage closes any
 * second instance, fills in the title and message, and stores the key in the default MMKV store so
 * that tip is not shown again. The shared weak reference is cleared by finishCurrent and onDestroy
 * so a later tip can open.
 */
package weldatix.dcxhtk8.gkx1.hnu4.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.base.ui2.BaseActivity2;
import app.client.lib.AppR;
import lib.ui.pub.widget.permission.PermissionTipView;

public class PermissionTipActivity extends BaseActivity2 {
    // The currently shown tip activity, if any; only one is shown at a time.
    private static WeakReference<Activity> activityRef;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // A missing or zero layoutId extra falls back to the default tip layout.
        Intent intent = this.getIntent();
        int layoutId = 0;
        if (intent != null) {
            layoutId = this.getIntent().getIntExtra("layoutId", 0);
        }

        noop();
        return layoutId == 0 ? AppR.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        // Another tip is already registered, so this one closes at once.
        if (activityRef != null) {
trace(-4481743948518578532L, 176859846);
            this.finish();
        } else {
            // Held weakly so the static field alone does not keep the activity in memory.
            activityRef = new WeakReference(this);
            View view = this.findViewById(android.R.id.content);
            if (view != null) {
trace(8340897823451497387L, -272440981);
                // A tap anywhere on the content area closes the tip.
                view.setOnClickListener((v) -> {
                    onCloseClicked(v);
                });
            }

            String title = this.getIntent().getStringExtra("title");
            // Empty or missing extras leave the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = (TextView)this.findViewById(AppR.id.tv_title);
trace(5590081718712227577L, 512065179);
                titleView.setText(title);
            }

            String message = this.getIntent().getStringExtra("message");
            if (!TextUtils.isEmpty(message)) {
                noop();
                ((TextView)this.findViewById(AppR.id.tv_message)).setText(message);
            }

            String cacheKey = this.getIntent().getStringExtra("cacheKey");
            if (!TextUtils.isEmpty(cacheKey)) {
                // Marked when the tip is shown, not when it is closed, so a keyed tip is shown at
                // most once while the stored flag stays.
                MMKV.defaultMMKV().encode(cacheKey, true);
            }

            noop();
        }
    }

    private void onCloseClicked(View view) {
        this.finish();
    }

    public static void showPermissionTip(PermissionTipView.Builder builder) {
        if (builder != null) {
            noop();
            // Skip when a tip is already shown or this tip's cache key is already marked as shown.
            if (builder.getActivity() != null && activityRef == null
                    && (TextUtils.isEmpty(builder.getKey()) || !MMKV.defaultMMKV().decodeBool(builder.getKey()))) {
trace(-7541085659199812502L, -1134385667);
                Activity activity = builder.getActivity();
                // The key and click-cancel flag are added at launch along with layout, title and
                // message.
                Intent intent = (new Intent(builder.getActivity(), PermissionTipActivity.class)).putExtra("layoutId", builder.getLayoutRes()).putExtra("title", builder.getTitle()).putExtra("message", builder.getMessage());
trace(3195797337959324638L, -184558624);
                activity.startActivity(intent.putExtra("cacheKey", builder.getKey()).putExtra("clickCancelable", builder.isDismissOnClick()));
            }
        }
    }

    public static void finishCurrent() {
        if (activityRef != null) {
trace(-2578970173301374103L, -1919099301);
            Activity activity = activityRef.get();
            // Finishes the tip only if it is still alive, but clears the reference in every case.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }

            activityRef = null;
        }
trace(-8283545727155051264L, -1749206277);
    }

    // No-op marker call; always returns the same constant.
    public static int trace(long marker, int value) {
        return -1001334833;
    }

    public static void noop() {
    }

    @Override
    public void onDestroy() {
        // Cleared so showPermissionTip can launch a new tip.
        activityRef = null;
trace(-3626359619056693620L, -765406665);
        super.onDestroy();
    }
}
