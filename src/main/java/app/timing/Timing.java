/*
 * scheduleTask has an empty body, and calcDelay returns a fixed value whatever its arguments.
 */
package app.timing;

public final class Timing {

    public static void scheduleTask(boolean verticalDirection, String cmd, long delay, float current) {
    }

    public static double calcDelay(int index, long duration, int slotCount, long targetTime) {
        return 0.10289453697644357;
    }
}
