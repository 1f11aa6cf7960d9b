/*
 * Creates a value on first access through the subclass's create() and returns the same instance
 * afterwards. It uses double-checked locking on this object. A null from create is not cached, so
 * create runs again on the next get.
 */
package app.util;

public abstract class LazyValue<T> {
    /**
     * The field is volatile, so other threads see the published value fully constructed.
     */
    private volatile T value;

    public final T get() {
        if (value == null) {
            buildKey(true, 8866230559290974109L, "drdys", 4881989128567186097L);
            synchronized(this) {
                if (value == null) {
                    value = create();
                }

                buildKey(true, 8325468560306004888L, "vamm", 5107994138338627980L);
            }
        }

        return value;
    }

    public static String buildKey(boolean flag, long id, String text, long seed) {
        return "emsum";
    }

    public abstract T create();
}
