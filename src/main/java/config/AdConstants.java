/*
 * Holds fixed integer codes, two flags and string keys decoded once at class load, plus two static
 * helpers.
 */
package config;

import StringLookup.StringDecoder;

public class AdConstants {

    /**
     * These are compile-time constants, which Java inlines into callers, so changing a value
     * requires recompiling every class that uses it.
     */
    public static final int CODE_65 = 65;

    public static final int CODE_3100 = 3100;

    public static final int CODE_1400 = 1400;

    public static final int CODE_8100 = 8100;

    public static final int CODE_5800 = 5800;

    public static final int CODE_8400 = 8400;

    public static final int CODE_1100 = 1100;

    public static final int CODE_9100 = 9100;

    public static final int CODE_11000 = 11000;

    /**
     * FLAG_ONE and FLAG_TWO are plain int constants and are inlined the same way as the codes.
     */
    public static final int FLAG_ONE = 1;
    public static final int CODE_12300 = 12300;

    public static final int CODE_11400 = 11400;
    public static final int CODE_3400 = 3400;
    public static final int CODE_11300 = 11300;
    public static final int CODE_3301 = 3301;
    public static final int CODE_3300 = 3300;
    public static final int FLAG_TWO = 2;
    public static final int CODE_3001 = 3001;
    public static final int CODE_12500 = 12500;
    public static final int CODE_2000 = 2000;
    public static final int CODE_66 = 66;
    public static final int CODE_2400 = 2400;
    public static final int CODE_258 = 258;
    public static final int CODE_2100 = 2100;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2200 = 2200;
    public static final int CODE_5200 = 5200;
    public static final int CODE_1000 = 1000;
    public static final int CODE_5300 = 5300;
    public static final int CODE_12400 = 12400;


    public static final int CODE_3200 = 3200;
    public static final int CODE_11500 = 11500;
    public static final int CODE_2201 = 2201;
    public static final int CODE_11200 = 11200;
    public static final int CODE_3000 = 3000;

    public static final int CODE_8000 = 8000;
    public static final int CODE_12100 = 12100;

    public static final int CODE_12000 = 12000;
    public static final int CODE_9400 = 9400;
    public static final int CODE_5400 = 5400;
    public static final int CODE_11600 = 11600;
    public static final int CODE_2301 = 2301;
    public static final int CODE_257 = 257;

    /**
     * Despite its name, this is a plain int like the codes, with no unit recorded alongside it.
     */
    public static final int MAX_RETRY_DELAY = 11100;

    /**
     * Each KEY_ value is computed by StringDecoder.decode from two byte arrays during class
     * initialisation. An exception thrown by decode therefore surfaces when AdConstants is first
     * used, and the class then stays unusable.
     */
    public static final String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_E = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_F = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_G = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_H = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_I = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_J = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_K = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_L = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_M = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_N = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns a fixed literal and reads no state.
     */
    public static String getDefaultText() {
        return "";
    }

    public static boolean isSupported(long value) {
        return false;
    }


}
