package dialog;

import android.content.Context;

/**
 * The unfollow tips dialog under the legacy detail page's names: onCreate fills the content
 * (CommonDialog.onInitView), onCancelClicked is the cancel button (onCancelClick).
 */
public abstract class CancelFollowDialog extends CommonDialog {

    public CancelFollowDialog(Context context) {
        super(context);
    }

    public abstract void onCreate();

    public abstract void onCancelClicked();

    @Override
    public void onInitView() {
        // This onCreate() is the subclass's content hook, not Dialog.onCreate(Bundle);
        // CommonDialog.onCreate calls it after the cancel button is wired.
        onCreate();
    }

    @Override
    public void onCancelClick() {
        onCancelClicked();
    }
}
