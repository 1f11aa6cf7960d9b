package splash;

import api.AccountManager;
import api.DialogShower;
import app.core.util.ResultDispatcher;
import app.core.util.ResultListener;
import app.launch.BaseSplashApplication;
import app.text.PageConfig;

/**
 * Hands the start-up result to the application: a finished start means the user has agreed, so
 * the services that wait for consent come up, and the main screen opens under the splash.
 */
public final class SplashCallback implements ResultListener {

    public final BaseSplashApplication application;

    public SplashCallback(BaseSplashApplication application) {
        this.application = application;
    }

    @Override
    public final void onResult(boolean success) {
        // The consent result is passed on whatever the outcome, before any page opens.
        application.updatePrivacy(success);
        DialogShower pages = AccountManager.getDialogShower();
        // The main page opens only on success and only when a DialogShower is registered;
        // otherwise nothing opens.
        if (success && pages != null) {
            pages.openPage(application, new PageConfig());
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // A failure is handed to the dispatcher together with this listener.
        ResultDispatcher.dispatchFailure(this, errorMsg);
    }
}
