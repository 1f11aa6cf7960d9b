// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): VideoPlayer.
package com.vivo.mobilead.player;

public class VideoPlayer extends android.widget.FrameLayout {
    public VideoPlayer(android.content.Context context) {
        super(context);
    }
}
