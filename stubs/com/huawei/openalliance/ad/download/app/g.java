// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): g, the registry of download tasks and their listeners.
package com.huawei.openalliance.ad.download.app;

import com.huawei.openalliance.ad.download.f;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class g {
    private static final g INSTANCE = new g();

    private final Map<String, List<f>> listeners = new ConcurrentHashMap<>();
    private final Map<String, AppDownloadTask> tasks = new ConcurrentHashMap<>();

    public static g I() {
        return INSTANCE;
    }

    private static String key(AppInfo info) {
        return info == null || info.getPackageName() == null ? "" : info.getPackageName();
    }

    /** Registers a listener for the app. */
    public void Code(AppInfo info, f listener) {
        listeners.computeIfAbsent(key(info), k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Removes a listener of the app. */
    public void V(AppInfo info, f listener) {
        List<f> list = listeners.get(key(info));
        if (list != null) {
            list.remove(listener);
        }
    }

    /** The app's download task (made on first ask). */
    public AppDownloadTask V(AppInfo info) {
        if (info == null) {
            return null;
        }
        return tasks.computeIfAbsent(key(info), k -> new AppDownloadTask(info));
    }

    public List<f> getListeners(AppInfo info) {
        return listeners.get(key(info));
    }
}
