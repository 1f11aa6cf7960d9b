/*
 * A TabLayout that builds category tabs for a drama source type and pairs each tab with a fragment
 * shown in a ViewPager2. The lists tabs and tabItems are kept in step by position. tabItems only
 * grows from its current size up to the size of tabs, so fragments already created are kept.
 * requestTabs fills tabs from a remote tab object or, failing that, from a bundled asset.
 * loadCustomTabs appends tabs returned by the server. Both paths end in setupViewPager, which
 * builds a new adapter and mediator from the two lists.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.drama.home2.tab.ClassifyDramaFragment;
import app.drama.home2.tab.ClassifyTabFragment;
import app.drama.home2.tab.DramaHomeTabFragment;
import app.drama.model.ClassifyItem;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import app.drama.mission.RewardMissionManager;

import app.util.FileUtils2;
import app.util.RequestBuilder;

import entity.AdTarget;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Tab labels are not built until a mediator attaches, so setupViewPager must run before any tab
 * carries a custom view.
 */
public class DramaCategoryTabs extends TabLayout {
    private TabLayoutMediator mediator;
    public static boolean isReady(int code) { return true; }

    public static float getRatio(boolean flag, long seed, float value) { return 0.6225255f; }

    public static boolean checkFlag(double first, double second, boolean flag, double third) { return false; }

    /**
     * Tab models in display order. getItemCount reads this list, and configureTab indexes it by
     * position.
     */
    private List<ClassifyItem> tabs;

    public static int getFlags(boolean first, boolean second) { return 471358007; }

    public static long getDefaultId() { return 4496587114836885179L; }

    /**
     * Fragments for the tabs; index i belongs to tabs.get(i). The adapter serves these same
     * instances instead of creating new ones.
     */
    private ArrayList<DramaHomeTabFragment> tabItems;

    public DramaCategoryTabs(@NonNull Context context) {
        this(context, null);
        isReady(-1416557695);
    }

    /**
     * Appends the tab list that matches the source type. Remote data is used only when its list
     * for that type is non-null and non-empty; otherwise the local list is used. A source type
     * with no case adds nothing. Entries already in tabs are kept, not cleared.
     */
    private void fillTabs(SourceTypes.SourceTypeEnum shortPlaySourceTypeEnum, AdTarget tabRemote, AdTarget tabLocal) {
        switch (shortPlaySourceTypeEnum) {
            case DRAMA_CSJ:
                isReady(-1176096539);
                if (tabRemote != null && CollectionUtils.isNotEmpty(tabRemote.csjTabs)) {
                    tabs.addAll(tabRemote.csjTabs);
                } else if (tabLocal != null && CollectionUtils.isNotEmpty(tabLocal.csjTabs)) {
                    tabs.addAll(tabLocal.csjTabs);
                }
                break;
            case DRAMA_CDP:
                if (tabRemote != null && CollectionUtils.isNotEmpty(tabRemote.cdpTabs)) {
                    checkFlag(0.7478251033496375, 0.5179763669579689, false, 0.4376584882356538);
                    tabs.addAll(tabRemote.cdpTabs);
                } else if (tabLocal != null && CollectionUtils.isNotEmpty(tabLocal.cdpTabs)) {
                    tabs.addAll(tabLocal.cdpTabs);
                }
                break;
            case DRAMA_KS:
                isReady(1310309761);
                if (tabRemote != null && CollectionUtils.isNotEmpty(tabRemote.ksTabs)) {
                    tabs.addAll(tabRemote.ksTabs);
                } else if (tabLocal != null && CollectionUtils.isNotEmpty(tabLocal.ksTabs)) {
                    tabs.addAll(tabLocal.ksTabs);
                }
                break;
        }
        getRatio(false, -7698865348920680592L, 0.7543482f);
        // Fall back to a single default tab when no configuration provided any
        if (CollectionUtils.isEmpty(tabs)) {
            // A single tab with id "-1" keeps the pager from having zero pages.
            tabs.add(new ClassifyItem("精选", "-1"));
        }
    }

