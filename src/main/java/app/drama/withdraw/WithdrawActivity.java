/*
 * Hosts two withdraw pages in a ViewPager2 that is linked to a TabLayout, and lets callers choose
 * the starting page through an int "type" extra. initPage builds the two fragments and their
 * titles in matching order, then attaches the adapter and the tab mediator. Each tab uses an
 * inflated TextView whose size and color switch between an active and an inactive style as
 * selection changes. The negative button closes the activity.
 */
package app.drama.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

public class WithdrawActivity extends BaseActivity2 {

    /**
     * @param type true：打开第一页，false：打开元宝提现页
     */
    public static void start(Context context, boolean type) {
        // The boolean is stored as an int extra, true as 1 and false as 0, and initPage reads it
        // back.
        ActivityUtils.startActivity(new Intent(context, WithdrawActivity.class).putExtra("type", type ? 1 : 0));
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing intent or a missing extra defaults to 1, which opens the first page.
        int type = getIntent() == null ? 1 : getIntent().getIntExtra("type", 1);
        // Index order must match the titles below: index 0 is WithdrawFragment and index 1 is
        // YuanbaoWithdrawFragment.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(WithdrawFragment.newInstance());
        fragments.add(YuanbaoWithdrawFragment.newInstance());

        // The number of titles drives getItemCount, so it must equal the number of fragments or
        // createFragment would go out of range.
        final ArrayList<String> titles = CollectionUtils.newArrayList(
            decodeBase64("6YeR5biB5o+Q546w"),
            decodeBase64("5YWD5a6d5o+Q546w"));

        ViewPager2 viewPager2 = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Registered before the mediator attaches, so the custom tab views it creates pick up the
        // active or inactive style as selection changes.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Returns the instances already built above rather than creating new ones per position.
        viewPager2.setAdapter(new FragmentStateAdapter(weakActivityRef.get()) {
            @Override
            public int getItemCount() {
                return titles.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });

        // Both flags are false, so the mediator does not rebuild tabs on adapter changes and tab
        // clicks switch pages without smooth scrolling.
        new TabLayoutMediator(tabLayout, viewPager2, false, false, (tab, position) -> {
            configureTab(titles, tab, position);
        }).attach();

        // The switch happens without animation: type 1 shows page 0, and any other value shows
        // page 1.
        viewPager2.setCurrentItem(type == 1 ? 0 : 1, false);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> onCancel());
    }

    private void onCancel() {
        finish();
    }

    private void configureTab(ArrayList<String> titles, TabLayout.Tab tab, int position) {
        TextView customView =
                (TextView) LayoutInflater.from(weakActivityRef.get()).inflate(R.layout.drama_v2_4_tab_indicator_view, null);
        customView.setText(titles.get(position));
        customView.setTypeface(null, Typeface.BOLD);
        // Each tab starts with the inactive style, and the selection listener restyles it.
        setTabStyle(customView, false);
        tab.setCustomView(customView);
    }

    /**
     * Active tabs use 19sp dark grey text and inactive tabs use 16sp light grey text.
     */
    private void setTabStyle(TextView tab, boolean isActive) {
        // 设置字体大小
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, isActive ? 19 : 16);
        // 设置字体颜色
        tab.setTextColor(isActive ? 0xFF222222 : 0xFF999999);  // 修改文字颜色
    }
}
