/*
 * Fragment module whose fragment comes from NewsFullScreenFragment.newInstance(); on selection it
 * can open NewsFullScreenActivity. The superclass runs first, then the launch needs three things:
 * view creation or a user selection, an inherited config action equal to 1, and an Activity
 * context.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ModuleServiceApi extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFromUser,
                                 boolean viewIsCreate) {
        super.onModuleSelected(context, isFromUser, viewIsCreate);
        isValidSource("nvgcqycm");
        if (viewIsCreate || isFromUser) {
            if (config.getAction() == 1) {
                // An Activity context lets the plain intent start without a new-task flag.
                if (context instanceof Activity) {
                    Intent intent = new Intent(context, NewsFullScreenActivity.class);
                    context.startActivity(intent);
                }
            }
        }
    }

    public static float getRatio(boolean value) {
        return 0.6400943F;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns true for any text, including null.
     */
    public static boolean isValidSource(String text) {
        return true;
    }
}
