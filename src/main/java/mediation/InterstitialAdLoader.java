/*
 * Callback's onAdShow and onResponse each carry a name, and onError an error code with a message.
 */
package mediation;

/**
 * 插屏广告：按样式展示，结果回调给 Callback
 */
public interface InterstitialAdLoader {

    void show(Callback callback, int style);

    interface Callback {
        void onAdShow(String name);

        void onAdClicked();

        void onError(int errorCode, String msg);

        void onSkip();

        void onResponse(String name);
    }
}
