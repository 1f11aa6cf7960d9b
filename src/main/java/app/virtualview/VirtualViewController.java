/*
 * Lifecycle contract: init with a context and child, bind or handle data, receive events and
 * checked state, then uninit.
 */
package app.virtualview;

import android.content.Context;

public interface VirtualViewController {
    void init(Context context, ViewWrapper child);

    void bindData(Object data);

    void dispatchEvent(int eventId, int eventType, Object extra);

    void handleData(Object data);

    void uninit();

    void setChecked(int eventId, boolean isChecked);
}
