/*
 * Shows a full-width dialog with a cancel button and a confirm button, and passes the user's
 * choice to a ConfirmListener, which must be set through setListener before any click. The back
 * key is swallowed, so the user has to pick a button. Cancel dismisses the dialog before notifying
 * the listener; confirm leaves dismissal to the listener.
 */
package app.drama.feature.kuaishou.ui.dramalist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finedrama.viewsprite.R;

public class UnlockDialogFragment extends DialogFragment {

    private View contentView;
    private ConfirmListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.view_drama_block, container);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog window exists by then; dimAmount 0 leaves the screen
        // behind undarkened.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.00f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ids come from another module's R class, so view_drama_block must declare both
        // buttons.
        TextView tvCancel = contentView.findViewById(cn.widget.sdk.R.id.btn_negative);
        TextView tvOk = contentView.findViewById(cn.widget.sdk.R.id.btn_positive);

        tvCancel.setOnClickListener(this::onCancelClick);
        tvOk.setOnClickListener(this::onConfirmClick);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Back is consumed for both key-down and key-up events, so it never closes the dialog.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true; // 拦截返回键
            }
            return false;
        });
    }

    private void onCancelClick(View view) {
        dismiss();
        // Dismiss runs first, so the listener's handling happens with the dialog already closing.
        listener.cancel();
    }

    private void onConfirmClick(View view) {
        // The dialog stays shown; the listener decides when to dismiss it.
        listener.confirm();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {

        void confirm();

        void cancel();
    }
}
