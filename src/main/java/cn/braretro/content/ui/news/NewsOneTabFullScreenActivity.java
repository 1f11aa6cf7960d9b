/*
 * Supplies the single-tab full-screen news layout through getLayoutId. Its only other member
 * returns a fixed value and reads none of its arguments.
 */
package cn.braretro.content.ui.news;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity  extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }

    public static float getTabOpacity(double duration, boolean fadeDelay, boolean priority) {
        return 0.7029834F;
    }
}
