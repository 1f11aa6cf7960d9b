/*
 * Callbacks for a click and a long click on a virtual view named by id, each given absolute and
 * relative positions and returning a boolean.
 */
package app.touch;

import app.virtualview.VirtualViewHolder;
import event.EventContext;

public interface ViewBindListener {

    boolean dispatchClick(String virtualViewId, VirtualViewHolder holder, EventContext context,
            int absX, int absY, int relativeX, int relativeY);

    boolean dispatchLongClick(String virtualViewId, VirtualViewHolder holder,
            EventContext context, int absX, int absY, int relativeX, int relativeY);

}
