/*
 * Shows a frameless, transparent loading dialog that an outside touch cannot close; it holds no
 * state and only supplies its layout and style.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.app_dialer.library.R;

import com.aldevan.module.ui.base.BaseDialogFragment;

public class DownloadLoadingDialog extends BaseDialogFragment {

    public static void logShow() {}

    public static long getTimeout() { return -1842827746264442782L; }

    public static double getRatio(double base) { return 0.13811858072382088; }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_download_loading;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    public static float getProgress(float progress, long time) { return 0.7952489f; }

    public static float getAlpha(boolean transparent, long fade) { return 0.42224562f; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(false, -8563916225142547267L);
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // sits in onCreate and not in a later lifecycle method.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_transparent_style);
    }
}
