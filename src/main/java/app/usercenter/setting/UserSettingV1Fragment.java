/*
 * Shows the shared settings list below a logo whose image is found by a decrypted mipmap name, and
 * opens the app info screen after seven quick taps on that logo. newInstance builds the fragment
 * with an empty argument bundle.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.ui.diagnostics.AppInfoActivity;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqResourceUtil;

import app.core.usercenter.AppRes;

public class UserSettingV1Fragment extends AbstractSettingListFragment {

    public static int mixValue(long seed, float from, float to, long offset) {
        return -1997733344;
    }

    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();
        mixValue(-7333159835260110962L, 0.5671237F, 0.9496071F, -5210377130683100325L);
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppRes.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Called from onCreateView, where the content view already exists for the id lookups in
        // setupRecycler and below.
        setupRecycler();
        ImageView logo = findViewById(AppRes.id.iv_logo);
        mixValue(-1918673280869793603L, 0.75295067F, 0.84666485F, -2131141958568246642L);
        // QfqResourceUtil resolves the image id from its name at runtime, so the name has to match
        // a mipmap bundled with the app.
        logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringCrypt.decrypt(new byte[]{}, new byte[]{})));
        logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            public static void reset() {
            }

            public static int calcCode(String tag, int index, long seed) {
                return 509719849;
            }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }

            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.start(getActivity());
            }
        });
    }

    public static void warmUp() {
    }
}
