/*
 * The dialog's content is built in onCreate from buildContent(), a vertical column of a message
 * and two buttons. Each button sends its action code through dispatchAction with no touch point
 * and the CLICK action type.
 */
package ad.tip;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.finedrama.viewsprite.R;
import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.report.ActionType;

import ad.action.AdActionDialog;

/**
 * The retention dialog shown when the user leaves a reward ad early: leave (501) or keep watching
 * (502).
 */
public class TipPlain extends AdActionDialog<AdModel> {

    public static final int ACTION_QUIT = 501;

    public static final int ACTION_CONTINUE = 502;

    public TipPlain(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because buildContent() is called from onCreate rather than the constructor, a subclass
        // override runs once the subclass is fully constructed.
        setContentView(buildContent());
    }

    /**
     * The message and the two buttons; subclasses add their own rows.
     */
    protected LinearLayout buildContent() {
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp in pixels, truncated by the cast: density 3.0 gives 48.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setText(R.string.hvivo_retain_message);
        content.addView(message);

        Button quit = new Button(context);
        quit.setText(R.string.hvivo_retain_quit);
        // Leaving sends 501 with no touch point.
        quit.setOnClickListener(v -> dispatchAction(ACTION_QUIT, null, ActionType.CLICK));
        content.addView(quit);

        Button keepWatching = new Button(context);
        keepWatching.setText(R.string.hvivo_retain_continue);
        keepWatching.setOnClickListener(v -> dispatchAction(ACTION_CONTINUE, null, ActionType.CLICK));
        content.addView(keepWatching);
        // The children sit at index 0 (message), 1 (quit) and 2 (keep watching); subclasses insert
        // rows by these positions.
        return content;
    }
}
