/*
 * Radio button that decodes its text with Base64Utils.decodeStr before showing it.
 */
package app.ui.common.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {
    public Base64RadioButton(Context context) {
        super(context);
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // getText returns the decoded text, so passing that text back to setText decodes it a
        // second time.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
