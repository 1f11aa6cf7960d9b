// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): VideoConstant.
package com.vivo.google.android.exoplayer3.extend;

public class VideoConstant {
    public enum PlayerType {
        EXO, ANDROID
    }
}
