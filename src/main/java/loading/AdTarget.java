package loading;

import android.content.Context;

import com.finedrama.viewsprite.R;

import dialog.BaseDialog;

/**
 * Loading dialog: a progress spinner with a message (messageView) that the page writes into.
 */
public class AdTarget extends BaseDialog {

    public AdTarget(Context context) {
        super(context);
    }

    /**
     * The page writes into messageView, so this layout must keep a view with that id.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_loading_message;
    }
}
