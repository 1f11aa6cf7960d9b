/*
 * Declares a final class with no members, so it cannot be subclassed and has only the implicit
 * constructor.
 */
package app.misc;

public final class EmptyHolder {
}
