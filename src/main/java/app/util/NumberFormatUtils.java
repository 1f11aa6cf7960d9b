package app.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts as text (ten thousand and up in units of 万, or counted in ten thousands), and int settings read by name.
 */
public class NumberFormatUtils {

    /**
     * The unit mark put after an amount counted in ten thousands.
     */
    private static final String TEN_THOUSAND = "万";

    /** Up to two decimals, without trailing zeros. */
    private static String trim(double value) {
        // BigDecimal.valueOf goes through the double's decimal text, so 1.005 rounds to 1.01.
        // toPlainString keeps 10 as "10", not "1E+1". NaN and infinity throw
        // NumberFormatException.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** 12345 gives "1.23万", 888 gives "888". */
    public static String formatTenThousandPlain(double value) {
        // Compares the magnitude, so -12345 gives "-1.23万". 99999 gives "10万".
        if (Math.abs(value) >= 10000) {
            return trim(value / 10000) + TEN_THOUSAND;
        }
        return trim(value);
    }

    /** The value counted in ten thousands, followed by the unit: 3000 coins give "0.3元". */
    public static String formatTenThousandTrimmed(double value, String unit) {
        // Always divided, so small amounts can round away: 40 gives "0", 50 gives "0.01".
        return trim(value / 10000) + (unit == null ? "" : unit);
    }

    /** The int stored under the setting's name, 0 when it has none. */
    public static int parseIntSetting(Context context, String key) {
        if (key == null || key.length() == 0) {
            return 0;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // A key that was never stored decodes to the default 0.
        return mmkv == null ? 0 : mmkv.decodeInt(key, 0);
    }

    /** The name read as a number, 0 when it is not one. */
    public static int parseIntPref(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are allowed, so " 42 " gives 42. Text past the int range also
            // fails to parse and gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
