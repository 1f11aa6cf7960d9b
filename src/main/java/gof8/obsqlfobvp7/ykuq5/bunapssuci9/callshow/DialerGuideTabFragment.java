/*
 * Shows show listings in category tabs, then offers a one-time withdraw dialog when the screen
 * becomes visible. At view creation, the first page of label 1 is fetched through DialerCache, one
 * ShowSubFragment tab is built per returned label, and the SmartTabLayout is bound to the
 * ViewPager. Selecting a tab, by swipe or through the category popup, updates currentLabelId and
 * loads page 1 for that tab if its list is still empty. The labels list, showsByLabel and
 * currentLabelId are shared by the listener, the popup and the fetch callback.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import app.base.ui2.BaseFragment;
import app.dialer.DialerCache;
import app.dialer.ResultCallback;
import app.dialog.withdraw.WithdrawDialog;
import app.model2.ShowBean;
import app.model2.ShowIndexData;
import app.model2.ShowLabelBean;
import app.modules.ModuleManager;

import dialer.LocalDialerCache;

import app.dialer.callshow.view.CategoryGridPopup;

import config2.AppConfigManager;
import api.AccountManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

public class DialerGuideTabFragment extends BaseFragment {

    private ViewPager viewPager;
    private SmartTabLayout tabLayout;
    private FragmentPagerItemAdapter pagerAdapter;
    private List<ShowLabelBean> labels = new ArrayList<>();
    private HashMap<String, List<ShowBean>> showsByLabel = new HashMap<>();
    /**
     * Static flag set on every visibility change, so it holds the last value reported by any
     * instance.
     */
    public static boolean fragmentVisible;
    private WithdrawDialog dialerGuideDialog;
    /**
     * Starts at 1, the label whose first page is fetched in loadLabels and handed to its tab as
     * preloaded arguments.
     */
    private int currentLabelId = 1;
    private boolean ready;
    private LinearLayout tabPopLayout;

    public static DialerGuideTabFragment newInstance() {
        Bundle args = new Bundle();
        DialerGuideTabFragment fragment = new DialerGuideTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle state) {
        // The fetch is started before the views are looked up, because its callback only touches
        // the views through a posted runnable.
        loadLabels();

        tabLayout = findViewById(R.id.viewpagerTab);
        viewPager = findViewById(R.id.viewpager);
        tabPopLayout = findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                ShowLabelBean label = labels.get(index);
                // Only the label preloaded by loadLabels has an entry here, so a non-null result
                // means the tab already got its shows through its arguments.
                List<ShowBean> shows = showsByLabel.get(label.getText());
                currentLabelId = label.getId();
                if (shows == null) {
                    // The cast holds because loadLabels adds only ShowSubFragment pages to the
                    // adapter.
                    ShowSubFragment tabFragment = (ShowSubFragment) ((FragmentPagerItemAdapter) pagerAdapter).getPage(index);
                    if (tabFragment.getAdapterItemCount() == 0) {
                        tabFragment.loadShowList(currentLabelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        tabPopLayout.setOnClickListener(v -> showTabPopup(v));
    }

    private void showTabPopup(View view) {
        // The popup reports the tab position and label id of the chosen category, and is anchored
        // to the tab strip's parent view.
        new CategoryGridPopup(getContext(), labels, currentLabelId, (position, labelId) -> {
            selectTab(position, labelId);
        }).showPopupWindow((View) tabLayout.getParent());
    }

    private void selectTab(int position, int labelId) {
        // The id is set before the page change, so the load below uses the chosen label even if
        // the page listener runs as well.
        currentLabelId = labelId;
        viewPager.setCurrentItem(position);

        ShowSubFragment tabFragment = (ShowSubFragment) ((FragmentPagerItemAdapter) pagerAdapter).getPage(position);
        // Loading only an empty tab avoids refetching page 1 over a list that already has items.
        if (tabFragment.getAdapterItemCount() == 0) {
            tabFragment.loadShowList(currentLabelId, 1);
        }
    }

    private void loadLabels() {
        // Requests page 1 of the current label, which is 1 here; the response also carries the
        // full label list.
        DialerCache.getInstance().fetchShows(currentLabelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData indexData) {
                if (indexData != null) {
                    final FragmentPagerItems.Creator creator = FragmentPagerItems.with(getContext());

                    for (ShowLabelBean tab : indexData.getLabel()) {
                        Bundle mArgumentsUpdate = new Bundle();
                        mArgumentsUpdate.putInt("labelid", tab.getId());
                        // Only label 1 gets the preloaded shows and the isOpenDetail flag, and
                        // only then is the label list copied into labels. Other tabs receive just
                        // their labelid and load when selected.
                        if (1 == tab.getId()) {
                            mArgumentsUpdate.putSerializable("show", (Serializable) indexData.getShow());
                            mArgumentsUpdate.putBoolean("isOpenDetail", indexData.isOpenDetail());

                            labels.addAll(indexData.getLabel());
                        }
                        creator.add(tab.getText(), ShowSubFragment.class, mArgumentsUpdate);

                        // With labels [1 "Hot", 5 "Funny"], this yields {"Hot": shows}. Selecting
                        // "Funny" then finds null and loads label 5, page 1.
                        if (tab.getId() == currentLabelId) {
                            showsByLabel.put(tab.getText(), indexData.getShow());
                        }
                    }

                    // The adapter is built on the tab layout's message queue, so it runs on the UI
                    // thread.
                    tabLayout.post(() -> setupTabs(creator));
                }
            }

            private void setupTabs(FragmentPagerItems.Creator creator) {
                // The child fragment manager ties the tab fragments' lifecycle to this fragment.
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());

                viewPager.setAdapter(pagerAdapter);

                tabLayout.setViewPager(viewPager);
            }

            // A failed fetch is ignored, so no tabs are created.
            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // The static flag is updated before any attach or login check.
        fragmentVisible = isVisible;

        if (isAdded() && isVisible) {
            // No dialog is offered without a logged-in account.
            if (AccountManager.getInstance() == null || !AccountManager.getInstance().isLoggedIn()) {
                return;
            }

            // The withdraw guide is shown only until it has been displayed once
            if (!MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false)
                    && LocalDialerCache.forceReload) {

                // The dialog is offered only if some registered module has a config named
                // "native_cjs_show". Null modules and null configs are skipped.
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();
                boolean exists = false;
                if (modules != null) {
                    for (IQfqModule iQfqModule : modules) {
                        if (iQfqModule == null) {
                            continue;
                        }
                        if (iQfqModule.getConfig() != null
                                && "native_cjs_show".equals(iQfqModule.getConfig().getName())) {
                            exists = true;
                            break;
                        }
                    }
                }
                if (exists) {
                    // The configured value is passed as the amount shown in the dialog.
                    showWithdrawDialog(AppConfigManager.getInstance().getConfigValue());
                }
            }
        }
    }

    private void showWithdrawDialog(String score) {
        // The dialog and its listener are created once and reused on later visibility changes.
        if (dialerGuideDialog == null) {
            dialerGuideDialog = new WithdrawDialog();
            dialerGuideDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onCancel() {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need))
                            .send();
                }

                @Override
                public void onWithdraw(Object value) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab")
                            .params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw))
                            .send();

                    // Hands the same module name to the bottom tab manager when the user chooses
                    // to withdraw.
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }
            });
        }

        // Showing requires an attached fragment, a live child fragment manager, and a dialog not
        // already added, which prevents duplicate dialogs.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialerGuideDialog.isAdded()) {
            dialerGuideDialog.showWithAmount(getChildFragmentManager(), "dialerWithDialogTip", score);

            QfqStatistics.create("dialerGuideWindowToOtherTab")
                    .params("dialer_guide_event", "dialer_withdraw_dialog_show")
                    .send();

            // The flag is written only after an actual show, so a blocked attempt leaves the
            // dialog eligible next time.
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }
}
