package ad.view;

import android.content.Context;

/**
 * The ad manager used when the user's ad consent is known at first use.
 */
public final class ModernAdManager implements AdManager2 {

    private final Context context;

    private ModernAdManager(Context context) {
        // Falls back to the given context only when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ModernAdManager create(Context context) {
        return new ModernAdManager(context);
    }
}