    /**
     * Parses the optional remote object and the bundled asset into AdTarget, fills tabs, then
     * creates fragments only for the new entries. For example, with 0 existing fragments and 3
     * tabs, it creates fragments for indexes 0, 1 and 2.
     */
    private void loadTabs(SourceTypes.SourceTypeEnum shortPlaySourceTypeEnum, Fragment fragment, ViewPager2 viewPager2, JSONObject tabRemoteObj) {
        // A null remote object becomes null here, so fillTabs goes straight to the local list.
        AdTarget tabRemote = tabRemoteObj == null ? null : QfqStringUtil.fromJson(tabRemoteObj.toString(), AdTarget.class);
        String localTabJson = FileUtils2.readAssetText(getContext(), "drama_tab_display.json");
        // The asset is read and parsed again on every call; fillTabs checks the parsed result for
        // null before using it.
        AdTarget tabLocal = QfqStringUtil.fromJson(localTabJson, AdTarget.class);
        fillTabs(shortPlaySourceTypeEnum, tabRemote, tabLocal);
        getDefaultId();
        for (int i = tabItems.size(); i < tabs.size(); i++) {
            ClassifyItem item = tabs.get(i);
            tabItems.add(ClassifyTabFragment.newInstance(item, shortPlaySourceTypeEnum));
        }
        setupViewPager(fragment, viewPager2);
        isReady(-260835474);
    }

    public DramaCategoryTabs(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDefaultId();
    }

