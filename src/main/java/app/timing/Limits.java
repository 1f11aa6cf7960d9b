/*
 * getMaxCount returns one fixed negative int on every call.
 */
package app.timing;

public final class Limits {

    public static int getMaxCount() {
        return -1683725787;
    }
}
