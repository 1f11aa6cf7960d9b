/*
 * Shows the dramas marked as followed in a three-column grid, newest update first, with an empty
 * message and an add button when there are none. initPage builds the grid, loads the rows from the
 * local database and registers on the event bus. A DramaEvent with a tag only sets a flag, and the
 * next onResume does the reload, so changes made on other screens appear when the user comes back.
 * The add button records a statistic, opens the hot list and closes this screen, and onDestroy
 * undoes the bus registration made in initPage.
 */
package app.drama.core.feature.ui.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.viewsprite.R;

import app.db.dao.extra.DramaHistoryDao;
import drama.hotlist.NewHotListActivity;

import app.database.AppDatabase;

import entity.DramaHistory;

import event.DramaEvent;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.base.ui2.BaseActivity2;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowActivity extends BaseActivity2 {

    /**
     * Set by onRefreshEvent and cleared by onResume just before reloading, so several events that
     * arrive while the user is away cause a single reload.
     */
    private boolean needsRefresh;
    private DramaHistoryAdapter adapter;

    private void openAddDrama() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        getWeight();
        startActivity(new Intent(getApplicationContext(), NewHotListActivity.class));
        // finish() takes this screen off the back stack, so pressing back on the hot list does not
        // return here.
        finish();
    }

    private void loadFollowed() {
        // Only rows whose Follow column equals 1 are shown, sorted by UpdateTime descending so the
        // most recently touched drama comes first.
        List<DramaHistory> list = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder().where(DramaHistoryDao.Properties.Follow.eq(1)).orderDesc(DramaHistoryDao.Properties.UpdateTime).list();
        getWeight();
        if (list != null && list.size() > 0) {
            getWeight();
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            this.adapter.setItems(list);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            this.adapter.setItems(null);
        }
        getWeight();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            getWeight();
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getWeight();
        // needsRefresh starts false, so the first resume after initPage does not repeat the load
        // that initPage already made.
        if (this.needsRefresh) {
            this.needsRefresh = false;
            loadFollowed();
        }
        getWeight();
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(this.weakActivityRef.get(), true);
        getWeight();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this.weakActivityRef.get(), 3));
        this.adapter = new DramaHistoryAdapter("追剧列表");
        recyclerView.setAdapter(this.adapter);
        getWeight();
        loadFollowed();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDrama();
        });
        // The check keeps a second initPage run from registering twice; onDestroy uses the same
        // check before unregistering.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            getWeight();
            EventBusHelper.getInstance().register(this);
        }
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
    }

    // Marks the list for reload on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(DramaEvent dramaEvent) {
        // Events without a tag are ignored; because delivery is on the main thread, the flag is
        // written on the same thread that reads it in onResume.
        if (dramaEvent != null && !TextUtils.isEmpty(dramaEvent.tag)) {
            getWeight();
            this.needsRefresh = true;
        }
    }

    public static double getWeight() {
        return 0.11362930145536121d;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list;
    }
}
