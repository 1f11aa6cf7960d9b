package app.engine;

/**
 * The string table of the compiled expressions.
 */
public interface TableSource {
}
