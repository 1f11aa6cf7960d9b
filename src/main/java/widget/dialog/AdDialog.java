/*
 * Builds and shows a list dialog from an ad model's entries. The setters store the position id,
 * model, listeners and callback, and each returns this so they chain. show turns each entry into
 * its string, and a tap hands that item's text to the callback.
 */
package widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vivo.ad.model.b;

import java.util.List;

/**
 * The dialog offered when an ad is closed: it lists the ad's feedback entries, and the one picked
 * goes to the callback.
 */
public class AdDialog {

    private final Context context;
    private String posId;
    private b adModel;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;
    private DialogCallback callback;

    public AdDialog(Context context) {
        this.context = context;
    }

    public AdDialog setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public AdDialog setAdModel(b adModel) {
        this.adModel = adModel;
        return this;
    }

    public AdDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public AdDialog setShowListener(DialogInterface.OnShowListener showListener) {
        this.showListener = showListener;
        return this;
    }

    public AdDialog setCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        // With no model, no context, or a null or empty list, show returns and no dialog appears.
        List<Object> entries = adModel == null ? null : adModel.y();
        if (context == null || entries == null || entries.isEmpty()) {
            return;
        }
        final String[] items = new String[entries.size()];
        for (int i = 0; i < items.length; i++) {
            // String.valueOf makes a null entry the text "null" rather than failing.
            items[i] = String.valueOf(entries.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callback != null) {
                            // The callback is read at tap time, so one set after show still hears.
                            // It gets the item's text, not its index.
                            callback.onResult(items[which]);
                        }
                    }
                })
                .create();
        // Unlike the callback, the listeners are read here, so they must be set before show.
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnShowListener(showListener);
        dialog.show();
    }
}
