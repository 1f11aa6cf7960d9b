// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): e, the app settings served with an ad.
package com.vivo.ad.model;

public class e {
    private int action;
    private int intervalSeconds = 5;
    private int refreshSeconds = 5;
    private boolean feedbackEnabled = true;

    /** The action. */
    public int E() {
        return action;
    }

    /** The interval in seconds. */
    public int a() {
        return intervalSeconds;
    }

    /** The refresh interval in seconds. */
    public int r() {
        return refreshSeconds;
    }

    /** Whether the ad may offer feedback. */
    public boolean Q() {
        return feedbackEnabled;
    }
}
