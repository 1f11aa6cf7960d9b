// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): c, the event reporter. The stand-in sends nothing; it keeps the events in memory.
package com.huawei.openalliance.ad.processor;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static void record(String type, AdContentData content, Object... values) {
        StringBuilder sb = new StringBuilder(type).append(':')
                .append(content == null ? "" : content.getContentId());
        for (Object v : values) {
            sb.append(':').append(v);
        }
        EVENTS.add(sb.toString());
    }

    public static List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    /** Reports a show. */
    public static void Code(Context context, AdContentData content) {
        record("show", content);
    }

    /** Reports a close. */
    public static void V(Context context, AdContentData content) {
        record("close", content);
    }

    /** Reports an app action of the given kind. */
    public static void Code(Context context, AdContentData content, int action) {
        record("app", content, action);
    }

    /** Reports video progress. */
    public static void Code(Context context, AdContentData content, long position, int action) {
        record("progress", content, position, action);
    }

    /** Reports monitor URLs (a close with key words). */
    public static void Code(Context context, AdContentData content, int x, int y, List<String> urls) {
        record("monitor", content, x, y, urls);
    }

    /** Reports a click. */
    public static void Code(Context context, AdContentData content, int x, int y, Object clickType, d clickInfo,
            int visibleRatio, String location) {
        record("click", content, x, y, clickType, clickInfo == null ? "" : clickInfo.getSource(), visibleRatio,
                location);
    }

    /** Reports a play state. */
    public static void Code(Context context, AdContentData content, Long position, Integer screenStatus,
            Integer action, int visibleRatio) {
        record("state", content, position, screenStatus, action, visibleRatio);
    }
}
