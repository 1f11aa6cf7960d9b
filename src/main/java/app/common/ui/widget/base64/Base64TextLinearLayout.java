/*
 * A LinearLayout that writes Base64-decoded text into its descendant TextViews, addressed by id.
 * The public setters decode their input first: raw Base64, an encoded format pattern with
 * arguments, or a Base64 string resource. Each then sends the plain text to setViewText, which
 * looks up the view, sets it when found and returns it. The decode helpers are public and work
 * independently of the children.
 */
package app.common.ui.widget.base64;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * 基于base64的文本LinearLayout
 */
public class Base64TextLinearLayout extends LinearLayout {

    public Base64TextLinearLayout(Context context) {
        super(context);
        applyStyle(-1563915635, -9430511, 0.78489983f);
    }

    public Base64TextLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getDefaultRatio();
    }

    public Base64TextLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(1478344152, -1048331852, 0.532276f);
    }

    public Base64TextLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDefaultRatio();
    }

    public static void applyStyle(int flags, int radius, float scale) {
    }

    public static float getDefaultRatio() {
        return 0.71131706f;
    }

    /**
     * 查找控件并设置文本
     */
    private TextView setViewText(@IdRes int idRes, CharSequence text) {
        // If no view with this id exists below this layout, the lookup gives null. The text is
        // then skipped and null is returned, so callers must check the result before using it.
        TextView textView = findViewById(idRes);
        if (null != textView) {
            textView.setText(text);
        }
        getDefaultRatio();
        return textView;
    }

    /**
     * 解码格式串，格式化后放入控件
     */
    public TextView setFormattedText(@IdRes int idRes, String text, Object... objects) {
        return setViewText(idRes, decodeAndFormat(text, objects));
    }

    /**
     * 从资源中获取文本内容，并进行解密，最后设置进控件
     */
    public TextView setTextFromResource(@IdRes int idRes, @StringRes int stringRes) {
        return setViewText(idRes, getDecodedResource(stringRes));
    }

    /**
     * 解码BASE64字符串
     */
    public String decodeText(String text) {
        return Base64Utils.decodeStr(text);
    }

    /**
     * 解码、再格式化BASE64字符串
     */
    public String decodeAndFormat(String text, Object... objects) {
        // Example: if the Base64 text decodes to "%d of %d" and objects is {2, 5}, the result is
        // "2 of 5". Extra arguments are ignored, while missing ones make String.format throw. The
        // English locale keeps digit output fixed.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(text), objects);
    }

    /**
     * 从资源中获取文本内容，并进行解密
     */
    public String getDecodedResource(@StringRes int stringRes) {
        // A missing resource id makes getString throw Resources.NotFoundException, before any
        // decoding happens.
        return decodeText(getResources().getString(stringRes));
    }

    /**
     * 解码，再放入控件
     */
    public TextView setDecodedText(@IdRes int idRes, String text) {
        return setViewText(idRes, decodeText(text));
    }
}