    /**
     * All constructors end here, so the two lists always exist before any load runs.
     */
    public DramaCategoryTabs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio(true, 7014288768946411511L, 0.7653551f);
        tabs = new ArrayList<>();
        tabItems = new ArrayList<>();
        // Sets the ripple shown when a tab is pressed to a single white color.
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        // Restyles the custom view when selection changes. The cast assumes configureTab has set a
        // TextView as the tab's custom view.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                updateTabStyle(DramaCategoryTabs.this, (TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                updateTabStyle(DramaCategoryTabs.this, (TextView) tab.getCustomView(), false);
                unusedRate(0.10297467192171428);
            }

            public static boolean unusedFlag() { return false; }

            public static void unusedLog(double value, String text) {  }

            public static void unusedRate(double rate) {  }

            public static String unusedValue(long first, float size, long second, boolean flag) { return "fhjlyyym"; }

            @Override
            public void onTabReselected(Tab tab) {}
        });
    }

    public static void updateTabStyle(DramaCategoryTabs view, TextView textView, boolean selected) {
        view.setTabTextStyle(textView, selected);
    }

    /**
     * Selected text is 18sp in color -0xddddde, which as a 32-bit ARGB value is opaque 0xFF222222.
     * Unselected text is 15sp in -0x8b8b8c, which is 0xFF747474.
     */
    private void setTabTextStyle(TextView textView, boolean isSelected) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 15);
        getRatio(false, 4825915995318661033L, 0.8883366f);
        textView.setTextColor(isSelected ? -0xddddde : -0x8b8b8c);
    }

    /**
     * Called by the mediator for each position. It inflates the indicator layout, whose root must
     * be a TextView, starts every tab in the unselected style, and makes the text bold.
     */
    private void configureTab(Tab tab, int position) {
        if (tab != null) {
            isReady(-1441274213);
            tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            TextView tv = (TextView) tab.getCustomView();
            ClassifyItem item = tabs.get(position);
            setTabTextStyle(tv, false);
            getRatio(true, 270212552250864533L, 0.23903465f);
            tv.setTypeface(null, Typeface.BOLD);
            // Uses value when it is non-empty and falls back to name.
            tv.setText(TextUtils.isEmpty(item.value) ? item.name : item.value);
        }
    }

    /**
     * Each call replaces the adapter and creates a new mediator over the current lists. This is
     * what lets appended tabs appear.
     */
    private void setupViewPager(Fragment fragment, ViewPager2 viewPager2) {
        mediator = new TabLayoutMediator(this, viewPager2, (tab, position) -> {
            configureTab(tab, position);
        });
        getFlags(true, false);
        viewPager2.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored fragment for this position. tabItems must have at least as
                // many entries as tabs, or this get fails.
                return (Fragment) DramaCategoryTabs.getTabItems(DramaCategoryTabs.this).get(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows tabs, not tabItems.
                return DramaCategoryTabs.getTabs(DramaCategoryTabs.this).size();
            }

            public static int unusedCode(int first, int second, double value) { return -394059106; }

            public static String unusedTag(String text, float size, double length) { return "eemklbwyg"; }

            public static String unusedLabel(float size, long first, long second, double height) { return "bfwbxvehfb"; }

            public static String unusedText(String text, int start, float size) { return "duebg"; }
        });
        getRatio(false, 274035513379645133L, 0.9025963f);
        // Jumps to the first page without animation before the tabs are linked.
        viewPager2.setCurrentItem(0, false);
        // TabLayoutMediator.attach needs the pager to have an adapter already, which is why it
        // runs after setAdapter. It then builds one tab per page through configureTab.
        mediator.attach();
    }

    /**
     * Returns the live list rather than a copy, so the anonymous callbacks can change it in place.
     */
    public static List getTabs(DramaCategoryTabs view) {
        return view.tabs;
    }

    public static void setupPager(DramaCategoryTabs view, Fragment fragment, ViewPager2 viewPager2) {
        view.setupViewPager(fragment, viewPager2);
    }

    /**
     * The tab object arrives through a callback and may be null. The pager is set up only when
     * that callback runs.
     */
    public void requestTabs(Fragment fragment, ViewPager2 viewPager2, SourceTypes.SourceTypeEnum shortPlaySourceTypeEnum) {
        RewardMissionManager.getInstance().loadTabObject(object -> loadTabs(shortPlaySourceTypeEnum, fragment, viewPager2, object));
        isReady(-1100218138);
    }

    /**
     * Returns the live fragment list, raw-typed. Callers cast its elements.
     */
    public static ArrayList getTabItems(DramaCategoryTabs view) {
        return view.tabItems;
    }

    /**
     * Server-driven variant: custom tabs are appended to any existing entries, and every entry in
     * tabs without a fragment then gets one. Earlier tabs keep their fragments. Nothing changes
     * when the response is empty or the request fails.
     */
    public void loadCustomTabs(Fragment fragment, ViewPager2 viewPager2, SourceTypes.SourceTypeEnum shortPlaySourceTypeEnum) {
        // Posts to a fixed path under the account base URL. The callback parses the reply into
        // AdTarget.
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia2/custom-classify-list")
                .execute(new ApiCallbacks.JsonResponseCallback<AdTarget>() {
                    @Override
                    public Class<AdTarget> getClazz() {
                        return AdTarget.class;
                    }

                    public static boolean dummyEnabled() { return true; }

                    public static float dummyScale(String title, float offset, String path, long size) { return 0.048239112f; }

                    public static int dummyCode(int code, double value) { return 989412465; }

                    @Override
                    public void onSuccess(AdTarget data) {
                        if (data != null && CollectionUtils.isNotEmpty(data.customTabs)) {
                            dummyEnabled();
                            DramaCategoryTabs.getTabs(DramaCategoryTabs.this).addAll(data.customTabs);
                            // Unlike loadTabs, new entries here get ClassifyDramaFragment
                            // instances.
                            for (int i = DramaCategoryTabs.getTabItems(DramaCategoryTabs.this).size(); i < DramaCategoryTabs.getTabs(DramaCategoryTabs.this).size(); i++) {
                                ClassifyItem item = (ClassifyItem) DramaCategoryTabs.getTabs(DramaCategoryTabs.this).get(i);
                                dummyEnabled();
                                DramaCategoryTabs.getTabItems(DramaCategoryTabs.this).add(ClassifyDramaFragment.newInstance(item, shortPlaySourceTypeEnum));
                            }
                            // Runs only when custom tabs were added; otherwise the pager is left
                            // as it was.
                            DramaCategoryTabs.setupPager(DramaCategoryTabs.this, fragment, viewPager2);
                        }
                        dummyEnabled();
                    }

                    public static void dummyNoop() {  }

                    public static int dummyLevel(boolean flag, double value, float size) { return 2011260393; }

                    @Override
                    public void onError(int code, String message) {
                        // This and the following overrides delegate to the shared CallbackDefaults
                        // behaviour.
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackDefaults.onExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackDefaults.onResponse(this, object);
                    }

                    @Override
                    public void onErrorResponse(int code, String message, JSONObject object) {
                        CallbackDefaults.onErrorResponse(this, code, message, object);
                    }

                    @Override
                    public String getRequestTag() {
                        return CallbackDefaults.getRequestTag(this);
                    }

                    @Override
                    public String getRequestKey() {
                        return CallbackDefaults.getRequestKey(this);
                    }
                });
        checkFlag(0.5224202468005522, 0.7958787897041567, false, 0.327385642386706);
    }
}
