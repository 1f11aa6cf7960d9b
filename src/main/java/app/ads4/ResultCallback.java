/*
 * Callback interface delivering a single int value through onResult.
 */
package app.ads4;

public interface ResultCallback {

    /**
     * result callback
     */
    void onResult(int objects);
}
