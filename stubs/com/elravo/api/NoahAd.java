// Stand-in for the Noah ad SDK: NoahAd, what every filled Noah ad has (slot, price, bid notices).
package com.elravo.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class NoahAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String slotId;
    private final double price;
    private boolean destroyed;

    protected NoahAd(String slotId, double price) {
        this.slotId = slotId;
        this.price = price;
    }

    /** Why a request for this slot gets no fill, or null when it is filled. */
    static AdError checkRequest(String slotId) {
        if (!NoahSdk.isInitialized()) {
            return new AdError(-2, "sdk not initialized");
        }
        if (TextUtils.isEmpty(slotId)) {
            return new AdError(-1, "slot id is empty");
        }
        return null;
    }

    public String getSlotId() {
        return slotId;
    }

    public double getPrice() {
        return price;
    }

    public void sendWinNotification(int price) {
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
