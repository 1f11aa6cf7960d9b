package app.support2;

import android.app.Application;

/**
 * Debug and test builds install their binder hooks here. Hooking the system's binder needs the
 * platform itself, so this build installs none.
 */
public final class BinderHook {

    /**
     * The application argument is not read, so calling this has no effect.
     */
    public static void installHooks(Application application) {
    }
}
