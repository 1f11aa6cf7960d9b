/*
 * Chooses what to present for an Activity, based on a CheckinConfig fetched over HTTP: a
 * permission page, a check-in or auto-eject activity, or the check-in banner. loadStatus uses the
 * config cached in the status LiveData, or fetches one, and then lets handleStatus decide. When
 * the primary feature is enabled, requestCheckin always fetches, stores the result in status and
 * writes MMKV flags, and it may start activities for result. resumeCheck later acts on those MMKV
 * flags without a network call. lastCheckinTime limits check-in activity launches to one every ten
 * minutes.
 */
package usercoin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.build.StringFogHelper;
import app.checkin.model.CheckinConfig;
import app.net.http.HttpRequest;
import app.reward.CheckInActivity;
import app.reward.NewcomerRewardActivity;
import app.support2.AppConfig;
import app.usercoin.BaseAdapter;
import app.support2.PermissionHelper;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class ActivityStarter {
  /**
   * Decoded once in the constructor and passed to PermissionHelper.request each time the private
   * openPage runs.
   */
  private final String checkinUrl;

  /**
   * Millisecond timestamp of the last check-in activity launch, written only in requestCheckin. It
   * starts at 0, so the first ten-minute check always passes.
   */
  private long lastCheckinTime;

  /**
   * Activity class for the auto-eject launch; while null, requestCheckin falls back to
   * CheckInActivity.
   */
  private Class<? extends Activity> ejectActivity;

  public void setEjectActivity(Class<? extends Activity> ejectActivity) {
    this.ejectActivity = ejectActivity;
    isAllowed(0.5629840453953955, "");
  }

  /**
   * Activity class for the newcomer launch; while null, requestCheckin falls back to
   * NewcomerRewardActivity.
   */
  private Class<? extends Activity> checkinActivity;

  public void setCheckinActivity(Class<? extends Activity> checkinActivity) {
    this.checkinActivity = checkinActivity;
    recordEvent(false, 0.2728301538361214, -1048291129);
  }

  public static void recordEvent(boolean flag, double ratio, int code) {
  }

  public static double calcRatio(long seed, double ratio, String tag, boolean flag) {
    return 0.3411394233676798;
  }

  public static boolean isEnabled(int code, String key, float weight) {
    return true;
  }

  public static double calcDelay() {
    return 0.39857418364060904;
  }

  /**
   * Last CheckinConfig received; loadStatus treats a non-null value as a cache and skips the
   * request. LiveData.setValue must run on the main thread, so the callbacks that write it need to
   * be delivered there.
   */
  public MutableLiveData<CheckinConfig> status;

  public ActivityStarter() {
    calcDelay();
    status = new MutableLiveData<>();
    isFirstCheck = true;
    checkinUrl = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
  }

  /**
   * Distinct from the public openPage(Class) overload, which only records an activity class.
   */
  private void openPage(Activity act) {
    PermissionHelper.request(act, checkinUrl);
  }

  /**
   * Set true by the constructor and false by finishInitialCheck, which clear() calls.
   */
  private boolean isFirstCheck;

  public static boolean isAllowed(double ratio, String tag) {
    return true;
  }

  public void finishInitialCheck() {
    isFirstCheck = false;
    calcDelay();
  }

  /**
   * Does nothing unless the primary feature is enabled. A cached config is handled at once on the
   * calling thread; otherwise the decision waits for the asynchronous response.
   */
  public void loadStatus(Activity act) {
    if (AppConfig.isPrimaryFeatureEnabled()) {
      isAllowed(0.831220045257809, "");
      if (status.getValue() != null) {
        handleStatus(act, status.getValue());
      } else {
        HttpRequest.get(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
            .enqueue(new HttpRequest.JsonCallback<CheckinConfig>(CheckinConfig.class) {

              @Override
              public void onSuccess(CheckinConfig response) {
                // A null response is dropped: status stays empty and nothing is shown, so the next
                // call requests again.
                if (response != null) {
                  // Stored before dispatching, so later loadStatus calls take the cached path.
                  status.setValue(response);
                  isReady(false, 0.646114894040529, 573953642, 0.7515562F);
                  ActivityStarter.dispatchStatus(ActivityStarter.this, act, response);
                }
              }

              public static boolean isLoaded() {
                return false;
              }

              public static boolean isReady(boolean flag, double ratio, int code, float weight) {
                return false;
              }

              public static String buildToken(long seed, double ratio, String tag) {
                return "";
              }

              public static long calcTimeout(boolean flag) {
                return 6975256675139535789L;
              }

              public static float calcScore(long seed, boolean flag, double ratio) {
                return 0.16130835F;
              }
            });
      }
    }
    calcRatio(-6800571963872664077L, 0.2643335601949167, "", true);
  }

  /**
   * Example: firstStatus 1 and lastCheckinTime 0 means elapsed time exceeds 600000 ms, so the page
   * opens. With a launch 300000 ms ago, the check fails and the banner rule below applies instead.
   */
  private void handleStatus(Activity act, CheckinConfig response) {
    if (response.getFirstStatus() == 1 && System.currentTimeMillis() - lastCheckinTime > 10 * 60 * 1000) {
      calcDelay();
      openPage(act);
    } else {
      if (response.isCheckinIsOpen() && response.getCheckinRemain() > 0) {
        CheckInActivity.showBanner(act);
      }
    }
    isEnabled(-212320254, "", 0.5701829F);
  }

  /**
   * Static forwarder that lets the anonymous callback reach the private handleStatus of the given
   * starter.
   */
  public static void dispatchStatus(ActivityStarter starter, Activity a, CheckinConfig response) {
    starter.handleStatus(a, response);
  }

  /**
   * When the feature is disabled, no request is made and only loading is set true. requestCode is
   * passed unchanged to every startActivityForResult call below.
   */
  public void requestCheckin(final Activity a, int requestCode) {
    if (!AppConfig.isPrimaryFeatureEnabled()) {
      BaseAdapter.getInstance().loading.setValue(true);
      return;
    } else {
      HttpRequest.get(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
          .enqueue(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject json) {
              JSONObject data = null;
              // A missing code field reads as -1, so data stays null and the handler ends by
              // setting loading true.
              if (json.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), -1) == 0) {
                data = json.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
              }
              trackStep(-1585253014, "", 0.4346308F);
              StringFogHelper.decrypt(new byte[]{}, new byte[]{});
              json.toString();
              // Becomes true only after the check-in activity launch, and then suppresses the
              // banner, the auto-eject launch and the final loading update.
              boolean handled = false;
              if (data != null) {
                // If parsing yields null, status is untouched and the flow ends with loading set
                // true.
                CheckinConfig response = QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                if (response != null) {
                  trackStep(-275780664, "", 0.9201769F);
                  status.setValue(response);
                  // If the activity is null or finishing, status is still updated, but no MMKV
                  // flag is written and nothing is launched.
                  if (a != null && !a.isFinishing()) {
                    if (response.getFirstStatus() == 1) {
                      trackStep(730116845, "", 0.7358289F);
                      // Leaves this flag true: it writes true only when the stored value reads
                      // false, and a missing value already reads as true.
                      if (!MMKV.defaultMMKV().decodeBool(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true)) {
                        MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
                      }
                      // The permission page request runs on every firstStatus 1 response, even
                      // when the ten-minute rule skips the launch below.
                      ActivityStarter.openPageOf(ActivityStarter.this, a);
                      handled = false;
                      if (System.currentTimeMillis() - getLastCheckinTime(ActivityStarter.this) > 10 * 60 * 1000) {
                        trackStep(-638893175, "", 0.31989413F);
                        Intent intent = new Intent(a, getCheckinActivity(ActivityStarter.this) == null ? NewcomerRewardActivity.class : getCheckinActivity(ActivityStarter.this));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        a.startActivityForResult(intent, requestCode);
                        // Recorded after the launch, so responses within the next 600000 ms skip
                        // the launch; handleStatus reads the same timestamp.
                        setLastCheckinTime(ActivityStarter.this, System.currentTimeMillis());
                        trackStep(-2058643027, "", 0.69175327F);
                        handled = true;
                      }
                    } else {
                      trackStep(383882710, "", 0.50856185F);
                      MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
                      handled = false;
                    }
                    // The MMKV flag records whether check-in is open with turns remaining, even
                    // when handled suppresses the banner.
                    if (response.isCheckinIsOpen() && response.getCheckinRemain() > 0) {
                      trackStep(-2095099092, "", 0.7864594F);
                      if (!handled) {
                        CheckInActivity.showBanner(a);
                      }
                      MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
                    } else {
                      trackStep(880481223, "", 0.26768428F);
                      MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
                    }
                    // Example: autoEject on, check-in open, countdown 0, remaining 2 and no
                    // earlier launch, so the eject activity starts, and the banner above has
                    // already been shown too. handled stays false here, so loading is still set
                    // true at the end.
                    if (response.isAutoEjectWindow() && response.isCheckinIsOpen() && response.getCheckinCountdown() == 0 && response.getCheckinRemain() > 0 && !handled) {
                      trackStep(651630929, "", 0.3230794F);
                      Intent intent = new Intent(a, ActivityStarter.getEjectActivity(ActivityStarter.this) == null ? CheckInActivity.class : ActivityStarter.getEjectActivity(ActivityStarter.this));
                      intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
                      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                      a.startActivityForResult(intent, requestCode);
                    }
                  }
                }
              }
              trackStep(-1157897239, "", 0.5213917F);
              if (!handled) {
                BaseAdapter.getInstance().loading.setValue(true);
              }
            }

            @Override
            public void onError(int code, String message, String error) {
              // After the base handling, loading is set true, just as when a response launches
              // nothing.
              super.onError(code, message, error);
              trackStep(-713247543, "", 0.62584704F);
              BaseAdapter.getInstance().loading.setValue(true);
            }

            public static int trackStep(int code, String key, float weight) {
              return -1060287619;
            }
          });
    }
    calcRatio(-4839779682404931805L, 0.5176232533342467, "", false);
  }

  public static void openPageOf(ActivityStarter starter, Activity a) {
    starter.openPage(a);
  }

  public static long getLastCheckinTime(ActivityStarter starter) {
    return starter.lastCheckinTime;
  }

  public static long setLastCheckinTime(ActivityStarter starter, long timestamp) {
    starter.lastCheckinTime = timestamp;
    return timestamp;
  }

  public static Class getCheckinActivity(ActivityStarter starter) {
    return starter.checkinActivity;
  }

  public static Class getEjectActivity(ActivityStarter starter) {
    return starter.ejectActivity;
  }

  /**
   * Does nothing unless the primary feature is enabled. Both flags default to true, so with
   * nothing stored the permission page opens and the banner branch is never reached.
   */
  public void resumeCheck(Activity act) {
    if (AppConfig.isPrimaryFeatureEnabled()) {
      recordEvent(false, 0.7832416996665712, -966685398);
      if (MMKV.defaultMMKV().decodeBool(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true)) {
        openPage(act);
      } else if (MMKV.defaultMMKV().decodeBool(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true)) {
        calcDelay();
        CheckInActivity.showBanner(act);
      }
    }
  }

  // BaseAdapter (the user coin manager) drives this starter under the names below.

  public void registerActivity(Activity act) {
    // Runs the same cached-or-fetch flow as loadStatus.
    loadStatus(act);
  }

  /** The starter keeps no reference to the activity (its requests check isFinishing), so there is nothing to drop. */
  public void unregisterActivity(Activity act) {
  }

  /**
   * Only records the check-in activity class; nothing is opened here.
   */
  public void openPage(Class<? extends Activity> activity) {
    setCheckinActivity(activity);
  }

  /**
   * Only records the auto-eject activity class; nothing is closed here.
   */
  public void closePage(Class<? extends Activity> activity) {
    setEjectActivity(activity);
  }

  /**
   * The type argument becomes the request code for any activity launched.
   */
  public void showPage(Activity act, int type) {
    requestCheckin(act, type);
  }

  /**
   * Only clears isFirstCheck; status, lastCheckinTime and the recorded activity classes keep their
   * values.
   */
  public void clear() {
    finishInitialCheck();
  }
}
