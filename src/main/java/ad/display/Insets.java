/*
 * Mutable holder of a layout result: an enabled flag plus width, height and margin, which
 * AbstractAdHandler fills and hands to an InsetsListener. Each setter stores its value, then calls
 * a static reporting helper whose result is discarded. Fields that are never set keep Java's
 * defaults of false and 0.
 */
package ad.display;

public class Insets {
	private boolean enabled;
	private int width;
	private int height;
	private int margin;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		reportValue(0.09551126F);
	}

	public int getHeight() {
		return this.height;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public int getWidth() {
		return this.width;
	}

	public void setWidth(int width) {
		this.width = width;
		trackEvent(-7806519417839422498L, false, 3850290657667143557L, -1166749209);
	}

	public void setMargin(int margin) {
		this.margin = margin;
		trackEvent(-3936258916871158268L, false, -681584757364667512L, 1811546492);
	}

	public int getMargin() {
		return this.margin;
	}

	public static void reportValue(float value) {
	}

	public void setHeight(int height) {
		this.height = height;
		trackEvent(-458176358285349553L, false, 4637097945532840278L, -1031016186);
	}

	public static float computeScale(boolean flag, String text, float value,
			String extra) {
		return 0.23165637F;
	}

	public static double computeRatio(String text, int count, long time, int extra) {
		return 0.5098735392687809D;
	}

	/**
	 * Ignores its arguments and returns a fixed value, so the setters act as plain assignments.
	 */
	public static float trackEvent(long id, boolean flag, long time, int code) {
		return 0.7160812F;
	}
}
