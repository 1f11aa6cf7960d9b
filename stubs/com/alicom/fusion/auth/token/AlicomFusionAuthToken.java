// Stand-in for Alibaba's number sign-in SDK (com.alicom.fusion.auth.token.AlicomFusionAuthToken): the
// SDK authorisation token the app's server hands out.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}
