package ad.view;

import com.huawei.hms.ads.RequestOptions;

/**
 * The process-wide ad settings: the default request options that a request's own options fall
 * back to.
 */
public final class GlobalConfig {

    private static final GlobalConfig INSTANCE = new GlobalConfig();

    /**
     * Built once with the builder's defaults; every caller shares this one object.
     */
    private final RequestOptions requestOptions = new RequestOptions.Builder().build();

    private GlobalConfig() {
    }

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }
}
