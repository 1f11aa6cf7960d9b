// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): a.
package com.vivo.mobilead.model;

public class a {
}
