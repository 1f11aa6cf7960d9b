package startup;

import ad.reward.model.UserProfile;
import ads2.SessionManager;

/**
 * The app's start as the web page fragment uses it: it holds the page's session listener. Setting
 * the listener asks the account system (ads2.ApplicationBootstrap's session manager) for the
 * signed-in user and hands the answer to the listener.
 */
public class ApplicationBootstrap {

    private static final ApplicationBootstrap INSTANCE = new ApplicationBootstrap();

    private AdListeners.AdEventListener listener;

    public static ApplicationBootstrap getInstance() {
        return INSTANCE;
    }

    public AdListeners.AdEventListener getListener() {
        return listener;
    }

    public void setListener(AdListeners.AdEventListener listener) {
        // The listener is stored before the checks, so null clears it and getListener answers even
        // when no session manager exists.
        this.listener = listener;
        SessionManager session = ads2.ApplicationBootstrap.getSessionManager();
        // With no listener or no session manager, no refresh is asked for.
        if (listener == null || session == null) {
            return;
        }
        // Each set asks for one refresh, and its answer goes to the listener given here, even if a
        // later set has replaced it.
        session.refreshToken(new SessionManager.LoginListener() {
            @Override
            public void onLoginSuccess(UserProfile user, String token) {
                listener.onAdLoaded(user, token);
            }

            @Override
            public void onLoginError(String msg) {
                listener.onAdFailed(msg);
            }
        });
    }
}
