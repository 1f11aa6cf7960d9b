/*
 * Applies a "lineSpacingExtra" attribute to a TextView, parsing the value as a dimension in the
 * view's context.
 */
package ad.view;

import android.text.TextUtils;
import android.widget.TextView;

public class LineSpacingAttributeSetter extends AttributedViewHolder<TextView> {

    public LineSpacingAttributeSetter(TextView view) {
        super(view);
    }

    @Override
    public String getLabel() {
        return "lineSpacingExtra";
    }

    @Override
    public void applyValue(String key, String value) {
        // Null or empty values leave the current spacing unchanged.
        if(TextUtils.isEmpty(value)) {
            return;
        }

        int extra = AttributeParser.parseDimension(value, view.getContext());
        // Keeps the existing multiplier, so only the extra spacing changes.
        view.setLineSpacing(extra, view.getLineSpacingMultiplier());
    }
}
