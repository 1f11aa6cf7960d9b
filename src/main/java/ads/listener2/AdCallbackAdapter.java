/*
 * Bridges ad SDK callbacks to a drama screen host. Click, show, error, response and skip events
 * are passed, together with this adapter, to static handlers in AdEventDefaults. Only the result
 * flag reaches the host, through setResult.
 */
package ads.listener2;

import app.home.drama.DramaAdHost;

import adcallback.AdCallbacks;
import adcallback.AdEventDefaults;

public final class AdCallbackAdapter implements AdCallbacks.AdCallback {

	public final DramaAdHost listener;

	public AdCallbackAdapter(DramaAdHost listener) {
		this.listener = listener;
	}

	public final void onAdClicked() {
		AdEventDefaults.onClick(this);
	}

	public final void onAdShow() {
		AdEventDefaults.onShow(this);
	}

	public final void onError(int code, String message) {
		AdEventDefaults.onError(this, code, message);
	}

	public final void onResponse(boolean success, String message) {
		AdEventDefaults.onResponse(this, success, message);
	}

	/**
	 * The one callback that uses listener; the others never touch the host.
	 */
	public final void onResult(boolean result) {
		listener.setResult(result);
	}

	public final void onSkip() {
		AdEventDefaults.onSkip(this);
	}
}
