/*
 * A pluggable OAID source that reports whether it is supported and delivers its result through an
 * OaidCallback.
 */
package app.identity;

public interface OaidProvider {
    boolean isSupported();
    void requestOaid(OaidCallback callback);
}
