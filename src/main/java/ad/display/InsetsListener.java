/*
 * Callback that receives one computed Insets from an AdHandler.
 */
package ad.display;

public abstract interface InsetsListener {
	public abstract void onResult(Insets ins);
}
