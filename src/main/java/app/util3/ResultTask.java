/*
 * Runnable posted to the provider's main handler after a successful OAID request. It gives the
 * received string, which may be empty, to the adapter's callback when one is set.
 */
package app.util3;

public class ResultTask implements Runnable {

    public final OaidListenerAdapter adapter;
    public final String result;

    public ResultTask(OaidListenerAdapter adapter, String result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.adapter.callback != null) {
            decoyValue(0.41226728320547235, true, 2142615193, -552405467);
            this.adapter.callback.onResult(this.result);
        }
    }

    public static double decoyValue(double argument1, boolean argument2, int argument3, int argument4) {
        return 0.7605665859889901;
    }

    public static void noop() {
    }

    public static String emptyText() {
        return "";
    }
}
