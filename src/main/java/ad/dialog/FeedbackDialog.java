package ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.finedrama.viewsprite.R;
import com.vivo.ad.model.AdModel;
import com.vivo.ad.model.AppInfo;

/**
 * The dialog with an ad's app information, opened on its privacy tab (0) or its permission tab
 * (1): the app's name, version and developer under the tab's title.
 */
public class FeedbackDialog extends Dialog {

    /**
     * Hears the dialog show and go away.
     */
    public interface DialogListener {
        void onShow();

        void dismiss();
    }

    private final AdModel adModel;

    private final String requestId;

    private TextView title;

    private TextView body;

    public FeedbackDialog(Context context, AdModel adModel, String requestId) {
        super(context);
        this.adModel = adModel;
        this.requestId = requestId;
    }

    public void setListener(final DialogListener listener) {
        // Replaces any show or dismiss listener set before. listener is called unchecked, so it
        // must not be null.
        setOnShowListener(dialog -> listener.onShow());
        setOnDismissListener(dialog -> listener.dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels and truncated, not rounded.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        body = new TextView(context);
        content.addView(title);
        content.addView(body);
        setContentView(content);
    }

    /**
     * Shows the dialog on the tab: 1 permissions, any other privacy.
     */
    public void showAt(int tab) {
        // show must come first, because onCreate builds title and body on the first show; before
        // that they are null.
        show();
        title.setText(tab == 1 ? R.string.hvivo_feedback_permission : R.string.hvivo_feedback_privacy);
        // With no model or app info, the body is empty. Otherwise the fields print as given, for
        // example "Name V1.2" with the developer on the next line.
        AppInfo app = adModel == null ? null : adModel.getAppInfo();
        if (app == null) {
            body.setText("");
        } else {
            body.setText(app.getAppName() + " V" + app.getVersionName() + "\n" + app.getDevInfo());
        }
    }

    public String getRequestId() {
        return requestId;
    }
}
