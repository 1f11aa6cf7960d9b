package app.ads4;

public interface AdCallback {

    /**
     * Ad success
     */
    void onSuccess();

    /**
     * Ad failed
     */
    void onError(int code, String msg);
}
