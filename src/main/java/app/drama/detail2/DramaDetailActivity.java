/*
 * Base screen for a short-drama detail page; subclasses supply the source type, record
 * preparation, start-index computation and player setup. Startup is a chain. initPage reads the
 * drama id and start episode from the intent and shows a blocking loading dialog. The free-video
 * config callback then stores the unlock limits and calls prepareRecord. loadDrama loads the watch
 * record and the playlist, and the playlist callback binds the follow and block views, runs the
 * subclass hooks, marks the page ready and dismisses the dialog. Episode indices are 0-based
 * inside and shown 1-based, and the record is written to the database on every pause.
 */
package app.drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;
import app.player.core.drama.ui.search.DramaSearchActivity;
import app.drama.core.feature.widget.DramaBlockView;
import app.drama.core.feature.widget.FollowDramaView;
import app.drama.core.feature.widget.LimitedFreeAdRightsView;
import app.drama.core.feature.widget.YuanBaoUnlockToast;
import app.drama.core.ui.widget2.DramaSelectionView;
import app.drama.feature.withdraw.widget.YuanbaoCoinView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;

import java.util.List;

import org.json.JSONObject;

import ad.AdManager2;

import app.database.AppDatabase;

import dialog.AdTarget;

import app.base.ui2.BaseActivity2;

import entity.DramaHistory;


import app.vip.MemberInfo;

import app.drama.mission.RewardMissionManager;

import app.ellatia.EllatiaManager;
import app.ellatia.EllatiaMemberManager;

