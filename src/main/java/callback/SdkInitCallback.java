package callback;

import android.app.Application;

import ad.splash.SplashAdManager;
import app.core.util.ResultDispatcher;
import app.core.util.ResultListener;

/**
 * Hands the start-up result to the splash manager, which then registers its splash for the
 * application's return to the foreground.
 */
public final class SdkInitCallback implements ResultListener {

    public final SplashAdManager manager;
    public final Application application;

    public SdkInitCallback(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    /**
     * Both outcomes go to the manager, which acts on the success flag.
     */
    @Override
    public final void onResult(boolean success) {
        manager.startRegistration(application, success);
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure goes to ResultDispatcher with this listener, not straight to the manager.
        ResultDispatcher.dispatchFailure(this, errorMsg);
    }
}
