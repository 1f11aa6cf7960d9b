/*
 * Base activity for the tabbed main screen. onCreate sets the subclass's layout, then initView
 * finds the PagerView, lets it set up its modules for this activity, reports the page count and
 * shows the current page. openPage lets callers switch tabs by module name.
 */
package app.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import api.AccountManager;
import api.BaseAdAdapter;
import app.ads.core.widget.PagerView;

/**
 * 主Tab容器：显示 getLayoutResId 的布局，在其中的 PagerView 里装入底部 Tab 的各个模块。
 */
public abstract class BaseMainActivity extends FragmentActivity {
    public PagerView pagerView;
    private boolean timerEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, whose findViewById needs this layout. Without a pager_view in
        // it, pagerView is null and setupModules throws NullPointerException.
        setContentView(getLayoutResId());
        initView(savedInstanceState);
    }

    public abstract int getLayoutResId();

    public void initView(@Nullable Bundle savedInstanceState) {
        pagerView = findViewById(AppResources.id.pager_view);
        pagerView.setupModules(this);
        onLoadFinished(pagerView.getPageSize());
        showContent();
    }

    /**
     * 模块装好之后调用，pageCount 为 Tab 个数。
     */
    public void onLoadFinished(int pageCount) {
    }

    public void showContent() {
        if (pagerView.getPageSize() > 0) {
            // Re-selects the PagerView's current index so that its page is shown. Skipped when
            // there are no pages.
            pagerView.setCurPage(pagerView.getCurPageIndex());
        }
    }

    /**
     * 按模块名切到对应的 Tab；没有这个模块时返回 false，交给子类处理。
     */
    public boolean openPage(String name) {
        if (pagerView == null || TextUtils.isEmpty(name)) {
            return false;
        }
        int position = pagerView.getPositionByName(name);
        // A negative position means no module has that name.
        if (position < 0) {
            return false;
        }
        pagerView.setCurPage(position);
        return true;
    }

    /**
     * Whether the app's ad service is on, as the registered ad adapter reports it.
     */
    public boolean isAdEnabled() {
        BaseAdAdapter adapter = AccountManager.getSdkInfo();
        return adapter != null && adapter.isAdEnabled();
    }

    public boolean isHomePage() {
        return false;
    }

    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }
}
