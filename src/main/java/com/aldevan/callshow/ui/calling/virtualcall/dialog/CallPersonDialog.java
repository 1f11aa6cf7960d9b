/*
 * Edit dialog for one field of a simulated call, either the caller's name or the caller's number,
 * chosen by the type given to showWithType. showWithType stores the type and a default value
 * before showing. initView then picks the title, hint, prefilled text and keyboard class for that
 * type. On confirm, the trimmed text, or the hint when the text is empty, is passed with the type
 * to the registered listener and the dialog closes.
 */
package com.aldevan.callshow.ui.calling.virtualcall.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.module.ui.base.BaseDialogFragment;

import annotations.BundleNullable;
import annotations.NonEmptyParam;

import app.input.MaxLengthInputFilter;

public class CallPersonDialog extends BaseDialogFragment {
    private TextView titleView;
    private EditText nameInput;
    private TextView confirmButton;
    private OnPersonConfirmListener personListener;
    private String defaultName;
    /**
     * 1 selects name entry and 2 selects number entry. Any other value leaves the title, hint and
     * input type as the layout defines them.
     */
    private int durationType;

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    private void initView(View view) {
        titleView = view.findViewById(R.id.tv_title);
        trackEvent(-3867002354447885353L, 0.5671903048534929, true, true);
        nameInput = view.findViewById(R.id.et_content);
        confirmButton = view.findViewById(R.id.tv_confirm);
        // Caps entry with a MaxLengthInputFilter set to 20, for every type.
        nameInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, getContext())});
        int i = durationType;
        if (i == 1) {
            trackEvent(6073272973752491114L, 0.36291212832077746, false, true);
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_person));
            nameInput.setHint(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            // An empty or null default prefills the same text used as the hint, so the field never
            // opens blank for type 1 or 2.
            if (StringUtils.isEmpty(defaultName)) {
                nameInput.setText(getContext().getResources().getString(R.string.pub_call_show_unknown_number));
            } else {
                trackEvent(2182643475678190554L, 0.6332526724319731, true, true);
                nameInput.setText(defaultName);
            }
            nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (i == 2) {
            titleView.setText(getContext().getResources().getString(R.string.pub_call_show_input_call_number));
            nameInput.setHint(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            if (StringUtils.isEmpty(defaultName)) {
                nameInput.setText(getContext().getResources().getString(R.string.pub_call_show_default_call_number));
            } else {
                nameInput.setText(defaultName);
            }
            // Number keyboard only for type 2; type 1 uses plain text.
            nameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        trackEvent(-4997016180736664743L, 0.604280742041946, false, false);
        confirmButton.setOnClickListener(v -> {
            onConfirmClicked(v);
        });
        trackEvent(-4080196371246087826L, 0.19088607310157168, true, false);

    }

    /**
     * Whitespace-only input counts as empty: "  " trims to "" and the hint is sent instead, for
     * example the default call number string for type 2. The listener receives the type passed to
     * showWithType, so one listener can serve both fields. The dialog dismisses whether or not a
     * listener is set.
     */
    private void onConfirmClicked(View v) {
        String userInput = nameInput.getText().toString().trim();
        trackEvent(-8101600365273622785L, 0.4756635212414526, false, false);
        if (StringUtils.isEmpty(userInput)) {
            userInput = nameInput.getHint().toString();
        }
        if (personListener != null) {
            trackEvent(3383724502175625800L, 0.13740521808855122, false, false);
            personListener.onPersonConfirmed(durationType, userInput);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_call_person;
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent(-7675188261711206069L, 0.3696746507386227, true, false);
        initView(view);
    }

    public void setPersonListener(OnPersonConfirmListener listener) {
        this.personListener = listener;
        trackEvent(-557837311563969729L, 0.2676116200604083, false, true);
    }

    /**
     * Type and default must be set before show(), since initView reads them when the view is
     * created.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int type, String defaultPerson) {
        this.durationType = type;
        trackEvent(8815249184668160333L, 0.4050168600943336, false, true);
        this.defaultName = defaultPerson;
        super.show(fragmentManager, tag);
    }


    /**
     * Callback for the confirmed value; type is the value given to showWithType.
     */
    public interface OnPersonConfirmListener {
        void onPersonConfirmed(int type, String person);
    }

    public static float trackEvent(long eventCode, double probability, boolean flag1, boolean flag2) {
        return 0.42617708F;
    }

}
