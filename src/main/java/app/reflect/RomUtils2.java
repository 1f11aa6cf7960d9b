/*
 * A lazily created singleton that runs device checks. Each check compares Build.MANUFACTURER, or a
 * system property read through SysPropReader, against a string produced by StringDecoder. The
 * placeholder helpers return constants and do not affect any result.
 */
package app.reflect;

import android.os.Build;
import android.text.TextUtils;

import app.strings.StringDecoder;

public class RomUtils2 {
    private static RomUtils2 instance;
    /**
     * The first call creates the instance under the class lock; later calls return the same
     * object.
     */
    public static RomUtils2 getInstance() {
        if (instance == null) {
            placeholderText(0.30623674f, 0.6131611f, true);
            synchronized (RomUtils2.class) {
                if (instance == null) {
                    instance = new RomUtils2();
                }
                placeholderAction(true, "", false);
            }
        }
        return instance;
    }

    private String getSystemProperty(String prop) {
        return SysPropReader.getInstance().getProperty(prop);
    }

    /**
     * True when the property value is neither null nor empty, since TextUtils.isEmpty treats null
     * as empty.
     */
    public final boolean hasSystemProperty() {
        String prop = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderAction(false, "", true);
        return !TextUtils.isEmpty(prop);
    }

    /**
     * Performs the same test as hasSystemProperty, written as an early return.
     */
    public final boolean hasSystemPropertyValue() {
        if (!TextUtils.isEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            placeholderText(0.17543572f, 0.92956495f, false);
            return true;
        }
        return false;
    }

    /**
     * Case-insensitive whole-string comparison; a null MANUFACTURER gives false, because
     * equalsIgnoreCase returns false for null.
     */
    public final boolean isTargetManufacturerCheck() {
        String manufacturer = Build.MANUFACTURER;
        placeholderText(0.7327011f, 0.19741434f, true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * Case-sensitive substring test, unlike the two equality checks; a null or empty manufacturer
     * returns false before contains is reached.
     */
    public final boolean isManufacturerMatch() {
        String brand = Build.MANUFACTURER;
        placeholderText(0.27614206f, 0.9561818f, false);
        if (!TextUtils.isEmpty(brand) && brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        placeholderId(0.83896434f, "", "");
        return false;
    }

    /**
     * Same comparison as isTargetManufacturerCheck, without the placeholder call.
     */
    public final boolean isTargetManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    /**
     * These three helpers return constants and have no side effects, so calling them from the
     * checks above changes nothing.
     */
    public static String placeholderText(float score, float seed, boolean flag) {
        return "";
    }

    public static long placeholderId(float score, String type, String seed) {
        return 4306284212547980434L;
    }

    public static void placeholderAction(boolean success, String reason, boolean retry) {
    }
}
