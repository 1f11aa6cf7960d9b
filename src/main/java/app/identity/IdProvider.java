/*
 * Checks whether the device supports OAID and reads the OAID through the provider that
 * Base64Codec.getProvider returns. The provider's listener answers are forwarded unchanged to the
 * caller's OaidCallback, the id to onOAIDGetComplete and the exception to onOAIDGetError.
 */
package app.identity;

import android.content.Context;

import deviceid.Base64Codec;
import oaid.OaidListener;

/**
 * 设备 OAID 服务入口：设备是否支持，以及读取 OAID（结果交给 OaidCallback）。
 */
public final class IdProvider {

    private IdProvider() {
    }

    public static boolean isSupported(Context context) {
        return Base64Codec.getProvider(context).isSupported();
    }

    public static void requestOaid(Context context, final OaidCallback callback) {
        // Nothing is cached here, so each call makes a fresh request to the provider.
        Base64Codec.getProvider(context).requestOaid(new OaidListener() {
            @Override
            public void onIdLoaded(String id) {
                callback.onOAIDGetComplete(id);
            }

            @Override
            public void onFailure(Exception e) {
                callback.onOAIDGetError(e);
            }
        });
    }
}
