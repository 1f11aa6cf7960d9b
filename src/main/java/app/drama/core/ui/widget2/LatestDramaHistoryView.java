/*
 * Shows a floating card for the most recently updated play-history entry, with its cover, its
 * title and the episode it was last at. The card starts hidden and is filled only by showLatest,
 * which reads the newest row from the database. The close icon hides the card. Tapping the
 * positive button opens DramaDetailActivity3 for that drama and also hides the card.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import app.drama.detail2.DramaDetailActivity3;
import app.db.dao.extra.DramaHistoryDao;

import java.util.List;

import entity.DramaHistory;

import app.database.AppDatabase;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history, this);
        // The card stays hidden until showLatest finds a history row.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::hide);
    }

    private void setTextOf(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        // An id missing from the layout is skipped instead of failing.
        if (tv != null) {
            tv.setText(text);
        }
    }

    private void hide() {
        setVisibility(GONE);
    }

    private void onHistoryClicked(DramaHistory history) {
        // The drama id is passed as a string along with a fixed source label, and the card then
        // hides.
        DramaDetailActivity3.start(String.valueOf(history.getDramaId()),"历史播放悬浮页");
        setVisibility(GONE);
    }

    public void showLatest() {
        // Hiding first means an empty history leaves the card hidden, even if an earlier call had
        // shown it.
        setVisibility(GONE);
        List<DramaHistory> latest = AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime).limit(1).list();
        if (latest == null || latest.isEmpty()) {
            return;
        }
        DramaHistory dramaHistory = latest.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), dramaHistory.getCoverUrl());
        setTextOf(R.id.tv_drama_title, dramaHistory.getTitle());
        // The stored index is 0-based, so 1 is added for display; an index of 4 reads 第5集.
        setTextOf(R.id.tv_drama_desc, String.format("上次观看到第%d集", dramaHistory.getDramaIndex() + 1));
        // The handler is rebound on each call so that it opens the entry shown now.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onHistoryClicked(dramaHistory));
        setVisibility(VISIBLE);
    }
}
