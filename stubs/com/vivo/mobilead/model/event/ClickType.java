// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): ClickType.
package com.vivo.mobilead.model.event;

public enum ClickType {
    CLICK, SLIDE, SHAKE
}
