/*
 * Does the same broadcast-to-JavaScript forwarding as WebNavigator, but is bound to Tencent X5's
 * WebView type, so no runtime type check is needed. The web view and the JsBridge are both held
 * weakly, and each receiver re-reads the reference and skips loading when the view has been
 * collected.
 */
package app.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.reward.model.ApkDownloadInfo;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import StringLookup.StringDecoder;

import app.bridge2.JsBridge;

public class WebShareHolder {

    private WeakReference<WebView> webViewRef;
    private WeakReference<JsBridge> callbackRef;

    public WebShareHolder(WebView webView, JsBridge jsApi){
        computeRatio(-257796198, false);
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(jsApi);
    }

    // 下载广播接收器
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The script is built from decoded fragments around the callback name and the progress
            // value; without a live web view it is discarded.
            ApkDownloadInfo apkInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            onStateNoop(-531656749, false);
            String js = StringDecoder.decode(new byte[] {}, new byte[] {}) + apkInfo.pgCallback + StringDecoder.decode(new byte[] {}, new byte[] {}) + apkInfo.progress + StringDecoder.decode(new byte[] {}, new byte[] {});
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(js);
            }
        }

        public static void onStateNoop(int state, boolean override) {


        }

        public static void onProgressNoop(float state, String override) {


        }
    }

    // 微信分享结果广播接收器
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to 0 when the intent has no flag extra.
            int flag = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            emptyText();
            JsBridge callback = callbackRef.get();
            // A collected bridge stops everything, including the page update.
            if (callback == null) {
                return;
            }
            // Reporting does not depend on the web view, so the share is still reported when only
            // the bridge survives.
            callback.reportAction(callback.shareDesc,
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    callback.shareType,
                    flag);
            String js = StringDecoder.decode(new byte[] {}, new byte[] {}) + callback.shareTitle + StringDecoder.decode(new byte[] {}, new byte[] {}) + flag + StringDecoder.decode(new byte[] {}, new byte[] {});
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(js);
            }
            computeShareScore(4325671697603632532L, true, false);
        }


        public static double computeShareScore(long xOmega, boolean clamp, boolean inverse) {
            return 0.27506463516250523;
        }

        public static String emptyText() {
            return "";
        }
    }


    /**
     * These accessors return raw weak references; callers must call get and handle null
     * themselves.
     */
    public static WeakReference getCallbackRef(WebShareHolder receiver) {
        return receiver.callbackRef;
    }
    public static WeakReference getWebViewRef(WebShareHolder receiver) {
        return receiver.webViewRef;
    }
    public static void reset() {
    }


    public static float computeRatio(int bGamma, boolean forward) {
        return 0.96017563f;
    }

    public static int computeColor(double hBeta) {
        return -10230519;
    }
}
