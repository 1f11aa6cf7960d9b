package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reward.UserCenterFragment2;
import app.solvevik.start.SolveVikManager;
import callback.StatusBarHelper;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import server.WithAppServer;
import ui.module.HomeTabs;
import vch.qqf.common.bean.QfqSdkInfo;

/** The home's tabs, each as ModuleManager creates it from a bottom-navigation entry that names it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends WithAppServer {

    @Before
    public void start() throws Exception {
        agree();
    }

    private Fragment openTab(String name) {
        // home() is given a single entry, so module 0 is the tab it names.
        HomeTabs.home("{\"name\":\"" + name + "\",\"title\":\"tab\"}");
        return ModuleManager.getInstance().getModules().get(0).getFragment();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theSettingTabsListTheirRowsWithTheVersion() throws Exception {
        // The tab name is the assertion message, so a failure names the tab that broke.
        for (String tab : new String[]{"QFQ_SETTING", "withDraw_setting", "QFQ_SETTING_V2"}) {
            RecyclerView rows = openTab(tab).requireView().findViewById(R.id.recyclerView);
            await(() -> rows.findViewHolderForAdapterPosition(1) != null);
            // Each setting tab has five rows, and row 1's description shows the version "1.0".
            assertEquals(tab, 5, rows.getAdapter().getItemCount());
            assertEquals(tab, "1.0", text(rows, 1, R.id.descTv));
        }
    }

    @Test
    public void theUserCenterPageShowsTheServersCoinsBesideItsMenu() throws Exception {
        // PageFragmentModule, the module of the user center page, hosted as ModuleManager hosts a tab.
        ModuleManager.getInstance().setModuleFactory(name -> new PageFragmentModule());
        try {
            Fragment page = openTab("user_center");
            assertTrue(page instanceof UserCenterFragment2);
            TextView coins = page.requireView().findViewById(R.id.totalBeanTv);
            await(() -> coins.getText().length() > 0);
            assertEquals("0", coins.getText().toString());
            RecyclerView menu = page.requireView().findViewById(R.id.recyclerView);
            assertTrue(menu.getAdapter() != null);
        } finally {
            ModuleManager.getInstance().setModuleFactory(null);
        }
    }

    @Test
    public void theHomeTabListsTheFirstCategorysDramasInsideItsRefreshLayout() throws Exception {
        View tab = openTab("DRAMA_HOME_V4").requireView();
        // The refresh layout and the first row appear later than the view, so the test waits for
        // both.
        await(() -> tab.findViewById(R.id.refreshLayout) != null
                && ((RecyclerView) tab.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView dramas = tab.findViewById(R.id.recyclerView);
        // The refresh layout holds the list as its content: no notice of an empty content view.
        assertEquals(tab.findViewById(R.id.refreshLayout), dramas.getParent());
        // The first category holds one drama in the server's answer.
        assertEquals(1, dramas.getAdapter().getItemCount());
        assertTrue(server.requests().contains("ellatia2/choiceness"));
    }

    @Test
    public void theContentSdkTabStartsTheContentSdkOnceTheHostsSdkStartedAndHearsItStopAtTheHiddenConfigName() throws Exception {
        Fragment tab = openTab("TT_DRAMA_HOME_V1");
        // An array lets the anonymous listener write the code. 0 means no failure heard yet.
        int[] result = {0};
        // Listens beside the tab, which bound itself with its application context when its view was made.
        SolveVikManager.getInstance().bind(tab.requireActivity().getApplication(), new StatusBarHelper() {
            @Override
            public void onFailed(int code, String message) {
                result[0] = code;
            }
        });
        // Nothing fails before the host's SDK announces its start.
        assertEquals(0, result[0]);
        // The host's SDK announces its start to the content SDK's initializer.
        QfqCsjContentInitializer initializer = new QfqCsjContentInitializer();
        initializer.create(RuntimeEnvironment.getApplication());
        initializer.onQfqSdkInitSuccess(new QfqSdkInfo());
        // The listener is called only once the content SDK's start has ended.
        await(() -> result[0] != 0);
        // The bundled config's file name is hidden: the start ends with "config not found".
        assertEquals(404, result[0]);
    }
}
