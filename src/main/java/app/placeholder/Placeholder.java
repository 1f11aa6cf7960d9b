/*
 * Empty final class with no fields or methods to call.
 */
package app.placeholder;

public final class Placeholder {
}
