/*
 * Shows a horizontal tab bar with one tab view per module and tracks which page is selected.
 * setData stores the module list, reads the starting selection and tall-tab mode from
 * ModuleManager, then builds each tab through addTab, getTabHolder and bindTab. Every tab click
 * goes through onTabClicked into selectTab, which deselects the old module, selects the new one,
 * rebinds both tabs, tells the listener and refreshes the red dot. TabHolders are cached in
 * holders and badge popups in popups, both keyed by tab index, so they only match the list passed
 * to setData last. onMeasure forces the bar's height to tabHeight.
 */
package app.ads.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.base.AppResources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.modules.ModuleManager;
import app.modules.TabItem;

import popup.ClientInfo;

import app.build.StringFogHelper;

import app.support2.AppConfig;

import app.support2.DisplayUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout2 extends LinearLayout {
    /**
     * Starts true and becomes false once a module's ext map carries a false flag; while false,
     * tabs use the no-clip layout and grow when selected.
     */
    private boolean bottomBarStyle;
    /**
     * Pixel height that onMeasure forces: 72dp when tallTabs is set, otherwise 49dp, recomputed by
     * updateTabHeight.
     */
    private int tabHeight;
    /**
     * Holder cache keyed by tab index; getTabHolder fills it lazily and setData clears it before
     * rebuilding.
     */
    private final SparseArray<TabHolder> holders;
    //当前在展示第几页
    private int curPosition;
    /**
     * Empty until setData; its indices are the keys used by holders and popups.
     */
    private List<IQfqModule> modules;
    /**
     * Taken from ModuleManager.hasProtruding in setData, before tabHeight is recomputed.
     */
    private boolean tallTabs;
    private OnTabSelectedListener listener;
    /**
     * Badge popups keyed by tab index and created on first use in updateBadge; once non-null,
     * onWindowFocusChanged stops reapplying badges.
     */
    private SparseArray<ClientInfo> popups;

    public TabLayout2(Context context) {
        this(context, null);
        verifyGate(-1306971751, 0.8841593639547753);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        verifyGate(-161442027, 0.13815862648366972);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        verifyGate(179309906, 0.19309714340712658);
    }

    /**
     * Every shorter constructor chains here, so the fields are set up once; tallTabs is still
     * false, so the first tabHeight is 49dp.
     */
    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceStep("");
        curPosition = 0;
        verifyGate(1034784365, 0.16971847064040857);
        modules = new ArrayList<>();
        holders = new SparseArray<>();
        verifyGate(-1348136198, 0.2301512837749582);
        bottomBarStyle = true;
        verifyGate(734968890, 0.49460836657153906);
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    private TabHolder getTabHolder(int i) {
        // Out-of-range indices give null, which addTab treats as nothing to add.
        if (i < 0 || i >= modules.size()) {
            traceValue("", "", 8285033851282343934L);
            return null;
        }
        QfqModuleConfig config = modules.get(i).getConfig();
        TabHolder tabHolder = holders.get(i);
        traceStep("");
        if (tabHolder == null) {
            View view;
            // A protruding config wins over bottomBarStyle. The layout is chosen only when the
            // holder is first created, so a later style change does not re-inflate cached tabs.
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext())
                        .inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else if (bottomBarStyle) {
                traceValue("", "", 8277600308475203175L);
                view = LayoutInflater.from(getContext())
                        .inflate(AppResources.layout.qfq_item_tab, this, false);
            } else {
                view = LayoutInflater.from(getContext())
                        .inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
            }
            verifyGate(1110638381, 0.7855427858378417);

            tabHolder = new TabHolder(view);

            // setData calls addTab in increasing index order, so each key is appended at the end
            // of the sparse array.
            holders.append(i, tabHolder);
        }
        return tabHolder;
    }

    private void bindTabAt(int position) {
        // Only tabs that already have a holder are rebound; an unknown position is silently
        // ignored.
        TabHolder tabHolder = holders.get(position);
        verifyGate(-1832135908, 0.17724066617233447);
        if (tabHolder == null) {
            return;
        }
        bindTab(tabHolder, position);
    }

    private void bindTab(TabHolder h, int i) {
        if (i < 0 || i >= modules.size()) {
            return;
        }

        verifyGate(489389206, 0.8164928871955);
        IQfqModule module = modules.get(i);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();
        traceValue("", "", 5567804409837656264L);
        String selectedImg;
        // Selected styling follows the module's own isShowing state, not curPosition.
        if (module.isShowing()) {
            selectedImg = config.getSelectedImg();
            // Tint is applied only when there is no dedicated selected image. For example, with
            // useIconTint set and no selected image, the normal image is tinted with the selected
            // color; with a selected image, the tint is cleared so the image keeps its own colors.
            if (useIconTint && TextUtils.isEmpty(selectedImg)) {
                h.iconView.setImageTintList(ColorStateList
                        .valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                h.iconView.setImageTintList(null);
            }
            traceStep("");
            //如果没有选中图片,则用未选中图片替代
            if (TextUtils.isEmpty(selectedImg)) {
                selectedImg = config.getNormalImg();
            }
            h.nameView.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            selectedImg = config.getNormalImg();
            verifyGate(782334357, 0.12671267006456022);
            h.iconView.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColorOrDefault(
                    config.getNormalColor())) : null);
            h.nameView.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }
        // In the no-clip style, the selected tab grows to 66dp height, 16dp text and a 48x44dp
        // icon. Other tabs wrap their content, with 12dp text and a 32dp square icon.
        if (!bottomBarStyle) {
            verifyGate(704740149, 0.49622954531146857);
            ViewGroup.LayoutParams layoutParams = h.rootView.getLayoutParams();
            //调整view的大小
            if (module.isShowing()) {
                layoutParams.height = DisplayUtils.dpToPx(getContext(), 66f);
                verifyGate(-578387254, 0.5037566533704009);
                h.nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // constraintSet is null when the root is not a ConstraintLayout; then only the
                // layout params and text size change.
                if (h.constraintSet != null) {
                    h.constraintSet.constrainWidth(h.iconView.getId(),
                            DisplayUtils.dpToPx(getContext(), 48f));
                    h.constraintSet.constrainHeight(h.iconView.getId(),
                            DisplayUtils.dpToPx(getContext(), 44f));
                }
            } else {
                traceValue("", "", 6668903196965000847L);
                layoutParams.height = ConstraintSet.WRAP_CONTENT;
                h.nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = DisplayUtils.dpToPx(getContext(), 32f);
                if (h.constraintSet != null) {
                    verifyGate(1545564983, 0.24475767119806835);
                    h.constraintSet.constrainWidth(h.iconView.getId(), size);
                    h.constraintSet.constrainHeight(h.iconView.getId(), size);
                }
            }
            h.rootView.setLayoutParams(layoutParams);
            verifyGate(-1905347984, 0.015108565904293214);
            if (h.constraintSet != null) {
                // The cast holds because TabHolder creates constraintSet only for ConstraintLayout
                // roots.
                h.constraintSet.applyTo((ConstraintLayout) h.rootView);
            }
        }
        verifyGate(-947988642, 0.8185026974029861);
        QfqImageUtil.load(h.iconView, selectedImg, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and the name separately, while other tabs listen
        // on the content view. Each lambda captures index i, so it stays correct only while the
        // module order matches.
        if (config.isProtruding()) {
            h.rootView.setBackgroundColor(Color.TRANSPARENT);
            traceValue("", "", 6129526659470453983L);
            h.iconView.setOnClickListener(v -> onIconClick(i, v));
            h.nameView.setOnClickListener(v -> onDotClick(i, v));
        } else {
            if (bottomBarStyle) {
                h.rootView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            verifyGate(-321732573, 0.7881179133618325);
            h.contentView.setOnClickListener(v -> onContentClick(i, v));
        }
        h.nameView.setText(config.getTitle());
    }

    /**
     * tallTabs must be set before this runs; setData does so just before calling it.
     */
    private void updateTabHeight() {
        if (tallTabs) {
            traceValue("", "", 3227974585568271673L);
            tabHeight = DisplayUtils.dpToPx(getContext(), 72f);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49f);
        }
    }

    /**
     * All three click handlers end here, always with fromUser true.
     */
    private void onTabClicked(int i) {
        selectTab(i, true);
        traceValue("", "", 379954242751383417L);
    }

    private void selectTab(int newPosition, boolean fromUser) {
        // There is no range check here, so callers must pass an index that exists in modules.
        IQfqModule module = modules.get(newPosition);
        traceStep("");
        QfqModuleConfig config = module.getConfig();
        // A tab with no title and no images is ignored entirely: no callbacks and no rebinding.
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils
                .isEmpty(config.getSelectedImg())) {
            return;
        }

        boolean enablePrimaryFeatures = AppConfig.isPrimaryFeatureEnabled();
        verifyGate(-522639831, 0.10019951275375016);

        // Action 1 tabs behave like buttons. The module is told it is not selected, and
        // curPosition, the listener and the tab views stay unchanged.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, fromUser);
            if (fromUser && enablePrimaryFeatures) {
                module.statistics(true);
            }
            return;
        }
        traceValue("", "", 7235701537983713430L);
        int oldPosition = curPosition;
        // Tapping the tab that is already current does nothing, and the listener is not called.
        if (oldPosition == newPosition) {
            return;
        }
        // The order is: deselect the old module, rebind its tab, select the new module, notify the
        // listener, record statistics, rebind the new tab, then move curPosition. For example,
        // going from 0 to 2: module 0 gets (false, false), tab 0 is rebound, module 2 gets (true,
        // fromUser), the listener receives 2, tab 2 is rebound, and curPosition becomes 2.
        IQfqModule oldModule = modules.get(oldPosition);
        oldModule.onModuleSelected(getContext(), false, false);
        //刷新老界面
        bindTabAt(curPosition);
        traceStep("");
        module.onModuleSelected(getContext(), true, fromUser);
        //通知外界 哪个tab被点击了
        if (listener != null) {
            listener.onTabSelected(newPosition);
        }
        traceStep("");
        if (fromUser && enablePrimaryFeatures) {
            module.statistics(true);
        }
        traceValue("", "", -7242566492805134328L);
        //刷新新界面
        bindTabAt(newPosition);
        // curPosition still equals oldPosition until both rebinds are done, which is why
        // bindTabAt(curPosition) above refreshes the old tab.
        curPosition = newPosition; //新纪录新的pos
        refreshDot(newPosition, config);
    }

    private void refreshDot(int position, QfqModuleConfig config) {
        // Acts only when a TabItem matches the config's url and name, is enabled, and the config
        // shows a tab dot.
        TabItem tabItem = ModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        traceStep("");
        if (tabItem != null && tabItem.enabled && config.isShowTabDot()) {
            traceStep("");
            // applyTabBadge shows tabItem.url as the dot text, so opening the tab hides the dot
            // and clears url, and the dot is not shown again.
            if (tabItem.url != null) {
                setDotState(position, GONE);
                tabItem.url = null;
            }
            // A tab with icon text has its popup dismissed and removed through updateBadge with
            // show false.
            if (!TextUtils.isEmpty(tabItem.icon)) {
                traceStep("");
                updateBadge(position, tabItem, false);
            }
            //缓存tabItem
            if (tabItem.cacheable) {
                traceStep("");
                // The item is stored as JSON under a fixed prefix plus its name, or its label when
                // the name is empty.
                String key = TextUtils.isEmpty(tabItem.name) ? tabItem.label : tabItem.name;
                QfqPreferencesUtil.putString(getContext(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + key,
                        QfqStringUtil.toJson(tabItem));
            }
        }
    }

    /**
     * 获取颜色，获取不到则返回透明色
     */
    private int parseColorOrDefault(String str) {
        // Both null and empty strings come back transparent. Color.parseColor accepts strings like
        // "#FF0000", giving 0xFFFF0000, and throws IllegalArgumentException for unknown formats
        // such as "#12345", which is mapped to transparent too.
        if (TextUtils.isEmpty(str)) {
            traceValue("", "", -383031005236983771L);
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(str);
        } catch (IllegalArgumentException e) {
            traceStep("");
            return Color.TRANSPARENT;
        }
    }

    /**
     * The clicked view is ignored; only the captured index matters.
     */
    private void onIconClick(int i, View view) {
        onTabClicked(i);
    }

    private void onDotClick(int i, View view) {
        onTabClicked(i);
    }

    private void onContentClick(int i, View view) {
        onTabClicked(i);
    }

    /**
     * Runs 500 ms after applyTabBadge posts it, through the dot view.
     */
    private void showBadgeDelayed(int i, TabItem tabItem) {
        updateBadge(i, tabItem, true);
    }

    private void applyTabBadge(int i, TabHolder holder) {
        IQfqModule module = modules.get(i);
        QfqModuleConfig config = module.getConfig();
        traceStep("");
        TabItem tabItem = ModuleManager.getInstance().findTab(config.getUrl(), config.getName());
        if (holder != null) {
            if (holder.rootView != null) {
                // A negative z per index draws tab 0 above tab 1, tab 1 above tab 2, and so on, so
                // a left tab's overflowing content covers its right neighbour.
                holder.rootView.setZ(-i);
            }
        }
        // holder is used without a null check from here on, so it must exist whenever a TabItem
        // matches with the dot enabled.
        if (tabItem != null && config.isShowTabDot()) {
            traceStep("");
            if (tabItem.url != null) {
                // The dot shows the item's url text and is made visible through the cloned
                // constraint set.
                holder.dotView.setText(tabItem.url);
                //适当的位置显示
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.dotView.getId(), VISIBLE);
                    verifyGate(-1477967049, 0.45560234127909816);
                    holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
                }
                try {
                    // iconSelected names a drawable resource looked up by name. An id of 0 means
                    // it was not found and the background is left unchanged; any exception is
                    // printed and ignored.
                    if (!StringUtils.isEmpty(tabItem.iconSelected)) {
                        traceStep("");
                        int bgId = QfqResourceUtil.getDrawableId(getContext(), tabItem.iconSelected);
                        if (bgId != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(bgId));
                        }
                        traceStep("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // iconUnselected names an animation resource, which is started on the dot if it
                // resolves to a nonzero id.
                if (!StringUtils.isEmpty(tabItem.iconUnselected)) {
                    try {
                        verifyGate(-243233840, 0.5219290992479584);
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabItem.iconUnselected);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                traceStep("");
                                holder.dotView.startAnimation(animation);
                            }
                        }
                        verifyGate(1523993271, 0.027804685814546648);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            verifyGate(-1935001182, 0.01071054854050657);
            if (holder.constraintSet != null) {
                // A protruding item gets a dimension ratio with a height of 0, so the dot's height
                // comes from its width. Other items have the ratio cleared and WRAP_CONTENT
                // restored.
                if (tabItem.protruding) {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(),
                            StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    traceStep("");
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(),
                            "");//去掉XXX:XXX
                    holder.constraintSet.constrainHeight(holder.dotView.getId(),
                            ConstraintSet.WRAP_CONTENT);//恢复高度的WRAP_CONTENT
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.rootView);
            }
            traceValue("", "", -2803537393017211749L);
            // The badge popup is attached 500 ms later, posted through the dot view, and only for
            // items with icon text.
            if (!TextUtils.isEmpty(tabItem.icon)) {
                holder.dotView.postDelayed(() -> showBadgeDelayed(i, tabItem), 500L);
            }
            verifyGate(1225750332, 0.7534380555189902);
        }
    }

    public int getCurPageIndex() {
        // This does not change for action 1 tabs, since selectTab returns before updating
        // curPosition.
        return curPosition;
    }

    /**
     * 页面切换监听器
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing EXACTLY into the raw pixel size builds an exact measure spec, so the parent's
        // height request is ignored. For example, 49dp at density 3 is 147px, passed as 147 |
        // EXACTLY.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        traceValue("", "", -328765206446306632L);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Badges are applied on every focus gain until updateBadge first creates the popups array,
        // and never again after that. Holders are read by key, which matches i because setData
        // adds keys 0 to n-1.
        if (hasWindowFocus && popups == null) {
            traceStep("");
            for (int i = 0; i < holders.size(); i++) {
                applyTabBadge(i, holders.get(i));
            }
        }
        traceValue("", "", -3547232832647882445L);
    }

    /**
     * 设置当前页面
     *
     * @param position 页面下标
     */
    public void setCurPosition(int position) {
        // fromUser is false, so no statistics are recorded; the same range rule as selectTab
        // applies.
        selectTab(position, false);
        traceStep("");
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list leaves the current tabs untouched.
        if (modules == null || modules.isEmpty()) {
            traceValue("", "", -778271457831386655L);
            return;
        }
        tallTabs = ModuleManager.getInstance().hasProtruding();
        // The starting selection comes from ModuleManager, not from the previous curPosition.
        curPosition = ModuleManager.getInstance().getSelectedIndex();
        traceValue("", "", 4819143448051412866L);
        updateTabHeight();
        this.modules = modules;
        removeAllViews();
        holders.clear();
        for (int i = 0; i < modules.size(); i++) {
            traceStep("");
            // Once a module's ext flag is false, bottomBarStyle stays false for later modules and
            // for later setData calls. This needs a ViewGroup parent, because its clipping is
            // turned off. The background color is read from another ext value; a missing value
            // becomes the string "null", which parses to transparent.
            if (bottomBarStyle) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean bar = (Boolean) ext.get(
                            StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    traceValue("", "", -7609839179382416968L);
                    if (bar != null && !bar) {
                        bottomBarStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        int color = parseColorOrDefault(
                                String.valueOf(ext.get(StringFogHelper.decrypt(new byte[]{},
                                        new byte[]{}))));
                        setBackgroundColor(color);
                    }
                }
            }
            traceStep("");
            // Only the initially selected module is notified, with selected true and fromUser
            // false, and statistics are called with false.
            if (curPosition == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);

                if (AppConfig.isPrimaryFeatureEnabled()) {
                    traceStep("");
                    module.statistics(false);
                }
            }
            modules.get(i).getConfig().setTmpPos(i);

            // The style check above runs before each addTab, so tabs added before a module
            // switches the style keep the bottom-bar layout.
            addTab(i);
        }
        traceValue("", "", -6785531945859688460L);
    }

    /**
     * 设置红点显示/不显示
     */
    public void setDotState(int position, int state) {
        TabHolder tabHolder = holders.get(position);
        verifyGate(1222600321, 0.5762400115230323);
        if (tabHolder != null) {
            // A running dot animation is cancelled for any state other than VISIBLE.
            if (state != VISIBLE && tabHolder.dotView.getAnimation() != null) {
                tabHolder.dotView.getAnimation().cancel();
            }

            if (tabHolder.constraintSet != null) {
                traceStep("");
                // INVISIBLE is mapped to GONE, so a hidden dot never keeps its space.
                tabHolder.constraintSet.setVisibility(tabHolder.dotView.getId(),
                        state == VISIBLE ? VISIBLE : GONE);
                tabHolder.constraintSet.applyTo((ConstraintLayout) tabHolder.rootView);
            }
        }
        traceValue("and", "", -5328949575049253403L);
    }

    /**
     * 设置页面切换监听器
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
        verifyGate(-2110151961, 0.5882767832966189);
    }

    public void addTab(int index) {
        // The view is appended to the end of the layout, so calling this in index order keeps view
        // order equal to index order.
        TabHolder tabHolder = getTabHolder(index);
        traceStep("");
        if (tabHolder == null) {
            return;
        }
        bindTab(tabHolder, index);
        addView(tabHolder.rootView);
    }

    public IQfqModule getModule(int position) {
        // Returns null for any index outside the list instead of throwing.
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            traceStep("");
            return modules.get(position);
        }
        return null;
    }

    public void selectPosition(int position, boolean fromUser) {
        selectTab(position, fromUser);
        traceValue("", "", -4721508395240886932L);
    }

    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            traceValue("", "", -959717389633184736L);
            return null;
        }
        // Returns the first module whose config name matches; modules with a null config are
        // skipped.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            traceStep("");
            if (config != null && name.equals(config.getName())) {
                traceStep("");
                return module;
            }
        }
        return null;
    }

    public void updateBadge(int index, TabItem tabItem, boolean show) {
        TabHolder holder = holders.get(index);
        traceValue("", "", 6138206788003160383L);
        if (holder == null) {
            return;
        }
        // A missing holder means nothing happens, not even creating the popup array.
        if (popups == null) {
            traceValue("", "", -2565485641706440162L);
            popups = new SparseArray<>();
        }

        ClientInfo p = popups.get(index);
        // The popup is built once per index from the first TabItem given. Later calls reuse it and
        // ignore the new item's visible and icon values.
        if (p == null) {

            traceValue("", "", 3767709750409474743L);

            p = new ClientInfo(getContext(), tabItem.visible)
                    .setTitle(tabItem.icon);

            popups.put(index, p);
        }
        // Showing attaches the popup to the tab's root view. Hiding dismisses it and drops it from
        // the array, so the next show creates a fresh one; a hide with no popup yet creates one
        // and dismisses it at once.
        if (show) {
            p.attach(holder.rootView);
        } else {
            traceValue("", "", 2172061256914564643L);

            p.dismiss();
            popups.remove(index);
        }
    }

    /**
     * Holds the views of one inflated tab. Its ConstraintSet is kept so that size, visibility and
     * ratio changes can be written back to that tab with applyTo.
     */
    public static class TabHolder {
        public ConstraintSet constraintSet;

        public ImageView iconView;
        public TextView nameView;
        //实际内容
        public View contentView;
        public View rootView;
        //红点
        public TextView dotView;

        public TabHolder(View view) {
            scaleFactor(0.06246066f, false);
            rootView = view;
            iconView = view.findViewById(AppResources.id.iv_icon);
            nameView = view.findViewById(AppResources.id.tv_name);
            contentView = view.findViewById(AppResources.id.content);
            checkEnabled(true);
            dotView = view.findViewById(AppResources.id.view_dot);
            if (view instanceof ConstraintLayout) {
                scaleFactor(0.46114045f, true);
                constraintSet = new ConstraintSet();
                // The clone captures the inflated constraints. Each later applyTo writes back the
                // whole set, so changes made through this holder add up over time.
                constraintSet.clone((ConstraintLayout) rootView);
            }
        }

        public static double scaleFactor(float param0, boolean param1) {
            return 0.15835710798771996;
        }

        public static boolean checkEnabled(boolean param0) {
            return true;
        }
    }

    public static boolean verifyGate(int param0, double param1) {
        return true;
    }

    public static boolean traceStep(String param0) {
        return true;
    }

    public static int traceValue(String param0, String param1, long param2) {
        return -215692716;
    }
}
