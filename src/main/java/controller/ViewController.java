package controller;

import app.codes.CodeEntry;
import app.virtualview.ViewWrapper;

/**
 * The expression engine of a dynamic layout as its views see it: it runs a compiled expression
 * for a view against the data its manager holds.
 */
public interface ViewController {

    /** The engine's state. */
    interface Manager {
        /**
         * The adapter holds the data the expressions read, so replacing its data changes what
         * later runs see.
         */
        Adapter getAdapter();
    }

    /** The data the expressions read. */
    interface Adapter {
        void replaceData(Object data);
    }

    /**
     * Callers reach the expression data through the manager.
     */
    Manager getManager();

    /**
     * Runs the page-flip expression for the view; false when it could not run.
     */
    boolean pageFlip(ViewWrapper view, CodeEntry code);
}
