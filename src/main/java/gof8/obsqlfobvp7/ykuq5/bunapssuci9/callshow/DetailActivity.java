/*
 * Hosts a detail fragment full screen. It reads the "argument_bundle" extra from the launching
 * intent, passes it to ShowDetailFragment.newInstance, and adds that fragment into the container
 * view. The screen stays on from initPage until onDestroy clears the flag.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.base.ui2.BaseActivity2;

import annotation.BundleNullable;

public class DetailActivity extends BaseActivity2 {

    private FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_new_show_detail;
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // bindContainer must run before init, because init uses container.getId() as the target of
        // the fragment transaction.
        bindContainer();
        init();
    }

    private void bindContainer() {
        container = findViewById(R.id.container);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void init() {
        // Stays null when there is no intent or no such extra, and that null bundle is still
        // passed on to newInstance.
        Bundle bundleExtra = null;
        if (getIntent() != null) {
            bundleExtra = getIntent().getBundleExtra("argument_bundle");
        }

        ShowDetailFragment detailFragment = ShowDetailFragment.newInstance(bundleExtra);
        FragmentUtils.add(getSupportFragmentManager(), detailFragment, container.getId(), false);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
