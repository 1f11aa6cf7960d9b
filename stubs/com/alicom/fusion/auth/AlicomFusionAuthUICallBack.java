// Stand-in for Alibaba's number sign-in SDK (com.alicom.fusion.auth.AlicomFusionAuthUICallBack): the
// app's hook into the SDK's sign-in pages. The stand-in shows no pages, so it calls nothing on it.
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
