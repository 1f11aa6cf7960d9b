package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.finedrama.viewsprite.R;

/**
 * Loading dialog: the subclass gives the layout; once the content is set, its message view
 * (tv_message) is found for the screen to write into and onCreate() runs.
 */
public abstract class AdTarget extends Dialog {

    public TextView messageText;

    public AdTarget(Context context) {
        super(context);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void onCreate() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set only here, so messageText stays null until the dialog is first
        // created.
        setContentView(getLayoutId());
        messageText = findViewById(R.id.tv_message);
        // The subclass hook runs after messageText has been looked up.
        onCreate();
    }
}
