package sdk.service;

/** Creates its instance on the first get() and hands out that one afterwards. */
public abstract class SingletonHolder<T> {

    private volatile T instance;

    public abstract T create();

    /**
     * This is double-checked locking on the volatile field; if create() returns null, the next
     * get() calls it again.
     */
    public final T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    instance = result = create();
                }
            }
        }
        return result;
    }
}
