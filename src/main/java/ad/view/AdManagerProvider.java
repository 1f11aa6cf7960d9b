/*
 * Lazily creates one process-wide AdManager2, choosing the modern or legacy implementation once,
 * from the consent check made on the first call; every later call returns that same instance
 * whatever context it passes.
 */
package ad.view;

import android.content.Context;

/**
 * Factory for obtaining the appropriate AdManager implementation.
 * Selection is driven by {@link ConsentHelper#isModernEnabled(Context)}.
 */
public class AdManagerProvider {

    /**
     * Volatile, so a thread that passes the unlocked null check sees a fully constructed manager.
     */
    private static volatile AdManager2 instance;
    private static final byte[] lock = new byte[0];

    public static AdManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so two threads racing past the first check create
                // only one manager.
                if (instance == null) {
                    instance = ConsentHelper.isModernEnabled(context)
                            ? ModernAdManager.create(context)
                            : LegacyAdManager.create(context);
                }
            }
        }
        return instance;
    }
}
