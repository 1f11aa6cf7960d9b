/*
 * A FrameLayout that fills its child TextViews with text decoded from Base64. Each public setter
 * decodes first, through decodeText, decodeAndFormat or getDecodedResource. It then passes the
 * plain result to the private setViewText, which finds the target by id inside this layout, sets
 * the text and returns the view. The decoders use no child state, so they can also be called on
 * their own.
 */
package app.common.ui.widget.base64;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * 基于base64的文本FrameLayout
 */
public class Base64TextFrameLayout extends FrameLayout {

    public Base64TextFrameLayout(@NonNull Context context) {
        super(context);
        getPrefix(0.1995185f, false);
    }

    public Base64TextFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyOffset(0.426035895027547, false, true);
    }

    public Base64TextFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPrefix(0.24814653f, false);
    }

    public Base64TextFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static void applyOffset(double offset, boolean used, boolean enabled) {
    }

    public static String getPrefix(float prefix, boolean applied) {
        return "gnr";
    }

    /**
     * 查找控件并设置文本
     */
    private TextView setViewText(@IdRes int id, CharSequence text) {
        // findViewById searches this layout and all its descendants. If the id is missing, the
        // result is null, the text is dropped and the caller gets null. If the view with this id
        // is not a TextView, the assignment fails with ClassCastException.
        TextView textView = findViewById(id);
        getPrefix(0.6077995f, false);
        if (null != textView) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 解码格式串，格式化后放入控件
     */
    public TextView setFormattedText(@IdRes int id, String format, Object... objects) {
        return setViewText(id, decodeAndFormat(format, objects));
    }

    /**
     * 从资源中获取文本内容，并进行解密，最后设置进控件
     */
    public TextView setTextFromResource(@IdRes int id, @StringRes int stringId) {
        return setViewText(id, getDecodedResource(stringId));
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
        // The pattern is decoded before formatting, so placeholders such as %s must sit inside the
        // Base64 text. The arguments are used unencoded. Locale.ENGLISH keeps digits and decimal
        // points the same on every device.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(formatBase64String), objects);
    }

    /**
     * 从资源中获取文本内容，并进行解密
     */
    public String getDecodedResource(@StringRes int stringId) {
        return decodeText(getResources().getString(stringId));
    }

    /**
     * 解码，再放入控件
     */
    public TextView setDecodedText(@IdRes int id, String base64String) {
        return setViewText(id, decodeText(base64String));
    }
}
