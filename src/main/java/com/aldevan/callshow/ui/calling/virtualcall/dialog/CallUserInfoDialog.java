/*
 * Edits the name, phone number and location of a simulated caller stored in a VirtualDataBean
 * given by the caller. showWithSettings keeps the bean, shows the dialog and then fills the three
 * input fields from it. The save button copies the field texts back into the same bean and
 * dismisses. The close button dismisses without writing.
 */
package com.aldevan.callshow.ui.calling.virtualcall.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.aldevan.module.ui.base.BaseDialogFragment;
import app.ring.model.setting.VirtualDataBean;

import annotations.BundleNullable;
import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallUserInfoDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private EditText nameInput, phoneInput, locationInput;
    private TextView saveButton;
    /**
     * Bean shared with the caller; saving mutates it in place.
     */
    private VirtualDataBean settings;

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        logTrack(4408731430961190999L, 0.3463918f);
        nameInput = rootView.findViewById(R.id.et_name);
        phoneInput = rootView.findViewById(R.id.et_phone_number);
        locationInput = rootView.findViewById(R.id.et_location);
        saveButton = rootView.findViewById(R.id.tv_save);
        logTrack(916919451725081609L, 0.36526608f);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            closeDialog();
        });
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            saveSettings();
        });
    }

    /**
     * Copies the raw text, untrimmed and possibly empty, into the bean. With no bean set, save
     * just dismisses.
     */
    private void saveSettings() {
        if (settings != null) {
            logTrack(-3544241261634453967L, 0.60544497f);
            settings.setUserName(nameInput.getText().toString());
            settings.setPhoneNumber(phoneInput.getText().toString());
            settings.setLocation(locationInput.getText().toString());
        }
        logTrack(3049134868375171015L, 0.83937013f);
        dismiss();
    }

    private void closeDialog() {
        dismiss();
        logTrack(4139785940367448811L, 0.7871828f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_user_info;
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logTrack(8642707775118372744L, 0.54830897f);
        initViews();
        bindClicks();
    }

    /**
     * Stores the bean before show() and fills the fields after it returns.
     */
    public void showWithSettings(FragmentManager manager, String tag, VirtualDataBean data) {
        Log.e("TAG", "show");
        this.settings = data;
        logTrack(6240546556959777259L, 0.83585393f);
        super.show(manager, tag);
        Log.e("TAG", "afterShow");
        fillFields();
    }

    /**
     * Reads the input fields assigned in initViews, so it needs the view to have been created. A
     * null bean leaves the fields as they are.
     */
    private void fillFields() {
        Log.e("TAG", "init--->" + settings);
        logTrack(-2322763666422432410L, 0.70798904f);
        if (settings != null) {
            nameInput.setText(settings.getUserName());
            phoneInput.setText(settings.getPhoneNumber());
            locationInput.setText(settings.getLocation());
        }
    }

    public static boolean logTrack(long seed, float threshold) {
        return true;
    }
}
