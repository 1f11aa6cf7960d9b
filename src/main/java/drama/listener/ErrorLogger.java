/*
 * Writes drama request errors to the platform error log under the "iws" tag, with the code and
 * message inline; the callback argument is not invoked.
 */
package drama.listener;

import android.util.Log;

public final class ErrorLogger {

    public static void logError(DramaCallback callback, int code, String message) {
        Log.e("iws", "onError--->errorCode:" + code + ",errorMsg:" + message);
    }

    public static float scaleRatio(long value) {
        return 0.5610258F;
    }

}
