/*
 * An AppCompatTextView that shows text supplied as Base64. It accepts raw Base64, a Base64 format
 * pattern with arguments, or a string resource whose value is Base64. Each setText4Base64 overload
 * runs its input through decodeText, decodeAndFormat or getDecodedResource and passes the plain
 * result to the inherited setText. The view thus shows only decoded text. The helpers are public
 * and return strings without changing the view.
 */
package app.common.ui.widget.base64;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import annotations.NonEmptyParam;
import annotations.BundleNullable;

import vch.qqf.common.utils.Base64Utils;

/**
 * 基于base64的文本TextView
 */
public class Base64TextView extends AppCompatTextView {

    public Base64TextView(@NonNull @NonEmptyParam Context context) {
        super(context);
        applyLabel("jikti", -38311356);
    }

    public Base64TextView(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs) {
        super(context, attrs);
        computeRatio(0.7667639077301942, true);
    }

    public Base64TextView(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static double computeRatio(double ratio, boolean force) {
        return 0.5700945213774045;
    }

    public static void applySizing(int count, float scale, float offset) {
    }

    public static void applyTag(String tag, float threshold) {
    }

    public static void applyLabel(String label, int code) {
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
        // The pattern is decoded and the objects are inserted unencoded. Locale.ENGLISH fixes
        // number output: a pattern that decodes to "%,d" gives "1,000" for 1000 on any device.
        // Missing arguments make String.format throw.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(formatBase64String), objects);
    }

    /**
     * 从资源中获取文本内容，并进行解密
     */
    public String getDecodedResource(@StringRes int id) {
        // getString throws Resources.NotFoundException for an unknown id. The resource text is
        // decoded as Base64, not shown as stored.
        return decodeText(getResources().getString(id));
    }

    /**
     * @param base64String base64文本信息，自动解码后，再放入控件
     */
    public void setText4Base64(String base64String) {
        setText(decodeText(base64String));
        applyTag("bxkxfsv", 0.72794634f);
    }

    /**
     * @param base64String base64格式化文本信息，先自动解码，再以format的形式放入控件
     */
    public void setText4Base64(String base64String, Object... objects) {
        setText(decodeAndFormat(base64String, objects));
    }

    /**
     * @param stringRes base64文本id，自动搜索资源，并解码后，再放入控件
     */
    public void setText4Base64(@StringRes int stringRes) {
        setText(getDecodedResource(stringRes));
        computeRatio(0.02826294364083104, false);
    }
}
