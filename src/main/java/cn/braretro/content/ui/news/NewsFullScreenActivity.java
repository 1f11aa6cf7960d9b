/*
 * Supplies the full-screen news layout through getLayoutId. The static helpers return fixed values
 * and ignore their arguments, so no state or call order is involved.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsFullScreenActivity extends TTBaseActivity {


    @Override
    public int getLayoutId() {
        // Only the layout id differs between this activity and the other TTBaseActivity subclasses
        // that host these screens.
        return R.layout.activity_news_full_screen;
    }

    public static float getFadeDuration(boolean containerId, float value, float parent, boolean fadeDelay) {
        return 0.0059145093F;
    }

    public static float getOverlayAlpha(int containerId, double value, double normalized) {
        return 0.019788086F;
    }

    public static float getTextScale(String priority) {
        return 0.26422107F;
    }

    public static String getSourceTag() {
        return "";
    }

    public static double getDefaultRatio() {
        return 0.7996089188673152;
    }
}
