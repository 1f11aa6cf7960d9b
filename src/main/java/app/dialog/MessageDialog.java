/*
 * The whole content is a single centred TextView padded equally on all sides; callers set its text
 * through the public messageView.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain dialog showing one line of text in messageView.
 */
public class MessageDialog extends Dialog {

    public TextView messageView;

    public MessageDialog(Activity activity) {
        super(activity);
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        // 24 dp converted to pixels; at density 3 this gives 72.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        setContentView(messageView);
    }
}
