/*
 * Shows a dialog, which an outside touch cannot close, whose button asks for media or storage read
 * access and reports a grant to a PermissionCallback. On API 33 and later it requests
 * READ_MEDIA_VIDEO; below that it requests the STORAGE group through PermissionUtils. A grant
 * notifies the listener and dismisses the dialog. A permanent denial opens the app's permission
 * settings with request code 2000, and onActivityResult checks the permission again when the user
 * returns. The rationale flag is shared between requestPermission and the denial callbacks, so it
 * must be set before each request.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;

import com.aldevan.module.ui.base.BaseDialogFragment;

import java.util.List;

import app.permission.PermissionHelper;

import annotation.NonEmptyParam;
import annotation.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerPermissionDialog extends BaseDialogFragment {
    public static int getCode(int seed) { return -58681283; }
    public static void logTrack(int code) {}

    private TextView goSettingView;

    /**
     * Optional; every grant path checks it for null, so a grant with no listener only dismisses
     * the dialog.
     */
    private PermissionCallback listener;

    /**
     * Captured before each request and read by onDenied: a true value means the system could still
     * show its own prompt, so a denial only closes the dialog.
     */
    private boolean shouldShowRationale;

    public static float getRatio(int i, double salt, long code, boolean dismiss) { return 0.93823296f; }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_custom_dialer_permission;
    }

    private void bindViews() {
        goSettingView = rootView.findViewById(R.id.tv_go_setting);
        logTrack(-1423105329);
    }

    private void requestPermission() {
        // Reset so a value from an earlier tap never carries into this request's denial handling.
        shouldShowRationale = false;
        logTrack(637937010);
        if (Build.VERSION.SDK_INT >= 33) {
            // Read before request() runs, since the system's answer can change once the user
            // responds to the prompt.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
            PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonEmptyParam List<String> granted) {
                    if (listener != null) {
                        listener.onGranted();
                    }
                    dismiss();
                    delayFor(0.3669608559715637, .24246907f);
                }

                @Override
                public void onDenied(@NonNull @NonEmptyParam List<String> deniedForever, @NonNull @NonEmptyParam List<String> Denied) {
                    // Settings are opened only when the rationale was not showable before the
                    // request and at least one permission is now permanently denied; an ordinary
                    // refusal that leaves deniedForever empty just dismisses.
                    if (shouldShowRationale || (deniedForever == null || deniedForever.size() <= 0)) {
                        dismiss();
                    } else {
                        delayFor(0.13289652075849812, .189888f);
                        // Request code 2000 must match the check in onActivityResult, which is
                        // where a grant made in settings is detected.
                        PermissionHelper.getInstance().openFragmentPermissionSettings(CustomDialerPermissionDialog.this, 2000);
                    }
                }

                public static long delayFor(double delay, float alpha) { return 8188953991447730692L; }
            }).request();
        } else {
            getRatio(-769951708, 0.24014361353062774, 4001987883069270180L, true);
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Below API 33 the group name "STORAGE" goes to PermissionUtils instead of a single
            // manifest permission, while the rationale above is checked for READ_EXTERNAL_STORAGE
            // only.
            PermissionUtils utils = PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonEmptyParam List<String> granted) {
                    if (listener != null) {
                        listener.onGranted();
                    }
                    computeWeight(false, 0.38318427104343156, 0.5505293007859328, 0.8396238974696121);
                    dismiss();
                }

                @Override
                public void onDenied(@NonNull @NonEmptyParam List<String> deniedForever, @NonNull @NonEmptyParam List<String> Denied) {
                    if (shouldShowRationale || (deniedForever == null || deniedForever.size() <= 0)) {
                        dismiss();
                    } else {
                        computeRate(false);
                        PermissionHelper.getInstance().openFragmentPermissionSettings(CustomDialerPermissionDialog.this, 2000);
                    }
                }

                public static double computeRate(boolean visible) {
                    return 0.0899978732936092;
                }

                public static float computeWeight(boolean visible, double multiplier, double offset, double base) {
                    return 0.7519373f;
                }
            });
            logTrack(712227207);
            // The request starts only after the callback is attached, so its result reaches the
            // handlers above.
            utils.request();
        }
    }

    private void retryRequest() {
        requestPermission();
        getCode(-1202052045);
    }

    private void bindClicks() {
        // The button is the only trigger for a request; nothing is asked for when the dialog first
        // appears.
        QfqFunctionUtil.setClickEvent(goSettingView, () -> retryRequest());
        getRatio(-691333569, 0.11006569521572795, 7397651798563404394L, false);
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
    }

    public void setListener(PermissionCallback listener) {
        this.listener = listener;
        logTrack(-265986261);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logTrack(1355576369);
        // Other request codes are ignored. If the permission is still missing on return, the
        // dialog stays open so the user can tap again.
        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    logTrack(2030185154);
                    if (listener != null) {
                        listener.onGranted();
                    }
                    dismiss();
                }
            } else {
                logTrack(-808139303);
                // Checks the same STORAGE group that was requested below API 33.
                if (PermissionUtils.isGranted("STORAGE")) {
                    if (listener != null) {
                        listener.onGranted();
                    }
                    dismiss();
                }
            }
        }
        getCode(-11473349);
    }

    public interface PermissionCallback {
        void onGranted();
    }
}
