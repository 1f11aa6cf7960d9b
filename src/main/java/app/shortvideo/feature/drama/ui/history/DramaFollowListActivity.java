/*
 * Lists followed drama records in a three-column grid, newest updateTime first, with an empty
 * state that offers a way to add dramas. initPage creates the grid and adapter, does the first
 * load, and only then registers for drama events. An event just sets pendingRefresh, and onResume
 * reloads when that flag is set, so changes made on other screens appear when the user comes back.
 * The event subscription is removed in onDestroy before the superclass teardown.
 */
package app.shortvideo.feature.drama.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.viewsprite.R;

import app.base.ui2.BaseActivity2;
import app.db.Tag;
import app.drama.hotlist.HotDramaListActivity;

import app.drama.feature.cdp.db.dao.DramaHistoryDao;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import app.database.AppDatabase;

import event.DramaEvent;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {

    private DramaHistoryAdapter followAdapter;
    /**
     * Set by onDramaEvent and cleared by onResume, so several events before one resume collapse
     * into a single reload.
     */
    private boolean pendingRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivityRef.get(), 3));

        // The adapter must exist before loadFollowList runs, because that method passes the query
        // result to it.
        followAdapter = new DramaHistoryAdapter("追剧列表");
        recyclerView.setAdapter(followAdapter);

        loadFollowList();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), this::onAddDramasClick);
        QfqStatistics.create("navigation_function").params("function", "追剧").send();

        // Registration comes after the first load, so events sent before this point never mark a
        // refresh.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(DramaEvent event) {
        if (event == null) return;
        // Events with a null or empty message are ignored and do not schedule a reload.
        if (TextUtils.isEmpty(event.message)) return;

        pendingRefresh = true;
    }

    private void loadFollowList() {
        // Keeps only rows whose follow property equals 1, ordered by updateTime with the newest
        // first.
        List<Tag> list = AppDatabase.getInstance().getDaoSession().getTagDao()
                .queryBuilder().where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime).list();

        // A null and an empty result both count as no records, which shows the empty text and add
        // button and clears the adapter.
        boolean hasRecords = list != null && list.size() > 0;
        findViewById(R.id.tv_data_empty).setVisibility(hasRecords ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_data_add).setVisibility(hasRecords ? View.GONE : View.VISIBLE);
        followAdapter.setRecords(hasRecords ? list : null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in the event handler delays the query until the screen is
        // resumed.
        if (pendingRefresh) {
            pendingRefresh = false;
            loadFollowList();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));
        // The list finishes after launching the hot list, so it is not left underneath that
        // screen.
        finish();
    }

    public static void updateLayout(double v, boolean b, double v1, boolean b1) {
    }

    public static boolean checkFlag(double v, long l, String str, float v1) {
        return true;
    }
}
