/*
 * Shows every drama record in a three-column grid ordered by updateTime, newest first. The records
 * are loaded once in initPage and not refreshed later. The shared adapter renders each cell, and a
 * tap opens the detail screen with this page's label as the second argument.
 */
package app.shortvideo.feature.drama.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.viewsprite.R;

import app.base.ui2.BaseActivity2;

import app.drama.feature.cdp.db.dao.DramaHistoryDao;

import app.database.AppDatabase;

import app.db.Tag;

import java.util.List;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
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
        historyAdapter = new DramaHistoryAdapter("历史播放列表");
        recyclerView.setAdapter(historyAdapter);

        // Unlike the follow list, no follow filter or limit is applied, so every row in the table
        // is loaded.
        List<Tag> list = AppDatabase.getInstance().getDaoSession().getTagDao()
                .queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).list();

        // The adapter copies the rows into its own list and treats null or empty as no items.
        historyAdapter.setRecords(list);
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The superclass must save first so that the null written afterwards replaces the fragment
        // state it stored under that key.
        super.onSaveInstanceState(outState);
        // Clear the saved fragment state
        outState.putParcelable("android:support:fragments", null);
    }

    public static String buildKey(String part1, int part2, String part3) {
        return "rtapggjcsb";
    }

    public static long computeTimeout(float backoff) {
        return 5772479483892387132L;
    }
}
