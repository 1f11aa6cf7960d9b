package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.finedrama.viewsprite.R;

/**
 * Offer dialog for the paid membership: the subclass gives the layout and handles the close and
 * pay buttons (ids iv_close and btn_positive); either button closes the dialog.
 */
public abstract class PremiumDialog extends Dialog {

    public PremiumDialog(Context context) {
        super(context);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onInitView();

    public abstract void onCloseClick();

    public abstract void onPayClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Either id may be missing from the layout; that button then gets no handler.
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> {
                // The subclass hook runs before dismiss, while the dialog is still showing.
                onCloseClick();
                dismiss();
            });
        }
        View pay = findViewById(R.id.btn_positive);
        if (pay != null) {
            pay.setOnClickListener(v -> {
                onPayClick();
                dismiss();
            });
        }
        // Runs after both listeners are set, so a listener set here on iv_close or btn_positive
        // replaces the one that dismisses. Closing by back calls neither hook.
        onInitView();
    }
}
