/*
 * Shows a permission tip with a message and two actions, and passes the caller's request code back
 * through Listener when the user picks go to settings or cancel. The caller hands the message and
 * code to the custom show overload, which stores them before the fragment is shown. onViewCreated
 * then binds views, clicks and the message in that order, because the clicks and the message need
 * the views found first. Every action dismisses the dialog whether or not a listener is set.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.module.ui.base.BaseDialogFragment;

import annotation.NonEmptyParam;
import annotation.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipDialog extends BaseDialogFragment {
    public static void logTrack() {}

    private TextView titleView;
    private TextView contentView;
    private TextView goSettingView;
    private TextView cancelView;

    /**
     * Optional; both actions skip the callback when it is null.
     */
    private Listener listener;
    private String message;
    private int requestCode;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_permission_tip;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    private void bindViews() {
        titleView = rootView.findViewById(R.id.tv_title);
        contentView = rootView.findViewById(R.id.tv_content);
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        logTrack();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> closeDialog());
        logTrack();
        QfqFunctionUtil.setClickEvent(goSettingView, () -> goSetting());
        logTrack();
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancel());
        logTrack();
    }

    private void goSetting() {
        if (listener != null) {
            logTrack();
            listener.onGoSetting(requestCode);
        }
        // Dismisses even when no listener is set, so the button always closes the dialog.
        dismiss();
    }

    private void closeDialog() {
        dismiss();
        logTrack();
    }

    private void onCancel() {
        if (listener != null) {
            logTrack();
            listener.onCancel(requestCode);
        }
        dismiss();
    }

    private void showMessage() {
        // A null or empty message leaves the layout's default text in place.
        if (!StringUtils.isEmpty(message)) {
            logTrack();
            contentView.setText(message);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logTrack();
        bindViews();
        bindClicks();
        showMessage();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        logTrack();
    }

    public void show(FragmentManager manager, String tag, String message, int requestCode) {
        // Both values are stored before super.show because they are read later in onViewCreated,
        // not here.
        this.message = message;
        this.requestCode = requestCode;
        logTrack();
        super.show(manager, tag);
    }

    public interface Listener {
        void onGoSetting(int requestCode);
        void onCancel(int requestCode);
    }
}
