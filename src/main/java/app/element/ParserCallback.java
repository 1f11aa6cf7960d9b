package app.element;

/**
 * Handles the element a parser stands on.
 */
public interface ParserCallback<P, R> {
    /**
     * P is the parser standing on the element; R is whatever the caller collects from it.
     */
    R apply(P parser);
}
