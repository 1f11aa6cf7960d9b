// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): BackUrlInfo.
package com.vivo.mobilead.model;

public class BackUrlInfo {
}
