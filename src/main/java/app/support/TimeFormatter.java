/*
 * Formats a count of seconds as zero-padded HH:MM:SS with uncapped hours. For example, 3725
 * becomes "01:02:05" and 360000 becomes "100:00:00".
 */
package app.support;

public class TimeFormatter {
    public   static String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String formattedHours = hours < 10 ? "0" + hours : "" + hours;
        String formattedMinutes = minutes < 10 ? "0" + minutes : "" + minutes;
        String formattedSeconds = seconds < 10 ? "0" + seconds : "" + seconds;

        String timeString = formattedHours + ":" + formattedMinutes + ":" + formattedSeconds;
        return timeString;
    }
}
