// Stand-in for the AppLog bundled with ByteDance's APM Insight (com.apm.applog.AppLog): receives the
// app's page events. It keeps the most recent events in memory (events()) and logs each one.
package com.apm.applog;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static final int KEEP = 500;
    private static final LinkedList<Object> EVENTS = new LinkedList<>();

    private AppLog() {
    }

    public static void receive(Object event) {
        if (event == null) {
            return;
        }
        synchronized (EVENTS) {
            EVENTS.add(event);
            if (EVENTS.size() > KEEP) {
                EVENTS.removeFirst();
            }
        }
        Log.d(TAG, "receive: " + event);
    }

    /** The events received so far (the most recent ones), oldest first. */
    public static List<Object> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
