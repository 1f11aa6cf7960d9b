/*
 * Lifecycle hooks for a native ad (start, pause, destroy) plus registration of an AdStateListener.
 */
package app.nativead;

import adlistener.AdStateListener;

public interface NativeAdCallback {

    void onStart();

    void onPause();

    void onDestroy();

    void setListener(AdStateListener listener);
}
