package ad.view;

import android.content.Context;

/**
 * The ad manager used when no ad consent is known at first use.
 */
public final class LegacyAdManager implements AdManager2 {

    private final Context context;

    private LegacyAdManager(Context context) {
        // Keeps the application context when there is one, so no Activity is held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LegacyAdManager create(Context context) {
        return new LegacyAdManager(context);
    }
}
