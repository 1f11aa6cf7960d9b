// Stand-in for the vivo ads SDK's bundled ExoPlayer (com.vivo.google.android.exoplayer3): FileDataSource.
package com.vivo.google.android.exoplayer3.upstream;

public class FileDataSource {
}
