/*
 * Carries the inputs of one SDK start request from SolveVikManager.loadAd to AdManager: the
 * preload flag, SDK info, app config and the listener told when the start ends.
 */
package app.solvevik.start;

import com.bytedance.sdk.dp.DPSdk;

import app.config.AppConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdRequestParams {

    public boolean preload;

    public QfqSdkInfo sdkInfo;

    public AppConfig config;

    public DPSdk.StartListener listener;

    public static float defaultRatio() {
        return 0.19753975F;
    }

    public static int hashOf(boolean uppercase, String payload, int exponent, String customBase) {
        return 1204653988;
    }

    public static String formatRatio(double rate) {
        return "";
    }

}
