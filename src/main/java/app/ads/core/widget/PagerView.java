/*
 * Inflates a pager layout with a bottom tab bar (TabLayout2) and passes page index, listener and
 * module lookups through to that bar. setupModules must run first: it initializes the module
 * manager, reads its module list and hands the list to the tab bar. With zero or one module it
 * also hides the bar and clears the container's padding. The index and name lookups only see
 * modules after that call.
 */
package app.ads.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.base.AppResources;

import java.util.List;

import app.modules.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerView extends RelativeLayout {
    private final TabLayout2 bottomTabView;
    /**
     * Shared instance from getInstance, not owned by this view.
     */
    private final ModuleManager moduleManager;

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        moduleManager = ModuleManager.getInstance();

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_pager, this);
        // The inflated layout must contain this id; every method below calls the tab bar directly
        // and would fail on null.
        bottomTabView = findViewById(AppResources.id.bottom_tab_view);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public void setupModules(Context context) {

        // 先初始化，再获取模块列表。
        moduleManager.initialize(context);

        List<IQfqModule> list = moduleManager.getModules();
        // A null list and a single module are treated alike: no tab bar and a full-height
        // container.
        if (list == null || list.size() <= 1) {
            // 隐藏底部导航且设置 0 内边距，只显示一个 fragment。
            bottomTabView.setVisibility(GONE);
            findViewById(AppResources.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // The list is passed to the tab bar even when the bar is hidden, so lookups by index, name
        // or URL still work.
        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    /**
     * 通过模块名字获取模块顺序。
     * @param name 模块名。
     * @return 返回模块顺序，没有则返回 -1。
     */
    public int getPositionByName(String name) {
        IQfqModule module = bottomTabView.findModuleByName(name);

        // Returns the config's tmpPos rather than a search index; -1 covers both an unknown name
        // and a module without config.
        return (module != null && module.getConfig() != null) ? module.getConfig().getTmpPos() : -1;
    }

    /**
     * 通过模块名字获取模块。
     * @param name 模块名。
     * @return 返回模块对象。
     */
    public IQfqModule getModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }


    /**
     * 通过模块url获取模块顺序。
     * @param url 模块url。
     * @return 返回模块顺序（从 0 开始），没有则返回 -1。
     */
    public int indexOfUrl(String url) {
        // Null and empty URLs return -1 before any module is read.
        if (TextUtils.isEmpty(url)) return -1;

        int size = this.getPageSize();
        String moduleUrl;
        for (int i=0; i < size; i++) {
            // Each module from 0 to the tab count needs a non-null config here; unlike
            // getPositionByName, there is no null check.
            QfqModuleConfig config = this.getModuleAt(i).getConfig();
            moduleUrl = config.getUrl();
            // Matching is by suffix: with module URLs "pages/list" and "pages/home", url "home"
            // returns 1, and so would a module ending in "myhome".
            if (!TextUtils.isEmpty(moduleUrl) && moduleUrl.endsWith(url)) {
                return i;   // 记录第1个
            }
        }

        return -1;
    }
}
