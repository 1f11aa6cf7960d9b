/*
 * Opens download pages one at a time, on a timer set by the ad config template. scheduleGuide
 * posts the first runGuide to the main looper. Each run re-reads the config, opens the first
 * listed app that is not installed, and posts the next run. The scheduled flag stops a second
 * chain from starting and is cleared whenever a chain ends.
 */
package app.ads2;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;

import ad.reward.model.AdConfigResponse;
import ad.reward.model.AppConfig;
import app.ads3.AdSdkManager;

/**
 * 下载引导：按广告配置模板里的 download 设置（onoff、autoTime 秒后开始、interval 秒一次、
 * 最多 ejectCount 次），为列表中尚未安装的应用打开其下载地址。
 */
public class GuideManager {

    private static final GuideManager INSTANCE = new GuideManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    /**
     * Counts the pages opened so far. It is never reset, so once ejectCount is reached, every
     * later chain stops at its first run.
     */
    private int ejected;

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public void scheduleGuide(Application application) {
        AppConfig.Download download = getDownload();
        if (application == null || download == null || !download.isOnoff() || scheduled) {
            return;
        }
        scheduled = true;
        // autoTime is in seconds and negatives are clamped to 0, so an autoTime of 5 waits 5000
        // ms.
        handler.postDelayed(() -> runGuide(application), Math.max(download.getAutoTime(), 0) * 1000L);
    }

    private void runGuide(Application application) {
        AppConfig.Download download = getDownload();
        if (download == null || !download.isOnoff() || ejected >= download.getEjectCount()) {
            scheduled = false;
            return;
        }
        AppConfig.GuideInfo guide = nextGuide(application, download.getList());
        if (guide == null) {
            scheduled = false;
            return;
        }
        // The page is counted before the launch, so a launch that throws still uses up one of the
        // ejectCount.
        ejected++;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(guide.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception ignored) {
        }
        // With ejectCount 3 and interval 10, pages open at autoTime, then 10 s later and 20 s
        // later. An interval of 0 stops the chain after the first page.
        if (ejected < download.getEjectCount() && download.getInterval() > 0) {
            handler.postDelayed(() -> runGuide(application), download.getInterval() * 1000L);
        } else {
            scheduled = false;
        }
    }

    private static AppConfig.GuideInfo nextGuide(Application application, List<AppConfig.GuideInfo> list) {
        if (list == null) {
            return null;
        }
        PackageManager pm = application.getPackageManager();
        for (AppConfig.GuideInfo guide : list) {
            if (guide == null || TextUtils.isEmpty(guide.getUrl())) {
                continue;
            }
            if (!TextUtils.isEmpty(guide.getPackageName())) {
                try {
                    // If the package is found, the app is installed and the entry is skipped. An
                    // entry with no package name is always offered.
                    pm.getPackageInfo(guide.getPackageName(), 0);
                    continue;
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    // 未安装，引导下载
                }
            }
            return guide;
        }
        return null;
    }

    private static AppConfig.Download getDownload() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null || config.getTemplate() == null) {
            return null;
        }
        return config.getTemplate().getDownload();
    }
}
