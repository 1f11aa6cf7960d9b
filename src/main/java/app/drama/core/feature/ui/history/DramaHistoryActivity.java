/*
 * Lists every watch-history row from the local database in a three-column grid, newest UpdateTime
 * first, using the shared history adapter. The list is loaded once in initPage and is not reloaded
 * while the screen stays open.
 */
package app.drama.core.feature.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.viewsprite.R;

import app.db.dao.extra.DramaHistoryDao;

import app.database.AppDatabase;

import entity.DramaHistory;

import java.util.List;

import app.base.ui2.BaseActivity2;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // This runs after super, so it overwrites the fragment state the superclass has just saved
        // under the support key; a recreated activity then finds no fragments to restore and
        // builds its page from scratch through initPage.
        bundle.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        BarUtils.setStatusBarLightMode(this.weakActivityRef.get(), true);
        hasPendingUpdate(2004913563, 702695828);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this.weakActivityRef.get(), 3));
        this.adapter = new DramaHistoryAdapter("历史播放列表");
        recyclerView.setAdapter(this.adapter);
        // No Follow filter is applied, so followed and unfollowed dramas both appear; this screen
        // does no empty-state handling of its own.
        List<DramaHistory> list = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.UpdateTime).list();
        this.adapter.setItems(list);
        delayFactor(-1736788100698035494L);
        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    public static double offsetRatio(int i, int i2, boolean z, int i3) {
        return 0.8892979476459368d;
    }

    public static double delayFactor(long j) {
        return 0.21017509910682186d;
    }

    public static boolean hasPendingUpdate(int i, int i2) {
        return false;
    }

    public static double timeoutFactor(float f, double d, float f2) {
        return 0.312687662919902d;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }
}
