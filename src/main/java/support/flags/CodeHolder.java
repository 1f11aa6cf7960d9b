/*
 * Supplies a fixed integer code; no input or state affects it.
 */
package support.flags;

public final class CodeHolder {

	public static int getCode() {
		return -1580209081;
	}

}
