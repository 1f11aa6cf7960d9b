/*
 * Contract for showing an ad dialog in an Activity and dismissing it; DialogListener receives
 * actions and close.
 */
package ads2;

import android.app.Activity;

public interface AdDialogLoader {

  void show(Activity activity, int adShowNumber, String type, DialogListener listener);

  void dismiss();

  interface DialogListener {
    void onAction(String action, String code);

    void onDialogClose();
  }
}
