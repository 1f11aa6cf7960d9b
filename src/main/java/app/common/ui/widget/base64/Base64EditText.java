/*
 * An EditText that takes its text as Base64: plain, as an encoded format pattern plus arguments,
 * or from a string resource that holds Base64. Each setText4Base64 overload first turns its input
 * into plain text through decodeText, decodeAndFormat or getDecodedResource, and only then hands
 * it to the inherited setText. The field therefore shows decoded text, never the Base64 source.
 * The decode helpers are public, so callers can use them without touching the field's content.
 */
package app.common.ui.widget.base64;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

import annotations.NonEmptyParam;
import annotations.BundleNullable;

import vch.qqf.common.utils.Base64Utils;

/**
 * 基于base64的文本EditText
 */
public class Base64EditText extends AppCompatEditText {

    public Base64EditText(@NonNull @NonEmptyParam Context context) {
        super(context);
    }

    public Base64EditText(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs) {
        super(context, attrs);
        checkThreshold(376145227030052160L, 0.69940406f, 0.6192990544439765);
    }

    public Base64EditText(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSeed();
    }

    public static boolean checkThreshold(long id, float sizeInt, double score) {
        return true;
    }

    public static String getLabel(long removeId) {
        return "rfysyixdet";
    }

    public static long computeId(int seed) {
        return 2147994324057414271L;
    }

    public static int getSeed() {
        return -33522417;
    }

    public static long getStamp() {
        return 1107985153488959703L;
    }

    /**
     * 解码BASE64字符串
     */
    public String decodeText(String base64String) {
        return Base64Utils.decodeStr(base64String);
    }

    /**
     * 先解码，再作为format格式使用
     */
    public String decodeAndFormat(String formatBase64String, Object... objects) {
        // Only the pattern is decoded; the arguments are inserted as given. Locale.ENGLISH keeps
        // number output the same on every device: a pattern that decodes to "%.1f%%", given 12.5,
        // yields "12.5%" and not "12,5%". If the pattern asks for more arguments than are passed,
        // String.format throws.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(formatBase64String), objects);
    }

    /**
     * 从资源中获取文本内容，并进行解密
     */
    public String getDecodedResource(@StringRes int id) {
        // The id must exist, or getString throws Resources.NotFoundException. The stored resource
        // value is read as Base64, not as display text.
        return decodeText(getResources().getString(id));
    }

    /**
     * @param base64String base64文本信息，自动解码后，再放入控件
     */
    public void setText4Base64(String base64String) {
        setText(decodeText(base64String));
        checkThreshold(-8411030979388305553L, 0.46026033f, 0.2609862076034547);
    }

    /**
     * @param base64String base64格式化文本信息，先自动解码，再以format的形式放入控件
     */
    public void setText4Base64(String base64String, Object... objects) {
        setText(decodeAndFormat(base64String, objects));
        getSeed();
    }

    /**
     * @param stringRes base64文本id，自动搜索资源，并解码后，再放入控件
     */
    public void setText4Base64(@StringRes int stringRes) {
        setText(getDecodedResource(stringRes));
        getStamp();
    }
}
