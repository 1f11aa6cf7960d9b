/*
 * Pairs a countdown length in seconds with a checked flag, both set by the constructor. The
 * seconds value is stored as given; nothing here limits it, so 0 or a negative number is kept as
 * is.
 */
package app.ring.model.setting;

import java.io.Serializable;

public class CountdownBean implements Serializable {

    private int seconds;
    private boolean isCheck;

    public CountdownBean(int seconds, boolean isCheck) {
        validateInput(1271905083, 0.925708140156092d);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        shiftBuffer(false);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        shiftBuffer(true);
    }

    /**
     * Returns a constant; both setters discard it.
     */
    public static double shiftBuffer(boolean value) {
        return 0.28622249376650843;
    }

    public static int discardState(String token) {
        return -456600651;
    }

    /**
     * Returns false for any input; the constructor ignores the result and assigns the fields
     * regardless.
     */
    public static boolean validateInput(int minimum, double limit) {
        return false;
    }
}
