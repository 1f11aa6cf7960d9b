/*
 * A NestedScrollView that fills TextViews inside its scrolling content with text decoded from
 * Base64. The public setters decode first, through decodeText, decodeAndFormat or
 * getDecodedResource. They then call setViewText, which finds the target by id, sets its text and
 * returns it. findViewById searches the whole tree below this view, so TextViews nested deep
 * inside its single child can be reached.
 */
package app.common.ui.widget.base64;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import java.util.Locale;

import annotations.NonEmptyParam;
import annotations.BundleNullable;

import vch.qqf.common.utils.Base64Utils;

/**
 * 基于base64的文本ScrollLayout
 */
public class Base64TextScrollLayout extends NestedScrollView {

    public Base64TextScrollLayout(@NonNull @NonEmptyParam Context context) {
        super(context);
    }

    public Base64TextScrollLayout(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Base64TextScrollLayout(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady();
    }

    public static boolean isReady(){
        return true;
    }

    public static float computeWeight(long value, boolean flag, float scale, int count){
        return 0.0034825802f;
    }

    /**
     * 查找控件并设置文本
     */
    private TextView setViewText(@IdRes int id, CharSequence text) {
        // The lookup returns null when no descendant has this id. The text is then not applied and
        // null goes back to the caller. A matching view that is not a TextView fails the cast with
        // ClassCastException.
        TextView textView = findViewById(id);
        isReady();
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
        // The placeholders must be in the encoded pattern, since only the pattern is decoded. If
        // the pattern decodes to "%s left" and objects is {"3"}, the result is "3 left". Too few
        // arguments make String.format throw.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(formatBase64String), objects);
    }

    /**
     * 从资源中获取文本内容，并进行解密
     */
    public String getDecodedResource(@StringRes int stringId) {
        // The id must name an existing string resource whose value is Base64. Otherwise getString
        // throws Resources.NotFoundException before decoding.
        return decodeText(getResources().getString(stringId));
    }

    /**
     * 解码，再放入控件
     */
    public TextView setDecodedText(@IdRes int id, String base64String) {
        return setViewText(id, decodeText(base64String));
    }
}
