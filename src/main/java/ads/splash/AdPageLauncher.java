/*
 * Opens PopAdActivity from the calling activity, passing the given SDK name as a string extra
 * under a decoded key. The two methods build the same intent; the second also adds a boolean
 * extra.
 */
package ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ad.pagead.PopAdActivity;

import strings.StringDecoder;

import ads2.PermissionHelper;

public class AdPageLauncher implements PermissionHelper {
    /**
     * Builds an explicit intent to PopAdActivity and starts it from the caller's activity; no
     * permission is requested in this method itself.
     */
    @Override
    public void requestPermission(Activity activity, String adSdkName) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkName);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void checkPermission(Activity activity, String adSdkName, boolean apiReport) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkName);
        // Same intent as requestPermission, plus a boolean set to true under a second decoded key;
        // the apiReport argument is not read.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }
}
