/*
 * Builds and shows a dislike dialog whose whole content is one padded reason text; tapping the
 * text dismisses the dialog. The Builder collects a context, an ad model, a request id and show
 * and dismiss listeners, and show() places the window by gravity and offset before displaying it.
 */
package ad.menu;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.finedrama.viewsprite.R;
import com.vivo.ad.model.AdModel;

/**
 * The dialog in which the user says an ad does not interest them; picking the reason closes it.
 */
public final class DislikeDialog {

    private DislikeDialog() {
    }

    /**
     * Each setter returns this, so calls chain before show(); a listener left unset stays null.
     */
    public static class Builder {
        private final Context context;
        private AdModel adModel;
        private String requestId;
        private DialogInterface.OnShowListener showListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAdModel(AdModel adModel) {
            this.adModel = adModel;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Shows the dialog at the gravity (Gravity.TOP, BOTTOM or CENTER), moved down by offsetY
         * pixels.
         */
        public Dialog show(int gravity, float offsetY) {
            final Dialog dialog = new Dialog(context);
            TextView reason = new TextView(context);
            // 16 dp in pixels, truncated by the cast: density 2.0 gives 32, density 1.5 gives 24.
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            reason.setPadding(padding, padding, padding, padding);
            reason.setText(R.string.hvivo_dislike_reason);
            // Dismissing here also runs the dismiss listener set below, so a tap on the reason
            // reaches the caller through it.
            reason.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(reason);
            Window window = dialog.getWindow();
            // getWindow() can return null, so the gravity and offset are applied only when a
            // window exists.
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = gravity;
                // The cast drops the fraction (12.7 becomes 12); LayoutParams.y is measured from
                // the edge the gravity names.
                params.y = (int) offsetY;
                window.setAttributes(params);
            }
            // Both listeners are attached before show(), so the show listener hears this showing;
            // a null listener clears the slot.
            dialog.setOnShowListener(showListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
            return dialog;
        }
    }
}
