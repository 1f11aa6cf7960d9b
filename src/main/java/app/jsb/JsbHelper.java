/*
 * Process-wide singleton that keeps the application Context, applies a JsbConfig to HiAd, and
 * tracks one AppDownloadListener per package name in a concurrent map. registerDownloadListener
 * creates a listener, and the listener's constructor passes itself to g.I().Code.
 * unregisterDownloadListener calls release, which passes the listener to g.I().V, and then removes
 * the map entry. The download manager comes separately from a lazily initialized holder class.
 */
package app.jsb;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.ads.jsb.JsbConfig;
import com.huawei.openalliance.ad.download.app.AppDownloadTask;
import com.huawei.openalliance.ad.download.app.g;
import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;
import com.huawei.openalliance.ad.utils.af;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.view.ConsentHelper;

public class JsbHelper {
    private static JsbHelper instance;
    private Context context;
    /**
     * Shared by singleton creation and applyConfig, so those two never run at the same time.
     */
    private static final byte[] lock = new byte[0];
    private Map<String, f> downloadListeners = new ConcurrentHashMap<>();
    private static final String TAG = "JsbHelper";

    private JsbHelper(Context context) {
        // Keeps only the application Context, so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    private static JsbHelper ensureInstance(Context context) {
        synchronized (lock) {
            // The Context matters only on the first call; contexts passed on later calls are
            // ignored.
            if (instance == null) {
                instance = new JsbHelper(context);
            }
            return instance;
        }
    }

    public void unregisterDownloadListener(String packageName) {
        // Only registerDownloadListener puts entries, so the cast to AppDownloadListener holds;
        // empty or unknown package names are ignored.
        if (!TextUtils.isEmpty(packageName) && downloadListeners.get(packageName) != null) {
            AppDownloadListener.release((AppDownloadListener) downloadListeners.get(packageName));
            downloadListeners.remove(packageName);
        }
    }

    public static JsbHelper getInstance(Context context) {
        return ensureInstance(context);
    }

    public static class DownloadManagerHolder {
        /**
         * Set during class initialization, which the JVM runs once when DownloadManagerHolder is
         * first used, so af.V is not called until getManager is first invoked.
         */
        private static IAppDownloadManager manager = (IAppDownloadManager) af.V("com.huawei.openalliance.ad.download.app.PPSAppDownloadManager");

        private DownloadManagerHolder() {
        }

        public static IAppDownloadManager getManager() {
            return manager;
        }
    }

    public IAppDownloadManager getDownloadManager() {
        return DownloadManagerHolder.getManager();
    }

    public void applyConfig(JsbConfig jsbConfig) {
        synchronized (lock) {
            // A null config is ignored. Log initialization always uses level 3, and initGrs gets a
            // second config value only when ConsentHelper reports that consent is not required.
            if (jsbConfig != null) {
                HiAd.getInstance(context).enableUserInfo(jsbConfig.Ṙ());
                HiAd.getInstance(context).initLog(jsbConfig.ࡂ(), 3);
                if (!ConsentHelper.isConsentRequired(context)) {
                    HiAd.getInstance(context).initGrs(jsbConfig.ຈ(), jsbConfig.ۆ());
                } else {
                    HiAd.getInstance(context).initGrs(jsbConfig.ຈ());
                }
            }
        }
    }

    public static class AppDownloadListener implements f {
        private AppInfo appInfo;
        private AppDownloadTask downloadTask;

        public AppDownloadListener(AppInfo appInfo2) {
            this.appInfo = appInfo2;
            if (appInfo2 != null) {
                g.I().Code(appInfo2, this);
            }
        }

        public static void release(AppDownloadListener listener) {
            listener.unregister();
        }

        private void unregister() {
            g.I().V(this.appInfo, this);
        }

        @Override
        public void Code(AppDownloadTask appDownloadTask) {
        }

        @Override
        public void V(AppDownloadTask appDownloadTask) {
        }

        @Override
        public void Code(String packageName) {
            // Fetches the task once, on the first such callback while app info is present; later
            // callbacks keep that first task.
            if (this.downloadTask == null && this.appInfo != null) {
                this.downloadTask = g.I().V(this.appInfo);
            }
        }

        @Override
        public void V(String packageName) {
        }

        @Override
        public void I(String packageName) {
        }
    }

    public void registerDownloadListener(String packageName, AppInfo appInfo) {
        // Duplicates are ignored: the first listener for a package stays until
        // unregisterDownloadListener removes it.
        if (appInfo != null && !TextUtils.isEmpty(packageName) && downloadListeners.get(packageName) == null) {
            downloadListeners.put(packageName, new AppDownloadListener(appInfo));
        }
    }
}
