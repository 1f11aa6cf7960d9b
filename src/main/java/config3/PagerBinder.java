package config3;

import androidx.viewpager.widget.ViewPager;

/**
 * 用于{@link ViewPager}绑定的接口
 */
public interface PagerBinder {

    /**
     * Attaches this binder to the given ViewPager.
     */
    void bindViewPager(ViewPager viewPager);

    void notifyDataChanged();

    void reset();
}
