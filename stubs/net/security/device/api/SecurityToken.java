// Stand-in for the device security SDK (net.security.device.api.SecurityToken): the device token that
// the app uploads to its server.
package net.security.device.api;

public class SecurityToken {
    public String token;

    public SecurityToken() {
    }

    public SecurityToken(String token) {
        this.token = token;
    }
}
