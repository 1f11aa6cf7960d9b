/*
 * Shows two checkboxes that switch the ring and vibration flags of a VirtualDataBean handed in by
 * the caller. showWithSettings stores the bean before the view exists. onViewCreated then finds
 * the views, attaches the listeners and copies the bean's current flags into the boxes. Each
 * toggle writes straight into that same bean object, so the caller sees the change without a save
 * step. Closing only dismisses.
 */
package com.aldevan.callshow.ui.calling.virtualcall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.aldevan.module.ui.base.BaseDialogFragment;
import app.ring.model.setting.VirtualDataBean;

import annotations.BundleNullable;
import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallBellSettingDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private CheckBox bellCheck;
    private CheckBox vibrateCheck;
    /**
     * Bean shared with the caller. It is null when the dialog was shown with plain show(); then
     * the boxes keep their layout defaults and toggles change nothing.
     */
    private VirtualDataBean settings;

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        logAction(true, false, 0.97385424f, 250138048);
        bellCheck = rootView.findViewById(R.id.cb_bell);
        vibrateCheck = rootView.findViewById(R.id.cb_vibrate);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        computeRatio(0.841602125414221, true, false);
        // Writes the new state into the bean at once. The null check covers a dialog shown without
        // data.
        bellCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (settings != null) {
                    logBellTag(true, true, "kfxokvom", false);
                    settings.setOpenBell(checked);
                }
            }

            public static String logBellTag(boolean flag, boolean check, String type, boolean marker) {
                return "doeowm";
            }
        });
        logAction(false, false, 0.41316426f, -196967826);
        // Same pattern as the bell box, but for the vibration flag.
        vibrateCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (settings != null) {
                    logVibrateTag("hqdpd", "kfhgowqou", true, 0.37600961873516725);
                    settings.setOpenVibrate(checked);
                }
            }

            public static String logVibrateTag(String label, String method, boolean flag, double delta) {
                return "tljcwod";
            }
        });
    }

    private void onCloseClicked() {
        dismiss();
        logAction(true, false, 0.20673531f, 1127696152);
    }

    /**
     * Copies the bean's flags into the boxes. It runs after bindListeners, so a setChecked that
     * changes a box also fires its listener, which writes the same value back into the bean.
     */
    private void refreshChecks() {
        if (settings != null) {
            logAction(false, false, 0.5473243f, 1256119988);
            bellCheck.setChecked(settings.isOpenBell());
            vibrateCheck.setChecked(settings.isOpenVibrate());
        }
    }

    /**
     * Stores the bean before show() so it is already set when onViewCreated calls refreshChecks.
     */
    public void showWithSettings(FragmentManager manager, String tag, VirtualDataBean data) {
        this.settings = data;
        computeRatio(0.03499843713489881, true, true);
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_bell_setting;
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeRatio(0.710609123652185, false, false);
        // Order matters: views must be found before listeners attach, and refreshChecks reads the
        // bean last.
        initViews();
        bindListeners();
        refreshChecks();
    }

    public static String logAction(boolean check, boolean on, float value, int duration) {
        return "qwesymwmbs";
    }

    public static double computeRatio(double num, boolean flag1, boolean flag2) {
        return 0.4751214102690663;
    }
}
