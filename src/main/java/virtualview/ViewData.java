package virtualview;

/**
 * The node data that the engine hands to a wrapper's builder.
 */
public class ViewData extends ViewContext {
}
