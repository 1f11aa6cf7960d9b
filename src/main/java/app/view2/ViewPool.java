/*
 * Base pool for VirtualViewHolder objects. Subclasses decide how obtain reuses or creates holders,
 * recycle appends to the shared list, and destroyAll tears down and empties it.
 */
package app.view2;

import java.util.LinkedList;
import java.util.List;

import core.PrivacyController;
import app.virtualview.VirtualViewHolder;

public abstract class ViewPool {

    public List<VirtualViewHolder> pool = new LinkedList<>();

    public abstract VirtualViewHolder obtain(PrivacyController controller);

    public void recycle(VirtualViewHolder holder) {
        pool.add(holder);
    }

    public void destroyAll() {
        for (VirtualViewHolder holder : pool) {
            holder.destroy();
        }
        // Cleared after the loop so destroyed holders are never handed out again.
        pool.clear();
    }

}
