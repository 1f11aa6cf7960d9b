// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): VideoMeta.
package com.vivo.ad.model;

public class VideoMeta {
}
