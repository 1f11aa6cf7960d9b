// Stand-in for the vivo mobile ads SDK's manager (init with the media id), under the name the SDK
// manager gives it. Inits without network: a config with a media id succeeds, one without fails.
package media;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import AdTypes.AdError2;
import sdk.config.AppConfig;

public class MediaSdk {
    private static final MediaSdk INSTANCE = new MediaSdk();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static MediaSdk getInstance() {
        return INSTANCE;
    }

    public void load(Application application, AppConfig config, MediaSdkListener listener) {
        // Posted to the main thread, so the listener always runs there and never before load
        // returns.
        main.post(() -> {
            // Any missing piece fails with code 402; an empty media id counts as missing.
            if (application == null || config == null || TextUtils.isEmpty(config.getMediaId())) {
                // With a null listener the result is dropped.
                if (listener != null) {
                    listener.onError(new AdError2(402, "no media id"));
                }
                return;
            }
            if (listener != null) {
                listener.onSuccess();
            }
        });
    }
}
