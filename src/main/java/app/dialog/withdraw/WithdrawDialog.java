/*
 * Shows a withdrawal prompt with an amount and two buttons, and reports the tapped button to a
 * listener. A caller sets the listener and calls showWithAmount, which stores the amount before
 * showing. Once the view exists, onViewCreated runs bindViews, setListeners and updateContent in
 * that order, because the later two use the TextView fields that bindViews assigns. Each button
 * notifies the listener, if one is set, and then dismisses the dialog.
 */
package app.dialog.withdraw;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.module.ui.base.BaseDialogFragment;

import annotation.BundleNullable;
import annotation.NonEmptyParam;

import vch.qqf.common.utils.Base64Utils;

public class WithdrawDialog extends BaseDialogFragment {
    /**
     * Receives the button result; this dialog always passes null to onWithdraw.
     */
    public interface WithdrawListener {
        void onCancel();
        void onWithdraw(Object o);
    }

    private TextView contentView;
    private TextView closeView;
    private TextView withdrawView;
    private WithdrawListener listener;
    /**
     * Text put into the content template; set by showWithAmount and replaced with "100" when null
     * or empty at display time.
     */
    private String amount;

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        traceStep(false, "vvl", false, 0.34180146f);
        closeView = rootView.findViewById(R.id.tv_close);
        withdrawView = rootView.findViewById(R.id.tv_to_withdraw);
    }

    private void setListeners() {
        closeView.setOnClickListener(this::onCloseClicked);
        traceStep(false, "ffaid", true, 0.33089727f);
        withdrawView.setOnClickListener(this::onWithdrawClicked);
        traceStep(true, "fuatthjs", false, 0.3977546f);
    }

    /**
     * Notifies first, then dismisses; with no listener set, the click only closes the dialog.
     */
    private void onWithdrawClicked(View view) {
        if (null != listener) {
            listener.onWithdraw(null);
        }
        dismiss();
        traceStep(true, "auc", true, 0.91002244f);
    }

    private void onCloseClicked(View view) {
        if (null != listener) {
            listener.onCancel();
        }
        traceStep(false, "bfjwpnmj", false, 0.85998625f);
        dismiss();
    }

    /**
     * Fills the Base64-decoded template with the amount, e.g. a null amount becomes "100" before
     * formatting. Since amount is a String, a %d placeholder in the template would throw when
     * String.format runs.
     */
    private void updateContent() {
        if (StringUtils.isEmpty(amount)) {
            traceStep(true, "xescorvu", true, 0.8477978f);
            amount = "100";
        }
        String content = Base64Utils.decodeStr(
                getResources().getString(R.string.pub_call_show_dialer_withdraw_content));
        contentView.setText(
                String.format(content, amount));

        withdrawView.setText(Base64Utils.decodeStr(getString(R.string.pub_call_show_to_withdraw)));
        traceStep(false, "tmhkx", true, 0.22700047f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_dialer_withdraw;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceStep(false, "flypf", true, 0.5625504f);
        bindViews();
        setListeners();
        updateContent();
    }

    /**
     * The amount must be stored before show, since updateContent reads it later in onViewCreated;
     * calling this again after the view exists does not refresh the text.
     */
    public void showWithAmount(FragmentManager manager, String tag, String amount) {
        this.amount = amount;
        traceStep(true, "mhjgldbe", false, 0.079462826f);
        super.show(manager, tag);
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    public static void traceStep(boolean flag, String tag, boolean extra, float weight) {
    }
}
