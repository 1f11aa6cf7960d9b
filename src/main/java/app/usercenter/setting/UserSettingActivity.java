/*
 * Hosts the settings screen with a transparent theme colour and a dark back icon, and during page
 * setup adds the fragment from createFragment to the container view under a decrypted tag.
 */
package app.usercenter.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import crypt.StringCrypt;

import app.core.common.AppR;
import app.base.ui2.BaseActivity2;
import app.core.usercenter.AppRes;

/**
 * 设置页面
 */
public class UserSettingActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return AppRes.layout.pub_main_activity_user_setting_v2;
    }

    public static float computeScale(boolean enabled, double ratio, boolean forceFlag, float scale) {
        return 0.85159916F;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIcon() {
        return AppR.mipmap.default_btn_back_dark;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // When createFragment returns null, the container is left empty and nothing fails.
        Fragment fragment = createFragment();
        computeScale(false, 0.19277411739448502, false, 0.14366168F);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, AppRes.id.container, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the V2 fragment with no argument, so its withdraw button uses the default URL.
     */
    public Fragment createFragment() {
        return UserSettingV2Fragment.createDefault();
    }

}
