package jsbridge;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import api.AccountManager;

import app.text.PageConfig;

/**
 * Base of the web pages' JS bridges: the page's activity (and fragment, when the page is one),
 * held weakly, and the in-app web page that the bridge opens for a title and url.
 */
public abstract class JsBridge {

    /**
     * Held weakly so the bridge does not keep a closed page's activity in memory; get() returns
     * null once it is gone.
     */
    protected final WeakReference<Activity> activityRef;

    /** Never null; empty when the page is an activity. */
    protected final WeakReference<Fragment> fragmentRef;

    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        // Wraps null for an activity page, so get() returns null then.
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public abstract void switchTab(String type);

    public abstract void openInnerWeb(String title, String url);

    public abstract void openWebModuleWithType(int type, String name, String url);

    /** Runs the task with the page's activity on its UI thread, while the activity is alive. */
    public abstract void runOnActivity(ActivityTask task);

    /** Opens the url in the app's web page, under the title. */
    public void openInnerPage(String title, String url, Activity activity) {
        // With no activity or an empty url nothing opens; a null title is passed through as it is.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AccountManager.getRouter().openWebPage(activity, new PageConfig().setTitle(title).setUrl(url));
    }

    public interface ActivityTask {
        void run(Activity activity);
    }
}
