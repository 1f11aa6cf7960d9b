/*
 * Reuses the oldest recycled holder, or builds a new Container from the controller's context when
 * the pool is empty.
 */
package app.view2;

import com.vivo.advv.vaf.virtualview.container.Container;

import core.PrivacyController;
import app.virtualview.VirtualViewHolder;

public class ContainerPool extends ViewPool {

    @Override
    public VirtualViewHolder obtain(PrivacyController controller) {
        if (pool.size() > 0) {
            // remove(0) takes holders in the order recycle added them.
            return pool.remove(0);
        }
        return new Container(controller.getContext());
    }

}
