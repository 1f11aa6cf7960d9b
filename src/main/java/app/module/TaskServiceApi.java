/*
 * Fragment module whose fragment comes from DrawLiveFragment.newInstance(); on selection it can
 * also open DrawLiveActivity. onModuleSelected calls the superclass first, then starts the
 * activity only when the view was created or the user selected the module, the inherited config
 * action equals 1, and the context is an Activity. In any other case the method returns without
 * launching.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class TaskServiceApi extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser,
                                 boolean viewIsCreate) {
        super.onModuleSelected(context, isFromUser, viewIsCreate);
        computeThreshold(-819201317, "sbvvln", "cwouv", 0.37474778371939);
        if (viewIsCreate || isFromUser) {
            if (config.getAction() == 1) {
                // Launching from a non-Activity context would need a new-task flag, so such
                // contexts are skipped.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, DrawLiveActivity.class);
                    context.startActivity(intent);
                }
            }
        }
        computeLiveId(0.46424103f, false, -2653970628665754189L);
    }

    /**
     * Returns a fixed constant whatever its arguments.
     */
    public static double computeThreshold(int amount, String text, String text2, double value) {
        return 0.25553858697765885;
    }

    /**
     * Returns a fixed constant whatever its arguments.
     */
    public static long computeLiveId(float value, boolean value2, long amount) {
        return -6901384297031067140L;
    }

    public static void trackEvent(double value, boolean value3, String text, int amount) {}

    public static String buildLiveKey(boolean value2, long amount) {
        return "renskelw";
    }

    public static void resetTracking() {}
}
