/*
 * Shows a slider dialog on the UI thread and reports once, when it is dismissed, whether the
 * slider was let go at its end. A null or finishing activity fails at once with no dialog.
 */
package ad.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.SeekBar;

/**
 * The captcha the web page asks for (openCaptchaDialog): the user slides the bar to its end; the
 * result goes back to the page as success, or as failure when the dialog is cancelled.
 */
public class CaptchaDialog {

    public interface Callback {
        void onResult(boolean success, String msg);
    }

    public static void show(Activity activity, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onResult(false, "");
            }
            return;
        }
        activity.runOnUiThread(() -> {
            SeekBar slider = new SeekBar(activity);
            slider.setMax(100);
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(slider).create();
            // An array so the listeners can set the flag; it stays false when the dialog goes away
            // another way, such as back or a tap outside.
            final boolean[] done = {false};
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only a release at 100 of 100 passes; anything less snaps back to 0, so the
                    // slide must reach the end in one move.
                    if (seekBar.getProgress() >= seekBar.getMax()) {
                        done[0] = true;
                        dialog.dismiss();
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            });
            // Success and cancel both report from here, so the callback hears exactly one result
            // per shown dialog.
            dialog.setOnDismissListener(d -> {
                if (callback != null) {
                    callback.onResult(done[0], "");
                }
            });
            dialog.show();
        });
    }
}
