/*
 * Screen that shows a list of dramas loaded by a DramaRequestListView and swaps it for an
 * empty-state view when nothing comes back. initPage finds both views and registers a listener
 * whose error and data callbacks both go through refreshEmptyState. It then starts loading with
 * restart() and sends a navigation_function statistics event. Because the listener is registered
 * before restart(), even a result delivered during that call is handled.
 */
package drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.viewsprite.R;

import app.base.ui2.BaseActivity2;

import app.drama.core.ui.widget2.DramaRequestListView;

import java.util.List;

import vch.qqf.common.QfqStatistics;

/**
 * 热播榜
 */
public class NewHotListActivity extends BaseActivity2 {

    /**
     * Shown in place of the list when loading fails or returns no items.
     */
    private View emptyView;
    private DramaRequestListView dramaListView;


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 设置标题栏字体颜色为黑色
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        NewHotListActivity.checkReady(false, 0.9386923F, 0.06684940827007124, -1973816264);
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);
        // The callbacks only decide which of the two views is visible; an error, a null list and
        // an empty list all lead to the same empty state.
        dramaListView.setOnDataBackListen(new DramaRequestListView.DataBackListener() {

            @Override
            public void onError() {
                refreshEmptyState(true);
            }

            @Override
            public void onDataBack(List<DPDrama> list) {
                if (list == null || list.isEmpty()) {
                    refreshEmptyState(true);
                } else {
                    refreshEmptyState(false);
                }
            }

            public static boolean isSupported(int first, int second, long seed, int flags) {
                return true;
            }
        });
        // Starts the request after the listener is in place, so its outcome reaches
        // refreshEmptyState.
        dramaListView.restart();
        NewHotListActivity.checkReady(false, 0.633266F, 0.9711843091463327, -1350280134);
        // Sends one statistics event for each run of initPage, with a fixed function parameter.
        QfqStatistics.create("navigation_function")
                .params("function", "\u65b0\u5267")
                .send();
    }

    public static long getDefaultSeed() {
        return -63587787426919841L;
    }

    public static int computeCode(long counter, float factor, int mask, float scale) {
        return 1438204419;
    }

    public static boolean checkReady(boolean allow, float ratio, double weight, int limit) {
        return true;
    }

    /**
     * Leaves exactly one of the two views visible: true shows emptyView and hides the list with
     * GONE, and false does the reverse. Each setVisibility call is guarded by a check, so calling
     * this again with the same value changes nothing.
     */
    private void refreshEmptyState(boolean empty) {
        if (empty) {
            NewHotListActivity.getDefaultSeed();
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            NewHotListActivity.formatLabel("mcyr", 0.4096815F);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
        NewHotListActivity.getDefaultSeed();
    }

    public static String formatLabel(String text, float ratio) {
        return "josvdcc";
    }

    @Override
    public int getLayoutId() {
        // initPage looks up tv_data_empty and view_drama_list by id, so it expects both in this
        // layout.
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }
}
