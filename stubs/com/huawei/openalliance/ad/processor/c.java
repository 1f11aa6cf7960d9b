// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): c, the event reporter. The stand-in sends nothing.
package com.huawei.openalliance.ad.processor;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;

import java.util.List;

public class c {
    /** Reports a show. */
    public static void Code(Context context, AdContentData content) {
    }

    /** Reports a close. */
    public static void V(Context context, AdContentData content) {
    }

    /** Reports an app action of the given kind. */
    public static void Code(Context context, AdContentData content, int action) {
    }

    /** Reports video progress. */
    public static void Code(Context context, AdContentData content, long position, int action) {
    }

    /** Reports monitor URLs (a close with key words). */
    public static void Code(Context context, AdContentData content, int x, int y, List<String> urls) {
    }

    /** Reports a click. */
    public static void Code(Context context, AdContentData content, int x, int y, Object clickType, d clickInfo,
            int visibleRatio, String location) {
    }

    /** Reports a play state. */
    public static void Code(Context context, AdContentData content, Long position, Integer screenStatus,
            Integer action, int visibleRatio) {
    }
}
