/*
 * Sets a LinearLayout's orientation from the "orientation" attribute value.
 */
package ad.view;

import android.text.TextUtils;
import android.widget.LinearLayout;

public class OrientationAttributeSetter extends AttributedViewHolder<LinearLayout> {

	public OrientationAttributeSetter(LinearLayout view) {
		super(view);
	}

	@Override
	public String getLabel() {
		return "orientation";
	}

	@Override
	public void applyValue(String key, String value) {
		// Only the exact string "vertical" selects vertical; any other value, null included, gives
		// horizontal.
		view.setOrientation(TextUtils.equals(value, "vertical") ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
	}
}
