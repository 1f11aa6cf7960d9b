package providers;

import android.content.Context;

import java.lang.reflect.Method;

import app.deviceid.IdProvider;

/**
 * Picks the device's own id service: the system's id provider where the ROM has one
 * (com.android.id.impl.IdProviderImpl and its getOAID), else none (null).
 */
public final class IdProviderFactory {

    private IdProviderFactory() {
    }

    /**
     * Throwable is caught, so a ROM without the class or method gives null instead of a crash.
     */
    public static IdProvider create(Context context) {
        try {
            Class<?> impl = Class.forName("com.android.id.impl.IdProviderImpl");
            final Object target = impl.newInstance();
            final Method getOaid = impl.getMethod("getOAID", Context.class);
            // The lookups run once here, and each id request only invokes. A failing invoke
            // answers null.
            return ctx -> {
                try {
                    return (String) getOaid.invoke(target, ctx);
                } catch (Exception e) {
                    return null;
                }
            };
        } catch (Throwable e) {
            return null;
        }
    }
}
