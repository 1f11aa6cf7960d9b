/*
 * Dialog that tells the user a feature needs a video to be watched, then reports the choice.
 * showWithLabel stores which feature the dialog is for before showing it. onViewCreated then finds
 * the views, wires the two clicks and sets the text for that label. Tapping the operation area
 * passes labelId to the AdTarget listener and closes the dialog; tapping the think-again view only
 * closes it.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import com.aldevan.module.ui.base.BaseDialogFragment;

import annotations.BundleNullable;
import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 观看广告获取 Dialog
 */
public class AdTipsDialogFragment extends BaseDialogFragment {
    private TextView descView;
    private TextView thinkAgainView;

    private ConstraintLayout operationLayout;

    /**
     * 广告结果
     */
    private AdTarget listener;

    /**
     * Stays 0 unless showWithLabel was used; with 0, the layout's default text is kept and confirm
     * reports 0.
     */
    private int labelId;

    private static final String TAG = AdTipsDialogFragment.class.getSimpleName();

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_ad_tips_dialer;
    }

    /**
     * 绑定监听事件
     */
    private void bindClickListeners() {
        // 点击操作区域
        QfqFunctionUtil.setClickEvent(operationLayout, this::onConfirm);
        // 点击【再想想】
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onThinkAgain);
        traceIndex();
    }

    /**
     * 更新文案
     */
    private void updateDesc() {
        String desc = null;
        traceIndex();
        // 1：来电秀   2：微信铃声 ...
        if (labelId == 1) {
            desc = "【来电秀】功能需观看视频哦";
        } else if (labelId == 2) {
            desc = "【微信铃声】功能需观看视频后解锁";
        }
        if (StringUtils.isEmpty(desc) || descView == null) {
            return;
        }
        traceIndex();
        descView.setText(desc);
    }

    /**
     * 回调结果并关闭
     */
    private void onConfirm() {
        // The result is reported before the dialog is closed.
        if (listener != null) {
            listener.onResult(labelId);
        }
        traceIndex();
        // 关闭 Dialog
        dismiss();
    }

    /**
     * 【再想想】
     */
    private void onThinkAgain() {
        // 关闭 Dialog
        dismiss();
    }

    /**
     * 初始化组件
     */
    private void findViews() {
        // rootView is filled by the base onCreateView, so this must run from onViewCreated or
        // later.
        descView = rootView.findViewById(R.id.tv_desc);
        traceIndex();
        operationLayout = rootView.findViewById(R.id.cl_operation);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static int traceIndex() {
        return -1926878815;
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceIndex();
        // 初始化组件
        findViews();

        // bind Listener
        bindClickListeners();

        //刷新弹窗文案
        updateDesc();

        traceIndex();
    }

    public void showWithLabel(FragmentManager manager, String tag, int labelId) {
        traceIndex();
        // Set before super.show because show executes the transaction at once, so the view and
        // updateDesc can run before show returns.
        this.labelId = labelId;
        super.show(manager, tag);
    }

    /**
     * 回调执行
     *
     * @param listener 接口
     */
    public void setListener(AdTarget listener) {
        this.listener = listener;
        traceIndex();
    }

    public interface AdTarget {
        void onResult(int labelId);
    }

}
