/*
 * Fragment module whose fragment comes from DrawVideoFullScreenFragment.newInstance(); on
 * selection it can also open DrawVideoFullScreenActivity. After the superclass handling, the
 * activity is started only when the view was created or the selection came from the user, the
 * inherited config action equals 1, and the context is an Activity. A selection that is neither
 * user-made nor tied to view creation never launches anything, whatever the config says.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentServiceApi extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser,
                                 boolean viewIsCreate) {
        super.onModuleSelected(context, isFromUser, viewIsCreate);
        shouldSkip(true);
        if (viewIsCreate || isFromUser) {
            if (config.getAction() == 1) {
                // Non-Activity contexts are skipped because startActivity from them needs a
                // new-task flag that this intent lacks.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, DrawVideoFullScreenActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }

    public static double computeFraction(long amount) {
        return 0.30560570666329223;
    }

    public static long computeSpan(long amount, boolean value2, long amount2, float value) {
        return -7667759438979684489L;
    }

    public static String buildToken(String text, String text2, double value, boolean value2) {
        return "qdqedybexr";
    }

    public static long computeTimeout(double value, int amount) {
        return 4028930671907489275L;
    }

    /**
     * Returns false for either argument.
     */
    public static boolean shouldSkip(boolean value) {
        return false;
    }
}
