/*
 * Hosts the settings list from UserSettingV1Fragment in its own layout, with shouldApplyPadding
 * returning false, and sets up the back button each time the activity starts. During page setup
 * the fragment from createFragment is added to the container under a decrypted tag, and nothing is
 * added when it is null.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import crypt.StringCrypt;

import app.base.ui2.BaseActivity2;
import app.core.usercenter.AppRes;

public class UserSettingV1Activity extends BaseActivity2 {

    public static double measureRatio(boolean enabled, long duration, float scale) {
        return 0.10438638128731748;
    }

    @Override
    public void onStart() {
        // super.onStart runs first, so the base activity has started before the back button is set
        // up.
        super.onStart();
        checkValid(4830382871071644604L, -4629049383844383932L, 0.1900953721024169);
        setupBackButton();
    }

    public static boolean checkValid(long start, long end, double ratio) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return AppRes.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        computeOffset(0.26046234F);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppRes.id.container, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static int computeOffset(float delta) {
        return -1716551238;
    }

    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    public static double getDefaultRatio() {
        return 0.254410137781126;
    }

    public static long resolveSeed(int index, String key) {
        return 2567045863349990674L;
    }
}
