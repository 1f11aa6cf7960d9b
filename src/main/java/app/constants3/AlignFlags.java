/*
 * Groups integer constants, each equal to the number in its name. FLAG_ and MASK_ values are
 * single powers of two that can be ORed into one bit set, while ALIGN_, MODE_, TYPE_, STATE_ and
 * KIND_ are small sequential codes starting at zero.
 */
package app.constants3;

public class AlignFlags {

    /**
     * Eight bits, 1 through 128, fill exactly one byte; FLAG_1 | FLAG_8 gives 9, and testing
     * (flags & FLAG_8) != 0 recovers the bit.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;

    public static final int MASK_1 = 1;
    public static final int MASK_2 = 2;
    public static final int MASK_4 = 4;
    public static final int MASK_8 = 8;
    public static final int MASK_16 = 16;
    public static final int MASK_32 = 32;

    public static final int ALIGN_0 = 0;
    public static final int ALIGN_1 = 1;
    public static final int ALIGN_2 = 2;

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;

    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
}
