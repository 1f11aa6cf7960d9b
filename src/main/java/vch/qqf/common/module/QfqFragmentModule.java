/*
 * Implements the module contract around one lazily created Fragment that sits in the host
 * activity's fragment container, tagged with the config name. init stores the config.
 * attachFragment adds the page once and can hide it for preloading. onModuleSelected shows or
 * hides the page and records the showing flag. statistics sends a navigation event titled from the
 * config. Every call that needs a FragmentActivity does nothing when given any other Context.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * 以 Fragment 展示的模块；子类只需给出 createFragment
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    protected Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        // The fragment is created on first request and reused afterwards; if a subclass returns
        // null, the field stays null and the next call tries createFragment again.
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public boolean isValid() {
        // Checking validity may create the fragment as a side effect.
        return config != null && getFragment() != null;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        Fragment page = getFragment();
        if (page == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        // commitNow adds the page synchronously, so the hide transaction queued next finds it
        // already added; the isAdded check stops a second call from adding it twice.
        if (!page.isAdded()) {
            manager.beginTransaction()
                    .add(com.finedrama.viewsprite.R.id.fragment_container, page, tag())
                    .commitNowAllowingStateLoss();
        }
        if (hidden) {
            manager.beginTransaction().hide(page).commitAllowingStateLoss();
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean fromUser) {
        // action 为 1 时模块打开独立页面，不切换容器中的页面
        if (config == null || config.getAction() == 1) {
            return;
        }
        // This is set before the fragment checks, so isShowing can report true even when no page
        // could be shown.
        showing = selected;
        Fragment page = getFragment();
        if (page == null || !(context instanceof FragmentActivity)) {
            return;
        }
        if (selected) {
            attachFragment(context, false);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .show(page).commitAllowingStateLoss();
        } else if (page.isAdded()) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .hide(page).commitAllowingStateLoss();
        }
    }

    @Override
    public void statistics(boolean fromUser) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("navigation_function").params("function", config.getTitle()).send();
    }

    private String tag() {
        return config != null && config.getName() != null ? config.getName() : getClass().getName();
    }
}
