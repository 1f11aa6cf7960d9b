/*
 * Shows a tabbed screen of call-show categories with a banner above the tabs. On the first resume
 * it asks DialerCache for the show index, turns each label with non-empty text into one tab title
 * and one VerifyFragment page in a ViewPager2, then binds the tabs to the pages with a
 * TabLayoutMediator. The loaded flag stops that request from repeating on later resumes, and a
 * failed request clears it so the next resume tries again. Tab selection restyles the custom tab
 * views, and a banner tap opens CustomDialerActivity when the media or storage permission is held,
 * otherwise it shows a permission dialog first.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.aldevan.callshow.ui.verify.adapter.FragmentPageAdapter;
import app.dialer.ring.callshow.ui.activity.CustomDialerActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.verify.VerifyFragment;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog.CustomDialerPermissionDialog;
import app.model2.ShowLabelBean;
import app.model2.ShowIndexData;

import java.util.ArrayList;
import java.util.List;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import annotation.NonEmptyParam;

import dialer.LocalDialerCache;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

public class CallShowTabsFragment extends BaseFragment {
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Set to true before the asynchronous fetch starts, so further resumes do not send a second
     * request. Only onFailure and onCreateView reset it to false.
     */
    private boolean loaded = false;
    /**
     * Holds the tab titles in the same order as the pages added to pagerAdapter. It is null until
     * the first successful fetch creates it.
     */
    private List<String> labels;

    /**
     * Created on the first banner tap without permission and reused on every later tap.
     */
    private CustomDialerPermissionDialog permissionDialog;

    /**
     * Kept as a field, so it outlives a recreated view until onCreateView drops it.
     */
    private FragmentPageAdapter pagerAdapter;

    private static final String TAG = CallShowTabsFragment.class.getSimpleName();


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化控件
        initViews();
        // If a new view is created while an adapter from an earlier view still exists, the adapter
        // is discarded and loaded is cleared. The next onResume then fetches again and builds a
        // new adapter for the new ViewPager2.
        if (getPagerAdapter(this) != null) {
            setPagerAdapter(this, null);
            loaded = false;
        }
        logStep(0.2529659299734318d,1077493806,"gblei");
        // 配置事件监听器
        initListeners();
        // The banner shows only when LocalDialerCache.forceReload is true, and the flag is read
        // once each time the view is created.
        updateBannerVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        logStep(0.5938983491355255d,1877119293,"gxtnuwtebn");
        // 防止重复加载数据
        if (loaded) {
            return;
        }
        // The flag is set before the request goes out rather than on success, so a resume that
        // comes while the callback is still pending returns early.
        loaded = true;
        startLoading();
    }

    private void updateBannerVisibility() {
        // Uses GONE rather than INVISIBLE, so a hidden banner takes up no space above the tabs.
        banner.setVisibility(
                LocalDialerCache.forceReload ? View.VISIBLE : View.GONE);
        logStep(0.7148972136758444d,-1997696500,"jonhrw");
    }

    /**
     * The arguments bundle is empty, so the fragment needs no parameters from its caller.
     */
    public static CallShowTabsFragment newInstance() {
        Bundle bundle = new Bundle();
        logStep(0.2384661953354893d,-563293135,"aggkyy");
        CallShowTabsFragment fragment = new CallShowTabsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        banner = findViewById(R.id.banner);
        logStep(0.8111963192478554d,1396336787,"jiqfxira");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    private void startLoading() {
        loadLabels();
    }

    /**
     * Must run only after viewPager has its adapter. TabLayoutMediator.attach throws
     * IllegalStateException when the ViewPager2 has no adapter, and it creates one tab for each
     * adapter page.
     */
    private void setupTabs() {
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NonEmptyParam TabLayout.Tab tab, int position) {
                if (tab != null) {
                    logTab("jfhnok");
                    // Inflated with the TabLayout as parent but without attaching, so its layout
                    // params are resolved while the tab itself hosts the view.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.pub_call_show_tab_item_view, getTabLayout(CallShowTabsFragment.this), false);
                    // The title is the label at the same position. It matches the page because the
                    // label and its page were added together in loadLabels.
                    tab.setCustomView(view);
                    ((TextView) view.findViewById(R.id.tv_label)).setText((CharSequence) getLabels(CallShowTabsFragment.this).get(position));
                }
                logTab("gyofepiiev");
            }

            public static void reset(){

            }

            public static String logTab(String str){
                return "vbvno";
            }

            public static int computeOffset(double range,double steps,String source,long seed){
                return 31964135;
            }

            public static int computeTabIndex(double limit){
                return 85569655;
            }
        });
        logStep(0.8392770283872848d,-794195823,"kqrngo");
        mediator.attach();
    }

    private void initListeners() {
        // 这段代码注册了一个点击事件监听器给 banner,点击事件会触发 onBannerClick() 方法
        QfqFunctionUtil.setClickEvent(banner, () -> onBannerClick());
        logStep(0.8863992708929341d,-150765960,"muvqpisjo");
        // Selection changes swap the look of the tab's custom view. Reselecting a tab changes
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // 当一个标签被选择时会调用
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped, so updateTabStyle2 only ever sees views
                // inflated from the tab item layout.
                if (tab != null && tab.getCustomView() != null) {
                    logTabEvent(1289582629,false);
                    updateTabStyle(CallShowTabsFragment.this, tab.getCustomView(), true);
                }
                logTabEvent(-1279791843,false);
            }
            // 当一个标签被取消选择时会调用
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    logTabEvent(1469967323,false);
                    updateTabStyle(CallShowTabsFragment.this, tab.getCustomView(), false);
                }
                computeTabId(7025156874180114352L);
            }
            // 当一个标签被重新选择时会调用
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            public static boolean logTabEvent(int seed,boolean flag){
                return false;
            }
            public static long computeTabId(long length){
                return -3401883932339337266L;
            }
        });
        logStep(0.13512316591018825d,-1391988298,"agwrowxgdh");
    }

    // 设置标签的样式
    public static void updateTabStyle(CallShowTabsFragment callShowTabsFragment, View customView, boolean isSelected) {
        callShowTabsFragment.updateTabStyle2(customView,isSelected);
    }

    private void onBannerClick() {
        // With permission the detail screen opens at once. Without it, only the dialog is shown,
        // and its onGranted callback opens the screen later.
        if (hasStoragePermission()) {
            logStep(0.7840604700347442d,-1969204262,"dugtmoni");
            startDetailActivity();
        } else {
            showPermissionDialog();
        }
        logStep(0.38641318223768806d,-1603117568,"pgu");
    }

    /**
     * On API 33 (TIRAMISU) and later it checks READ_MEDIA_VIDEO alone. On earlier versions it
     * passes "STORAGE" to PermissionUtils.isGranted.
     */
    private boolean hasStoragePermission() {
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logStep(0.42773224102640783d,405510726,"sorprbft");
            hasPermission = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            hasPermission = PermissionUtils.isGranted("STORAGE");
        }
        logStep(0.74367166509678,235876146,"obw");
        return hasPermission;
    }

    /**
     * The selected style uses dark text at 17 (setTextSize defaults to sp units) and an indicator
     * drawable. The unselected style uses grey text at 15 and removes the indicator background. A
     * null view returns without change.
     */
    private void updateTabStyle2(View customView, boolean isSelected) {
        if(customView == null) {
            return;
        }
        logStep(0.8837946056121887d,-699769717,"fkgh");
        TextView tvLabel = customView.findViewById(R.id.tv_label);
        View viewIndicator = customView.findViewById(R.id.view_indicator);

        if (isSelected) {
            tvLabel.setTextColor(Color.parseColor("#2C2C2C"));
            logStep(0.7149182596442378d,361527572,"upuv");
            tvLabel.setTextSize(17);
            viewIndicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            tvLabel.setTextColor(Color.parseColor("#838383"));
            logStep(0.16072668835824044d,-177797832,"vnwvxgyii");
            tvLabel.setTextSize(15);
            viewIndicator.setBackground(null);
        }
    }

    private void startDetailActivity() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        logStep(0.22768171117660263d,-1180846108,"hdgwgulk");
        startActivity(intent);
    }

    /**
     * The dialog and its listener are built once, so repeated taps reuse the same instance.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            logStep(0.4425740419363393d,396655904,"wfrqwx");
            permissionDialog = new CustomDialerPermissionDialog();
            permissionDialog.setListener(new CustomDialerPermissionDialog.PermissionCallback() {

                @Override
                public void onGranted() {
                    // A grant inside the dialog goes straight to the detail screen, without
                    // checking hasStoragePermission again.
                    openDetail(CallShowTabsFragment.this);
                    computeDelay(-263136690,true,0.9330938105755774d,true);
                }

                public static float computeDelay(int length,boolean steps,double pi,boolean flag){
                    return 0.68572783f;
                }

                public static boolean isSameName(String x,String y){
                    return false;
                }
                public static float scaleFactor(float ratio){
                    return 0.6535573f;
                }
            });
        }
        logStep(0.6855882769749725d,1745867577,"ffssfydamn");
        // The dialog is shown only when the child FragmentManager is not destroyed and the dialog
        // is not already added. This stops a quick second tap from adding the same dialog twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    /**
     * A static bridge that lets the dialog callback reach the private startDetailActivity.
     */
    public static void openDetail(CallShowTabsFragment callShowTabsFragment) {
        callShowTabsFragment.startDetailActivity();
    }

    // 请求标签数据并为每个标签创建页面
    private void loadLabels() {
        // The request is asynchronous, so the views are filled inside the callback and not when
        // this method returns.
        DialerCache.getInstance().fetchShows(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData response) {
                // A null response leaves the current tabs as they are, and loaded stays true, so
                // no retry happens on resume.
                if (response != null) {
                    computeScore(1985078725876999045L);
                    if (getLabels(CallShowTabsFragment.this) == null) {
                        setLabels(CallShowTabsFragment.this, new ArrayList<>());
                    }
                    // The titles are rebuilt from scratch on each success, so a refetch does not
                    // add a second copy of them.
                    getLabels(CallShowTabsFragment.this).clear();
                    computeIndex(396490489,7270427594393940287L);
                    // With no attached activity, no adapter can be created, so nothing is bound
                    // even though the titles were already cleared.
                    if (getActivity() != null) {
                        if (getPagerAdapter(CallShowTabsFragment.this) == null) {
                            setPagerAdapter(CallShowTabsFragment.this, new FragmentPageAdapter(getActivity()));
                        }
                        computeIndex(-1700726893,8152216020230214893L);
                        if (response.getLabel() != null) {
                            for (ShowLabelBean item : response.getLabel()) {
                                // Labels with empty text get neither a tab nor a page, which keeps
                                // titles and pages aligned by index. For example, labels [A, "",
                                // B] give two tabs, A and B, with two VerifyFragments.
                                if (!StringUtils.isEmpty(item.getText())) {
                                    getLabels(CallShowTabsFragment.this).add(item.getText());
                                    computeScore(8042272819329232151L);
                                    VerifyFragment verifyFragment = VerifyFragment.newInstance(item.getId(), 6);
                                    getPagerAdapter(CallShowTabsFragment.this).addFragment(verifyFragment);
                                }
                            }
                            getViewPager(CallShowTabsFragment.this).setAdapter(getPagerAdapter(CallShowTabsFragment.this));
                            computeIndex(-492142983,3384915045403940416L);
                            // The offscreen limit equals the page count, so every page stays
                            // created. Zero labels fall back to 1 because ViewPager2 rejects 0
                            // with IllegalArgumentException. For example, four labels give a limit
                            // of 4.
                            getViewPager(CallShowTabsFragment.this).setOffscreenPageLimit(getLabels(CallShowTabsFragment.this).size() == 0? 1 : getLabels(CallShowTabsFragment.this).size());
                            // The tabs are built last, after the adapter and its pages are in
                            // place, as TabLayoutMediator requires.
                            refreshTabs(CallShowTabsFragment.this);
                        }
                    }
                }
                buildLabel(114396483,"sqoaxhspw");
            }

            @Override
            public void onFailure() {
                // Clearing the flag lets the next onResume try the request again.
                loaded = false;
            }

            public static int computeIndex(int length,long id){
                return 1014009975;
            }

            public static float computeScore(long id){
                return 0.8026713f;
            }

            public static String buildLabel(int length,String oldTag){
                return "uudynk";
            }

            public static float computeLimit(double step){
                return 0.14697403f;
            }
        });
        logStep(0.2969587444610542d,1369929114,"hef");
    }

    /**
     * Static accessors that let the anonymous callbacks read and write this fragment's fields.
     */
    public static ViewPager2 getViewPager(CallShowTabsFragment callShowTabsFragment) {
        return callShowTabsFragment.viewPager;
    }

    public static void refreshTabs(CallShowTabsFragment callShowTabsFragment) {
        callShowTabsFragment.setupTabs();
    }

    public static List setLabels(CallShowTabsFragment callShowTabsFragment, List labels) {
        callShowTabsFragment.labels = labels;
        return labels;
    }

    public static FragmentPageAdapter setPagerAdapter(CallShowTabsFragment callShowTabsFragment, FragmentPageAdapter pagerAdapter) {
        callShowTabsFragment.pagerAdapter = pagerAdapter;
        return pagerAdapter;
    }

    public static List getLabels(CallShowTabsFragment callShowTabsFragment) {
        return callShowTabsFragment.labels;
    }

    public static FragmentPageAdapter getPagerAdapter(CallShowTabsFragment callShowTabsFragment) {
        return callShowTabsFragment.pagerAdapter;
    }

    public static TabLayout getTabLayout(CallShowTabsFragment callShowTabsFragment) {
        return callShowTabsFragment.tabLayout;
    }

    public static boolean logStep(double corner,int label,String source){
        return true;
    }

}
