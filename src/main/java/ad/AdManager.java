package ad;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.build2.ByteStringDecoder;
import app.solvevik.start.AdRequestParams;

/**
 * Starts the drama content SDK (DPSdk) for SolveVikManager: the SDK config from the host's SDK
 * info and the content config (its live app id), then the start, whose result goes to the
 * request's listener.
 */
public class AdManager {

    public void start(Context context, AdRequestParams params) {
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder()
                .debug(params.sdkInfo != null && params.sdkInfo.isDebug());
        if (params.config != null && params.config.init != null) {
            // The live app id is set only when the server config has an init block.
            builder.liveConfig(new DPSdkConfig.LiveConfig().setGeneralAppId(params.config.init.app_id));
        }
        try {
            DPSdk.init(context, ByteStringDecoder.decrypt(new byte[]{}, new byte[]{}), builder.build());
            DPSdk.start(params.listener);
        } catch (Exception e) {
            if (params.listener != null) {
                params.listener.onStartComplete(false, e.getMessage());
            }
        }
    }
}
