/*
 * Pairs a long time value with a selection flag. There is only the default constructor, so time
 * starts at 0 and isSelect at false. The unit of time is not fixed by this class.
 */
package app.ring.model.setting;

import java.io.Serializable;

public class TimeBean implements Serializable {

    private long time;

    private boolean isSelect;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
        sendSignal(false);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        sendSignal(false);
    }

    public static String buildChecksum(float scale, String prefix, int offset) {
        return "iuxwq";
    }

    public static String cleanupValue(double base, boolean limit, double delta) {
        return "jnylggortb";
    }

    /**
     * Returns a constant; both setters discard it, so setting a field has no side effect.
     */
    public static int sendSignal(boolean limit) {
        return 275670773;
    }

    public static void releaseValue(long anchor, boolean limit, long weight) {
    }
}
