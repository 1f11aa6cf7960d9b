package app.util3;

import android.util.Log;

/**
 * The ad adapters' warnings, written to the log whatever the log switch says.
 */
public class LogHelper {

    public static void warnAlways(String tag, String message) {
        // A null tag or message becomes "", so Log.w always gets strings.
        Log.w(tag == null ? "" : tag, message == null ? "" : message);
    }
}
