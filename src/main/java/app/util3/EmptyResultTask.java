/*
 * Runnable posted to the provider's main handler when an OAID request fails. It gives the
 * adapter's callback whatever OAID the provider has cached, which may be null.
 */
package app.util3;

public class EmptyResultTask implements Runnable {

    public final OaidListenerAdapter adapter;
    public EmptyResultTask(OaidListenerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.adapter.callback != null) {
            isInvalid();
            this.adapter.callback.onResult(OaidProvider.getCachedOaid(this.adapter.provider));
        }
    }

    public static boolean isInvalid() {
        return false;
    }
}
