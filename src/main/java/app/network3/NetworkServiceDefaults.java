/*
 * Default getName for an IQfqNetworkService, returning the interface's fully qualified class name
 * whatever self is.
 */
package app.network3;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkServiceDefaults {

    public static String $default$getName(IQfqNetworkService self) {
        return IQfqNetworkService.class.getName();
    }
}
