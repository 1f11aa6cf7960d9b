/*
 * Builds a settings screen with a header that shows the user's avatar and nickname, a balance
 * panel with a withdraw button shown only to logged-in users, and the shared list with its own row
 * layout. onCreateView fills these in that order. The balance panel registers a session listener,
 * which onDestroy removes. An optional string argument overrides the withdraw page URL; without
 * it, the URL is built from the dialog shower's host.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import app.model3.SessionInfo;
import app.model3.UserInfo;
import app.text.PageConfig;
import app.ui.diagnostics.AppInfoActivity;
import app.usercoin.BaseAdapter;

import api.AccountManager;
import api.DialogShower;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.usercenter.AppRes;

public class UserSettingV2Fragment extends AbstractSettingListFragment {

    public static int trackEvent(String msg) {
        return -2071016729;
    }

    /**
     * Stores arg under a decrypted key only when it is non-empty, so null or "" gives an empty
     * bundle and openWithdraw falls back to its default URL.
     */
    public static UserSettingV2Fragment withArgument(String arg) {
        Bundle args = new Bundle();
        trackEvent("");
        if (!TextUtils.isEmpty(arg)) {
            args.putString(StringCrypt.decrypt(new byte[]{}, new byte[]{}), arg);
        }
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        trackEvent("");
        fragment.setArguments(args);
        return fragment;
    }

    public static UserSettingV2Fragment createDefault() {
        return withArgument(null);
    }

    @Override
    public int getContentLayoutId() {
        return AppRes.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadAvatar();
        trackEvent("");
        setupMoney();
        setupRecycler();
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment, the owner given to addBalanceListener in setupMoney; it runs
        // even when no listener was added, as for a logged-out user.
        AccountManager.getUserSession().removeListener(this);
        super.onDestroy();
        trackEvent("");
    }

    /**
     * A non-empty avatar URL is loaded with the default head image passed as both of the last two
     * image arguments; otherwise the default head is set directly. A null user info shows an empty
     * nickname, and seven quick taps on the avatar open the app info screen.
     */
    public void loadAvatar() {
        UserInfo userInfo = AccountManager.getUserSession().getUserInfo();
        trackEvent("");
        ImageView iv = findViewById(AppRes.id.iv_logo);
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(iv, userInfo.avatarUrl, 0, 0, AppRes.mipmap.pub_main_4_default_user_head, AppRes.mipmap.pub_main_4_default_user_head);
        } else {
            iv.setImageResource(AppRes.mipmap.pub_main_4_default_user_head);
        }

        trackEvent("");
        iv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            public static void logEvent(long id, String tag) {
            }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {
            }

            public static int calcSeed(long seed, double ratio) {
                return 592147251;
            }

            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.start(getActivity());
            }

            public static float calcRatio(double ratio, int index, String tag, boolean flag) {
                return 0.80477506F;
            }

            public static int calcCode(String tag, boolean flag) {
                return 213378414;
            }

            public static void flushCache(double ratio) {
            }
        });
        trackEvent("");
        setTextView(AppRes.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    /**
     * Returns early when the layout has no money panel. For a logged-in user it shows the panel,
     * asks BaseAdapter to fetch extra info, registers a listener that redraws the balance and sets
     * up the withdraw button. For a logged-out user it hides the panel and adds no listener.
     */
    public void setupMoney() {
        View layout = findViewById(AppRes.id.ll_money);
        trackEvent("");
        if (layout == null) {
            return;
        }

        if (AccountManager.getLoginInfo().isLoggedIn()) {
            layout.setVisibility(View.VISIBLE);
            BaseAdapter.getInstance().fetchExtInfo();
            trackEvent("");
            AccountManager.getUserSession().addBalanceListener(this, sInfo -> {
                showBalance(sInfo);
            });
            trackEvent("");
            int resId = AppRes.id.btn_withdraw;
            setTextView(resId, StringCrypt.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(resId), () -> {
                openWithdraw();
            });
        } else {
            layout.setVisibility(View.GONE);
        }
        trackEvent("");
    }

    private void openWithdraw() {
        // Example: withArgument with a non-empty URL makes openWithdraw use that URL, while
        // createDefault leaves the bundle empty, so the host plus a decrypted path is used.
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString(StringCrypt.decrypt(new byte[]{}, new byte[]{}));
        }

        if (TextUtils.isEmpty(url)) {
            url = AccountManager.getDialogShower().getHost() + StringCrypt.decrypt(new byte[]{}, new byte[]{});
        }
        DialogShower dialogShower = AccountManager.getDialogShower();
        FragmentActivity activity = getActivity();
        PageConfig config = new PageConfig();
        trackEvent("");
        dialogShower.openPage(activity, config.setUrl(url).setHasRefresh(false));
    }

    @Override
    public int getItemLayoutId() {
        return AppRes.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    private void showBalance(SessionInfo info) {
        // A null session info leaves the balance text as it was.
        if (info != null) {
            try {
                trackEvent("");
                SpannableStringBuilder value = new SpannableStringBuilder(String.valueOf(info.coins));
                // Example: 1200 coins shows "1200" at the view's own size, followed at 15 dp by
                // the cash amount formatted with a decrypted pattern; flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE. If formatting throws, the error is printed and
                // the text stays unchanged.
                value.append(String.format(StringCrypt.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(info.cashAmount)), new AbsoluteSizeSpan(15, true), 18);
                setTextView(AppRes.id.tv_money, value);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        trackEvent("");
    }
}
