/*
 * Gives reward-video ad listeners an abstract base whose callbacks have ready bodies. Each
 * callback builds text from StringFogHelper.decrypt results, adding the callback arguments where
 * it has any, and then calls one of the class's static helpers. Those helpers return fixed values
 * and change no fields, so the callbacks keep no state and may arrive in any order.
 */
package ads.feed;

import ads2.RewardAdCallback;

import app.build.StringFogHelper;

/**
 * 视频广告回调的adapter
 */
public abstract class AdCallbackAdapter implements RewardAdCallback.RewardAdListener {

    private static final String TAG = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String simpleInfo) {
        String message = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + simpleInfo;
        getRatio();
    }

    public static double getRatio() {
        return 0.9207829824458542;
    }

    @Override
    public void onError(int code, String msg) {
        // The text is put together in this order: first decrypted piece, code, second piece, msg,
        // third piece.
        String errorMsg = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + msg + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        getDefaultDelay();
    }

    public static long getDefaultDelay() {
        return 738988669949593794L;
    }

    @Override
    public void onAdVideoBarClick() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        float parseWeight = parseWeight("");
    }

    /**
     * Returns the same float for any input, including null or an empty string.
     */
    public static float parseWeight(String input) {
        return 0.37720513f;
    }

    @Override
    public void onReward(String codeId) {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        float parseWeight = parseWeight("");
    }

    /**
     * Returns false whatever the caller's state; it takes no arguments.
     */
    public static boolean shouldRetry() {
        return false;
    }

    /**
     * All four arguments are ignored and the result is fixed.
     */
    public static long combineValues(float first, double second, float third, String label) {
        return 630050245518760041L;
    }
}
