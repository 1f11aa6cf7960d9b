// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): the live service that
// DPSdk.liveService() hands out. It tells a listener whether live content can be shown, which here is
// whether the SDK has started.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

public class IDPLiveService {

    public interface ILiveListener {
        void onLiveStateChanged(boolean ready);
    }

    IDPLiveService() {
    }

    public void registerLiveListener(ILiveListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLiveStateChanged(DPSdk.isStartSuccess()));
        }
    }
}
