package common;

/**
 * Small result callbacks.
 */
public interface Callbacks {

    /**
     * Receives one value once it is known.
     */
    interface ValueCallback<T> {
        /**
         * There is a single method, so a lambda or a method reference can serve as the callback.
         */
        void onResult(T value);
    }
}
