// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): Permission.
package com.vivo.ad.model;

public class Permission {
}
