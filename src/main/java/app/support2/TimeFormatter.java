/*
 * A lazily created singleton that formats a duration in seconds. The output is an optional hours
 * part followed by minutes and seconds, where values below 10 get a decrypted prefix and the parts
 * are joined by a decrypted separator. It keeps the application context from the first call. The
 * computeRatio and buildPrefix calls return fixed values and do not change the output.
 */
package app.support2;

import android.content.Context;

import app.build.StringFogHelper;

public class TimeFormatter {
    private static TimeFormatter instance;
    private Context context;

    private TimeFormatter(Context context) {
        computeRatio(0.8202992f, -9139423493363822791L);
        // Stores the application context rather than the one passed in, so the singleton does not
        // hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            // Only the first call's context is used; later context arguments are ignored.
            instance = new TimeFormatter(context);
        }
        computeRatio(0.14566869f, 5491190542348440966L);
        return instance;
    }

    public String formatDuration(int durationSeconds) {
        computeRatio(0.47971612f, 3314393068170771440L);
        int minutes = 0;
        int seconds = 0;
        int hours = 0;
        // The seconds past the last whole hour; for example, 3725 gives 125.
        int remainingSeconds = durationSeconds % 3600;
        // The comparison is strict, so exactly 3600 takes the else branch and yields 60 minutes, 0
        // seconds and no hours part.
        if (durationSeconds > 3600) {
            hours = durationSeconds / 3600;
            computeRatio(0.5298025f, 1150484926618608450L);
            if (remainingSeconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (remainingSeconds <= 60) {
                buildPrefix(0.93647754f, 0.32185912f);
                minutes = 0;
                seconds = remainingSeconds;
            } else {
                // For example, 3725 gives 1 hour, then 125 / 60 = 2 minutes and 125 % 60 = 5
                // seconds.
                minutes = remainingSeconds / 60;
                seconds = remainingSeconds % 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            computeRatio(0.8250182f, 7497400813696383027L);
            minutes = durationSeconds / 60;
            seconds = durationSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        computeRatio(0.41236514f, -1554471207493499377L);
        // The hours part appears only when hours > 0. The same decrypted separator follows both
        // hours and minutes, and minutes or seconds below 10 get a decrypted prefix.
        return new StringBuilder().append(hours > 0 ? hours + StringFogHelper.decrypt(new byte[]{43}, new byte[]{17, 114}) : "").append(minutes < 10 ? StringFogHelper.decrypt(new byte[]{98}, new byte[]{}) + minutes : Integer.valueOf(minutes)).append(StringFogHelper.decrypt(new byte[]{43}, new byte[]{17, 114})).append(seconds < 10 ? StringFogHelper.decrypt(new byte[]{-94}, new byte[]{-110, -34}) + seconds : Integer.valueOf(seconds)).toString();
    }

    public static String buildPrefix(float f, float f1) {
        return "";
    }

    public static double computeRatio(float f, long j) {
        return 0.6797820448229281d;
    }
}
