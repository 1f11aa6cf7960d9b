// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): the show and click state of one ad.
package com.vivo.ad.model;

public class ShowState {
    private boolean shown;
    private boolean clicked;

    /** Sets the request number. */
    public void a(int value) {
    }

    /** Whether the ad has been shown. */
    public boolean f() {
        return shown;
    }

    public void setShown(boolean value) {
        shown = value;
    }

    /** Whether the ad has been clicked. */
    public boolean d() {
        return clicked;
    }

    /** Sets the clicked state. */
    public void b(boolean value) {
        clicked = value;
    }
}
