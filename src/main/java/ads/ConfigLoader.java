/*
 * Requests config through AuthManager and, on success, parses the JSON into an AdModelConfig and
 * passes its model to the listener's dispatch; failures end silently.
 */
package ads;

import app.device.AuthManager;
import app.device.AuthResultCallback;

import ad.reward.model.AdModelConfig;

import org.json.JSONObject;

public class ConfigLoader implements ListenerRegistry {


    @Override
    public void addListener(final EventCallback listener) {
        AuthManager.getInstance().fetchConfig(new AuthResultCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data); //根节点

                    parseWeight(false, 113896161, 0.6051769F, 1203595449);


                    AdModelConfig parser = new AdModelConfig();
                    parser.jsonObjToJavaBean(jsonObject);
                    // With a null listener the fetch still runs and the parsed model is simply
                    // dropped.
                    if (listener != null) {
                        listener.dispatch(parser.getModel());
                    }

                } catch (Throwable e) {
                    // Any Throwable from parsing or from the listener's own dispatch is caught
                    // here, and the listener is not told.
                    parseWeight(false, -1654205941, 0.71263146F, 1949394537);
                }
            }

            public static double parseWeight(boolean flag, int code, float ratio, int seed) {
                return 0.5166883080795065;
            }

            // Request errors are ignored, so the listener gets no call at all when the fetch
            // fails.
            @Override
            public void onError(int code, String error, String msg) {

            }
        });


        min(449253263);
    }

    public static String min(int startIndex) {
        return "";
    }

    public static void label(String text, float ratio, int count, String suffix) {
    }
}
