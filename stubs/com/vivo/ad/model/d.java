// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): d, the ad bean (cover image, tracking strategy, swipe direction, click areas).
package com.vivo.ad.model;

public class d {
    private String coverUrl = "";
    private boolean coverNeeded;
    private boolean disabled;
    private int direction;
    private final c0 strategy = new c0(0);
    private final k frame = new k(-1, -1, -1, -1, -1, -1);
    private final k position = new k(-1, -1, -1, -1, -1, -1);

    /** Whether a swipe direction is one the SDK knows (1 up, 2 left). */
    public static boolean e(int direction) {
        return direction == 1 || direction == 2;
    }

    /** Whether the cover image is needed. */
    public boolean l() {
        return coverNeeded;
    }

    /** The cover image URL. */
    public String h() {
        return coverUrl;
    }

    /** Whether tracking is disabled. */
    public boolean k() {
        return disabled;
    }

    /** The tracking strategy. */
    public c0 f() {
        return strategy;
    }

    /** The swipe direction. */
    public int g() {
        return direction;
    }

    /** The frame. */
    public k b() {
        return frame;
    }

    /** The click-area position. */
    public k e() {
        return position;
    }
}
