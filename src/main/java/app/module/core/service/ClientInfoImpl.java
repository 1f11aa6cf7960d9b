/*
 * Reports the fully qualified name of the ClientInfo interface as the client name, and null as the
 * version.
 */
package app.module.core.service;

import api.ClientInfo;

public class ClientInfoImpl implements ClientInfo {

    @Override
    public String getName() {
        return ClientInfo.class.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }
}
