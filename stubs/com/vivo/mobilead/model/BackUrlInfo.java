// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): BackUrlInfo, where a landing page returns to.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
