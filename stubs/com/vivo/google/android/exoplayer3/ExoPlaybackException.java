// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): ExoPlaybackException.
package com.vivo.google.android.exoplayer3;

public class ExoPlaybackException extends Exception {
}
