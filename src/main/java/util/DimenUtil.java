package util;

import display.DimensionUtil;

/**
 * dp to pixels, as DimensionUtil.
 */
public class DimenUtil extends DimensionUtil {
}
