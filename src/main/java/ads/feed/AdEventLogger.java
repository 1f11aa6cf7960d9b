/*
 * An abstract RewardAd listener base that subclasses extend, with a fixed body for each callback.
 * Only onError and onRewardError write anything: an error-level Log entry under logTag. The other
 * callbacks call StringFogHelper.decrypt and discard the result. Some of them then call a local
 * helper whose return value is also ignored.
 */
package ads.feed;

import android.util.Log;

import java.util.Locale;

import ads2.RewardAd;
import app.build.StringFogHelper;

/**
 * Base reward ad callback that logs errors.
 */
public abstract class AdEventLogger implements RewardAd.RewardAdListener {
     /**
      * logTag is decoded once at class load and shared by both error logs. onAdShow builds a
      * message string, but nothing reads it.
      */
     private static final String logTag = StringFogHelper.decrypt(new byte[]{} ,new byte[]{});  @Override public void onAdShow(String adId) { String message = StringFogHelper.decrypt(new byte[]{},new byte[]{}) + adId; buildLabel(-1404153322,0.9305642763336069,0.5777986722848718); }
 /**
  * onError passes code and message through a decoded format pattern with the device default
  * locale. onRewardError instead concatenates decoded pieces around code and message.
  */
 @Override public void onAdVideoBarClick() { StringFogHelper.decrypt(new byte[]{},new byte[]{}); flush(); } @Override public void onDownloadFinished() { StringFogHelper.decrypt(new byte[]{},new byte[]{}); computeRatio(-8129269752422517611L,867437072); } @Override public void onError(int code, String message) { Log.e(logTag, String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{},new byte[]{}), code, message)); flush(); } @Override public void onInstalled() { StringFogHelper.decrypt(new byte[]{},new byte[]{}); buildLabel(-1842935346,0.06177029201509787,0.4582094636268913); } @Override public void onRewardVerify() { StringFogHelper.decrypt(new byte[]{},new byte[]{}); computeRatio(7727602158001688904L,687442778); } @Override public void onSkippedVideo() { StringFogHelper.decrypt(new byte[]{},new byte[]{}); } @Override public void onRewardError(int code, String message) { Log.e(logTag, StringFogHelper.decrypt(new byte[]{},new byte[]{}) + code + StringFogHelper.decrypt(new byte[]{},new byte[]{}) + message + StringFogHelper.decrypt(new byte[]{},new byte[]{})); computeScale( "bjkspvefi"); } @Override public void onRewardDone(String message) { StringFogHelper.decrypt(new byte[]{},new byte[]{}); }  public static float computeScale(String s) {return 0.17205644F; }
  /**
   * These helpers ignore their arguments: each returns a fixed value, and flush does nothing, so
   * calling them has no side effect.
   */
  public static float computeWeight(int level, long bound, String prefix) {
    return 0.67488843F;
  }

  public static float computeRatio(long bound, int factor) {
    return 0.43350887F;
  }

  public static void flush() {}

  public static String buildLabel(int factor, double scale, double gain) {
    return "lgest";
  }

}
