// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): Format.
package com.vivo.google.android.exoplayer3;

public class Format {
}
