package ui.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.finedrama.viewsprite.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ad.reward.model.AppConfig;
import app.home.drama.DramaHomeActivity;
import app.modules.ModuleManager;
import server.WithAppServer;
import vch.qqf.common.module.IQfqModule;

/** A home tab as ModuleManager creates it from a bottom-navigation entry that names its module, shown in the home's page container. */
public final class HomeTabs {

    /**
     * Static, so it lives as long as the test JVM. Tests that call home must call closeHomes
     * afterwards, or their homes stay alive into later tests.
     */
    private static final List<ActivityController<DramaHomeActivity>> HOMES = new ArrayList<>();

    private HomeTabs() {
    }

    /** The home (DramaHomeActivity) with these bottom-navigation entries (JSON objects, comma-separated). */
    public static DramaHomeActivity home(String entries) {
        // The entries are wrapped into a list. For example,
        // home("{\"name\":\"a\"},{\"name\":\"b\"}") parses {"list":[{"name":"a"},{"name":"b"}]}.
        // This is set before the home is built, so the home's tabs come from it.
        ModuleManager.getInstance().setBottomNavigation(new Gson().fromJson("{\"list\":[" + entries + "]}", AppConfig.BottomNavigationList.class));
        ActivityController<DramaHomeActivity> home = Robolectric.buildActivity(DramaHomeActivity.class).setup();
        HOMES.add(home);
        return home.get();
    }

    /** Ends each home opened: the home observes the member info for its life, as on the device. */
    public static void closeHomes() {
        HOMES.forEach(ActivityController::destroy);
        HOMES.clear();
    }

    public static Fragment open(String moduleName) {
        return open(moduleName, "{}");
    }

    /** The same, with the entry's ext settings (a JSON object). */
    public static Fragment open(String moduleName, String ext) {
        WithAppServer.agree();
        // A plain host activity whose only view carries fragment_container, the id of the home's
        // page container.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        container.setId(R.id.fragment_container);
        home.setContentView(container);
        // moduleName goes into the JSON unescaped, and ext must itself be valid JSON. open("x")
        // gives {"bottomNavigationList":{"list":[{"name":"x","ext":{}}]}}.
        String navigation = "{\"bottomNavigationList\":{\"list\":[{\"name\":\"" + moduleName + "\",\"ext\":" + ext + "}]}}";
        ModuleManager.getInstance().setBottomNavigation(new Gson().fromJson(navigation, AppConfig.class).getBottomNavigationList());
        // Runs after setBottomNavigation, so the modules are created from this single entry; that
        // is why index 0 is the only module.
        ModuleManager.getInstance().initialize(home);
        IQfqModule module = ModuleManager.getInstance().getModules().get(0);
        module.onModuleSelected(home, true, true);
        return module.getFragment();
    }

    /** The first view of this type in the tree (null for none). */
    public static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, with the root checked before its children; children are searched in index
        // order.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        // A view that is not a ViewGroup skips the loop and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
