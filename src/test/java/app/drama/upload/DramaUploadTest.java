/*
 * Reaches UploadDramaDataActivity the way channel 10000 does: ten clicks on the home toolbar start
 * UploadEntryActivity, and its second entry opens the tool. The channel is set as application
 * meta-data before each test. ChannelUtils's stored value is cleared after each one, so the next
 * test reads its own channel. get fetches a path from the test server over a plain URL and returns
 * the model member of its JSON answer, and kuaishouDramas uses it to read the stored list back.
 * The tests drive the tool's compare, insert and delete buttons and check its texts and the
 * server's requests.
 */
package app.drama.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.kwad.sdk.api.KsTubePage;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.ChannelUtils;
import server.WithAppServer;
import ui.module.HomeTabs;

/** The hidden catalogue tool of the internal channel 10000, from ten taps on the home's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class DramaUploadTest extends WithAppServer {

    /**
     * Edits the package info that Robolectric gives the app, so the channel meta-data reads as
     * 10000.
     */
    @Before
    public void start() throws Exception {
        // The internal build's channel, as its manifest names it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "10000");
    }

    @After
    public void stop() throws Exception {
        // ChannelUtils keeps the channel it read for the process.
        Field channel = ChannelUtils.class.getDeclaredField("channel");
        channel.setAccessible(true);
        // Cleared after every test, so a test that does not set 10000 does not inherit it.
        channel.set(null, null);
    }

    private JsonArray kuaishouDramas() throws Exception {
        return get("ellatia/choiceness?source=3&ps=50").getAsJsonObject().getAsJsonArray("list");
    }

    private JsonElement get(String pathAndQuery) throws Exception {
        // try-with-resources closes the stream. The body is decoded as UTF-8, and Gson's get
        // returns null when there is no model member.
        try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("model");
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The Kuaishou tool as the entry page opens it, from ten taps on the home's toolbar. */
    private Activity openTheKuaishouTool() throws Exception {
        Fragment home = HomeTabs.open("DRAMA_HOME_V4");
        // Ten clicks in a row, after which the entry page is expected to have been started.
        for (int i = 0; i < 10; i++) {
            home.requireView().findViewById(cn.widget.sdk.R.id.ll_toolbar).performClick();
        }
        Intent entry = started();
        assertEquals(UploadEntryActivity.class.getName(), entry.getComponent().getClassName());
        Activity entryPage = Robolectric.buildActivity(UploadEntryActivity.class, entry).setup().get();
        // The first child of the entry page's content is a LinearLayout of entries, and child 1 is
        // the one clicked.
        LinearLayout entries = (LinearLayout) ((android.view.ViewGroup) entryPage.findViewById(android.R.id.content)).getChildAt(0);
        entries.getChildAt(1).performClick();
        // Built from the intent the entry page itself started.
        Activity tool = Robolectric.buildActivity(UploadDramaDataActivity.class,
                shadowOf(entryPage).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return tool;
    }

    @Test
    public void theKuaishouToolListsTheTubesAndTheStaleDramaThenDeletesItAndStoresTheTubes() throws Exception {
        // The server holds one Kuaishou drama that Kuaishou no longer has.
        get("ellatia/in-storage?source=3&ellatiaStoreJson=" + URLEncoder.encode("[{\"compilationsId\":\"2001\",\"title\":\"旧剧\"}]", "UTF-8"));
        Activity tool = openTheKuaishouTool();

        tool.findViewById(R.id.btn_compare_all).performClick();
        RecyclerView rows = tool.findViewById(R.id.recycleView);
        // Seven rows are six current dramas plus the one to delete, whose id lands in
        // et_delete_ids as "|2001".
        await(() -> rows.getAdapter().getItemCount() == 7);
        assertEquals("共7条数据, 总短剧数：6, 需被删除短剧数：1", text(tool, R.id.tv_desc));
        assertEquals("|2001", text(tool, R.id.et_delete_ids));

        // A wrong check code is refused before anything is sent.
        ((EditText) tool.findViewById(R.id.et_pwd)).setText("1234");
        // A wrong check code gets a toast and sends nothing to the server.
        tool.findViewById(R.id.btn_insert).performClick();
        assertEquals("校验码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests().contains("ellatia/ellatia-delete"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Delete removes 2001 and reports the six current dramas. Afterwards the server's list
        // holds six ids without 2001.
        tool.findViewById(R.id.btn_delete).performClick();
        await(() -> text(tool, R.id.tv_desc).startsWith("共6条数据,上报成功"));
        assertEquals("共6条数据,上报成功6条", text(tool, R.id.tv_desc));
        List<String> ids = new ArrayList<>();
        kuaishouDramas().forEach(d -> ids.add(d.getAsJsonObject().get("compilationsId").getAsString()));
        assertEquals(6, ids.size());
        assertFalse(ids.contains("2001"));
    }

    @Test
    public void aFailedKuaishouPageLeavesTheToolFreeForTheNextSearch() throws Exception {
        Activity tool = openTheKuaishouTool();
        // Kuaishou's content SDK fails the tool's page requests (its tube page is gone).
        Field page = UploadDramaDataActivity.class.getDeclaredField("tubePage");
        page.setAccessible(true);
        ((KsTubePage) page.get(tool)).destroy();

        // With the page destroyed, the compare is expected to fail with code -1 and the message
        // "page destroyed", both shown in tv_insert_tip.
        tool.findViewById(R.id.btn_compare_all).performClick();
        await(() -> text(tool, R.id.tv_insert_tip).startsWith("请求失败错误"));
        assertEquals("请求失败错误：-1-page destroyed", text(tool, R.id.tv_insert_tip));
        // The user searches again: the server's list is asked for once more.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tool.findViewById(R.id.btn_compare_all).performClick();
        // A count of two choiceness requests means the second click asked the server again, so the
        // failure did not leave the tool stuck.
        await(() -> server.requests().stream().filter("ellatia/choiceness"::equals).count() == 2);
        assertEquals(2, server.requests().stream().filter("ellatia/choiceness"::equals).count());
    }
}
