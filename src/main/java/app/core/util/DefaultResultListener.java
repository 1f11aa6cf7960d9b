/*
 * Shared singleton listener that turns each boolean result into SdkBootstrap's debug flag and
 * passes failures on to ResultDispatcher.dispatchFailure.
 */
package app.core.util;

import app.config.SdkBootstrap;

public final class DefaultResultListener implements ResultListener {
    public static final DefaultResultListener INSTANCE = new DefaultResultListener();
    @Override
    public final void onResult(boolean z) {
        SdkBootstrap.setDebug(z);
    }
    @Override
    public void onFailure(String errorMsg){
        ResultDispatcher.dispatchFailure(this, errorMsg);
    }
}
