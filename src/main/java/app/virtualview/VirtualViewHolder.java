/*
 * Holds a ViewWrapper with its bind listener, exposes its type and view, and supports unbind and
 * destroy.
 */
package app.virtualview;

import android.view.View;

import app.touch.ViewBindListener;

public interface VirtualViewHolder {
    void setVirtualView(ViewWrapper vv, ViewBindListener l);
    int getType();
    View getHolderView();
    ViewWrapper getVirtualView();
    void unbind();
    void destroy();
}
