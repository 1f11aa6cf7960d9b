/*
 * Final class with no members: it holds no state and cannot be subclassed.
 */
package app.crypto;

public final class AdCallbacks {
}
