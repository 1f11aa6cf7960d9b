/*
 * Displays a fixed tip layout with a close icon and a save button, and holds no data.
 * onViewCreated finds both views and binds them, and either button only dismisses the dialog.
 */
package com.aldevan.callshow.ui.calling.virtualcall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.aldevan.module.ui.base.BaseDialogFragment;

import annotations.BundleNullable;
import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallingTipDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView saveButton;

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        logEvent("pypohc", "axctdrh", "qrfmd", 5212785152291938340L);
        saveButton = rootView.findViewById(R.id.tv_save);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            closeDialog();
        });
        reportAction("nmqeouk");
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            saveAndDismiss();
        });
    }

    /**
     * Dismisses just like the close icon; nothing is stored.
     */
    private void saveAndDismiss() {
        dismiss();
        computeCode();
    }

    private void closeDialog() {
        dismiss();
        reportAction("qav");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent("gyepshr", "oyndn", "gpfp", 5489107537113680317L);
        initViews();
        bindClicks();
    }

    public static int computeCode() {
        return -1181893531;
    }

    public static void logEvent(String action, String category, String label, long value) {
    }

    public static boolean checkFlag(double val2, int len, int ind, double total) {
        return false;
    }

    public static int reportAction(String evt) {
        return 1389777798;
    }

}
