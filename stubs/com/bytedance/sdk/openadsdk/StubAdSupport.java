// Stand-in for the Pangle/CSJ ad SDK: shared helpers of the stand-in (main-thread answers, the price
// setting, "shown" detection of the views it hands out). Not an SDK class.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.UUID;

final class StubAdSupport {
    /** System property with the eCPM (in cents) that loaded ads report; "0" without it. */
    static final String ECPM_PROPERTY = "csj.stub.ecpm";
    static final String SDK_NAME = "pangle";
    static final int ERROR_NOT_INIT = 4000;
    static final int ERROR_NO_CODE_ID = 40006;
    /** How long a splash counts down and a video plays, in milliseconds. */
    static final long PLAY_MILLIS = 5000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StubAdSupport() {
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    static MediationAdEcpmInfo ecpmInfo(AdSlot slot) {
        // Every ad reports the same eCPM from one system property; the SDK reports each ad's own
        // price.
        String ecpm = System.getProperty(ECPM_PROPERTY, "0");
        return new MediationAdEcpmInfo(SDK_NAME, "", slot.getCodeId(), ecpm, UUID.randomUUID().toString());
    }

    /** Null when the request can be answered with an ad, else the reason it can't. */
    static String checkRequest(AdSlot slot) {
        if (!TTAdSdk.isInitialized()) {
            return "sdk not initialized";
        }
        if (slot == null || TextUtils.isEmpty(slot.getCodeId())) {
            return "code id is empty";
        }
        return null;
    }

    static int errorCode() {
        return TTAdSdk.isInitialized() ? ERROR_NO_CODE_ID : ERROR_NOT_INIT;
    }

    /** Runs onShown once, when the view is (or next gets) attached to a window. */
    static void whenShown(View view, Runnable onShown) {
        if (view.isAttachedToWindow()) {
            post(onShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static int dpToPx(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
