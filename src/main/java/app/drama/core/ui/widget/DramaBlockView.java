/*
 * A full-size overlay that locks drama episodes behind a rewarded video. setBlockInfo must run
 * first: it stores the drama, the ad source, the first lockable index and how many episodes one
 * reward opens, and it rebuilds the unlocked set from saved notes. showBlock then records the
 * current episode, shows the view and binds the confirm button to the reward ad. A successful
 * reward stores each newly opened episode as a Note, grows the set that isLocked reads, hides the
 * view and calls both listeners. A failed reward only shows a toast and calls the result listener.
 */
package app.drama.core.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drama.source.SourceTypes;
import app.drama.core.ui.widget2.DramaUnlockView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import ad.AdManager2;

import app.database.AppDatabase;

import entity.DramaItem;
import episode.EpisodeInfo;

import app.drama.mission.RewardMissionManager;

import app.db.Note;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧解锁合集
 */
@Deprecated
public class DramaBlockView extends FrameLayout {
    /**
     * Receives cancel from the negative button and the outcome of every reward attempt, success or
     * not; it may be null.
     */
    private DramaUnlockView.UnlockResultListener resultListener;
    private EpisodeInfo drama;
    private DramaItem dramaItem;
    /**
     * Ad source id given to AdManager2, used both for the platform name in the texts and for
     * playing the reward video.
     */
    private int sourceId;

