// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): AdConstants.
package com.vivo.mobilead.model;

public class AdConstants {
    public enum EventType {
        SHOW, CLICK, CLOSE
    }
}
