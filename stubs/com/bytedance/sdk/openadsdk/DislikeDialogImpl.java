// Stand-in for the Pangle/CSJ ad SDK: the "not interested" dialog of an ad, a plain AlertDialog with one
// choice. Choosing it reports onSelected, dismissing it reports onCancel. Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

final class DislikeDialogImpl implements TTAdDislike {
    static final String[] CHOICES = {"Not interested"};

    private final Activity activity;
    private DislikeInteractionCallback callback;

    DislikeDialogImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void showDislikeDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(CHOICES, (d, which) -> {
                    if (callback != null) {
                        callback.onSelected(which, CHOICES[which], false);
                    }
                })
                .setOnCancelListener(d -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onShow();
            }
        });
        dialog.show();
    }

    @Override
    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }
}
