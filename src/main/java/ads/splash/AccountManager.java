/*
 * Keeps the signed-in user as the ad SDK's stored user-info response rather than in a field of its
 * own, so every read of the user goes through AdSdkManager. login, refreshToken and updateProfile
 * all send their parameters to AuthManager through fetchUserInfo. On a successful fetch,
 * fetchUserInfo stores the response, reports a freshly built UserProfile and the raw body, and may
 * start the login flow. getUser rebuilds the profile from the stored response on every call, and
 * logout clears that response. saveSession only forwards its values to the listener set by
 * setUserListener.
 */
package ads.splash;

import ad.reward.model.UserInfoResponse;
import ad.reward.model.UserProfile;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AuthManager;
import app.device.AuthResultCallback;

import app.ads3.AdSdkManager;

import app.util3.DeviceHelper;
import app.util3.JsonUtils;

import ads2.SessionManager;
import adcore.ApplicationBootstrap;

import StringLookup.StringDecoder;

public class AccountManager implements SessionManager {

    private SessionManager.UserListener sessionListener;

    /**
     * Builds a new UserProfile each call, taking coin from the ext part and id and new-member flag
     * from the model part of the response.
     */
    private UserProfile convertUser(UserInfoResponse userInfo) {
            UserProfile user = new UserProfile();
            user.setCoin(userInfo.getExt().getCoin());
            user.setId(userInfo.getModel().getId());
            user.setNewMember(userInfo.getModel().isNewMember());
            // The date pattern comes from StringDecoder and is read with the device's default
            // locale; a time that fails to parse is swallowed, so the profile comes back without a
            // registration time instead of failing.
            DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.getDefault());
            try {
                user.setRegistTime(dateFormat.parse(userInfo.getModel().getTime()));
            } catch (ParseException e) {}
            return user;
    }

    @Override
    public void logout() {
            // With the stored response cleared, getUser returns null until the next successful
            // fetch.
            AdSdkManager.getInstance().setAdInfo(null);
    }

    @Override
    public void saveSession(String sessionToken, String extra) {
            // With no listener registered, the token and extra value are dropped.
            if (sessionListener != null) {
                sessionListener.onUserChanged(sessionToken, extra);
            }
    }

    /**
     * Each outcome of fetchAuth ends in a single call on callback, either onLoginSuccess or
     * onLoginError.
     */
    private void fetchUserInfo(JSONObject params, SessionManager.LoginListener callback) {
            AuthManager.getInstance().fetchAuth(params, new AuthResultCallback() {
                @Override
                public void onSuccess(String body) {
                    UserInfoResponse userInfoResponse = JsonUtils.fromJson(body, UserInfoResponse.class);
                    // A body that doesn't parse, has no model, or has any status other than 0
                    // counts as a failure and leaves the stored response unchanged.
                    if (userInfoResponse == null || userInfoResponse.getModel() == null || userInfoResponse.getStatus() != 0) {
                        callback.onLoginError(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        return;
                    }
                    // The response is stored before the callback runs, so getUser called from
                    // onLoginSuccess already sees the new user.
                    AdSdkManager.getInstance().setAdInfo(userInfoResponse);
                    callback.onLoginSuccess(convertUser(userInfoResponse), body);
                    // launchLogin runs only when the bootstrap is not ready and also reports no
                    // valid session; either check returning true ends the handler.
                    if (ApplicationBootstrap.getInstance().isReady()) {
                        return;
                    }
                    if (ApplicationBootstrap.getInstance().isSessionValid(true)) {
                        return;
                    }
                    ApplicationBootstrap.getInstance().launchLogin();
                }

                @Override
                public void onError(int code, String message, String body) {
                    callback.onLoginError(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
    }

    @Override
    public UserProfile getUser() {
            // Both the response and its model must be present, the same condition fetchUserInfo
            // requires before storing.
            if (AdSdkManager.getInstance().getAdInfo() == null || AdSdkManager.getInstance().getAdInfo().getModel() == null) {
                return null;
            }
            return convertUser(AdSdkManager.getInstance().getAdInfo());
    }

    @Override
    public void setUserListener(SessionManager.UserListener callback) {
            sessionListener = callback;
    }

    @Override
    public void login(String phoneNumber, SessionManager.LoginListener callback) {
            // A null or empty phone number fails at once, without a request.
            if (DeviceHelper.isNullOrEmpty(phoneNumber)) {
                callback.onLoginError(StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), phoneNumber);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onLoginError(StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            fetchUserInfo(params, callback);
    }

    /**
     * Passes null as the parameters to fetchAuth, unlike the other two paths, which always send a
     * JSON object.
     */
    @Override
    public void refreshToken(SessionManager.LoginListener callback) {
            fetchUserInfo(null, callback);
    }

    @Override
    public void updateProfile(String inviterCode, JSONObject params, SessionManager.LoginListener callback) {
            // A null params object fails without a request; an empty inviter code is left out, and
            // a non-empty one is written into the caller's own params object.
            if (params != null) {
                if (!DeviceHelper.isNullOrEmpty(inviterCode)) {
                    try {
                        params.put(StringDecoder.decode(new byte[] {}, new byte[] {}), inviterCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onLoginError(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        return;
                    }
                }
                fetchUserInfo(params, callback);
            } else {
                callback.onLoginError(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
    }

}
