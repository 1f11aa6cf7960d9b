package ui.module;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.finedrama.viewsprite.R;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ad.reward.model.AppConfig;
import app.launch.BaseSplashApplication;
import app.modules.ModuleManager;
import vch.qqf.common.module.IQfqModule;

/** A home tab as ModuleManager creates it from a bottom-navigation entry that names its module, shown in the home's page container. */
public final class HomeTabs {

    private HomeTabs() {
    }

    public static Fragment open(String moduleName) {
        return open(moduleName, "{}");
    }

    /** The same, with the entry's ext settings (a JSON object). */
    public static Fragment open(String moduleName, String ext) {
        // A user who agreed to the privacy terms at the first start: the SDK services are up.
        ((BaseSplashApplication) RuntimeEnvironment.getApplication()).updatePrivacy(true);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(home);
        container.setId(R.id.fragment_container);
        home.setContentView(container);
        String navigation = "{\"bottomNavigationList\":{\"list\":[{\"name\":\"" + moduleName + "\",\"ext\":" + ext + "}]}}";
        ModuleManager.getInstance().setBottomNavigation(new Gson().fromJson(navigation, AppConfig.class).getBottomNavigationList());
        ModuleManager.getInstance().initialize(home);
        IQfqModule module = ModuleManager.getInstance().getModules().get(0);
        module.onModuleSelected(home, true, true);
        return module.getFragment();
    }
}
