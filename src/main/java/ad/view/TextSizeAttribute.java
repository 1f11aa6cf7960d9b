/*
 * Sets a TextView's text size from a textSize attribute string, parsed with
 * AttributeParser.parseDimension.
 */
package ad.view;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Applies the textSize attribute to a TextView.
 */
public class TextSizeAttribute extends AttributedViewHolder<TextView> {


	public TextSizeAttribute(TextView view) {
		super(view);
	}

	@Override
	public String getLabel() {
		return "textSize";
	}


	@Override
	public void applyValue(String label, String newValue) {
		// Null or empty values keep the current size.
		if (TextUtils.isEmpty(newValue)) {
			return;
		}
			float fontSize = AttributeParser.parseDimension(newValue,view.getContext());
			// The parsed value is applied as raw pixels, so setTextSize does not scale it again.
			view.setTextSize(TypedValue.COMPLEX_UNIT_PX,fontSize);
	}
}
