package risk;

import android.app.Activity;

import org.json.JSONObject;

import api.AccountManager;
import app.util.RequestBuilder;
import sdk.service.ApiCallbacks;

/**
 * The home's risk check: asks the app's server, under the given check's path, how many risk
 * warnings stand against the signed-in user, and hands that count to the callback (0 when the
 * server gives none or cannot be reached).
 */
public class RiskChecker {

    private static final RiskChecker INSTANCE = new RiskChecker();

    public interface Callback {
        void onResult(int count);
    }

    public static RiskChecker getInstance() {
        return INSTANCE;
    }

    /**
     * The callback hears exactly once per check and must not be null. The base url is read from
     * the account config on every call.
     */
    public void check(Activity activity, String path, Callback callback) {
        RequestBuilder.newPostWithPath(AccountManager.getConfig().getBaseUrl(), path)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // optInt gives 0 when "count" is missing or not a number, so an answer
                        // without it reads as no warnings.
                        callback.onResult(data == null ? 0 : data.optInt("count"));
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // An unreachable server reads the same as no warnings.
                        callback.onResult(0);
                    }
                });
    }
}
