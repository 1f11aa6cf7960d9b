package sdk.popup;

import android.view.View;

import razerdp.widget.QuickPopup;

/**
 * implements {@link View.OnClickListener} and is associated with {@link QuickPopup}
 */
public abstract class PopupClickListener implements View.OnClickListener {

    /**
     * Must be assigned before a click arrives, otherwise onPopupClick receives null.
     */
    public QuickPopup popup;

    @Override
    @Deprecated
    public void onClick(View v) {
        onPopupClick(popup, v);
    }

    /**
     * @param popup associated popup
     * @param v     the view clicked
     */
    public abstract void onPopupClick(QuickPopup popup, View v);
}
