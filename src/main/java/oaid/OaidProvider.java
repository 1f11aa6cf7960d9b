/*
 * Source of an OAID: reports whether it can supply one, and delivers it to a listener.
 */
package oaid;

public abstract interface OaidProvider {

    public abstract void requestOaid(OaidListener listener);

    public abstract boolean isSupported();

}
