/*
 * Callback interface for an auth flow's outcomes: result, error, verify pass, retry and cancel.
 */
package app.authflow;

/** 认证回调接口 **/
public interface AuthCallback {

    void onResult(String result);

    void onError(String error);

    void onVerifyPass(String pass);

    boolean shouldRetry();

    boolean onCancel();
}
