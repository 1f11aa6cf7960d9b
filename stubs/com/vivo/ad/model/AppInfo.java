// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AppInfo.
package com.vivo.ad.model;

public class AppInfo {
}
