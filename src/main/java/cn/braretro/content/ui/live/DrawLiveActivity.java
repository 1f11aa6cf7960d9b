/*
 * Supplies the layout for the draw-style live screen through getLayoutId. DrawLiveFragment checks
 * for this activity type to decide whether its back control is enabled.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity  extends TTBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }

    /**
     * The static helpers in this class each return a fixed value and never read their arguments.
     */
    public static long getTimestamp(int key) {
        return -1335600025234153262L;
    }

    public static String formatDuration(long userId, int roomId) {
        return "";
    }

    public static int getLiveRoomId() {
        return 608214904;
    }

    public static String buildLiveTitle(int count, float rate) {
        return "";
    }

    public static float scaleRatio(float value) {
        return 0.74617517F;
    }
}
