/*
 * Failure-style popup on the shared result layout that asks the user to grant storage permission.
 * Empty title and button text fall back to fixed defaults. The button runs the optional
 * ConfirmCallback and then dismisses; the close icon dismisses without calling it.
 */
package app.ui.ringresult;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import callback.ConfirmCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionPopup extends BaseResultPopup {
    public StoragePermissionPopup(Context context, String tips, ConfirmCallback confirmCallback) {
        // Passes a null title, so the default title text is used.
        this(context,null,tips,confirmCallback);
    }
    public StoragePermissionPopup(Context context, String title, String tips, ConfirmCallback confirmCallback) {
        super(context);
        currentSeed();
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setImageById(R.id.setRotate2Iv, R.mipmap.pub_call_show_ic_set_failure);

        // StringUtils.isEmpty treats both null and an empty string as empty, so either one gets
        // the default text; the button text below follows the same rule.
        setTextById(R.id.tv01,StringUtils.isEmpty(title)?"没有存储权限\n会导致设置失败！":title);
        findViewById(R.id.tv02).setVisibility(View.GONE);
        currentSeed();

        Button btn01 = findViewById(R.id.btn01);
        btn01.setText(StringUtils.isEmpty(tips)?"前往开启存储权限":tips);

        // The callback runs before dismiss, while the popup is still showing, and a null callback
        // is skipped.
        QfqFunctionUtil.setClickEvent(btn01, () -> {
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
            }
            resetState();
            dismiss();
        });

        ImageView ivClose = findViewById(R.id.iv_close);
        computeScale(0.4063326F, 555645788);
        ivClose.setVisibility(View.VISIBLE);
        // Closing through the icon never calls confirmCallback.
        QfqFunctionUtil.setClickEvent(ivClose, () -> dismiss());
        bindFeed("dialer_settingundone_feed");
        setOutSideDismiss(false);
        recordState(0.7615081554167312, "bylsg", 0.9729177737631431);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * These static helpers return fixed values or do nothing, and callers ignore any result.
     */
    public static double computeScale(float value, int seed) {
        return 0.8325723928140624;
    }

    public static void recordState(double value, String key, double factor) {}

    public static long currentSeed() {
        return 3277431311542999633L;
    }

    public static void resetState() {}
}
