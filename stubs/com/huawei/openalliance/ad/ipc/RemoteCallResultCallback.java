// Stand-in for the Huawei PPS ads SDK (HiAd, com.huawei.openalliance.ad): RemoteCallResultCallback, the answer channel of a JS call.
package com.huawei.openalliance.ad.ipc;

public interface RemoteCallResultCallback<T> {
    void onRemoteCallResult(String callName, T result);
}
