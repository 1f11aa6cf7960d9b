package ad.tip;

import android.content.Context;
import android.widget.Toast;

/**
 * A short tip shown over the reward ad; a new tip replaces the one showing.
 */
public class TipView {

    private final Context context;

    private Toast toast;

    public TipView(Context context) {
        this.context = context;
    }

    public void showTip(String message) {
        // Cancelling first means at most one tip from this view shows at a time.
        hideTip();
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void hideTip() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
