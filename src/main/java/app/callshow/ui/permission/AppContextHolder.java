package app.callshow.ui.permission;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Hands the permission prompts the activity on top, from which the system settings screens open.
 */
public class AppContextHolder {

    public static Activity get() {
        // Null when no activity is currently running, so callers must check before opening a
        // screen.
        return ActivityUtils.getTopActivity();
    }
}
