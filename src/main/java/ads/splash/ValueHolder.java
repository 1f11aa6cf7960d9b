package ads.splash;

/**
 * Holds a loaded ad object until it is shown: the loader sets it, the adapters and the eCPM
 * lookups read it.
 */
public class ValueHolder<T> {

    /**
     * Null until setValue is called; access is not synchronized.
     */
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
