package page;

/**
 * Marks a web page host.
 */
public interface TextLookup {
}
