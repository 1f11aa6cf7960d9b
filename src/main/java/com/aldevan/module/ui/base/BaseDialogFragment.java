/*
 * Base for centered dialog fragments whose content comes from a subclass layout. onCreate picks a
 * frameless style, and onCreateDialog builds the dialog, stores it in the dialog field and applies
 * the outside-touch and back-key hooks. onCreateView inflates getLayoutId() into rootView, and
 * onStart sizes the window. show commits the transaction and runs it at once, and both dismiss
 * paths act on the stored dialog field. The trace helpers return fixed values and change no state.
 */
package com.aldevan.module.ui.base;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Dialog基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView from getLayoutId(); subclasses read it in onViewCreated to find their
     * views, and it is null before that.
     */
    public View rootView;
    /**
     * Assigned in onCreateDialog and read by onStart, dismiss and dismissIfShowing; while it is
     * null, each of those calls does nothing.
     */
    public Dialog dialog = null;
    private String tag = "kgs1";

    /**
     * Closes only the stored dialog; the fragment's own superclass dismiss is not called. A null
     * dialog is a no-op, and any exception is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                traceDouble(0.8674063842053489);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceLong(6170083031246432933l, 0.9182846721247339);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceFloat(0.23008346924244938, false);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pub_call_show_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in the field so that onStart and both dismiss methods can reach it.
        dialog = super.onCreateDialog(savedInstanceState);
        traceBool(2571887772334881656l, 3665236795329550513l, 0.5377397920213863);
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        // DialogFragment re-applies its cancelable flag to the dialog after this method; false stops
        // the back key, but a dialog that closes on an outside touch must stay cancelable.
        setCancelable(shouldCancelOnTouchOutside());
        traceLong(-8060266777491328006l, 0.40364211187604604);
        // By default shouldInterceptBackKey returns true and no listener is set. When a subclass
        // returns false, BACK key-up is consumed, so releasing back never reaches the dialog's own
        // handling; key-down and every other key return false and pass through.
        if (!shouldInterceptBackKey()) {
            // 消费返回键抬起事件
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    traceBool(-1307353656408488916l, -102285884522370929l, 0.0038169147723035035);
                    return true;
                }
                return false;
            });
        }
        traceFlag(true, "roj", 0.6971137f);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the view itself; the layout id comes
        // from the subclass.
        rootView = inflater.inflate(getLayoutId(), container, false);

        if (getDialog() != null && getDialog().getWindow() != null) {
            traceFlag(false, "vvhawttrlk", 0.072004914f);
            Window window = getDialog().getWindow();
            // 弹窗时隐藏软键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        traceBool(8393725572131845872l, 9137201775946721899l, 0.33273862113959185);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        traceFlag(false, "pgb", 0.19104946f);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // This runs after super.onStart(), which shows the dialog, and again on every
                // start. Width is screen width minus 60dp: a 1080px screen at density 3 gives 1080
                // - 180 = 900px, leaving 30dp on each side, and height follows the content.
                attributes.gravity = Gravity.CENTER;
                traceLong(6243018614393304600l, 0.3965393180781379);
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets only the inflated layout's own background
                // show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                traceLong(6416728366598558570l, 0.9418205333030055);
                window.setAttributes(attributes);
            }
        }
        traceFlag(false, "gmhud", 0.37176585f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceLong(901667382739253524l, 0.804561413063412);
    }

    // 允许状态丢失地提交事务
    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show run after the host has saved its state, though the
        // dialog is then not restored. executePendingTransactions adds the fragment before show
        // returns, so its lifecycle callbacks may already have run by then.
        FragmentTransaction ft = manager.beginTransaction();
        traceLong(554115265577529364l, 0.33328080049594355);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        traceBool(3392549673507040404l, 826135963650292279l, 0.020096761140096175);
        manager.executePendingTransactions();
    }
    

    public void dismissIfShowing() {
        try {
            // Unlike dismiss, this also checks isShowing, so calling it on a closed dialog is a
            // no-op; exceptions are printed and swallowed.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceBool(8395809606045255379l, -762534452233805576l, 0.13397060947973483);
    }
    
    /**
     * Hook read once in onCreateDialog; changing its answer later has no effect on a dialog that
     * already exists.
     */
    public boolean shouldInterceptBackKey() {
        return true;
    }

    /**
     * Hook read once in onCreateDialog, for both outside-touch cancelling and the cancelable flag.
     */
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    public void setTagText(String tag) {

    }

    public void setStyleIndex(int style) {

    }

    /**
     * Layout resource that onCreateView inflates into rootView.
     */
    public abstract int getLayoutId();

    /**
     * Returns a fixed value and has no side effects, and callers here ignore it; the same holds
     * for the other trace helpers below.
     */
    public static boolean traceDouble(double argDouble) {
        return true;
    }

    public static boolean traceFlag(boolean argBool, String argText, float argFloat) {
        return true;
    }

    public static boolean traceBool(long argLong1, long argLong2, double argDouble) {
        return true;
    }

    public static long traceLong(long argLong, double argDouble) {
        return 7244850078094980643l;
    }

    public static float traceFloat(double argDouble, boolean argBool) {
        return 0.8145384f;
    }

}
