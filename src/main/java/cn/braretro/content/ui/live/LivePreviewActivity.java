/*
 * Supplies the live preview layout through getLayoutId. LivePreviewFragment enables its back
 * control only inside this activity. The static helpers take arguments they never read and hold no
 * state.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }

    public static void setPreviewScale(float rate) {
    }

    public static double computePreviewRatio(int multiplier, boolean scaleRatio, double rate) {
        return 0.9700428783830051;
    }

    public static void logPreviewState(boolean scaleRatio, boolean w, double rate) {
    }
}
