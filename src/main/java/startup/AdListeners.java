package startup;

import ad.reward.model.UserProfile;

/**
 * Listeners of the app's start as the web page fragment names them.
 */
public class AdListeners {

    /**
     * The signed-in user once the session is ready: onAdLoaded with the user and the session's
     * answer, onAdFailed with the failure's message.
     */
    public interface AdEventListener {

        void onAdFailed(String message);

        /**
         * body is the session's token string, as ApplicationBootstrap passes it.
         */
        void onAdLoaded(UserProfile userProfile, String body);
    }
}
