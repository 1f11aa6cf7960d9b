package layout;

/**
 * The layout settings that a native express ad's overlay view is given when it is built.
 */
public class LayoutConfig {
}
