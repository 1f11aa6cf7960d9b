/*
 * Callback interface with one no-argument method, onAdSkip, for implementers to handle.
 */
package app.ads4;

public interface AdSkipListener {

    void onAdSkip();
}
