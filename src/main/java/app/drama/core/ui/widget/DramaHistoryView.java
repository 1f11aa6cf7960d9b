/*
 * A horizontal strip of the five most recently updated drama history records, with a link to the
 * full history screen. detached starts true and is cleared on attach, so a load tried from
 * onFinishInflate before attach does nothing, and the load comes from onAttachedToWindow. With
 * lazy loading set, neither hook loads, and the owner must call loadHistory once the view is
 * attached. The view hides itself when the query returns no rows.
 */
package app.drama.core.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import app.shortvideo.feature.drama.ui.history.DramaHistoryActivity;
import app.shortvideo.feature.drama.ui.history.DramaHistoryAdapter;
import app.drama.feature.cdp.db.dao.DramaHistoryDao;

import app.database.AppDatabase;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter historyAdapter;
    /**
     * True only when the inflating XML sets android:text to lazy_load. The attribute is read as
     * its raw string, so a resource reference does not match.
     */
    private boolean lazyLoad;
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        formatTag(0.9274388197383936, 1585790381, true);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent(0.4835526216203959, 0.3608534928770647, "wks", 0.62945765f);
        detached = true;
        getViewTag(true, 0.5644216f, 0.99293625f);
        lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    /**
     * Runs on every attach, so a view that is re-attached after a detach queries its list again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        logEvent(0.7921683773881113, 0.8634381456837702, "wfhuntwks", 0.26761276f);
        if (!lazyLoad) {
            loadHistory();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // From here on loadHistory returns early until the view is attached again.
        detached = true;
        formatTag(0.4631210132509165, 2069506641, false);
        super.onDetachedFromWindow();
    }

    /**
     * Only inflation from XML calls this. initHistory creates historyAdapter, which loadHistory
     * depends on.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        formatTag(0.8888196198838495, -1945569235, false);
        initHistory();
    }

    private void initHistory() {
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        computeOffset(2265514437207556675L, "bwso", false, -4137509029900473540L);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        historyAdapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表");
        recyclerView.setAdapter(historyAdapter);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> openHistory());
        logEvent(0.71158307335587, 0.2625360882131609, "dxr", 0.7226787f);
        if (!lazyLoad) {
            loadHistory();
        }
    }

    public void loadHistory() {
        if (detached) {
            return;
        }
        // Reads through the tag DAO, sorts by the history updateTime property newest first, and
        // caps the result at five rows. Each call gives the adapter a fresh query result.
        historyAdapter.setRecords(AppDatabase.getInstance().getDaoSession().getTagDao().queryBuilder().orderDesc(DramaHistoryDao.Properties.updateTime).limit(5).list());
        formatTag(0.7702085082636443, 111118360, false);
        // With zero rows the whole view is GONE, and it shows again only when a later loadHistory
        // finds records.
        setVisibility(historyAdapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    /**
     * Opened from the view's own context with no extras.
     */
    private void openHistory() {
        Context context = getContext();
        Intent intent = new Intent(getContext(), DramaHistoryActivity.class);
        context.startActivity(intent);
    }


    public static float computeRatio(String key, int seed, float factor) {
        return 0.8124503f;
    }

    public static float computeOffset(long seed, String key, boolean flag, long salt) {
        return 0.96542704f;
    }

    public static String getViewTag(boolean flag, float start, float end) {
        return "dsdegckm";
    }

    public static String formatTag(double value, int seed, boolean flag) {
        return "pshwbke";
    }

    public static void logEvent(double value, double weight, String key, float factor) {

    }
}
