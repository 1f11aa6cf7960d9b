package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.finedrama.viewsprite.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.WithAppServer;
import ui.module.HomeTabs;
import vch.qqf.common.QfqBaseInitializer;

/** The preview's first-use guide, which the dialer opens once its bundled pack is laid at the consent. */
@RunWith(RobolectricTestRunner.class)
public class DetailGuideTest extends WithAppServer {

    private RecyclerView grid;

    @Before
    public void signedInAfterTheConsent() throws Exception {
        // The order of a first start: the consent, the libraries' initializers, the privacy
        // confirm, then the sign-in.
        agree();
        // Android starts the libraries' initializers; the user agrees on the privacy page.
        Robolectric.setupContentProvider(InitializationProvider.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        signInFromTheCheckIn();
        View tab = HomeTabs.open("DIALER").requireView();
        // grid is assigned inside the wait because the list view may not be inflated yet when the
        // tab's view exists.
        await(() -> (grid = tab.findViewById(R.id.recyclerView)) != null && grid.findViewHolderForAdapterPosition(0) != null, 100);
    }

    /** The first show's preview (type 1), as a tap on its cover opens it. */
    private Activity preview() {
        // Lets pending main-thread work run first, so the tap lands on a settled list.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = started();
        Activity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return detail;
    }

    @Test
    public void theGuideShowsOnceAndAfterItsCountdownTheShowIsSet() throws Exception {
        Activity detail = preview();
        // The guide is started for a result, so it is read from the preview's own for-result
        // queue, not from the application's.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(DetailGuideActivity.class.getName(), asked.intent.getComponent().getClassName());
        Activity guide = Robolectric.buildActivity(DetailGuideActivity.class, asked.intent).setup().get();
        // Back does not leave it.
        guide.onBackPressed();
        // Back must not finish the guide while its steps run.
        assertTrue(!guide.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // btn01 moves from the first step to the second.
        guide.findViewById(R.id.btn01).performClick();
        // No A/B group is served: the second step, where a helped user (the start config's
        // isHelpSettingDialer) has no skip and a countdown that sets the show.
        await(() -> guide.findViewById(R.id.step_2).getVisibility() == View.VISIBLE, 100);
        assertEquals(View.GONE, guide.findViewById(R.id.step_1).getVisibility());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.tv_skip).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((TextView) guide.findViewById(R.id.tv_tips)).getText().toString().startsWith("点击下方按钮，设为来电秀吧("));
        // The countdown finishes the guide by itself; each look moves the clock 100 ms.
        await(guide::isFinishing, 100);
        // 1000 is the result code the preview acts on to set the show.
        assertEquals(1000, shadowOf(guide).getResultCode());
        // The preview goes on to set the show, which has no sound.
        shadowOf(detail).receiveResult(asked.intent, 1000, null);
        ShadowLooper.idleMainLooper();
        assertEquals("该视频文件不存在音频,请检查视频源", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());

        // A second preview opens no guide.
        Activity again = preview();
        // Drains every for-result start of the second preview; the guide may not be among them,
        // since it shows only once.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(again).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(DetailGuideActivity.class.getName(), next.intent.getComponent().getClassName());
        }
    }
}
