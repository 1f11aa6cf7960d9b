package notifier;

import AdTypes.AdError2;

import ad.popup.AdEventListener;
import util.MainThreadHandler;

/**
 * Hands a popup ad's failure to its listener on the main thread; with no listener nothing is told.
 */
public final class AdErrorNotifier {

    private AdErrorNotifier() {
    }

    public static void notifyError(final AdEventListener listener, final AdError2 error) {
        if (listener == null) {
            return;
        }
        // Posted rather than called directly, so the listener runs on the main thread whatever
        // thread reports the failure.
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(error);
            }
        });
    }
}
