/*
 * Starts an OAID request through the provider that Base64Codec.getProvider returns for the
 * context, handing results to the given listener. The class's own listener methods do nothing.
 */
package oaid;

import android.content.Context;

import deviceid.Base64Codec;

public final class OaidHelper implements OaidListener {

    public static void init(Context context, OaidListener listener) {
        Base64Codec.getProvider(context).requestOaid(listener);
    }

    public void onIdLoaded(String id) {
    }

    public void onFailure(Exception e) {
    }
}
