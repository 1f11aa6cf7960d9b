package app.ui;

import android.app.Activity;

import app.dialog.MessageDialog;

/**
 * Progress message shown while a payment runs; it stays until the payment flow dismisses it.
 */
public class PayDialog extends MessageDialog {

    public PayDialog(Activity activity) {
        super(activity);
        // The back key cannot cancel it; only code can dismiss it.
        setCancelable(false);
    }
}
