// Stand-in for the vivo ads SDK's VirtualView engine (com.vivo.advv): Scroller, the base of a scrolling element. It lives with the project's code because it is one of the project's view wrappers (app.virtualview.ViewWrapper).
package com.vivo.advv.vaf.virtualview.view.scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.virtualview.ViewWrapper;
import core.PrivacyController;
import virtualview.ViewData;

/**
 * A node shown by a horizontal RecyclerView, which is also the node's view.
 */
public class Scroller extends ViewWrapper {

    /** The list that scrolls. */
    protected RecyclerView 㥓;

    public Scroller(PrivacyController engineContext, ViewData viewData) {
        super(engineContext, viewData);
        // The list is built on the engine's Android context, the same one every other view of the
        // layout uses.
        㥓 = new RecyclerView(engineContext.getContext());
        // Horizontal and not reversed, so items are laid out from the start edge in adapter order.
        㥓.setLayoutManager(new LinearLayoutManager(engineContext.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The list is also the node's view, so whatever the wrapper does to view acts on this
        // list.
        view = 㥓;
    }
}
