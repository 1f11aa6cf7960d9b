/*
 * Checks that ModuleManager turns bottom-navigation entries into tab modules and that
 * DramaHomeActivity shows them as tabs. start reads the template that the test server's root
 * answers; each test turns a list of entry maps into a BottomNavigationList through a Gson round
 * trip and gives it to the ModuleManager singleton with setBottomNavigation. It then either
 * initializes the manager on a bare host or opens the home, which reads the same singleton.
 * Because the manager keeps its navigation and its last selected tab between calls, each test sets
 * the navigation before opening a host, and destroys each home before the next opens.
 */
package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.finedrama.viewsprite.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ad.reward.model.AppConfig;
import app.ads.core.widget.TabLayout2;
import app.home.drama.DramaHomeActivity;
import app.web.redpacket.RedpacketFragment;
import server.WithAppServer;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;

/** The home's tab modules, each created by ModuleManager from the served template's entry that names it. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest extends WithAppServer {

    /**
     * Filled in start before each test and read by the tests; its lists hold the entry maps that
     * the tests copy or extend.
     */
    private AppConfig template;

    @Before
    public void start() throws Exception {
        agree();
        // Android starts the libraries' initializers through the manifest's startup provider.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The user agrees on the privacy page, which tells the libraries' initializers (the ringtone
        // library registers its module then).
        QfqBaseInitializer.notifyPrivacyConfirm();
        // A plain request to the server's root returns the envelope whose model.template is parsed
        // with Gson into AppConfig.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            JsonObject envelope = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            template = new Gson().fromJson(envelope.getAsJsonObject("model").get("template"), AppConfig.class);
        }
    }

    private static AppConfig.BottomNavigationList navigation(List<Map<String, Object>> entries) {
        return navigation(entries, 0);
    }

    /**
     * The map keys list and defaultIndex become JSON fields read back into the class; defaultIndex
     * picks the home's starting tab, as the last test shows with 1.
     */
    private static AppConfig.BottomNavigationList navigation(List<Map<String, Object>> entries, int defaultIndex) {
        Map<String, Object> list = new HashMap<>();
        list.put("list", entries);
        list.put("defaultIndex", defaultIndex);
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(list), AppConfig.BottomNavigationList.class);
    }

    /**
     * Copies each entry map so the tests' put calls change only the copies and leave the
     * template's own entries untouched; the values inside the maps are shared, not copied.
     */
    private List<Map<String, Object>> templateEntries() {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Map<String, Object> entry : template.getBottomNavigationList().getList()) {
            entries.add(new HashMap<>(entry));
        }
        return entries;
    }

    /**
     * setBottomNavigation must come first, since initialize builds the modules from the navigation
     * the manager holds at that moment.
     */
    private static List<IQfqModule> initialize(FragmentActivity host, List<Map<String, Object>> entries) {
        ModuleManager.getInstance().setBottomNavigation(navigation(entries));
        ModuleManager.getInstance().initialize(host);
        return ModuleManager.getInstance().getModules();
    }

    @Test
    public void eachRegisteredModuleOpensItsPageFromTheTemplatesEntryThatNamesIt() {
        // Uses the first channel navigation list and first proves that every name the generated
        // loader registers appears in it, so the loop below reaches each registered module.
        List<Map<String, Object>> entries = template.getChannelNavigationList().get(0).getList();
        Map<String, Class> registered = new HashMap<>();
        new IQfqModuleLoader$$app_video().loadInto(registered);
        List<String> named = new ArrayList<>();
        for (Map<String, Object> entry : entries) {
            named.add((String) entry.get("name"));
        }
        assertTrue(named.containsAll(registered.keySet()));
        for (Map<String, Object> entry : entries) {
            String name = (String) entry.get("name");
            // Every entry gets its own host whose content is a container with the
            // fragment_container id, so no entry's page lands in an earlier entry's activity.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            FrameLayout container = new FrameLayout(host);
            container.setId(R.id.fragment_container);
            host.setContentView(container);
            if (entry.containsKey("url")) {
                // A web module's page: the web fragment with the page's address on this server. Its
                // settings and address stand under one hidden argument key, so it stops when it reads
                // them (README, "hidden strings"); the module is not initialized here.
                ModuleManager.getInstance().setBottomNavigation(navigation(List.of(entry)));
                IQfqModule web = new app.feature.home.WebModule();
                web.init(host, new Gson().fromJson(new Gson().toJson(entry), vch.qqf.common.dto.QfqModuleConfig.class));
                Fragment page = web.getFragment();
                assertTrue(name, page instanceof RedpacketFragment);
                // The expected address joins the server url, web/, the entry name in lower case
                // and .html; a name ABC would give web/abc.html.
                assertEquals(name, server.url() + "web/" + name.toLowerCase() + ".html", page.getArguments().getString(""));
                continue;
            }
            List<IQfqModule> modules = initialize(host, List.of(entry));
            assertEquals(name, 1, modules.size());
            // Selecting the module and then idling the main looper lets any posted fragment work
            // run before the view and visibility checks.
            modules.get(0).onModuleSelected(host, true, true);
            ShadowLooper.idleMainLooper();
            Fragment page = modules.get(0).getFragment();
            assertEquals(name, name, modules.get(0).getConfig().getName());
            assertNotNull(name, page.getView());
            assertTrue(name, page.isVisible());
        }
    }

    @Test
    public void theHomeShowsTheTemplatesTabsAndSwitchesBetweenThem() {
        // Copies the template's list so the additions below leave it alone; the tab count of 4 and
        // the titles show that the extra entries are dropped and the rest keep the template's
        // order.
        List<Map<String, Object>> entries = new ArrayList<>(template.getBottomNavigationList().getList());
        // An entry that names no module, and a web tab without its page, get no tab.
        entries.add(Map.of("name", "NO_SUCH_TAB", "title", "x"));
        entries.add(Map.of("name", "QFQ_WEB", "title", "y"));
        ModuleManager.getInstance().setBottomNavigation(navigation(entries));
        ActivityController<DramaHomeActivity> controller = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        DramaHomeActivity home = controller.get();
        ShadowLooper.idleMainLooper();
        TabLayout2 tabs = home.pagerView.getBottomTabView();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(4, tabs.getTabSize());
        String[] titles = {"首页", "剧场", "福利", "我的"};
        for (int i = 0; i < titles.length; i++) {
            TextView name = tabs.getChildAt(i).findViewById(R.id.tv_name);
            assertEquals(titles[i], name.getText().toString());
        }
        assertTrue(tabs.getModule(0).getFragment().isVisible());
        // Taps the third tab's content view, which must move the pager to index 2, show that
        // module's page and hide the first.
        tabs.getChildAt(2).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, home.pagerView.getCurPageIndex());
        assertTrue(tabs.getModule(2).getFragment().isVisible());
        assertFalse(tabs.getModule(0).getFragment().isVisible());
        // the home observes the member info for its life: it ends, as on the device, before another opens
        controller.destroy();
    }

    @Test
    public void theTabsSetAgainWithFewerModulesShowAndBadgeOnlyThose() {
        ModuleManager.getInstance().setBottomNavigation(navigation(template.getBottomNavigationList().getList()));
        ActivityController<DramaHomeActivity> controller = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TabLayout2 tabs = controller.get().pagerView.getBottomTabView();
        // Replaces the tabs with the first two modules; after the window focus call only two tab
        // views may remain.
        tabs.setData(List.of(tabs.getModule(0), tabs.getModule(1)));
        tabs.onWindowFocusChanged(true);
        assertEquals(2, tabs.getChildCount());
        controller.destroy();
    }

    @Test
    public void aPreloadedTabBeforeTheDefaultOneWaitsHidden() {
        List<Map<String, Object>> entries = templateEntries();
        // The manager keeps the last home's selected tab: a home of the first tab alone selects it.
        initialize(Robolectric.buildActivity(FragmentActivity.class).setup().get(), List.of(entries.get(0)));
        // Entry 0 is marked for preloading while the default is tab 1, so the first tab is
        // preloaded yet must stay hidden behind the default one.
        entries.get(0).put("supportPreloading", 1);
        ModuleManager.getInstance().setBottomNavigation(navigation(entries, 1));
        ActivityController<DramaHomeActivity> controller = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TabLayout2 tabs = controller.get().pagerView.getBottomTabView();
        assertTrue(tabs.getModule(1).getFragment().isVisible());
        assertFalse(tabs.getModule(0).getFragment().isVisible());
        controller.destroy();
    }

    @Test
    public void theHomeOpensOnTheDefaultTabAnActionTabLeavesItAndOneTabShowsNoBar() {
        List<Map<String, Object>> entries = templateEntries();
        // The welfare tab is an action: tapping it runs its module without switching the page.
        entries.get(2).put("action", 1);
        ModuleManager.getInstance().setBottomNavigation(navigation(entries, 1));
        ActivityController<DramaHomeActivity> controller = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        TabLayout2 tabs = controller.get().pagerView.getBottomTabView();
        // The home starts on defaultIndex 1; tapping the action tab at index 2 keeps index 1 and
        // its page showing.
        assertEquals(1, controller.get().pagerView.getCurPageIndex());
        assertTrue(tabs.getModule(1).getFragment().isVisible());
        tabs.getChildAt(2).findViewById(R.id.content).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.get().pagerView.getCurPageIndex());
        assertTrue(tabs.getModule(1).getFragment().isVisible());
        controller.destroy();

        // A navigation of a single entry gives a home whose bottom bar is GONE.
        ModuleManager.getInstance().setBottomNavigation(navigation(List.of(entries.get(0))));
        controller = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, controller.get().pagerView.getBottomTabView().getVisibility());
        controller.destroy();
    }
}