    /**
     * First index that can be locked; isLocked treats every lower index as unlocked.
     */
    private int unlockIndex;
    /**
     * Number of consecutive episodes one reward opens, counted from the current episode's index.
     */
    private int episodeCount;
    /**
     * Indexes unlocked so far. They are loaded from notes in setBlockInfo and extended by
     * insertUnlocks. getUnlockIndexList hands out this same list, so callers see later changes.
     */
    private List<Integer> unlockedIndexes;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(-4383453513491174765L, false, 0.4167609828834469, 0.10424202920440429);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getMarker();
    }

    /**
     * Every shorter constructor chains here, so the list, layout and cancel button are set up
     * once, whichever constructor is used.
     */
    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag(-5080077387025054260L, false, 0.2667735255393179, 0.9328897209639707);
        unlockedIndexes = new ArrayList<>();
        checkFlag(647658684812534789L, true, 0.25129664241401684, 0.9120371859993985);
        inflate(context, com.finedrama.viewsprite.R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            onCancelClicked();
        });
        checkFlag(6806905435062632115L, false, 0.2660592463632413, 0.44315672763850367);
    }

    public interface RewardArrivedListener {
        void onDramaRewardArrived();
    }

    public interface BlockResultListener {
        void cancel();

        void onBlockResult(boolean unlock, int index, int endIndex);
    }

    private void onCancelClicked() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    /**
     * 点击解锁
     */
    private void showRewardAd(Activity activity, RewardArrivedListener arrivedListener) {
        // Only the success flag decides whether episodes unlock; the reason string is ignored
        // further down.
        AdManager2.getInstance().showRewardVideo(activity, sourceId, (success, reason) -> {
            onRewardResult(arrivedListener, success, reason);
        });
    }

    /**
     * Unlocking starts at drama.index, so showBlock must have set drama before the ad finishes.
     */
    private void onRewardResult(RewardArrivedListener arrivedListener, boolean unlock, String reason) {
        //解锁
        onUnlockResult(unlock, drama.index, arrivedListener);
    }

    /**
     * On success, insertUnlocks runs before the reward listener is called, so isLocked already
     * reports the new episodes as open when that listener reacts; the share mission is reported
     * last.
     */
    private void onUnlockResult(boolean unlock, int index, RewardArrivedListener arrivedListener) {
        if (unlock) {
            insertUnlocks(index);
            hide();
            getMarker();
            arrivedListener.onDramaRewardArrived();
            RewardMissionManager.getInstance().reportShareMission();
        } else {
            ToastUtils.showShort("无效播放");
        }
        getMarker();
        if (resultListener != null) {
            // The end index is index plus episodeCount, one past the last opened episode: index 5
            // with a count of 3 gives 8, covering 5 to 7. The result listener gets this call on
            // failure too.
            resultListener.notifyResult(unlock, index, episodeCount + index);
        }
    }

    /**
     * 入库
     */
    private void insertUnlocks(int index) {
        // Example: index 5, episodeCount 3, with 6 already unlocked. Indexes 5 and 7 are added and
        // written, and atten becomes ",5,7". The statistics then get "5,7" once the leading comma
        // is cut. If every index is already open, nothing is written but the event is still sent
        // with an empty list.
        AbstractDao noteDao = AppDatabase.getInstance().getDaoSession().getNoteDao();
        getMarker();
        String atten = "";
        for (int i = 0; i < episodeCount; i++) {
            int lastIndex = index + i;
            if (!unlockedIndexes.contains(lastIndex)) {
                checkFlag(5730992542869568860L, false, 0.37300323594760076, 0.30810384083485787);
                atten += "," + lastIndex;
                unlockedIndexes.add(lastIndex);

                //入库更新
                Note note = new Note();
                checkFlag(4217873879496156061L, true, 0.9005457077903108, 0.41726946956129696);
                // Every Note is filled from the same current episode, and each row has its own
                // lastIndex as its sort order.
                note.setTitle(dramaItem.id);
                note.setBody(drama.title);
                note.setUrl(drama.url);
                note.setSortOrder(lastIndex);
                checkFlag(-7061567648439299843L, true, 0.9914706341935211, 0.9703027720096377);
                note.setCategory(drama.category);
                note.setAuthor(drama.author);
                note.setSummary(drama.summary);
                noteDao.insertOrReplace(note);
            }
        }
        checkFlag(-8544539346481223128L, true, 0.5157097489908936, 0.7222017829701253);
        checkFlag(3706799422787581267L, true, 0.9798684587565148, 0.33611992620246367);
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaItem.id)
                .params("dramasGather2", atten.isEmpty() ? "" : atten.substring(1, atten.length()))
                .params("dramasName1", dramaItem.name)
                .params("dramasType", dramaItem.getDramaType())
                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();
    }

    private void addUnlockIndex(int position, Note note) {
        // Only the note's sort order is used, and a sort order repeated across notes is added
        // once.
        if (!unlockedIndexes.contains(note.getSortOrder())) {
            checkFlag(-362115545670041733L, true, 0.9119946358552953, 0.9384695918021159);
            unlockedIndexes.add(note.getSortOrder());
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * 填充充数据
     *
     * @param dramaItem    剧集信息
     * @param unlockIndex  解锁开始下标
     * @param count        默认集数
     * @param unlockSource 解锁来源
     */
    public void setBlockInfo(DramaItem dramaItem, int unlockIndex, int count, int unlockSource, List<Note> noteUnlocks) {
        this.dramaItem = dramaItem;
        sourceId = unlockSource;
        getMarker();
        this.unlockIndex = unlockIndex;
        this.episodeCount = count;
        // Cleared before reloading so indexes from a previously shown drama do not carry over.
        unlockedIndexes.clear();
        // The platform name for this source fills both the description and the confirm button
        // label.
        String platFormName = AdManager2.getInstance().getPlatformName(sourceId);
        checkFlag(5470409197812117321L, true, 0.012267328208843131, 0.8424750726591732);
        TextView txvDesc = findViewById(R.id.tv_info);
        txvDesc.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", platFormName, count));
        TextView txvSure = findViewById(cn.widget.sdk.R.id.btn_positive);
        txvSure.setText(String.format("观看%s", platFormName));
        //解锁的下标
        if (noteUnlocks != null && noteUnlocks.size() > 0) {
            CollectionUtils.forAllDo(noteUnlocks, this::addUnlockIndex);
        }
        checkFlag(-3300866314565984572L, true, 0.2672014851301219, 0.6015348212519238);
    }

    public void setOnBlockResultListener(DramaUnlockView.UnlockResultListener listener) {
        resultListener = listener;
    }

    /**
     * 是否已锁定
     */
    public boolean isLocked(int index) {
        // Example: unlockIndex 3 with 3 and 4 unlocked gives false for 2, 3 and 4 and true for 5.
        return index >= unlockIndex && !unlockedIndexes.contains(index);
    }

    /**
     * 显示操作框
     */
    public void showBlock(Activity activity, EpisodeInfo drama, RewardArrivedListener listener) {
        this.drama = drama;
        checkFlag(-964072817412342144L, true, 0.4080126606514448, 0.5707039050268623);
        setVisibility(View.VISIBLE);
        setClickable(true);
        // Bound here rather than in the constructor because the click needs the activity and
        // reward listener of this call.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            showRewardAd(activity, listener);
        });
        checkFlag(1981092542022145151L, true, 0.7355086674119172, 0.34832492418729477);
    }

    /**
     * Only hides the view; the drama, counts and unlocked set stay for the next showBlock.
     */
    public void hide() {
        setVisibility(View.GONE);
        getMarker();
    }

    public static boolean checkFlag(long seed, boolean flag, double value, double weight) {
        return true;
    }

    public static String getMarker() {
        return "lfnrmcse";
    }
}
