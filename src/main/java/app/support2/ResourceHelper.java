package app.support2;

import android.content.Context;

/** Looks up the app's resources by name (0 when there is none). */
public class ResourceHelper {

    /** A string resource. */
    public static int getResourceIdLookup(Context context, String name) {
        return lookup(context, name, "string");
    }

    /** A drawable resource. */
    public static int getResourceId(Context context, String name) {
        return lookup(context, name, "drawable");
    }

    /** A mipmap resource. */
    public static int fetchResourceId(Context context, String name) {
        return lookup(context, name, "mipmap");
    }

    /**
     * A null or empty name gives 0 without a lookup. getIdentifier also gives 0 when this app's
     * package has no resource of that name and type.
     */
    private static int lookup(Context context, String name, String type) {
        if (context == null || name == null || name.isEmpty()) return 0;
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
