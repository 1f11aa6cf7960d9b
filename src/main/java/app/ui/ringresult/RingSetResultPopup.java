/*
 * Result popup for setting a ringtone. It reuses the shared result layout, shows a success or
 * failure icon and text, gives a single OK button that dismisses, and binds a feed ad whose code
 * depends on the outcome.
 */
package app.ui.ringresult;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultPopup extends BaseResultPopup {


    public RingSetResultPopup(Context context, boolean success) {
        super(context);
        // The extra image is shown only on success, matching the call-show result popup.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        blend(false, 0.9100029192143699, 0.4053831521776198);
        setImageById(R.id.setRotate2Iv, success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        setTextById(R.id.tv01, success ? "铃声设置成功！":"铃声设置失败");

        Button btn01 = findViewById(R.id.btn01);
        btn01.setText("确定");
        seedFor(410545282);
        QfqFunctionUtil.setClickEvent(btn01,() -> dismiss());
        bindFeed(success ? "dialer_settingringsucceed_feed":"dialer_settingringundone_feed");
        // Touches outside the popup do not dismiss it.
        setOutSideDismiss(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * These static helpers return fixed values; the constructor calls two of them and discards the
     * results.
     */
    public static long seedFor(int value) {
        return -8862340878588266562L;
    }

    public static double weightOf(String key) {
        return 0.9979059037362631;
    }

    public static int combine(long first, int second, float third, long fourth) {
        return 754102722;
    }

    public static long currentSeed() {
        return 2149907109433558547L;
    }

    public static double blend(boolean flag, double first, double second) {
        return 0.7277652065447117;
    }
}
