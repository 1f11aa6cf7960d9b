/*
 * Applies a gravity attribute string to a TextView by parsing it with AttributeParser.parseGravity
 * and passing the result to setGravity.
 */
package ad.view;

import android.text.TextUtils;
import android.widget.TextView;

public class GravityAttribute extends AttributedViewHolder<TextView>
{
	public GravityAttribute(TextView view)
	{
		super(view);
	}

	@Override
	public String getLabel()
	{
		return "gravity";
	}

	@Override
	public void applyValue(String label, String newValue)
	{
		// Null or empty values leave the current gravity unchanged.
		if (TextUtils.isEmpty(newValue)) {
			return;
		}
		int gravity = AttributeParser.parseGravity(newValue);
		view.setGravity(gravity);
	}
}
