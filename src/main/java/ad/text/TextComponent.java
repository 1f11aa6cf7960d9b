/*
 * Wraps a plain TextView as the node's view and reads or writes its text.
 */
package ad.text;

import android.widget.TextView;

import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * A text node of a dynamic ad layout, shown by a TextView.
 */
public class TextComponent extends ViewWrapper {

    protected final TextView textView;

    public TextComponent(PrivacyController host, ViewData data) {
        super(host, data);
        textView = new TextView(host.getContext());
        // The inherited view field must hold the TextView for the wrapper to show it.
        view = textView;
    }

    public String getText() {
        CharSequence text = textView.getText();
        // A null text is returned as "", never as null.
        return text == null ? "" : text.toString();
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
