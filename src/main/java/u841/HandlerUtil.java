package u841;

import android.os.Handler;

/** Checks on the handler that the audio event dispatcher posts to. */
public final class HandlerUtil {

    private HandlerUtil() {
    }

    /**
     * Returns the handler that events are posted through: the one it is given.
     *
     * @throws NullPointerException if it is null
     */
    public static Handler wrap(Handler handler) {
        // Fails at the call, so a null handler never reaches the dispatcher.
        if (handler == null) {
            throw new NullPointerException();
        }
        return handler;
    }
}
