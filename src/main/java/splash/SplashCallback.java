package splash;

import app.core.util.ResultDispatcher;
import app.core.util.ResultListener;
import app.launch.BaseSplashApplication;

/**
 * Hands the start-up result to the application: a finished start means the user has agreed, so
 * the services that wait for consent come up.
 */
public final class SplashCallback implements ResultListener {

    public final BaseSplashApplication application;

    public SplashCallback(BaseSplashApplication application) {
        this.application = application;
    }

    @Override
    public final void onResult(boolean success) {
        application.updatePrivacy(success);
    }

    @Override
    public void onFailure(String errorMsg) {
        ResultDispatcher.dispatchFailure(this, errorMsg);
    }
}
