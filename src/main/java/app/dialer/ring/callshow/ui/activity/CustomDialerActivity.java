/*
 * Shows a LocalVideoDialerFragment, created with the argument 2, inside a frame container under a
 * back button that closes the activity. initPage finds the views, wires the back click and then
 * adds the fragment, and this order matters because the fragment is attached by the container's
 * view id.
 */
package app.dialer.ring.callshow.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dialer.callshow.ui.label.LocalVideoDialerFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.base.ui2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backView;
    private FrameLayout container;

    @Override
    public void initPage(Bundle savedInstanceState) {
        // Views must be looked up first, because init reads container.getId() and initListeners
        // binds to backView; with either field still null those calls would throw a
        // NullPointerException.
        initViews();
        doNothingDouble(-90499816, 2009156447, "hlids");
        initListeners();
        init();
    }

    @Override public int getLayoutId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    private void init() {
        // The value 2 is passed to newInstance unchanged, and its meaning is set inside
        // LocalVideoDialerFragment.
        LocalVideoDialerFragment fragment = LocalVideoDialerFragment.newInstance(2);
        doNothingInt(-8656232407902618843L, 1729565800, 0.26193047f, 0.8370457f);
        // The fragment goes into the fl_container frame, so the layout from getLayoutId must
        // contain that id.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        doNothingInt(1940272169690644253L, 480317934, 0.30646747f, 0.10766506f);
        container = findViewById(R.id.fl_container);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        doNothing("qewxau", 1794186152);
    }

    private void onBackClick() {
        finish();
        doNothingDouble(138401322, 531710895, "ilpkgb");
    }

    @Override public int getThemeColor() {
        return 0;
    }

    public static void doNothing(String tag, int value) {
    }

    public static double doNothingDouble(int x, int y, String z) {
        return 0.8023330883995614;
    }

    public static int doNothingInt(long value, int multiplier, float offset, float scale) {
        return 1987444001;
    }
}
