/*
 * Turns template attribute strings into Android values through two static helpers that share no
 * state. parseGravity ORs together one Gravity flag per '|'-separated token. parseDimension strips
 * a unit suffix and converts the number with TypedValue.applyDimension against the context's
 * display metrics. Text that cannot be parsed yields NO_GRAVITY or 0 rather than an exception.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * Parses template attribute values: gravities such as "center_vertical|right" and dimensions such
 * as "12dp", "14sp" or "3px".
 */
public final class AttributeParser {

    private AttributeParser() {
    }

    /**
     * Joins the '|'-separated gravity names; unknown names add nothing.
     */
    public static int parseGravity(String value) {
        int gravity = Gravity.NO_GRAVITY;
        // Null or empty input returns NO_GRAVITY, which is 0.
        if (TextUtils.isEmpty(value)) {
            return gravity;
        }
        // The bar is escaped because split takes a regex, where a bare '|' means alternation. Each
        // token is trimmed, so "center_vertical | right" gives CENTER_VERTICAL|RIGHT.
        for (String part : value.split("\\|")) {
            switch (part.trim()) {
                case "left":
                    gravity |= Gravity.LEFT;
                    break;
                case "right":
                    gravity |= Gravity.RIGHT;
                    break;
                case "top":
                    gravity |= Gravity.TOP;
                    break;
                case "bottom":
                    gravity |= Gravity.BOTTOM;
                    break;
                case "start":
                    gravity |= Gravity.START;
                    break;
                case "end":
                    gravity |= Gravity.END;
                    break;
                // CENTER already carries both centring bits, so "center|center_vertical" gives the
                // same value as "center".
                case "center":
                    gravity |= Gravity.CENTER;
                    break;
                case "center_vertical":
                    gravity |= Gravity.CENTER_VERTICAL;
                    break;
                case "center_horizontal":
                    gravity |= Gravity.CENTER_HORIZONTAL;
                    break;
                default:
                    break;
            }
        }
        return gravity;
    }

    /**
     * The dimension in pixels; a bare number is taken as dp. Returns 0 for a value that is not a
     * number.
     */
    public static int parseDimension(String value, Context context) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String text = value.trim();
        // With no recognised suffix the unit stays dp, so "12" is treated like "12dp".
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        if (text.endsWith("dip")) {
            text = text.substring(0, text.length() - 3);
        } else if (text.endsWith("dp")) {
            text = text.substring(0, text.length() - 2);
        } else if (text.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            text = text.substring(0, text.length() - 2);
        } else if (text.endsWith("px")) {
            unit = TypedValue.COMPLEX_UNIT_PX;
            text = text.substring(0, text.length() - 2);
        }
        float number;
        try {
            // The second trim lets "12 dp" parse. An unrecognised suffix such as "12pt" fails here
            // and returns 0.
            number = Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
        // Math.round rounds half up. For example, "12dp" at density 2.0 gives 24, "3px" gives 3,
        // and "1.5dp" at density 1.5 gives 2.25, which rounds to 2.
        return Math.round(TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics()));
    }
}
