/*
 * Forwards download progress and share results from broadcasts into a web page as JavaScript URLs.
 * The web view, which may be Android's or Tencent X5's, and the JsBridge are held only through
 * weak references, so these receivers do not keep them alive. The inner receivers are non-static,
 * so each must be created from a WebNavigator instance, and each sends its script through navigate
 * and loadUrl2.
 */
package app.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import ads.reward.model.ApkDownloadInfo;

import java.lang.ref.WeakReference;

import StringLookup.StringDecoder;

import app.bridge2.JsBridge;

public class WebNavigator {

    /**
     * Typed as Object so either WebView class fits; loadUrl2 checks the runtime type.
     */
    private WeakReference<Object> targetRef; // 同时兼容系统和腾讯WebView
    private WeakReference<JsBridge> callbackRef;

    public WebNavigator(Object webView, JsBridge jsApi){
        this.targetRef = new WeakReference<>(webView);
        computeScore("", false);
        this.callbackRef = new WeakReference<>(jsApi);
    }

    /**
     * Returns the raw weak reference to the JsBridge for callers outside the class.
     */
    public static WeakReference getCallbackRef(WebNavigator holder) {
        return holder.callbackRef;
    }

    // 下载广播接收器
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Builds a script from decoded fragments around the progress callback name and the
            // progress value, then hands it to the web view.
            ApkDownloadInfo apkInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            String js = StringDecoder.decode(new byte[] {}, new byte[] {}) + apkInfo.pgCallback + StringDecoder.decode(new byte[] {}, new byte[] {}) + apkInfo.progress + StringDecoder.decode(new byte[] {}, new byte[] {});
            getDownloadSeed();
            navigate(WebNavigator.this, js);
        }

        public static float computeDownloadWeight(float eDelta, long mOrigin) {

            return 0.33992434f;
        }


        public static long computeDownloadId(long rEigen, double yhat, double phi) {
            return -3674038300873949336L;
        }


        public static boolean isDownloadReady(int sTheta, double imgP, double x, int qQ) {


            return false;
        }

        public static double computeDownloadRatio(boolean pV, int sKappa) {


            return 0.9915014039138476;
        }

        public static long getDownloadSeed() {
            return -7827538868667499970L;
        }
    }

    // 微信分享结果广播接收器
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The share result flag, which is 0 when the intent carries none.
            int flag = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            computeShareLevel(62632968, "");
            // Once the bridge has been collected, the result is neither reported nor sent to the
            // page.
            JsBridge callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            // Reports the share with the bridge's description and type before the page is told, so
            // the report still happens when the web view is gone.
            callback.reportAction(callback.shareDesc,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    callback.shareType,
                    flag);
            String js = StringDecoder.decode(new byte[] {}, new byte[] {}) + callback.shareTitle + StringDecoder.decode(new byte[] {}, new byte[] {}) + flag + StringDecoder.decode(new byte[] {}, new byte[] {});
            navigate(WebNavigator.this, js);
            computeShareRatio("", 3116573627326676222L, 0.8254316190254256);
        }


        public static float getShareWeight() {
            return 0.1720652f;
        }


        public static float computeShareRatio(String nPi, long xEta, double kSigma) {
            return 0.12773407f;
        }

        public static int getShareCode() {
            return 1486922365;
        }



        public static float computeShareLevel(int uAlpha, String copy) {
            return 0.69276434f;
        }
    }


    // 支持两种WebView：系统的android.webkit.WebView 和 腾讯的X5 WebView
    private void loadUrl2(String js) {
        // Each branch reads the reference again. If the view has been collected, neither
        // instanceof matches and the script is dropped; any other object type is ignored too.
        if (targetRef.get() instanceof WebView) {
            buildQuery("", -961460942, false, -2521786615873113421L);
            ((WebView) targetRef.get()).loadUrl(js);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(js);
        }
        recordMetrics(0.010283411f, 0.17851378875790724d, 0.09959991526653489d);
    }

    /**
     * Static entry point the inner receivers use to reach the private loadUrl2.
     */
    public static void navigate(WebNavigator holder, String js) {
        holder.loadUrl2(js);
    }

    public static double computeScoreWide(String scale, String wideStr, String seedStr, String scoreStr) {

        return 0.09907036975185912;
    }

    public static void recordMetrics(float zetaB, double nG, double g) {

    }

    public static double computeScore(String scale, boolean forward) {
        return 0.9925431073928372;
    }

    public static String buildQuery(String nA, int omegaSigma, boolean forward, long sMu) {
        return "";
    }

}
