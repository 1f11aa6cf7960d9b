/*
 * Opens the permission guide screen, reads the title of each row in its permission list in order,
 * and checks that they are the four expected texts and that the feed ad slot holds the native ad
 * layout's main image view.
 */
package app.callshow.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.app_dialer.library.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuideTest {

    @Test
    public void theGuideListsEachPermissionToSetAndHoldsItsFeedAdLayout() {
        PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class).setup().get();
        ViewGroup rows = guide.findViewById(R.id.ll_permission);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.title_tv);
            // Children of the list that have no title view are skipped, so only real permission
            // rows add a title.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        assertEquals(List.of("来电时展示来电秀", "读取来电时的通知", "请开启悬浮窗权限", "保持来电秀正常启动"), titles);
        // The feed ad view inflated the ad layout that the page names for it.
        ViewGroup feed = guide.findViewById(R.id.permission_native_feed);
        // The tag text comes from the app's own resources, not the dialer library's R.
        assertNotNull(feed.findViewWithTag(guide.getString(com.finedrama.viewsprite.R.string.qfq_tag_gm_native_mainImage)));
    }
}
