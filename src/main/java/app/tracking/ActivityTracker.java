/*
 * Records page-view sessions from the Activity lifecycle into AppLog. Each resume opens a session
 * event with duration -1, using the last paused page as its referrer. Each pause sends a clone of
 * that event carrying the measured duration, then clears it. All state is static, so every
 * registered tracker shares the open session, the started count and the referrer.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.apm.applog.AppLog;

import java.util.HashMap;
import java.util.HashSet;

import event.PageEvent;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static PageEvent pendingSession;
    public static PageEvent currentSession;      // 当前最新 session（activity resume 后生成）
    public static int startedActivities = 0;     // 已 start 的 activity 计数
    public static String currentPage = null;     // 上一个 pause 的页面名，作为新 session 的 refer
    public static long lastPauseTime = 0L;

    // 已 create 但尚未 resume 的 activity
    public static final HashSet<Integer> createdActivityHashes = new HashSet<>(8);

    static {
        new HashMap<>();
    }

    /**
     * The page and title are joined as "page:title" only when the title is non-empty, so ("Main",
     * "Cart") gives "Main:Cart". A null refer becomes "".
     */
    public static PageEvent createSession(String pageName, String title, long launchTime, String refer) {
        PageEvent session = new PageEvent();

        if (!TextUtils.isEmpty(title)) {
            session.pageName = pageName + ":" + title;
        } else {
            session.pageName = pageName;
        }

        session.setTimestamp(launchTime);
        session.duration = -1;
        session.referPage = refer == null ? "" : refer;

        AppLog.receive(session);
        return session;
    }

    /**
     * Returns pendingSession when it is set, otherwise currentSession, which may be null.
     */
    public static PageEvent findSession() {
        PageEvent currentSession = ActivityTracker.currentSession;
        PageEvent pendingSession = ActivityTracker.pendingSession;
        if (pendingSession != null) {
            currentSession = pendingSession;
        } else if (currentSession == null) {
            currentSession = null;
        }
        return currentSession;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivityHashes.add(activity.hashCode());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivityHashes.remove(activity.hashCode());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        PageEvent sess = currentSession;
        if (sess != null) {
            currentPage = sess.pageName;
            long now = System.currentTimeMillis();
            lastPauseTime = now;
            // A clone is sent so the open event keeps its start time. If pause and resume share a
            // millisecond, the duration is not positive and 1000 is used instead.
            PageEvent copy = (PageEvent) sess.clone();
            copy.setTimestamp(now);
            long sessDuration = now - sess.timestamp;
            copy.duration = sessDuration > 0 ? sessDuration : 1000;
            AppLog.receive(copy);
            currentSession = null;
            if (activity != null) {
                if (!activity.isChild()) {
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long now = System.currentTimeMillis();

        currentSession = createSession(activity.getClass().getName(), "", now, currentPage);
        // remove returns true only on the first resume after onActivityCreated, which gives
        // backFlag 0. Later resumes of the same activity get 1.
        currentSession.backFlag = !createdActivityHashes.remove(activity.hashCode()) ? 1 : 0;

        if (activity.isChild()) {
            return;
        }

        final Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count drops only while a referrer is set. At zero or below, the referrer and pause
        // time are cleared, so the next session has no referrer.
        if (currentPage != null) {
            startedActivities--;
            if (startedActivities <= 0) {
                currentPage = null;
                lastPauseTime = 0L;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Opens a session under a page name supplied by the caller, with the same referrer and
     * backFlag rules as onActivityResumed.
     */
    public void resumeSession(String title, int activityHashCode) {
        currentSession = createSession(title, "", System.currentTimeMillis(), currentPage);
        currentSession.backFlag = !createdActivityHashes.remove(activityHashCode) ? 1 : 0;
    }
}
