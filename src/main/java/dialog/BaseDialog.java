package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.lang.ref.WeakReference;

import com.finedrama.viewsprite.R;

/**
 * Base of the app's plain dialogs: the subclass gives the layout; the content is set when the
 * dialog is built, so its views (title, content, confirm and close buttons, message) can be
 * written into before the first show. The confirm button closes the dialog and calls onConfirm,
 * the close button closes it and calls onCancel.
 */
public abstract class BaseDialog extends Dialog {

    public TextView titleText;
    public TextView contentText;
    public TextView messageView;
    /** The confirm button. */
    public View dialogView;
    public View closeView;
    /** The activity the dialog was opened from (empty when built on another context). */
    public WeakReference<Activity> activityRef;

    public BaseDialog(Context context) {
        super(context);
        // The weak reference keeps the dialog from holding the activity alive. It is empty when
        // the context is not an activity.
        activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
        // Android requires this to come before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This runs from the constructor, so a subclass override sees its own fields not yet
        // initialized.
        setContentView(getLayoutRes());
        // Any of these ids missing from the layout leaves its field null. Only the two buttons are
        // checked before use.
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_desc);
        messageView = findViewById(R.id.tv_message);
        dialogView = findViewById(R.id.btn_positive);
        closeView = findViewById(R.id.btn_negative);
        if (dialogView != null) {
            dialogView.setOnClickListener(v -> {
                // The dialog is dismissed first, so onConfirm runs while it is already closing.
                dismiss();
                onConfirm();
            });
        }
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                dismiss();
                onCancel();
            });
        }
        // This fires on every dismiss, whether from the buttons, the back key or code.
        setOnDismissListener(dialog -> onDismiss());
        // Order matters: the window is set up first, then the views are filled, then the data is
        // loaded.
        setupWindow();
        initView();
        initData();
    }

    @LayoutRes
    public int getLayoutRes() {
        return getLayoutId();
    }

    /** The layout under the older dialogs' name. */
    @LayoutRes
    public int getLayoutId() {
        // A subclass must override this or getLayoutRes, because 0 names no layout.
        return 0;
    }

    /** Fills the views once the content is set. */
    public void initView() {
        onDialogCreate();
    }

    public void onDialogCreate() {
    }

    /** Loads the dialog's data once its views are filled. */
    public void initData() {
    }

    public void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(getWindowParams());
        }
    }

    public WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // getWindow() is assumed non-null here; setupWindow checks it before calling.
        params.copyFrom(getWindow().getAttributes());
        // Full width, with the height taken from the content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    public void setTextById(int id, CharSequence text) {
        View view = findViewById(id);
        // A missing id or a view that is not a TextView is ignored.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void onConfirm() {
        // A subclass may override either onConfirm or onConfirmClick.
        onConfirmClick();
    }

    public void onConfirmClick() {
    }

    public void onCancel() {
    }

    public void onDismiss() {
    }
}
