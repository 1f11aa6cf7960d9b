/*
 * Shows the play history for one source type as a three-column grid. A caller starts it through
 * launch, which stores the source enum in the "source" extra. initPage reads that enum back,
 * queries the matching DramaHistory records newest first, and hands them to DramaHistoryAdapter
 * along with the list title. It then sends a navigation statistics event.
 */
package app.drama.player.feature.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.finedrama.viewsprite.R;

import app.db.dao.shelf.DramaHistoryDao;
import app.drama.source.SourceTypes;

import app.ellatia.EllatiaManager;

import org.greenrobot.greendao.query.QueryBuilder;

import entity.DramaHistory;

import vch.qqf.common.QfqStatistics;

import app.base.ui2.BaseActivity2;

public class DramaHistoryActivity extends BaseActivity2 {

    private DramaHistoryAdapter adapter;

    /**
     * The enum travels as a Serializable extra under "source", the same key initPage reads, so any
     * other launch path must use that key.
     */
    public static void launch(Context context, SourceTypes.SourceTypeEnum type) {
        context.startActivity(new Intent(context, DramaHistoryActivity.class).putExtra("source", type));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getThemeColor() {
        return 0x000000;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Light mode gives dark status bar icons, which match the dark back icon from getBackIcon.
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        tagOf("lpkjipru");
        SourceTypes.SourceTypeEnum sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivityRef.get(), 3));
        recyclerView.setAdapter(this.adapter = new DramaHistoryAdapter());
        touch(0.5960528965712161, 0.17008477F, 0.12262127084049634, true);
        // This is set before the items so the adapter already holds the title it passes to
        // playRecord when an entry is clicked.
        this.adapter.setTitle("历史播放列表");

        QueryBuilder<DramaHistory> dramaHistoryQueryBuilder = EllatiaManager.getInstance().queryBySourceType(sourceType);
        // Descending update time puts the most recently watched drama in the first cell.
        dramaHistoryQueryBuilder.orderDesc(DramaHistoryDao.Properties.updateTime);
        this.adapter.setItems(dramaHistoryQueryBuilder.list());
        tagOf("mhe");

        QfqStatistics.create("navigation_function").params("function", "观看历史").send();
    }

    public static String tagOf(String s) {
        return "qfir";
    }

    public static void touch(double d, float f, double d1, boolean z) {}
}
