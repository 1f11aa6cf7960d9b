/*
 * Supplies the full-screen draw-video layout to TTBaseActivity; its static helpers return fixed
 * values whatever arguments they receive.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static float getRatio(boolean flag) {
        return 0.84575117F;
    }

    public static boolean isPlayEnabled(float f, long value) {
        return false;
    }

    public static float getOffsetRatio() {
        return 0.7944302F;
    }

    public static String getDefaultText() {
        return "";
    }
}
