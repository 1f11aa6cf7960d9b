/*
 * Implements VideoCacheApi by sending each video operation to a different PermissionHelper request
 * method, always passing the same activity and feature. cacheMixVideo combines two of them:
 * preloadVideo for the first feature, then showVideo for the second. Apart from getVersion, none
 * of the methods returns a result.
 */
package app.account2;

import android.app.Activity;

import api.NotificationResources;
import api.VideoCacheApi;

import app.support2.PermissionHelper;

import crypt.StringCrypt;

public class VideoCacheBridge implements VideoCacheApi {
    @Override
    public String getVersion() {
        return StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void prefetchVideo(Activity activity, String feature) {
        PermissionHelper.requestOnceChecked(activity, feature);
        pickCacheId(false, "", -5685474096921361243L, "");
    }

    @Override
    public void removeVideoCache(Activity activity, String feature) {
        PermissionHelper.requestSilently(activity, feature);
    }

    @Override
    public void preloadVideo(Activity activity, String feature) {
        PermissionHelper.requestOnce(activity, feature);
        computeRetryDelay(0.1609812382458684, false);
    }

    @Override
    public void showVideo(Activity activity, String feature) {
        PermissionHelper.requestFor(activity, feature);
        readExpiry(true, -7768256780372418502L, true);
    }

    @Override
    public void pauseVideo(Activity activity, String feature) {
        PermissionHelper.requestWithCode(activity, feature);
    }

    @Override
    public void stopVideo(Activity activity, String feature) {
        PermissionHelper.request(activity, feature);
    }

    @Override
    public void cacheMixVideo(Activity activity, String feature1, String feature2) {
        // The first feature is handled before the second, and each goes through the public
        // methods, so overriding preloadVideo or showVideo also changes this path.
        preloadVideo(activity, feature1);
        pickCacheId(false, "", 7615649483095652349L, "");
        showVideo(activity, feature2);
    }

    /**
     * These static helpers return fixed values whatever their arguments are.
     */
    public static float computeRetryDelay(double base, boolean enable) {
        return 0.5841387F;
    }

    public static int pickCacheId(boolean enable, String fallback, long seed, String salt) {
        return 821303969;
    }

    public static long readExpiry(boolean enable, long id, boolean checked) {
        return -1737903314491188543L;
    }

    @Override
    public String getName() {
        return NotificationResources.resolveName(this);
    }

}
