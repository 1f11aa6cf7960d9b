/*
 * A RelativeLayout that places Base64-decoded text into TextViews found by id among its
 * descendants. Each public setter decodes its input first: plain Base64, an encoded format
 * pattern, or a string resource holding Base64. It then passes the plain text to setViewText,
 * which sets the text when the view exists and returns that view, or null if there is none.
 */
package app.common.ui.widget.base64;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * 基于base64的文本RelativeLayout
 */
public class Base64TextRelativeLayout extends RelativeLayout {

    public Base64TextRelativeLayout(Context context) {
        super(context);
    }

    public Base64TextRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        syncState();
    }

    public Base64TextRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        syncState();
    }

    public Base64TextRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        syncState();
    }

    public static void syncState() {
    }

    /**
     * 查找控件并设置文本
     */
    private TextView setViewText(@IdRes int id, CharSequence text) {
        // A missing id leaves every view untouched and makes the caller receive null. A view with
        // this id that isn't a TextView throws ClassCastException on assignment.
        TextView textView = findViewById(id);
        if (null != textView) {
            textView.setText(text);
        }
        syncState();
        return textView;
    }

    /**
     * 解码格式串，格式化后放入控件
     */
    public TextView setFormattedText(@IdRes int id, String format, Object...args) {
        return setViewText(id, decodeAndFormat(format, args));
    }

    /**
     * 从资源中获取文本内容，并进行解密
     */
    public String getDecodedResource(@StringRes int stringId) {
        // The resource value must itself be Base64. An unknown id makes getString throw
        // Resources.NotFoundException.
        return decodeText(getResources().getString(stringId));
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
    public String decodeAndFormat(String formatBase64String, Object...args) {
        // Formatting runs on the decoded pattern, with args inserted as given. Locale.ENGLISH
        // keeps decimal points fixed, so "%.2f" with 0.5 gives "0.50" on every device.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(formatBase64String), args);
    }

    /**
     * 解码，再放入控件
     */
    public TextView setDecodedText(@IdRes int id, String base64String) {
        return setViewText(id, decodeText(base64String));
    }
}
