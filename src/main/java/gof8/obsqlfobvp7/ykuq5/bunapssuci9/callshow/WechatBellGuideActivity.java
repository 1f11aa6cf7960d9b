/*
 * Hosts two instances of WechatBellFragment, built with the arguments 1 and 2, in one container
 * and switches between them from a top radio group. Start-up runs in a fixed order: find the
 * views, attach the listeners, then load the native feed ad and show tab 1. Each fragment is
 * created on its first visit and kept in a field. On that first visit it is added under a tag.
 * Later switches hide and show the fragments by those tags, so tab state survives switching.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.ads.core.widget.NativeFeedAdView;
import app.base.ui2.BaseActivity2;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信来电铃声引导页
 */
public class WechatBellGuideActivity extends BaseActivity2 {

    private NativeFeedAdView nativeFeed;
    private FrameLayout container;
    private RadioGroup radioGroup;
    private ImageView backIcon;

    /**
     * Both fragment fields stay null until showTab first needs them. They are then reused for the
     * activity's lifetime, so switching back never builds or adds a second copy.
     */
    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Order matters: the listeners and init() use the fields that initViews() fills in.
        initViews();
        setListeners();
        init();
    }

    // ========== 初始化相关 ==========

    private void init() {
        nativeFeed.load();
        // 默认显示微信来电铃声
        showTab(1);
    }

    private void initViews() {
        backIcon = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeed = findViewById(R.id.native_feed);
    }

    private void setListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backIcon, this::goBack);

        // 顶部 RadioGroup
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored, so the current tab stays as it is.
                if (checkedId == R.id.rb_wechat_bell) {
                    // 微信来电铃声
                    showTab(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    // 微信专属铃声
                    showTab(2);
                }
            }
        });
    }

    // ========== Tab切换逻辑 ==========

    private void showTab(int tabType) {
        // The other tab is hidden by its tag before this tab is shown, so only one fragment is
        // visible in the shared container.
        if (tabType == 1) {
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            // 微信来电铃声
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // isAdded() tells the first visit from later ones. The first visit adds the fragment
            // with its tag, and each later visit only shows it again by that tag.
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (tabType == 2) {
            QfqFragmentUtil.hide(this, "wechatBell");
            // 微信专属铃声
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment,
                        "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    private void goBack() {
        finish();
    }

    /**
     * Returning false keeps this page out of full-screen mode.
     */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

}
