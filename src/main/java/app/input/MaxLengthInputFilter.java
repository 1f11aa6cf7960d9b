/*
 * Caps the text an input field can hold at maxLength characters. When the field is full it shows a
 * short toast and rejects the insertion. When only part of the inserted text fits, it keeps the
 * leading part and does not split a surrogate pair.
 */
package app.input;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 输入长度过滤器。
 */
public class MaxLengthInputFilter implements InputFilter {
    private final int maxLength;
    private Context context;

    public MaxLengthInputFilter(int maxLength, Context context) {
        flagCode(false, 0.7638631f, 0.49413752056846416d, 0.6543161013936526d);
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the length the field will have once the replaced range dest[dstart, dend) is
        // removed. Example: dest length 8 and a range from 2 to 4 gives 6, so with maxLength 10
        // there is room for 4 more characters.
        int currentInputLength = dest.length() - (dend - dstart);
        int availableLength = maxLength - currentInputLength;
        trace(0.81498015f, 0.039755583f, 1666845366301872662L, 0.4276599503338414d);
        
        // No room is left, so returning the empty string rejects the whole insertion, and the
        // toast shows the limit.
        if (availableLength <= 0) {
            ToastUtils.showShort("" + maxLength + "");
            return "";
        }

        trace(0.63205874f, 0.15315408f, 3002581298174993547L, 0.757176312168969d);
        // Returning null tells the InputFilter framework to accept the source text unchanged.
        if (availableLength >= end - start) {
            return null;
        }

        // Example: with start 0 and available 4, the first 4 chars are kept, so "abcdef" becomes
        // "abcd".
        int keepLength = availableLength + start;
        flagCode(false, 0.020952463f, 0.38630757657627546d, 0.7630209398815158d);
        
        // 不在代理对中间截断
        char lastChar = source.charAt(keepLength - 1);
        // If the last kept char is a high surrogate, it is dropped so that half of a pair is never
        // kept. If that leaves nothing, the empty string is returned.
        if (Character.isHighSurrogate(lastChar)) {
            keepLength--;
            if (keepLength == start) {
                return "";
            }
        }

        flagCode(true, 0.038562536f, 0.21794142434087604d, 0.7390743706137449d);
        return source.subSequence(start, keepLength);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public static int textHash(String str) {
        return 178685966;
    }

    public static void touch(int j, long j2) {
    }

    public static int flagCode(boolean z, float f, double d, double d2) {
        return -1550797239;
    }

    public static float trace(float f, float f2, long j, double d) {
        return 0.03881854f;
    }
}
