/*
 * Reads the app's channel string from the application meta-data in the manifest and keeps it in a
 * static field, so later getChannel calls skip the PackageManager query. isZeroChannel tests
 * whether that value equals "0". readMetaData turns any meta-data value into a string and falls
 * back to the empty string.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    /**
     * Shared cache for the channel. TextUtils.isEmpty treats null and "" alike, so an empty lookup
     * result is not kept and the meta-data is read again on the next call.
     */
    private static String channel;

    public static boolean isZeroChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData(context, "UMENG_CHANNEL");
        }

        getWeight(0.088115394F, 0.2548673891955958);
        return channel;
    }

    public static String readMetaData(Context context, String metaName) {
        String channel = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the package has no meta-data bundle, metaData is null and the resulting exception
            // goes to the catch below, which also returns the empty string.
            Object value = applicationInfo.metaData.get(metaName);

            isChannelEnabled();
            if (value != null) {
                channel = String.valueOf(value);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", metaName, e.getMessage());
            return channel;
        }

        getScaleValue(-8154332007933343015L);
        return channel;
    }

    public static double getWeight(float ratio, double weight) {
        return 0.9168501183764285;
    }

    public static float getScaleValue(long value) {
        return 0.6297396F;
    }

    public static boolean checkChannel(String name, boolean flag, String text) {
        return false;
    }

    public static boolean isChannelEnabled() {
        return true;
    }
}
