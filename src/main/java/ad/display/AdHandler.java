/*
 * Contract for ad handlers driven by an Activity: lifecycle calls that may report Insets to an
 * InsetsListener, plus window queries for notch presence, screen width and a height value.
 */
package ad.display;

import android.app.Activity;
import android.view.Window;

public abstract interface AdHandler {
	public abstract void loadAd(Activity ac, InsetsListener listener);

	public abstract void loadCachedAd(Activity ac, InsetsListener listener);

	public abstract void destroy(Activity ac);

	public abstract boolean hasNotch(Window win);

	public abstract int getScreenWidth(Window win);

	public abstract void showAd(Activity ac, InsetsListener listener);

	public abstract void requestAd(Activity ac, InsetsListener listener);

	public abstract void reloadAd(Activity ac, InsetsListener listener);

	public abstract int getScreenHeight(Window win);
}
