// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdDetail.
package com.vivo.ad.model;

public class AdDetail {
}
