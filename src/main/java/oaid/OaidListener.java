/*
 * Receives either the loaded OAID string or the exception that stopped loading it.
 */
package oaid;

public interface OaidListener {

    void onIdLoaded(String id);

    void onFailure(Exception e);

}
