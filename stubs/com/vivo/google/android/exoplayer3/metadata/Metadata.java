// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): Metadata.
package com.vivo.google.android.exoplayer3.metadata;

public class Metadata {
}
