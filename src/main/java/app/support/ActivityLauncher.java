/*
 * Static helpers that build an explicit Intent for the given activity class and start it from the
 * supplied context, optionally adding a bundle, launch flags or a request code for a returned
 * result.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityLauncher {
    public static void startActivityWithBundle(Context mContext, Class clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        // The receiving activity must read the bundle back under the same key, argument_bundle.
        intent.putExtra("argument_bundle", bundle);
        mContext.startActivity(intent);
    }

    public static void startActivityWithFlags(Context mContext, Class clazz,int flags) {
        Intent intent = new Intent(mContext, clazz);
        intent.setFlags(flags);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        mContext.startActivity(intent);
    }
    /**
     *用于需要返回结果跳转的
     * @param mContext
     */
    public static void startActivityForResult(AppCompatActivity mContext, Class clazz) {
        Intent intent = new Intent(mContext, clazz);
        // The result comes back to the caller's onActivityResult with request code 10001, so the
        // caller must match that number.
        mContext.startActivityForResult(intent,10001);
    }
}
