// Stand-in for the vivo mobile ads SDK (com.vivo.mobilead): TrackEvent.
package com.vivo.mobilead.model.report;

public enum TrackEvent {
    SHOW, CLICK, STARTPLAY, PLAYEND, CLOSE
}
