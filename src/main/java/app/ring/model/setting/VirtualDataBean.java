/*
 * Holds the settings for a simulated incoming call: a delay in seconds, the caller name, number
 * and location to show, and switches for ringing and vibration. The constructor fills in default
 * caller details, turns ringing on and vibration off, and leaves delaySeconds at 0. Setters then
 * replace single fields.
 */
package app.ring.model.setting;

import java.io.Serializable;

public class VirtualDataBean implements Serializable {

    /**
     * Kept as long and not set by the constructor, so it reads 0 until setDelaySeconds is called.
     */
    private long delaySeconds;

    private String userName;

    private String phoneNumber;
    private String location;

    private boolean isOpenBell;

    //震动
    private boolean isOpenVibrate;

    public VirtualDataBean() {
        // The helper calls mixed into this constructor return constants that are discarded, so
        // only the assignments shape the new object.
        computeVersion(false, 0.5336375302820643);
        // Default caller name, number and location; each one changes only through its own setter.
        userName = "中国电信";
        phoneNumber = "10001";
        cleanupValue(454756756, -1284768423, "uqoaomn");
        location = "北京";
        // Ringing on and vibration off by default.
        isOpenBell = true;
        computeVersion(false, 0.8783451106574719);
        isOpenVibrate = false;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public void setDelaySeconds(long delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        computeVersion(false, 0.7008951400633987);
    }

    public boolean isOpenBell() {
        return isOpenBell;
    }

    public void setOpenBell(boolean openBell) {
        isOpenBell = openBell;
        computeVersion(true, 0.14916300743570532);
    }

    public boolean isOpenVibrate() {
        return isOpenVibrate;
    }

    public void setOpenVibrate(boolean openVibrate) {
        isOpenVibrate = openVibrate;
        scaleFlag(true, "ltg");
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        attachPayload(-1641586566);
    }

    @Override
    public String toString() {
        // Prints all six fields, including delaySeconds, which the constructor does not set.
        return "VirtualDataBean{" +
                "delaySeconds=" + delaySeconds +
                ", userName='" + userName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", location='" + location + '\'' +
                ", isOpenBell=" + isOpenBell +
                ", isOpenVibrate=" + isOpenVibrate +
                '}';
    }

    /**
     * Returns the same constant for every input; the constructor and setters discard it.
     */
    public static long computeVersion(boolean visible, double weight) {
        return 2823401863977232250L;
    }

    public static String cleanupValue(int buffer, int count, String key) {
        return "sru";
    }

    /**
     * Returns a constant; setOpenVibrate ignores it.
     */
    public static float scaleFlag(boolean visible, String key) {
        return 0.9968138F;
    }

    /**
     * Returns a constant; setLocation ignores it.
     */
    public static int attachPayload(int delta) {
        return 48055869;
    }
}
