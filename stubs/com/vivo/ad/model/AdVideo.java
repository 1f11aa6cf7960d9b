// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdVideo.
package com.vivo.ad.model;

public class AdVideo {
}
