/*
 * Implements QfqConfigInterfaceLoader by sending each fetch to one config source, an A/B-test
 * manager or the function or withdraw config singleton. Each source's JSONObject result is relayed
 * to the caller's listener. A null listener still triggers the request, and the result is simply
 * discarded.
 */
package ad.loader;

import org.json.JSONObject;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * The class has no instance state. All instances share the static AB-test manager and the two
 * manager singletons.
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Public, static and non-final, so every ConfigLoaderImpl instance uses this one manager, and
     * any code can swap it.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    /**
     * taskType goes to the shared AbTestManager unchanged. The resulting JSONObject is passed to
     * the listener as is.
     */
    @Override
    public void fetchAbTestData(int taskType, final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        abTestManager.fetchAbTest(taskType, new AbTestManager.AbtestResponseListener() {
            @Override
            public void onResponse(JSONObject result) {
                if (listener != null) {
                    noopNotify();
                    listener.onResponse(result);
                }
            }
        });
        noopNotify();
    }

    @Override
    public void fetchFunctionConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        // The function config comes from the FunctionConfigManager singleton. Its JSONObject
        // result reaches the listener only when the listener is non-null.
        FunctionConfigManager.getInstance().requestConfig(new FunctionConfigManager.FunctionConfigResponseListener() {
            @Override
            public void onResponse(JSONObject result) {
                if (listener != null) {
                    defaultPriority(false, 0.026036328538020848d, 0.8202501f, 0.647134f);
                    listener.onResponse(result);
                }
            }
        });
        noopNotify();
    }

    @Override
    public void fetchWithdrawConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        // The withdraw config comes from the WithdrawConfigManager singleton and is relayed the
        // same way as the function config.
        WithdrawConfigManager.getInstance().requestConfig(new WithdrawConfigManager.WithdrawConfigResponseListener() {
            @Override
            public void onResponse(JSONObject result) {
                if (listener != null) {
                    defaultPriority(false, 0.28637991923517137d, 0.30848342f, 0.2516902f);
                    listener.onResponse(result);
                }
            }
        });
        noopNotify();
    }

    // Filler helpers; their results are never used.
    public static long defaultSeed(String text, boolean flag) {
        return -1209440753261106157L;
    }

    public static void noopNotify() {}

    public static int defaultPriority(boolean flag, double ratio, float first, float second) {
        return -234307868;
    }
}
