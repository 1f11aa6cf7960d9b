/*
 * Shows up to five play-history entries from the local database in a horizontal list, with the
 * most recently updated first, plus a "more" link that opens DramaHistoryActivity. The detached
 * flag gates refresh, so the database is queried only while the view is attached to a window. The
 * flag starts true, attaching clears it and refreshes, and detaching sets it again. refresh relies
 * on historyAdapter, which setupHistoryList creates from onFinishInflate, so that must run before
 * the view is attached.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import app.drama.core.feature.ui.history.DramaHistoryAdapter;
import app.drama.core.feature.ui.history.DramaHistoryActivity;
import app.db.dao.extra.DramaHistoryDao;

import app.database.AppDatabase;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter historyAdapter;
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Starting detached makes the refresh at the end of setupHistoryList skip the query until
        // the view reaches a window.
        detached = true;
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag must be cleared before refresh, or refresh would return early and the list
        // would stay empty.
        detached = false;
        refresh();
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before super so that any refresh triggered during detachment is skipped.
        detached = true;
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the XML children exist; while still detached the refresh inside does
        // nothing, and onAttachedToWindow fills the list.
        setupHistoryList();
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    private void setupHistoryList() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(linearLayoutManager);
        // The adapter is kept in a field because refresh replaces its items on every call.
        rvHistory.setAdapter(historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2,"最近播放列表"));
        //查看更多
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more),this::openHistory);
        refresh();
    }

    public void refresh() {
        if (detached) {
            return;
        }
        // Orders rows by UpdateTime, newest first, and keeps at most five, replacing whatever the
        // adapter held before.
        historyAdapter.setItems(AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(5).list());
        // With no history rows the whole strip becomes GONE and takes no space; any rows make it
        // VISIBLE again.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
