package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.finedrama.viewsprite.R;

/**
 * Confirm dialog: the subclass gives the layout, fills it in onInitView and handles the cancel
 * button (id btn_negative), which also closes the dialog; onDismiss runs whenever it closes.
 */
public abstract class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onInitView();

    public abstract void onCancelClick();

    public abstract void onDismiss();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Set before the button so onDismiss runs on every close: the cancel button's dismiss(), a
        // back press or an outside touch.
        setOnDismissListener(dialog -> onDismiss());
        View cancel = findViewById(R.id.btn_negative);
        // A layout may lack btn_negative; then nothing calls onCancelClick.
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                onCancelClick();
                dismiss();
            });
        }
        // Runs last, so the subclass sees the inflated views and can replace the cancel listener
        // set above.
        onInitView();
    }
}
