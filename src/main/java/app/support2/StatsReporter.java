/*
 * Sends analytics events through QfqStatistics. Each method first drops an empty or null action.
 * It then creates a statistic under a decoded event name, attaches the action under a decoded key,
 * adds one more decoded key-value pair and sends it once. reportEvent chooses that pair's value
 * from isOld, while reportSimpleEvent always sends the same value.
 */
package app.support2;

import android.text.TextUtils;

import build.StringDecoder;

import vch.qqf.common.QfqStatistics;

public class StatsReporter {
    public static void reportEvent(String action, boolean isOld) {
        if (TextUtils.isEmpty(action)) {
            paddingLong(-423120851, 0.0347602512780969, false);
            return;
        }
        // The builder calls are chained. params is called on the same statistics object before
        // send, so both pairs go out in one event.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{})).params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), action);
        String flagKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        paddingInt(496562126, 0.5073198582764269, true);
        // isOld picks between two decoded values for the same flag key.
        statistics.params(flagKey,
                        isOld ? StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                : StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .send();
    }

    public static void reportSimpleEvent(String action) {
        if (TextUtils.isEmpty(action)) {
            paddingInt(-266672185, 0.38126821275980427, true);
            return;
        }
        // Same event name and action key as reportEvent; the second pair is fixed rather than
        // chosen by a flag.
        QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), action)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .send();
        paddingFromFloat(0.0741778F, -3805705624336801585L, true);
    }

    // Filler methods returning fixed values.
    public static int paddingFromFloat(float f, long l, boolean z) {
        return 1838996739;
    }

    public static long paddingLong(int i, double d, boolean z) {
        return -4079157444365308029L;
    }

    public static int paddingInt(int i, double d, boolean z) {
        return -1061520332;
    }

    public static boolean paddingFlag(double d, boolean z, boolean z1, boolean z2) {
        return true;
    }
}
