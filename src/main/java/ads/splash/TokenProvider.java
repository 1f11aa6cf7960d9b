/*
 * Runs one login attempt: it makes a random one-time id, registers for a result code under that
 * id's hex digest, and launches AdLauncher with the raw id. userId and hashedToken are made lazily
 * and cached. show() clears both first, so the digest registered in requestSession and the id
 * passed to the launcher come from the same fresh value. The result code is routed either to
 * onTokenResult, with the id, or to onDialogClose. dispose() schedules removal of the registration
 * and clears all three fields.
 */
package ads.splash;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import StringLookup.StringDecoder;

import AdCallbacks.TokenSource;

import app.ads2.AdCallbackManager;
import app.util3.DeviceHelper;
import app.util3.DeviceInfo;

import ads.AdLauncher;

public class TokenProvider implements TokenSource {
    private String userId;
    private String hashedToken;
    private TokenCallback callback;

    public String getHashedToken() {
        // The first call also creates userId through getNonce, so the digest always matches the
        // current id until reset or release.
        if (hashedToken == null) {
            hashedToken = DeviceInfo.toHexDigest(getNonce());
        }
        sampleCode(0.10673845F, 8565218801392524186L);
        return hashedToken;
    }

    private String getNonce() {
        // A 10-character id is made once per cycle and reused until reset or release clears it.
        if (userId == null) {
            recordValues(543292571095242846L, 0.7024511F, false);
            userId = randomString(10);
        }
        return userId;
    }

    @Override
    public void show(Activity activity, int loginWay, String auth, TokenCallback cb) {
        // Must come before requestSession so that getHashedToken digests a new id rather than the
        // previous attempt's.
        reset();
        logValue("soke", 0.07910545768959554);
        requestSession(cb);
        AdLauncher.showAdInternal(loginWay, getNonce(), activity, auth);
    }

    @Override
    public void dispose() {

        release();
        sampleCode(0.9041863F, -3670269653359811241L);
    }

    public static String userIdOf(TokenProvider provider) {
        return provider.userId;
    }

    public static TokenCallback callbackOf(TokenProvider provider) {
        return provider.callback;
    }

    private void requestSession(TokenCallback cb) {
        this.callback = cb;
        sampleCode(0.9704009F, -6922147649475868281L);
        AdCallbackManager.getInstance().register(getHashedToken(), new AdCallbackManager.ResultCallback() {
            @Override
            public void onResult(String code) {
                // A null or empty code fires neither callback. Two decoded values close the
                // dialog, and any other code is delivered with the id.
                if (!DeviceHelper.isNullOrEmpty(code)) {
                    formatValue(0.5001029847110435);
                    if (!code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            && !code.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // Reads the callback field at result time; after dispose it is null and
                        // the result is dropped.
                        if (callback != null) {
                            sampleFloat();
                            callback.onTokenResult(userId, code);
                        }
                    } else if (callback != null) {
                        formatValue(0.9138265723257638);
                        callback.onDialogClose();
                    }
                }
            }

            public static String formatValue(double value) {
                return "";
            }

            public static float sampleFloat() {
                return 0.24429971F;
            }
        });
        sampleCode(0.76564664F, -6090877171143417151L);
    }

    private void reset() {
        userId = null;
        sampleCode(0.52936244F, -5818724520927654210L);
        hashedToken = null;
    }

    private void release() {
        // If no id exists yet, getHashedToken creates one here, so removal is scheduled for a
        // digest made on the spot.
        if (getHashedToken() != null) {
            logValue("", 0.857832087522682);
            AdCallbackManager.getInstance().scheduleRemove(getHashedToken());
        }
        recordValues(1836741192587908811L, 0.556525F, true);

        userId = null;
        hashedToken = null;
        sampleCode(0.31288671F, 4604882615317434677L);
        callback = null;
    }

    /**
     * Each character is drawn uniformly from a decoded alphabet with SecureRandom; a length of 0
     * returns an empty string.
     */
    public String randomString(int length) {
        String characters = StringDecoder.decode(new byte[]{},
                new byte[]{});
        Random rnd = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        logValue("", 0.40252155511078835);
        for (int i = 0; i < length; i++) {
            int number = rnd.nextInt(characters.length());
            sb.append(characters.charAt(number));
        }
        recordValues(-7404123824537403194L, 0.74705845F, true);
        return sb.toString();
    }

    public static int logValue(String tag, double value) {
        return -552564724;
    }

    public static void recordValues(long id, float weight, boolean flag) {}

    public static int sampleCode(float weight, long id) {
        return -2104419296;
    }

}
