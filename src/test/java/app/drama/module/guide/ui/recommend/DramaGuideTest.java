package app.drama.module.guide.ui.recommend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.drama.detail2.DramaDetailActivity2;
import server.WithAppServer;

@RunWith(RobolectricTestRunner.class)
public class DramaGuideTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    /** The guide shows the last three of the content service's compilations, the middle one first, and opens it. */
    @Test
    public void theGuideShowsTheLatestCompilationsAndOpensTheOneShown() throws Exception {
        DramaGuideActivity guide = Robolectric.buildActivity(DramaGuideActivity.class).setup().get();
        ViewPager2 pager = guide.findViewById(com.finedrama.viewsprite.R.id.view_pager2);
        await(() -> pager.getAdapter().getItemCount() != 0);
        // the consent's own requests go to the app's server
        assertEquals(1, server.requests().stream().filter("cdp/serverapi/compilations"::equals).count());
        assertEquals(3, pager.getAdapter().getItemCount());
        // Of three items, the middle one (index 1) is shown first.
        assertEquals(1, pager.getCurrentItem());
        // The user looks at the dramas for a moment before tapping (taps within 0.5 s of the start are dropped).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        guide.findViewById(com.finedrama.viewsprite.R.id.ll_unlock).performClick();
        Intent detail = started();
        assertEquals(DramaDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("1005", detail.getStringExtra("drama_id"));
    }
}
