package api;

import android.app.Application;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.model3.SessionInfo;
import app.model3.UserInfo;
import app.support2.AppConfig;

import app.util.RequestBuilder;

import sdk.service.ApiCallbacks;

/**
 * Service registry: each service interface maps to the implementation registered under it at
 * start (see BaseSplashApplication.initModules), plus the request config and the server address.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();

    private static final Initializer INITIALIZER = new Initializer();

    private final Map<Class, Object> services = new HashMap<>();

    private RequestBuilder requestConfig;

    private Application application;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static Initializer getInitializer() {
        return INITIALIZER;
    }

    /**
     * A null service is skipped, so an earlier registration stays.
     */
    public synchronized <T> void register(Class<T> clazz, T service) {
        if (clazz != null && service != null) {
            services.put(clazz, service);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> clazz) {
        return clazz == null ? null : (T) services.get(clazz);
    }

    public static SessionApi getSessionApi() {
        return getInstance().get(SessionApi.class);
    }

    public static ConfigSource getConfigSource() {
        return getInstance().get(ConfigSource.class);
    }

    public static DialogShower getDialogShower() {
        return getInstance().get(DialogShower.class);
    }

    public static ApiCallbacks getApi() {
        return getInstance().get(ApiCallbacks.class);
    }

    public static UserService getUserService() {
        return getInstance().get(UserService.class);
    }

    public static VideoCacheApi getVideoCacheApi() {
        return getInstance().get(VideoCacheApi.class);
    }

    public static BaseAdAdapter getSdkInfo() {
        return getInstance().get(BaseAdAdapter.class);
    }

    public void setRequestConfig(RequestBuilder requestConfig) {
        this.requestConfig = requestConfig;
    }

    public RequestBuilder getRequestConfig() {
        return requestConfig;
    }

    public void setApplication(Application application) {
        if (application != null) {
            this.application = application;
        }
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The app server's address; it comes from the setting read by AppConfig.getBaseUrl().
     */
    public String getBaseUrl() {
        return AppConfig.getBaseUrl();
    }

    public String getHost() {
        return AppConfig.getHost();
    }

    public boolean isLoggedIn() {
        SessionApi sessionApi = getSessionApi();
        return sessionApi != null && sessionApi.isLoggedIn();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public UserInfo getUserInfo() {
        SessionApi sessionApi = getSessionApi();
        return sessionApi == null ? new UserInfo() : sessionApi.getUserInfo();
    }

    /**
     * 当前用户 ID，未登录或无效时为 0
     */
    public long getUserId() {
        String userId = getUserInfo().userId;
        if (TextUtils.isEmpty(userId)) {
            return 0;
        }
        try {
            return Long.parseLong(userId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getToken() {
        SessionApi sessionApi = getSessionApi();
        SessionInfo info = sessionApi == null ? null : sessionApi.getLatestInfo();
        return info == null || info.accessToken == null ? "" : info.accessToken;
    }

    /**
     * Started after privacy consent: loads the remote config through the registered ConfigSource.
     */
    public static class Initializer {

        private boolean started;

        public synchronized void start() {
            if (started) {
                return;
            }
            started = true;
            ConfigSource configSource = getConfigSource();
            if (configSource != null) {
                configSource.reloadAll();
            }
        }

        public boolean isStarted() {
            return started;
        }
    }
}
