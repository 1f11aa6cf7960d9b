package app.identity;

/**
 * The answer to an OAID request: the id, or the error that stopped the read.
 */
public interface OaidCallback {

    /**
     * May be null through IdProvider; TextLookup passes the empty string instead.
     */
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
