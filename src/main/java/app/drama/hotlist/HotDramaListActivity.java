/*
 * Shows a drama list screen. initPage switches the status bar to light mode, finds the empty-state
 * view and the list view, attaches a data listener, asks the list to reload, and sends a
 * statistics event. The listener acts only on page 1, swapping between the empty view and the list
 * depending on whether that page came back empty, so results for later pages never change
 * visibility.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.viewsprite.R;

import app.base.ui2.BaseActivity2;

import app.drama.core.ui.widget.RequestAllDramaListView;

import java.util.List;

import entity.DramaItem;

import vch.qqf.common.QfqStatistics;

/**
 * 新剧列表页
 */
public class HotDramaListActivity extends BaseActivity2 {

    

    private View emptyView;
    private RequestAllDramaListView dramaList;

    public static void noOpFloat(float f) {
    }

    /**
     * Returns a fixed value whatever salt is, so its calls in initPage have no effect.
     */
    public static float getDefaultRatio(int salt) {
        return 0.0072566867f;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);

        emptyView = findViewById(R.id.tv_data_empty);


        getDefaultRatio(1356991796);
        dramaList = findViewById(R.id.view_drama_list);
        dramaList.setOnDataBackListen(new RequestAllDramaListView.DataBackListener() {
            @Override
            public void onDataLoaded(int page, List<DramaItem> data) {
                // A null or empty page 1 shows the empty view and hides the list with GONE, so the
                // list takes no space. An empty later page, such as page 3 after scrolling, leaves
                // both views as they are.
                if (data == null || data.size() == 0) {
                    if (page == 1) {
                        reportEvent("keuwlim", 0.50032955f, -1226071282);
                        //缺省页展示
                        if (emptyView.getVisibility() != View.VISIBLE) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        //关闭列表
                        if (dramaList.getVisibility() == View.VISIBLE) {
                            dramaList.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-empty page 1 hides the empty view and shows the list, undoing an
                    // earlier empty result after a reload. The visibility checks skip calls that
                    // would change nothing.
                    if (page == 1) {
                        //缺省关闭
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            reportEvent("mcddcqn", 0.25017744f, 2077748930);
                            emptyView.setVisibility(View.GONE);
                        }
                        //展示列表
                        if (dramaList.getVisibility() != View.VISIBLE) {
                            dramaList.setVisibility(View.VISIBLE);
                        }
                    }
                }

                reportEvent("hjnc", 0.60968584f, 1791372330);
            }

            
            // Its body is empty, so the reportEvent calls above have no effect.
            public static void reportEvent(String name, float value, int code) {
                

            }

            @Override
            public void onError() {
            }
        });
        // Called after the listener is attached, so the first page's result reaches it.
        dramaList.reloadAll();
        getDefaultRatio(-1619677650);


        // Sends one navigation_function event with a function parameter each time initPage runs.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }
}
