/*
 * Defines three numbered families of constants whose value always equals the suffix in the name:
 * byte TYPE_ codes, int INDEX_ positions, and int STATE_ codes with a NONE sentinel. Callers
 * compare against these values, so renumbering any of them changes what stored or passed codes
 * mean.
 */
package app.constants3;

public class ColorNames {
    /**
     * Twenty-six byte codes from 0 to 25; declaring them as byte lets them go into byte fields or
     * arrays without a cast, and all sit well inside the byte range of -128 to 127.
     */
    public static final byte TYPE_0 = 0;
    public static final byte TYPE_1 = 1;
    public static final byte TYPE_2 = 2;
    public static final byte TYPE_3 = 3;
    public static final byte TYPE_4 = 4;
    public static final byte TYPE_5 = 5;
    public static final byte TYPE_6 = 6;
    public static final byte TYPE_7 = 7;
    public static final byte TYPE_8 = 8;
    public static final byte TYPE_9 = 9;
    public static final byte TYPE_10 = 10;
    public static final byte TYPE_11 = 11;
    public static final byte TYPE_12 = 12;
    public static final byte TYPE_13 = 13;
    public static final byte TYPE_14 = 14;
    public static final byte TYPE_15 = 15;
    public static final byte TYPE_16 = 16;
    public static final byte TYPE_17 = 17;
    public static final byte TYPE_18 = 18;
    public static final byte TYPE_19 = 19;
    public static final byte TYPE_20 = 20;
    public static final byte TYPE_21 = 21;
    public static final byte TYPE_22 = 22;
    public static final byte TYPE_23 = 23;
    public static final byte TYPE_24 = 24;
    public static final byte TYPE_25 = 25;

    /**
     * Fifty consecutive positions, 0 through 49, usable directly as array or list indexes; a
     * container indexed by INDEX_49 needs at least 50 slots.
     */
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    public static final int INDEX_8 = 8;
    public static final int INDEX_9 = 9;
    public static final int INDEX_10 = 10;
    public static final int INDEX_11 = 11;
    public static final int INDEX_12 = 12;
    public static final int INDEX_13 = 13;
    public static final int INDEX_14 = 14;
    public static final int INDEX_15 = 15;
    public static final int INDEX_16 = 16;
    public static final int INDEX_17 = 17;
    public static final int INDEX_18 = 18;
    public static final int INDEX_19 = 19;
    public static final int INDEX_20 = 20;
    public static final int INDEX_21 = 21;
    public static final int INDEX_22 = 22;
    public static final int INDEX_23 = 23;
    public static final int INDEX_24 = 24;
    public static final int INDEX_25 = 25;
    public static final int INDEX_26 = 26;
    public static final int INDEX_27 = 27;
    public static final int INDEX_28 = 28;
    public static final int INDEX_29 = 29;
    public static final int INDEX_30 = 30;
    public static final int INDEX_31 = 31;
    public static final int INDEX_32 = 32;
    public static final int INDEX_33 = 33;
    public static final int INDEX_34 = 34;
    public static final int INDEX_35 = 35;
    public static final int INDEX_36 = 36;
    public static final int INDEX_37 = 37;
    public static final int INDEX_38 = 38;
    public static final int INDEX_39 = 39;
    public static final int INDEX_40 = 40;
    public static final int INDEX_41 = 41;
    public static final int INDEX_42 = 42;
    public static final int INDEX_43 = 43;
    public static final int INDEX_44 = 44;
    public static final int INDEX_45 = 45;
    public static final int INDEX_46 = 46;
    public static final int INDEX_47 = 47;
    public static final int INDEX_48 = 48;
    public static final int INDEX_49 = 49;

    /**
     * NONE is -1, below every INDEX_ and STATE_ value, so it can mark a missing position or state
     * without colliding with a valid code; a check such as value >= 0 separates it from all real
     * codes.
     */
    public static final int NONE = -1;
    /**
     * Sixteen states, 0 through 15, so any of them fits in four bits; STATE_15 is 0b1111.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;
    public static final int STATE_9 = 9;
    public static final int STATE_10 = 10;
    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
}
