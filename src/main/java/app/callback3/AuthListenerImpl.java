/*
 * Bridges ResultListener to a SplashActivity: each pass/fail result goes straight to its
 * notifyResult, while failure messages go to ResultDispatcher.dispatchFailure along with this
 * listener.
 */
package app.callback3;

import app.core.util.ResultDispatcher;
import app.core.util.ResultListener;
import app.sdk.core.splash.activity.SplashActivity;

public final class AuthListenerImpl implements ResultListener {

	public final SplashActivity delegate;

	public AuthListenerImpl(SplashActivity delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void onResult(boolean passed) {
		delegate.notifyResult(passed);
	}

	@Override
	public void onFailure(String errorMsg) {
		ResultDispatcher.dispatchFailure(this, errorMsg);
	}

}
