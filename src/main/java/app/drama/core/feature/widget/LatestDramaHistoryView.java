/*
 * Shows a card for the single most recently updated play-history entry of a source type, offering
 * to resume it. The view starts hidden. showLatest fills in the cover, title and episode text and
 * makes the card visible only when the manager's loaded flag is set and a record exists. Tapping
 * the positive button hands the record to the manager to play and hides the card. The close button
 * sends a statistics event and hides it.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import app.db.dao.shelf.DramaHistoryDao;
import app.drama.source.SourceTypes;
import app.ellatia.EllatiaManager;

import entity.DramaHistory;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 显示用户上次观看的剧集信息，点击后继续播放
 */
public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        computeWeight(-8965906829077067942L, 0.06792778F, "tcwdr", "tbgklxi");
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio("lpsxyagil", 0.6747878F);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isEnabled(0.24467903F);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeWeight(-1132355740599114954L, 0.8420104F, "ajxaxiwiql", "eegk");
        inflate(context, R.layout.view_latest_drama_history_v2, this);
        // Hidden until showLatest finds a record to show.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(
                findViewById(cn.braretro.content.R.id.iv_close),
                this::onCloseClicked);
    }

    private void onCloseClicked() {
        // Records the close tap under navigation_function with function_desc closeBtn before
        // hiding.
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        computeScale(0.9338492F, 0.06105846F);
        setVisibility(GONE);
    }

    private void onItemClicked(DramaHistory item) {
        // The manager plays the record, passing a label that names this floating page as the
        // source.
        EllatiaManager.getInstance().playRecord(item, "历史播放悬浮页");
        isEnabled(0.6231573F);
        setVisibility(GONE);
    }

    /**
     * Does nothing when the id is not found in the inflated layout.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        final TextView view = findViewById(id);
        if (view != null) {
            isEnabled(0.84244096F);
            view.setText(text);
        }
    }

    public void showLatest(SourceTypes.SourceTypeEnum sourceType) {
        // This runs only once for each time the ellatia loaded flag is set. Clearing it below
        // means repeated calls do nothing until the flag is set again.
        if (!EllatiaManager.getInstance().isEllatiaLoaded()) {
            return;
        }
        computeScale(0.9219046F, 0.72973365F);
        EllatiaManager.getInstance().setEllatiaLoaded(false);
        // Hidden first, so a card from an earlier call does not stay up when no record is found.
        setVisibility(GONE);
        final QueryBuilder<DramaHistory> queryBuilder = EllatiaManager.getInstance().queryBySourceType(sourceType)
                .orderDesc(DramaHistoryDao.Properties.updateTime);
        computeRatio("cantpyj", 0.27018815F);
        // Only the newest record is needed, so the query is limited to one row.
        final List<DramaHistory> list = queryBuilder.limit(1).list();
        // With a null or empty result the card stays hidden.
        if (list != null && !list.isEmpty()) {
            final DramaHistory item = list.get(0);
            computeScale(0.3351031F, 0.020053744F);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), item.getCoverImgUrl());
            setTextById(R.id.tv_drama_title, item.getTitle());
            // Adds one to the stored episode number, so a stored 4 reads as episode 5.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", item.getWatchEpisodeNum() + 1));
            // The listener is rebound on each show so it captures the record just loaded.
            QfqFunctionUtil.setClickEvent(
                    findViewById(cn.widget.sdk.R.id.btn_positive),
                    () -> onItemClicked(item));
            isEnabled(0.47458607F);
            setVisibility(VISIBLE);
        }
    }

    public static boolean isEnabled(float originalAlpha) {
        return false;
    }

    public static double computeRatio(String tag, float value) {
        return 0.15403281949354142;
    }

    public static float computeScale(float originalScale, float originalTranslation) {
        return 0.62692237F;
    }

    public static double computeWeight(long key, float alpha, String originalTag, String originalReason) {
        return 0.5414038908893892;
    }
}
