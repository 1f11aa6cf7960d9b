/*
 * Contract for an ad provider: set it up from SDK info, then request, load, preload or show ads by
 * position id and mediation type, with outcomes reported through AuthCallback.
 */
package app.ads5;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AuthProvider {

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }

    void initSdk(QfqSdkInfo info);

    void requestAd(Activity activity, String adPosId, int mediationAdType, AuthCallback callback);

    void loadAd(Activity activity, String adPosId, int mediationAdType, AuthCallback callback);

    void showAd(Activity activity, String adPosId, int mediationAdType);

    void preloadAd(Activity activity, String adPosId, int mediationAdType, AuthCallback callback);

}
