/*
 * Final class declared with no fields or methods, so it holds no state.
 */
package app.core.util;

public final class MetricsUtil {
}
