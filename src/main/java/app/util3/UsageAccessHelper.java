/*
 * The activity and fragment entry points follow the same steps. hasUsageAccess decides whether to
 * send the user to settings or answer now. wasUsedSince works out the boolean, and callbackScript
 * wraps it as a javascript: URL that is loaded into the host's WebView.
 */
package app.util3;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Map;

import ads.reward.model.ReportParams;
import app.ad.pagead.WebPageActivity;
import app.web.fragment.QfqWebViewFragment;

/**
 * The web pages' app-usage check (ReportParams: package, since when, the page's JS callback).
 * Without usage access the system's usage-access settings open (request 17; the pages check
 * again when they come back); with it, the callback gets whether the package was in the
 * foreground since the request's timestamp (seconds).
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    public static void handleUsageCheck(ReportParams params, WebPageActivity activity) {
        if (params == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            // No script is loaded on this path, so the page's callback is not called for this
            // request.
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        String js = callbackScript(params, wasUsedSince(activity, params.pkgName, params.timestamp));
        if (js != null && activity.getWebView() != null) {
            activity.getWebView().loadUrl(js);
        }
    }

    public static void checkUsageStatus(ReportParams params, QfqWebViewFragment fragment) {
        if (params == null || fragment == null || fragment.getContext() == null) {
            return;
        }
        Context context = fragment.getContext();
        if (!hasUsageAccess(context)) {
            // The settings screen is started through the fragment, so its result comes back to the
            // fragment rather than to its activity.
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        String js = callbackScript(params, wasUsedSince(context, params.pkgName, params.timestamp));
        if (js != null && fragment.getWebView() != null) {
            fragment.getWebView().loadUrl(js);
        }
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT and MODE_IGNORED both mean no access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean wasUsedSince(Context context, String pkgName, int timestampSeconds) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || TextUtils.isEmpty(pkgName)) {
            return false;
        }
        // The 1000L widens to long before multiplying; 2000000000 seconds times 1000 would
        // overflow an int.
        long since = timestampSeconds * 1000L;
        Map<String, UsageStats> stats = manager.queryAndAggregateUsageStats(since, System.currentTimeMillis());
        UsageStats usage = stats == null ? null : stats.get(pkgName);
        // Both conditions must hold: a last use at or after the start time and some foreground
        // time in the window. A package missing from the map counts as not used.
        return usage != null && usage.getLastTimeUsed() >= since && usage.getTotalTimeInForeground() > 0;
    }

    private static String callbackScript(ReportParams params, boolean used) {
        if (TextUtils.isEmpty(params.callback)) {
            return null;
        }
        // The boolean is joined in as true or false, so a callback named onUsage gives
        // "javascript:onUsage(true)".
        return "javascript:" + params.callback + "(" + used + ")";
    }
}
