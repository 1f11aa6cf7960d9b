/*
 * Holds shared constants: sixteen strings, each produced by Decoder.decode from a pair of byte
 * arrays, and a set of small integers. Three static helpers ignore their arguments and return
 * fixed values. The class has no state beyond these finals.
 */
package app.util3;

import app.util3.Decoder;

public class LabelKeys {

    /**
     * The string fields call a method, so they are not compile-time constants: all sixteen are
     * decoded once, when the class is first initialized. Any exception thrown by Decoder.decode at
     * that point surfaces as ExceptionInInitializerError, and the class is then unusable.
     */
    public static final String STRING_KEY_01 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_02 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_03 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_04 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_05 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_06 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_07 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_08 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_09 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_10 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_11 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_12 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_13 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_14 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_15 = Decoder.decode(new byte[]{}, new byte[]{});
    public static final String STRING_KEY_16 = Decoder.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike the strings, these int fields are compile-time constants that the compiler copies
     * into calling code, so changing a value needs every user recompiled. Pairs such as INT_0_A
     * and INT_0_B hold the same value and cannot be told apart by it.
     */
    public static final int INT_0_A =  0;
    public static final int INT_0_B = 0;
    public static final int INT_1_A = 1;
    public static final int INT_1_B = 1;
    public static final int INT_1_C = 1;
    public static final int INT_2 = 2;
    public static final int INT_3 = 3;
    public static final int INT_4 = 4;
    public static final int INT_5 = 5;
    public static final int INT_6_A = 6;
    public static final int INT_6_B = 6;
    public static final int INT_7 = 7;
    public static final int INT_8 = 8;
    public static final int INT_15 = 15;
    public static final int INT_22 = 22;
    public static final int INT_28 = 28;


    /**
     * Returns true for every argument, including NaN.
     */
    public static boolean isEnabledFloat(float l) {
        return true;
    }


    /**
     * The flag and float are not read; the same long comes back for any input.
     */
    public static long computeOffset(boolean l, float h) {
        return -6434127053443976975L;
    }


    public static double computeRatio(double t, long k, String r) {
        return 0.5886559458377232;
    }
}
