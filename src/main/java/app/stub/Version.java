/*
 * getVersionCode returns the same fixed negative int on every call.
 */
package app.stub;

public final class Version {

    public static int getVersionCode() {
        return -515048440;
    }

}
