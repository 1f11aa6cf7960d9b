// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdModel.
package com.vivo.ad.model;

public class AdModel {
}
