/*
 * Builds and shows an AlertDialog with one row per entry of an ad item. The Builder collects the
 * title, the ad item and the listeners through chained setters. show() turns each entry into a
 * row, reports the picked row to the feedback listener and dismisses the dialog. The show and
 * dismiss listeners are attached to the created dialog before it is shown.
 */
package feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.vivo.ad.model.b;

import java.util.List;

import callback.AdCallbacks;

/**
 * The dialog in which the user gives feedback on an ad: it lists the ad's feedback entries, and
 * picking one reports it as given.
 */
public final class FeedbackDialog {

    /**
     * Only the nested Builder is used; the outer class has no instances.
     */
    private FeedbackDialog() {
    }

    /**
     * Hears a feedback entry picked; given is true once the user gave feedback.
     */
    public interface OnFeedbackListener {
        void onFeedback(String feedback, boolean given);
    }

    public static class Builder {
        private final Activity activity;
        private String tag;
        private b adItem;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;
        private OnFeedbackListener feedbackListener;
        private AdCallbacks.Listener adListener;
        private boolean feedbackState;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The dialog's title.
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setAdItem(b adItem) {
            this.adItem = adItem;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public Builder setOnFeedbackListener(OnFeedbackListener listener) {
            this.feedbackListener = listener;
            return this;
        }

        public Builder setAdListener(AdCallbacks.Listener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Whether feedback was already given on this ad.
         */
        public Builder setFeedbackState(boolean given) {
            this.feedbackState = given;
            return this;
        }

        /**
         * Shows the ad's feedback entries; nothing shows while the activity is finishing.
         */
        public AlertDialog show() {
            // An absent or finishing activity gets no dialog, and the caller receives null, so
            // callers must check the return.
            if (activity == null || activity.isFinishing()) {
                return null;
            }
            // With no ad item, or when y() gives null, the dialog shows an empty list rather than
            // failing.
            List<Object> entries = adItem == null ? null : adItem.y();
            final String[] items;
            if (entries == null) {
                items = new String[0];
            } else {
                // Each entry is turned into text by String.valueOf, so a null entry shows as the
                // text "null".
                items = new String[entries.size()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = String.valueOf(entries.get(i));
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // A null or empty tag leaves the dialog untitled.
            if (!TextUtils.isEmpty(tag)) {
                builder.setTitle(tag);
            }
            // items is final so that the click lambda can map the clicked index back to its text;
            // the listener always hears given as true.
            builder.setItems(items, (dialog, which) -> {
                if (feedbackListener != null) {
                    feedbackListener.onFeedback(items[which], true);
                }
                dialog.dismiss();
            });
            AlertDialog dialog = builder.create();
            // The listeners are attached after create and before show, so the show listener hears
            // this first showing.
            dialog.setOnShowListener(showListener);
            dialog.setOnDismissListener(dismissListener);
            dialog.show();
            return dialog;
        }
    }
}
