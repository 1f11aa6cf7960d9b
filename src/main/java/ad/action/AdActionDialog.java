package ad.action;

import android.app.Dialog;
import android.content.Context;

import com.vivo.mobilead.model.report.ActionType;

import ad.callback.ActionListener;
import ad.touch.ActionPoint;

/**
 * A dialog about an ad (data of type T) whose choices are actions told to the action listener.
 */
public abstract class AdActionDialog<T> extends Dialog {

    protected T data;

    /**
     * Optional; when it is missing, an action only closes the dialog.
     */
    private ActionListener actionListener;

    public AdActionDialog(Context context) {
        super(context);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Closes the dialog and tells the listener the action, with the point touched (null for none).
     */
    protected void dispatchAction(int action, ActionPoint point, ActionType clickType) {
        // Dismissed before the listener is told, so a listener that opens another dialog or page
        // does not find this one still showing.
        dismiss();
        if (actionListener != null) {
            actionListener.onAction(action, point, clickType);
        }
    }
}
