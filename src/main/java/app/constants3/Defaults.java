/*
 * Holds numbered int and byte constants plus two parsers that read a Holder's text and, on
 * success, store the parsed int back with setValue. Each parser returns true only when a value was
 * written; on false the Holder's previous value is left as it was. Errors are printed rather than
 * thrown, so callers must check the boolean.
 */
package app.constants3;

import app.util.ColorUtil;
import view.gif.Logger;
import app.text.TextUtils2;

public class Defaults {

    public static final int STATE_0 = 0;
    public static final int TYPE_25 = 25;
    public static final int TYPE_20 = 20;
    public static final byte BYTE_0 = 0;
    public static final int TYPE_12 = 12;
    public static final int COUNT_20 = 20;
    public static final int TYPE_1 = 1;
    public static final int TYPE_9 = 9;
    public static final int TYPE_14 = 14;
    public static final int TYPE_26 = 26;
    public static final byte BYTE_1 = 1;
    public static final int TYPE_0 = 0;
    public static final int TYPE_4 = 4;
    public static final int TYPE_6 = 6;
    public static final int TYPE_18 = 18;
    public static final int TYPE_11 = 11;
    public static final int TYPE_7 = 7;
    public static final int STATE_1 = 1;
    /**
     * 1023 is 1024 minus one, the low ten bits set, so value & MASK_1023 equals value % SIZE_1024
     * for non-negative values, e.g. 2050 & 1023 = 2.
     */
    public static final int MASK_1023 = 1023;
    public static final int SIZE_1024 = 1024;
    public static final int TYPE_10 = 10;
    public static final int TYPE_17 = 17;
    /**
     * Log tag used by the warning in parseInteger.
     */
    public static final String tag = "ALIVV";
    public static final int TYPE_28 = 28;
    public static final int TYPE_22 = 22;
    public static final int TYPE_21 = 21;
    public static final int TYPE_2 = 2;
    public static final int TYPE_19 = 19;
    public static final int TYPE_24 = 24;
    public static final int TYPE_8 = 8;
    public static final int TYPE_23 = 23;
    public static final int STATE_2 = 2;
    public static final int TYPE_27 = 27;
    public static final int SIZE_1000 = 1000;
    public static final int TYPE_3 = 3;
    public static final int STATE_3 = 3;
    public static final int MODE_1 = 1;
    public static final int TYPE_5 = 5;
    public static final int TYPE_15 = 15;
    public static final int TYPE_13 = 13;
    public static final int TYPE_29 = 29;
    public static final int TYPE_16 = 16;



    /**
     * A null holder or text that TextUtils2 reports empty logs a warning and returns false; "42"
     * stores 42, while "4x" or a number past the int range throws NumberFormatException, which is
     * printed and yields false.
     */
    public static boolean parseInteger(Holder holder) {
        if (holder != null && !TextUtils2.isEmpty(holder.text)) {
            try {
                holder.setValue(Integer.parseInt(holder.text));
                return true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            Logger.warn(tag, "parseInteger value invalidate:" + holder);
        }
        return false;
    }

    /**
     * Matches eleven color names case-insensitively and hands any other text to ColorUtil.parse;
     * empty text returns false without touching the holder.
     */
    public static boolean parseColor(Holder holder) {
        int         color;
        boolean     result = false;
        if (!TextUtils2.isEmpty(holder.text)) {
            try {
                // Named colors are packed ARGB ints: red is -65536, which is 0xFFFF0000, full
                // alpha and full red; transparent is 0, every channel including alpha at zero.
                if (TextUtils2.equalsIgnoreCase("black", holder.text)) {
                    color = -16777216;
                } else if (TextUtils2.equalsIgnoreCase("blue", holder.text)) {
                    color = -16776961;
                } else if (TextUtils2.equalsIgnoreCase("cyan", holder.text)) {
                    color = -16711681;
                } else if (TextUtils2.equalsIgnoreCase("dkgray", holder.text)) {
                    color = -12303292;
                } else if (TextUtils2.equalsIgnoreCase("gray", holder.text)) {
                    color = -7829368;
                } else if (TextUtils2.equalsIgnoreCase("green", holder.text)) {
                    color = -16711936;
                } else if (TextUtils2.equalsIgnoreCase("ltgray", holder.text)) {
                    color = -3355444;
                } else if (TextUtils2.equalsIgnoreCase("magenta", holder.text) || TextUtils2.equalsIgnoreCase("magenta", holder.text)) {
                    color = -65281;
                } else if (TextUtils2.equalsIgnoreCase("red", holder.text)) {
                    color = -65536;
                } else if (TextUtils2.equalsIgnoreCase("transparent", holder.text)) {
                    color = 0;
                } else if (TextUtils2.equalsIgnoreCase("yellow", holder.text)) {
                    color = -256;
                } else {
                    color = ColorUtil.parse(holder.text);
                }
                holder.setValue(color);
                result = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
