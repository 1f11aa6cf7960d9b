package virtualview;

/**
 * Layout values of a dynamic layout's nodes.
 */
public final class VirtualView {

    /**
     * Holds only nested types and is never instantiated.
     */
    private VirtualView() {
    }

    /** A node's size and margins as its template gives them. */
    public static class Params {
        /**
         * Plain mutable fields with no checks here; each starts at 0.
         */
        public int width;
        public int height;
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
    }
}
