// Stand-in for the Pangle/CSJ ad SDK: the full-screen "player" of a rewarded or full-screen video, a
// plain full-screen Dialog over the app's activity. It plays for a fixed time and then closes; back
// before the end skips; a tap on it is a click. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.FrameLayout;

final class AdPlayer {
    interface Events {
        void onShow();

        void onClick();

        void onComplete();

        void onSkip();

        void onClose();
    }

    private AdPlayer() {
    }

    /** False when the activity can't show the player (nothing is reported then). */
    static boolean play(Activity activity, Events events) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.BLACK);
        view.setOnClickListener(v -> events.onClick());
        dialog.setContentView(view);
        final boolean[] completed = {false};
        dialog.setOnShowListener(d -> {
            events.onShow();
            StubAdSupport.postDelayed(() -> {
                if (!dialog.isShowing()) {
                    return;
                }
                completed[0] = true;
                events.onComplete();
                dialog.dismiss();
            }, StubAdSupport.PLAY_MILLIS);
        });
        dialog.setOnDismissListener(d -> {
            if (!completed[0]) {
                events.onSkip();
            }
            events.onClose();
        });
        dialog.show();
        return true;
    }
}
