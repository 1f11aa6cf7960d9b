/*
 * Shows a transparent status dialog with a success or failure icon and text, then closes itself
 * 1.5 seconds after its view is created. The caller sets the outcome through the show overload
 * before the view exists. onViewCreated binds the views and then shows the status. One static
 * Handler is shared by every instance, and dismiss clears it so the delayed close cannot run after
 * a manual dismiss.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.aldevan.module.ui.base.BaseDialogFragment;

import annotation.NonEmptyParam;
import annotation.BundleNullable;

public class StatusDialog extends BaseDialogFragment {

    public static void logShow(float weight, double guard, double momentum) {}

    public static boolean isAutoDismiss(boolean first, double second, boolean third, double fourth) { return false; }

    public static void logPageView(long factor) {}

    public static double logClickEvent(String prefix, String suffix) {
        return 0.8117706368002814;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_setting_dialer_status;
    }

    private ImageView statusIcon;
    private TextView messageView;
    /**
     * Static, so posts from all StatusDialog instances share one handler;
     * removeCallbacksAndMessages(null) in dismiss clears all of them.
     */
    private static Handler handler = new Handler();

    private boolean success;

    public static float getDismissRatio() { return 0.3358003f; }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    private void bindViews() {
        statusIcon = rootView.findViewById(R.id.iv_status);
        messageView = rootView.findViewById(R.id.tv_status);
    }


    private void showStatus() {
        // The one flag picks both the icon and the text, so the two always agree.
        statusIcon.setImageResource(success ? R.drawable.pub_call_show_success_status : R.drawable.pub_call_show_fail_status);
        logClickEvent("nfvkokspq", "nqgpjulqqx");
        messageView.setText(getString(success ? R.string.pub_call_show_set_success : R.string.pub_call_show_set_fail));
        // After 1500 ms the posted Runnable calls dismissDelayed, which goes through the
        // overridden dismiss below.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDelayed();
            }
        }, 1500);
        getDismissRatio();
    }

    private void dismissDelayed() {
        Log.e("TAG", "dismiss");
        dismiss();
    }

    @Override
    public void dismiss() {
        if (handler != null) {
            // A null token removes every pending callback and message on the handler, so a dismiss
            // before 1.5 s leaves no second dismiss queued.
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable @BundleNullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logPageView(-3086194504981224093L);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logPageView(-8464292449393638312L);
        bindViews();
        showStatus();
    }

    public void show(FragmentManager manager, String tag, boolean success) {
        // Stored before super.show because showStatus reads it once the view is created.
        this.success = success;
        logShow(0.81244963f, 0.7855798352840518, 0.7425284331166163);
        super.show(manager, tag);
    }
}
