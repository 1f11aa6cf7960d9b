/*
 * Handles callbacks from the WeChat open SDK. Each onCreate or onNewIntent reads the WeChat app id
 * from the ad bridge config and passes the current intent to the API, which calls onReq or onResp.
 * onResp branches on the response type. A login result exchanges the auth code over HTTP for a
 * user record, then stores or clears it in preferences and reports through statistics and either
 * SdkBootstrap or LiveStatusHolder, depending on login mode. A share result is sent as a local
 * broadcast, and type 19 refreshes settings and relaunches the app.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.net.http.HttpRequest;
import app.config.SdkBootstrap;

import org.json.JSONObject;

import ads.AdServices;

import cipher.StringCipher;

import app.support2.ToastUtil;

import app.usercoin.AppSettings;
import settings.ApiHosts;
import app.usercoin.BaseAdapter;

import app.wechat.LiveStatusHolder;
import app.wechat.WeChatApiHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Implements IWXAPIEventHandler, so the handleIntent call in initWxApi delivers its results to
 * onReq or onResp in this class.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * These values are compared with baseResp.getType() in onResp. They select the login branch
     * (1) and the share branch (2).
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    /**
     * Without a config there is no app id to create the API with, so the activity closes at once.
     * When createApi returns null, the intent is not handled here.
     */
    private void initWxApi() {
        if (AdServices.getAdBridge().getConfig() == null) {
            finish();
        } else {
            IWXAPI api = WeChatApiHelper.createApi(this, AdServices.getAdBridge().getConfig().getWeChatAppID());
            if (api != null) {
                api.handleIntent(getIntent(), this);
            }
        }
    }

    /**
     * On success, the user id and the raw user JSON are stored under two preference keys. On
     * failure, three keys are removed. onLoginFailed and onUserInfoLoaded call it with (false,
     * null, null).
     */
    private void saveLoginInfo(boolean success, String userName, String userInfo) {
        if (success) {
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}), userName);
            QfqPreferencesUtil.putString(getApplicationContext(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}), userInfo);
            boolean isLogin = QfqPreferencesUtil.getBoolean(getApplicationContext(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
            QfqPreferencesUtil.remove(getApplicationContext(),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * LocalBroadcastManager delivers the intent only to receivers registered in this app's
     * process. The int extra carries loginType, which the share branch sets to 1 or 0.
     */
    private void sendLoginBroadcast(int loginType) {
        Intent intent = new Intent();
        intent.setAction(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), loginType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWxApi();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent is needed so that getIntent() in initWxApi returns this new intent rather than
        // the one that first started the activity.
        setIntent(intent);
        initWxApi();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String tips = StringCipher.decrypt(new byte[]{}, new byte[]{}) + baseResp.getType() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + baseResp.errCode
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + baseResp.errStr;
        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN: // 微信授权登录
                // errorMsg stays empty for ERR_OK and for unlisted codes, so the toast below is
                // shown only for the cancel and denied cases.
                int errCode = baseResp.errCode;
                String errorMsg = "";
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消
                        errorMsg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                        onAuthCancelled();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝
                        errorMsg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                        onAuthDenied();
                        break;
                    case BaseResp.ErrCode.ERR_OK: // 允许
                        // A successful response that is not a SendAuth.Resp carries no auth code,
                        // so it reaches only the finish() call below.
                        if (baseResp instanceof SendAuth.Resp) {
                            SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                            //用户同意
                            String wechatToken = resp.code;
                            // Sends the one-time auth code and the SDK app id to the login host.
                            // The finish() at the end of this case does not wait for the reply, so
                            // the callbacks use the application context rather than this activity.
                            HttpRequest
                                    .get(ApiHosts.getLoginBaseUrl(),
                                    StringCipher.decrypt(new byte[]{}, new byte[]{}))
                                    .addParam(StringCipher.decrypt(new byte[]{}, new byte[]{}), wechatToken)
                                    .addParam(StringCipher.decrypt(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkConfig().getAppId())
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            onUserInfoLoaded(jsonObject);
                                        }

                                        @Override
                                        public void onError(int code, String errorMessage, String errorToken) {
                                            // The parent callback runs first. onLoginFailed then
                                            // clears any stored login info and reports the error
                                            // text.
                                            super.onError(code, errorMessage, errorToken);
                                            onLoginFailed(errorMessage);
                                        }
                                    });
                        }
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showShortToast(getApplicationContext(), errorMsg);
                }
                finish();
                break;

            case RETURN_MSG_TYPE_SHARE:
                // An errCode of 0 equals ERR_OK. The share result goes out through
                // sendLoginBroadcast as 1 for success and 0 for any other code.
                if (baseResp.errCode != 0) {
                    sendLoginBroadcast(0);
                    finish();
                } else {
                    sendLoginBroadcast(1);
                    finish();
                }
                break;

            // For response type 19 the activity finishes first, then fetches app settings and
            // brings the app's own launch activity to the front. Both steps run only in this
            // branch.
            case 19:
                finish();
                HttpRequest.get(ApiHosts.getSettingsBaseUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .execute(new HttpRequest.JsonCallback<AppSettings>(AppSettings.class) {
                            @Override
                            public void onSuccess(AppSettings appSettings) {
                                // A null settings object is not stored and counts as not logged
                                // in. For example, null gives hasLogin false, so the failure
                                // statistic is sent and the status is set to false.
                                super.onSuccess(appSettings);
                                if (appSettings != null) {
                                    BaseAdapter.getInstance().setSettings(appSettings);
                                }
                                boolean hasLogin = appSettings != null && appSettings.isLoggedIn();
                                QfqStatistics stat = QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                if (hasLogin) {
                                    stat.params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                } else {
                                    // The failure statistic also records errStr from the WeChat
                                    // response that triggered this request. The anonymous callback
                                    // keeps a reference to baseResp for that.
                                    stat.params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                                            .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), baseResp.errStr);
                                }
                                stat.send();
                                LiveStatusHolder.getInstance().setStatus(hasLogin);
                            }

                            @Override
                            public void onError(int code, String errorMessage, String errorToken) {
                                super.onError(code, errorMessage, errorToken);
                                QfqStatistics stat = QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                stat.params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                stat.params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                stat.send();
                                // A settings request error always leaves the live status false,
                                // whatever the earlier login state was.
                                LiveStatusHolder.getInstance().setStatus(false);
                            }
                        });
                // The launch intent can be null when the package has no launcher activity. The
                // flags start a new task or bring the existing one forward. A failure to start is
                // ignored.
                Intent it = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (it != null) {
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(it);
                    } catch (Exception e) {
                    }
                }
                break;

            default:
                finish();
                break;
        }
    }

    /**
     * In login mode the cancellation is passed to SdkBootstrap as a failure and recorded as a
     * statistic. Otherwise only the live status is set to false.
     */
    public void onAuthCancelled() {
        if (SdkBootstrap.getInstance().getSdkConfig().isLoginMode()) {
            SdkBootstrap.getInstance().failWithMessage(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LiveStatusHolder.getInstance().setStatus(false);
        }
    }

    /**
     * Stored login info is cleared in both modes before reporting. In login mode the error text is
     * appended to the statistic value; otherwise the user sees a toast.
     */
    public void onLoginFailed(String error) {
        saveLoginInfo(false, null, null);
        if (SdkBootstrap.getInstance().getSdkConfig().isLoginMode()) {
            QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}) + error)
                    .send();
            SdkBootstrap.getInstance().failWithMessage(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            LiveStatusHolder.getInstance().setStatus(false);
            ToastUtil.showShortToast(getApplicationContext(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors onAuthCancelled with its own message and statistic, so changes to one path may need
     * matching changes in the other.
     */
    public void onAuthDenied() {
        if (SdkBootstrap.getInstance().getSdkConfig().isLoginMode()) {
            SdkBootstrap.getInstance().failWithMessage(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .send();
        } else {
            LiveStatusHolder.getInstance().setStatus(false);
        }
    }

    public void onUserInfoLoaded(JSONObject data) {
        // A null data object gives a null userID. optString returns an empty string when the key
        // is missing. Both cases take the failure branches below.
        String userID = data == null ? null : data.optString(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Login mode reports failure through SdkBootstrap, or on success saves the user and calls
        // loadConfig. The other mode updates LiveStatusHolder and shows a toast on failure, or on
        // success saves the user and calls validateCachedLogin.
        if (SdkBootstrap.getInstance().getSdkConfig().isLoginMode()) {
            if (TextUtils.isEmpty(userID)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                SdkBootstrap.getInstance().failWithMessage(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                // data cannot be null here because a non-empty userID requires it, so
                // data.toString() is reached only with a record present.
                saveLoginInfo(true, userID, data.toString());
                SdkBootstrap.getInstance().loadConfig(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(userID)) {
                QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                saveLoginInfo(false, null, null);
                LiveStatusHolder.getInstance().setStatus(false);
                ToastUtil.showShortToast(getApplicationContext(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        .send();
                saveLoginInfo(true, userID, data.toString());
                SdkBootstrap.getInstance().validateCachedLogin(getApplicationContext());
            }
        }
    }

}
