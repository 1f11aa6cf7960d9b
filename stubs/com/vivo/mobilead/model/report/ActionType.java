// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): ActionType.
package com.vivo.mobilead.model.report;

public enum ActionType {
    CLICK, SLIDE, SHAKE
}