import app.util.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class DramaDetailActivity extends BaseActivity2 {
    public String dramaId;

    private LimitedFreeAdRightsView limitedAdRightsView;
    private FollowDramaView followView;

    public ImageView playIcon;

    public DramaBlockView blockView;

    /**
     * Makes onPlayRequested act once per drama; setDramaId clears it.
     */
    private boolean playRequested;

    public DramaHistory playRecord;

    public int currentIndex;

    /**
     * Episodes playable without unlocking: 5 until the config callback replaces it with the
     * freeVideo value.
     */
    public int freeVideoCount = 5;

    /**
     * Passed with freeVideoCount to the block view's setBlockInfo: 2 unless the config's lockVideo
     * value overrides it.
     */
    public int lockVideoCount = 2;

    /**
     * Ad type used both for preloading ads and for the block info; it comes from config key
     * unlockvideo_adtype and defaults to 1.
     */
    private int unlockAdType = 1;

    /**
     * Set only after the playlist callback finishes setup; the selection panel stays closed until
     * then.
     */
    private boolean dramaReady;

    /**
     * Statistics event name chosen in initPage: watchdramas_function when the intent gives a start
     * episode, otherwise chosedramas_function.
     */
    private String sourceFunction;

    public DramaSelectionView dramaListView;

    private AdTarget loadingDialog;

    /**
     * 1-based episode number from the drama_index extra, with 0 meaning none; computeStartIndex
     * runs before loadDramaRecord reads it.
     */
    private int startIndex = 0;
    /**
     * 0-based episode saved as the record's last index on pause; it is set on load and on a
     * successful unlock.
     */
    public int lastWatchedIndex = 0;

    // == 红包
    public RoundRedPacketView redPacketView;

    public abstract SourceTypes.SourceTypeEnum getSourceType();

    /**
     * Static accessor used by the unlock listener; it returns null until the config callback has
     * looked the view up.
     */
    public static LimitedFreeAdRightsView getLimitedAdRightsView(DramaDetailActivity detailActivity) {
        return detailActivity.limitedAdRightsView;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing intent yields a null id, which the check below treats like a blank one.
        dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");

        startIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);

        if (dramaId == null || dramaId.trim().length() == 0) {
            finishWithError();
            return;
        }
        // The dialog stays up until onDramaListLoaded dismisses it.
        showLoadingDialog(weakActivityRef.get(), "视频准备中");
        sourceFunction = (startIndex > 0) ? "watchdramas_function" : "chosedramas_function";
        initViews();
        followView = findViewById(R.id.view_follow);
        followView.setSendStatistics4Detail(true);

        // Config arrives asynchronously, so the rest of setup continues in onConfigLoaded.
        RewardMissionManager.getInstance().fetchFreeVideoControl(this::onConfigLoaded);
    }

    private void onConfigLoaded(JSONObject data) {
        // A null response keeps all defaults; an object with missing keys falls back per key
        // through optInt, e.g. {"freeVideo":8} gives 8, 2 and 1.
        if (data != null) {
            freeVideoCount = data.optInt("freeVideo", 5);
            lockVideoCount = data.optInt("lockVideo", 2);
            unlockAdType = data.optInt("unlockvideo_adtype", 1);
        }
        AdManager2.getInstance().loadAds(weakActivityRef.get(), unlockAdType);
        // Subclass hook that runs after the limits are stored, so block info built later sees the
        // config values.
        prepareRecord();

        // Each member change re-runs onAdRewardChanged, which also refreshes the red packet.
        EllatiaMemberManager.getInstance().observeMemberInfo(weakActivityRef.get(),this::onAdRewardChanged);

        limitedAdRightsView = findViewById(R.id.view_limited_collection_free_ad_rights);
        if (limitedAdRightsView != null) {
            limitedAdRightsView.bindLifecycle(this);
        }
    }

    public abstract void prepareRecord();

    private void onAdRewardChanged(MemberInfo info) {
        int startNum = 0;
        // With a valid member cache, episodes 0 through 999 are all marked watched in the
        // selection list; otherwise the list is left unchanged.
        if (EllatiaMemberManager.getInstance().isCacheValid()) {
            int endNum = 1000;
            if(dramaListView != null){
                dramaListView.markWatchedRange(startNum, endNum - 1);
            }
        }
        observeRedPacket();
    }

    private void initViews() {
        playIcon = findViewById(R.id.iv_play);

        if (playIcon != null) {
            QfqFunctionUtil.setClickEvent(playIcon, this::onPlayIconClick);
        }

        blockView = findViewById(R.id.view_block);

        selectionText = findViewById(R.id.tv_drama_selection);

        dramaListView = findViewById(R.id.view_drama_list_selection);
        // Episode picks from the selection list go to the subclass's onDramaSetChanged.
        dramaListView.setonChangeDramaSetListener(this::onDramaSetChanged);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), this::onDramaSelectionClicked);

        yuanBaoToastView = findViewById(R.id.view_drama_block_4_yuan_bao_toast);

        yuanBaoView = findViewById(R.id.view_drama_yuan_bao);
    }

    /**
     * Tapping the play overlay hides it and lets the block view re-evaluate whether the current
     * episode is locked.
     */
    private void onPlayIconClick() {
        playIcon.setVisibility(View.GONE);
        blockView.refreshLockState();
    }

    public abstract void onDramaSetChanged(int setPosition);

    private void loadDramaRecord() {
        // The record is used without a null check from here on, both below and in the playlist
        // callback.
        playRecord = EllatiaManager.getInstance().findRecordOfType(dramaId, getSourceType());

        computeStartIndex();
        playRecord.setSourceType(getSourceType().getType());
        // A given start episode wins over the saved position: drama_index 3 gives currentIndex 2,
        // while 0 resumes the record's last index.
        if(startIndex > 0){
            currentIndex = startIndex - 1;
        } else {
            currentIndex = playRecord.getLastIndex();
        }
        lastWatchedIndex = currentIndex;
    }

    public abstract void computeStartIndex();

    private void refreshBlockInfo(int unlockAdType, int freeVideoCount, int lockVideoCount) {
        blockView.setBlockInfo(playRecord, unlockAdType, freeVideoCount, lockVideoCount);
    }

    public void loadDrama() {
        loadDramaRecord();

        // The playlist loads asynchronously and onDramaListLoaded completes setup; red packet
        // observation starts right away without waiting for it.
        EllatiaManager.getInstance().loadPlaylets(dramaId, this::onDramaListLoaded);

        observeRedPacket();
    }

    private void onDramaListLoaded(List<AlbumItem> albumItems) {
        // 根据播放列表的第一项是否是追播状态设置记录状态
        if(CollectionUtils.isNotEmpty(albumItems)){
            // An empty or null list leaves the record's status unchanged.
            playRecord.setStatus(albumItems.get(0).isBingeWatch ? 1 : 0);
        }

        // 绑定数据
        followView.bind(weakActivityRef.get(), playRecord);

        // 解锁信息
        refreshBlockInfo(unlockAdType, freeVideoCount, lockVideoCount);

        // 设置播放
        setupListeners();

        // Subclass hooks run in this order, listeners then player, and only afterwards can the
        // selection panel open.
        setupPlayer();

        dramaReady = true;

        String from = null;
        if(getIntent() != null){
            from = getIntent().getStringExtra("from");
        }
        if(!TextUtils.isEmpty(from)){
            // Sent only when the intent carried a non-empty from extra; it reports how many
            // episodes the block view lists as unlocked.
            QfqStatistics.create("drama_statistics")
                    .params("unlockingtimes", blockView.getUnlockIndexList().size())
                    .params("path", from).send();
        }

        dismissLoadingDialog();
    }

    public abstract void setupListeners();

    public abstract void setupPlayer();

    public void onOpenError(String msg){
        ToastHelper.showToast(String.format("打开短剧详情异常\n【%s】", msg));
        finish();
    }

    public void finishWithError(){
        ToastHelper.showToast("打开短剧详情异常");
        finish();
    }

    public void onPlayRequested() {
        if (playRequested) {
            return;
        }
        playRequested = true;
        EllatiaManager.getInstance().reportPlayCount(dramaId);

        scheduleFollowTimeout();
    }

    private void scheduleFollowTimeout() {
        int followTipsPopUpTime = 30;
        // 30 seconds after the first play request, the follow tip appears unless the user already
        // follows; the delay is 1000 * 30 = 30000 ms.
        handler.postDelayed(() -> onFollowTimeout(), 1000 * followTipsPopUpTime);
    }

    private void onFollowTimeout() {
        if (followView != null && !followView.isFollowing()) {
            followView.showFollowTips();
        }
    }

    private void dismissLoadingDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
        // Clearing the reference means a later showLoadingDialog builds a fresh dialog.
        loadingDialog = null;
    }
    private void showLoadingDialog(Activity activity, String text) {
        // The dialog is built once and reused, and the label is set only when the dialog already
        // exposes its message view.
        if (loadingDialog == null) {
            loadingDialog = new AdTarget(activity) {
                @Override public void onCreate() {
                    super.onCreate();
                    setCancelable(false);
                }
                @Override public int getLayoutId() { return R.layout.dialog_av_loading_progress_view2; }
            };
        }
        if (loadingDialog.messageText != null) {
            loadingDialog.messageText.setText(text);
        }
        loadingDialog.show();
    }

    public void saveDramaRecord() {
        if (playRecord != null) {
            // Stores the position, the current time and the follow view's status before writing
            // the record.
            playRecord.setLastIndex(lastWatchedIndex);
            playRecord.setLastPlayTime(System.currentTimeMillis());
            playRecord.setStatus(followView.getFollowStatus());
            AppDatabase.getInstance().getDatabase().getHistoryDao().insertOrReplace(playRecord);
        }
    }

    public boolean statisticsSent;

    public void reportDramaStatistics(String dramaName, String dramaTag) {
        // Sends the start event once per drama, since setDramaId clears the flag; the episode sent
        // is the 0-based currentIndex.
        if (statisticsSent) {
            return;
        }
        statisticsSent = true;

        QfqStatistics.create(sourceFunction)
                .params("dramasId", dramaId)
                .params("dramasGather1", currentIndex)
                .params("dramasName1", dramaName)
                .params("dramasType", dramaTag)
                .params("dramasSource", getSourceType().getCode())
                .send();

        RewardMissionManager.getInstance().reportWatchMission();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the stored position in line with the latest pause.
        saveDramaRecord();
    }

    @Override
    public void onDestroy() {
        // Removing the observer before destruction stops member updates from calling back into
        // this activity.
        EllatiaMemberManager.getInstance().removeMemberInfoObserver(weakActivityRef.get());
        super.onDestroy();
    }

    public void setDramaId(String dramaId) {
        // Prepares the page for another drama by clearing the ready flag and the one-shot guards
        // and zeroing positions, but it loads nothing itself; playRecord and the views keep their
        // old contents until a new load.
        this.dramaReady = false;

        this.dramaId = dramaId;

        // 重置状态
        startIndex = 0;
        currentIndex = 0;
        lastWatchedIndex = 0;
        playRequested = false;

        statisticsSent = false;
    }

    public void resetPlayState() {
        // Unlike blockView, playIcon is read here without a null check.
        if (playIcon.getVisibility() == View.VISIBLE) {
            playIcon.setVisibility(View.GONE);
        }
        if (blockView != null) {
            blockView.hide();
        }
    }

    public void initSearchMenu() {
        ImageView searchIcon = findViewById(cn.app_dialer.library.R.id.iv_search);
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClicked);
        }
        // The toolbar search icon and the menu item both open the same search screen for this
        // source and send the same statistics event.
        setupMenu(this::onMenuItemClicked, R.menu.menu_drama_detail_search);
    }

    private boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.launch(weakActivityRef.get(), getSourceType());
            QfqStatistics.create("drama_detail")
                    .params("drama_detail_prop", "search")
                    .send();
            return true;
        }
        // Other items return false so they fall through to default handling.
        return false;
    }

    private void onSearchClicked() {
        DramaSearchActivity.launch(weakActivityRef.get(), getSourceType());

        QfqStatistics.create("drama_detail")
                .params("drama_detail_prop", "search")
                .send();
    }

    public int getCurrentEpisodeNumber() {
        // Converts the 0-based currentIndex to the 1-based number shown to users, e.g. 0 becomes
        // 1.
        return currentIndex + 1;
    }

    /**
     * Before the block view shows its unlock flow, the red packet is held and the ad-rights view
     * marked started. Both are released on success or cancel, and only then does the caller's
     * callback get the result.
     */
    public void unlockBlock(int episodeIndex, DramaBlockView.UnlockListener callback) {
        BaseRoundRedPacketView packetView = this.redPacketView;
        if (packetView != null) {
            packetView.hold();
        }
        LimitedFreeAdRightsView rightsView = limitedAdRightsView;
        if (rightsView != null) {
            rightsView.markStarted();
        }
        blockView.bind(weakActivityRef.get(), episodeIndex, new DramaBlockView.UnlockListener() {
            @Override
            public void onUnlockResult(boolean success, int start, int end) {
                if (success) {
                    DramaDetailActivity activity = DramaDetailActivity.this;
                    // On success the unlocked episode becomes the saved position and start..end is
                    // marked watched.
                    activity.lastWatchedIndex = episodeIndex;
                    activity.dramaListView.markWatchedRange(start, end);
                    BaseRoundRedPacketView packet = DramaDetailActivity.this.redPacketView;
                    if (packet != null) {
                        packet.resume();
                    }
                    if (getLimitedAdRightsView(DramaDetailActivity.this) != null) {
                        getLimitedAdRightsView(DramaDetailActivity.this).markStopped();
                    }
                    if (getYuanBaoToastView(DramaDetailActivity.this) != null) {
                        int[] location = new int[2];
                        // 以元宝图标位置作为提示动画的落点
                        if (getYuanBaoView(DramaDetailActivity.this) != null) {
                            getYuanBaoView(DramaDetailActivity.this).getLocationOnScreen(location);
                            // The target point is the icon's screen position shifted by its pivot,
                            // x by the full pivotX and y by half of pivotY; without the icon it
                            // stays (0, 0).
                            location[0] = (int) (location[0] + getYuanBaoView(DramaDetailActivity.this).getPivotX());
                            location[1] = (int) (location[1] + getYuanBaoView(DramaDetailActivity.this).getPivotY() / 2.0F);
                        }
                        // The toast gets end - start, e.g. start 4 and end 9 gives 5.
                        getYuanBaoToastView(DramaDetailActivity.this).checkAndUnlock(end - start, location[0], location[1]);
                    }
                }
                DramaBlockView.UnlockListener outer = callback;
                if (outer != null) {
                    outer.onUnlockResult(success, start, end);
                }
            }

            @Override
            public void cancel() {
                // Cancelling brings back the play overlay so the unlock can be tried again.
                DramaDetailActivity.this.playIcon.setVisibility(View.VISIBLE);
                DramaDetailActivity.this.blockView.hide();
                BaseRoundRedPacketView packet = DramaDetailActivity.this.redPacketView;
                if (packet != null) {
                    packet.resume();
                }
                if (getLimitedAdRightsView(DramaDetailActivity.this) != null) {
                    getLimitedAdRightsView(DramaDetailActivity.this).markStopped();
                }
                DramaBlockView.UnlockListener outer = callback;
                if (outer != null) {
                    outer.cancel();
                }
            }
        });
    }

    // == 红包
    private void observeRedPacket() {
        // The result callback decides whether the red packet shows.
        RewardMissionManager.getInstance().checkWithdrawShow(this::updateRedPacketView);

    }

    private YuanBaoUnlockToast yuanBaoToastView;
    private YuanbaoCoinView yuanBaoView;

    public static YuanBaoUnlockToast getYuanBaoToastView(DramaDetailActivity detailActivity) {
        return detailActivity.yuanBaoToastView;
    }
    public static YuanbaoCoinView getYuanBaoView(DramaDetailActivity detailActivity) {
        return detailActivity.yuanBaoView;
    }

    private void updateRedPacketView(Boolean canShow){
        // 会员则不显示红包
        if (canShow && !EllatiaMemberManager.getInstance().isCacheValid()) {
            if(redPacketView == null){
                redPacketView = findViewById(R.id.view_round_red_packet);
            }
            redPacketView.bindLifecycle(weakActivityRef.get());
        } else {
            if (redPacketView != null) {
                redPacketView.hold();
                redPacketView.setVisibility(View.GONE);
                redPacketView = null;
            }
        }
    }

    public TextView selectionText;

    private void onDramaSelectionClicked() {
        if (dramaReady) {
            // Opens the list at the 1-based current episode, and only once playlist setup has
            // finished.
            dramaListView.showPlaying(playRecord.getDramaName(), currentIndex + 1);
        }
    }

    public void showDramaSelection(String name, int currentEpisodeNumber) {
        // Builds a title such as 合集·《name》第3集 for episode number 3.
        selectionText.setText(String.format("合集·《%s》第%d集", name, Integer.valueOf(currentEpisodeNumber)));
    }
}
