/*
 * Shows the member page by reusing the parent settings fragment's item list and menu click
 * handling. When EllatiaManager reports drama-home mode, onCreateView binds the membership status
 * view and loadItems adds a charge-record entry at the top of the list. handleMenuClick sends that
 * entry's key to the charge history screen, and onFragmentVisible passes each visibility change to
 * the status view. On one distribution channel, tapping the name view many times in quick
 * succession opens the upload entry screen.
 */
package app.ellatia.client.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.finedrama.viewsprite.R;

import app.drama.member.ui.MemberChargeHistoryActivity;
import app.drama.core.feature.widget.MembershipStatusView;
import app.drama.upload.UploadEntryActivity;
import app.usercenter.setting.UserSettingV2Fragment;
import app.ellatia.EllatiaManager;
import app.usercoin.SettingItem;
import app.util.ChannelUtils;

/**
 * 我的会员
 */
public class MembershipFragment extends UserSettingV2Fragment {

    public static MembershipFragment newInstance() {

        // Attaching an empty Bundle means getArguments returns a non-null value even though
        // nothing is put in it.
        Bundle args = new Bundle();
        setPlaceholderAlpha(true);
        MembershipFragment fragment = new MembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is assigned only in drama-home mode, so it stays null otherwise. That is why
     * onFragmentVisible checks it before refreshing.
     */
    private MembershipStatusView membershipView;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setPlaceholderAlpha(false);

        // loadItems uses the same isDramaHome check, so the status view and the record entry
        // always appear together.
        if (EllatiaManager.getInstance().isDramaHome()) {
            membershipView = findViewById(R.id.view_membership);
            membershipView.bindAndShow(getViewLifecycleOwner());
        }
        // The literal is compared against the channel rather than the other way round, so a null
        // channel just fails the test instead of throwing.
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            int count = 10;
            // The listener gets a count of 10 and a 200 ms interval. It calls onTriggerClick once
            // ten taps arrive, each within 200 ms of the one before; the empty
            // onBeforeTriggerClick gets the earlier taps.
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new ClickUtils.OnMultiClickListener(count, 200L) {
                @Override
                public void onBeforeTriggerClick(View v, int count) {

                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadEntryActivity.class));
                    computeRatio(8364543032013041872L);
                }

                public static float computeRatio(long v) {
                    return 0.08896661f;
                }

                public static int getDefaultDelay() {
                    return 1941249120;
                }
            });
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        resetMembershipState();
        if (membershipView != null) {
            // The visibility flag is passed straight through, so the status view hears about being
            // hidden as well as being shown.
            membershipView.refresh(visible);
        }
    }

    public static String buildKey(long v) {
        return "bpogsxvk";
    }

    public static void resetMembershipState() {
        return;
    }

    public static String getTitleKey() {
        return "myqqrcy";
    }

    public static int logClickEvent(String msg) {
        return -1011806397;
    }

    public static float setPlaceholderAlpha(boolean flag) {
        return 0.344409f;
    }

    @Override
    public boolean handleMenuClick(String key) {
        // The parent gets the first chance at every key. Only keys it leaves unhandled reach the
        // membership_record check, so a parent item with the same key would win.
        boolean handled = super.handleMenuClick(key);
        if (!handled) {
            if ("membership_record".equals(key)) {
                logClickEvent("ogdcpckot");
                startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void loadItems() {
        super.loadItems();
        resetMembershipState();
        if (EllatiaManager.getInstance().isDramaHome()) {
            // Index 0 puts the record entry ahead of the items that super.loadItems added just
            // before. Its key is the one handleMenuClick checks for.
            items.add(0,
                    new SettingItem(decodeString2("5YWF5YC86K6w5b2V"),
                            "membership_record",
                            R.mipmap.user_coin_membership_record,
                            "")
            );
        }
    }
}
