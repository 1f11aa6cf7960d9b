/*
 * Gives QfqAdLoader feed callbacks an abstract base. On show and on error, it builds text from
 * StringFogHelper.decrypt results and the arguments, then reads fixed values from its own static
 * helpers. notifyFailure does the same without arguments. No fields change, so calls may come in
 * any order.
 */
package ads.feed;

import app.build.StringFogHelper;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdCallback implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        double backoffFactor = getBackoffFactor();
    }

    public static double getBackoffFactor() {
        return 0.3421612312131891;
    }

    @Override
    public void onAdError(int code, String msg) {
        // Puts code and msg between three decrypted pieces, in that order.
        String errorMsg = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + code + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + msg + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        long failureDelay = getFailureDelay();
    }

    public static long getFailureDelay() {
        return -4815576402828125166L;
    }

    /**
     * Shares getFailureDelay with onAdError, so both read the same fixed value.
     */
    public void notifyFailure() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        long failureDelay = getFailureDelay();
    }
}
