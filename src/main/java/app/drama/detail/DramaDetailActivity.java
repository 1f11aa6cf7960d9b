/*
 * Plays a drama's episodes in a paged video player, puts a block view over locked episodes, and
 * tracks follow state and watch progress. initPage wires the views and calls loadCompilationInfo.
 * Its success callback restores saved progress through refreshFollowState, then loads the follow
 * status and the free-video config that sets up blockView, and then calls loadDramaList, which
 * gives the video ids to the player and builds the episode selector. Page changes from the player
 * update currentIndex and lastIndex, and onPause saves lastIndex. followInfo is shared by the
 * follow button, the follow toggle and progress saving, and stays null until the drama info
 * returns.
 */
package app.drama.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.net.http.HttpRequest;

import app.drama.core.ui.widget.DramaBlockView;
import app.drama.feature.cdp.db.dao.UnlockRecordDao;
import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;
import app.drama.core.ui.widget2.DramaSelectionView;
import app.drama.core.ui.widget2.DramaUnlockView;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import catalog.api.DramaRepository;

import app.data.DramaEpisode;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import app.player.TencentVodPlayer;
import app.player.VideoPlayerListener;

import eventbus.EventBusHelper;

import app.util.ToastHelper;

import event.DramaEvent;

import dialog.CancelFollowDialog;

import entity.DramaItem;
import episode.EpisodeInfo;
import episode.EpisodeListResponse;

import app.db.Tag;

import ad.AdManager2;

import app.database.AppDatabase;

import app.ellatia.EllatiaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.base.ui2.BaseActivity2;

@Deprecated
public class DramaDetailActivity extends BaseActivity2 {
    /**
     * Set by the compilation-info callback; null until that request succeeds.
     */
    private DramaItem drama;
    /**
     * One-based episode number from the "drama_index" extra; 0 means none was passed and saved
     * progress decides the start page.
     */
    private int initialIndex = 0;
    /**
     * Reset on every page change and set by the first 2004 event on that page, so watch statistics
     * and the watch mission are reported once per page visit.
     */
    private boolean blocked;
    private ListPlayerView playerView;
    private ImageView playImage;
    private DramaBlockView blockView;
    /**
     * Statistics event name, chosen in initPage by whether an episode index was passed.
     */
    private String watchType;
    /**
     * Never reset in this class, so the play count is reported at most once per activity instance.
     */
    private boolean playCounted;
    /**
     * Zero-based index of the last episode the user could actually watch; a locked page only
     * updates it once unlocked, and this is the value saved as progress.
     */
    private int lastIndex = 0;
    private RoundRedPacketView redPacketView;
    private DramaSelectionView dramaSelectionView;
    /**
     * Cached follow record: version 1 means followed, and count holds the saved episode index.
     */
    private Tag followInfo;
    /**
     * Zero-based index of the page currently shown by the player.
     */
    private int currentIndex;
    private TextView selectionText;
    /**
     * Null until the episode list loads; the adapter reports zero items meanwhile.
     */
    private List<EpisodeInfo> dramaList;

    /**
     * Passes only the drama id, so initialIndex stays 0 and the start episode comes from saved
     * progress.
     */
    public static void start(String dramaId) {
        Bundle bundle = new Bundle();
        markStep();
        bundle.putString("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_cdp_drama_detail;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    /**
     * Pausing the player and saving here stores the last watchable episode whenever the screen is
     * left; saving does nothing before followInfo exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
        saveWatchProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep();
        if (playerView != null) {
            playerView.resume();
        }
    }

    /**
     * An empty or missing id ends the screen before any view is wired. Example: drama_index 3
     * gives watchType "watchdramas_function" and, later, currentIndex 2.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String dramaId = getIntent() == null ? null : getIntent().getStringExtra("drama_id");
        initialIndex = getIntent() == null ? 0 : getIntent().getIntExtra("drama_index", 0);
        if (TextUtils.isEmpty(dramaId)) {
            finishWithError();
            return;
        }

        markStep();
        watchType = initialIndex > 0 ? "watchdramas_function" : "chosedramas_function";

        // playImage is assigned inline here; it must be set before the block view's cancel
        // callback or a page change touches it.
        QfqFunctionUtil.setClickEvent(playImage = findViewById(com.finedrama.viewsprite.R.id.iv_play), this::onPlayButtonClick);
        initBlockView();
        initVideoPlayer();
        markStep();
        // Views are set up before this request because its callbacks use blockView and playerView.
        loadCompilationInfo(dramaId);
        initRedPacket();
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.tv_follow), this::onFollowClicked);
    }

    /**
     * Only logged-in users get a red packet view; otherwise redPacketView stays null, which is why
     * later callers check it.
     */
    private void initRedPacket() {
        if (AccountManager.getInstance().isLoggedIn()) {
            redPacketView = findViewById(com.finedrama.viewsprite.R.id.view_round_red_packet);
            redPacketView.bindLifecycle(weakActivityRef.get());
        }
    }

    /**
     * On a successful unlock, the reported range is passed to the selection view to mark those
     * episodes; cancelling restores the play button and hides the block.
     */
    private void initBlockView() {
        blockView = findViewById(com.finedrama.viewsprite.R.id.ll_block);
        markStep();
        blockView.setOnBlockResultListener(new DramaUnlockView.UnlockResultListener() {
            @Override
            public void notifyResult(boolean b, int i, int i1) {
                if (b) {
                    dramaSelectionView.markWatchedRange(i, i1);
                }
            }

            @Override
            public void cancel() {
                playImage.setVisibility(View.VISIBLE);
                blockView.hide();
            }
        });
        markStep();
    }

    /**
     * The adapter only binds each page's cover image from dramaList; the video itself plays from
     * the ids set in loadDramaList, so both must stay in the same order.
     */
    private void initVideoPlayer() {
        playerView = findViewById(com.finedrama.viewsprite.R.id.view_video);

        playerView.setScrollPreviousEnable(true);
        playerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.finedrama.viewsprite.R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load(findItemView(holder, com.finedrama.viewsprite.R.id.iv_bg), dramaList.get(position).coverImgUrl);
            }

            private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @Override
            public int getItemCount() {
                return dramaList == null ? 0 : dramaList.size();
            }
        }, new VideoPlayerListener() {
            @Override
            public void onPlayEvent(RecyclerView.ViewHolder viewHolder, TencentVodPlayer videoPlayer, int eventCode, Bundle bundle) {
                switch (eventCode) {
                    // For event 2004, a locked current episode is paused with its cover kept
                    // visible; otherwise the cover is hidden and reporting runs.
                    case 2004:
                        final ImageView bgview = (viewHolder == null || viewHolder.itemView == null) ? null : (ImageView) viewHolder.itemView.findViewById(com.finedrama.viewsprite.R.id.iv_bg);
                        if (blockView.isLocked(currentIndex)) {
                            playerView.pause();
                            if (bgview != null && bgview.getVisibility() == View.GONE) {
                                bgview.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        markStep();
                        if (bgview != null && bgview.getVisibility() == View.VISIBLE) {
                            bgview.setVisibility(View.GONE);
                        }
                        // paused is inherited from the base class; this stops playback that starts
                        // while the activity is in the background.
                        if (paused) {
                            playerView.pause();
                        }

                        // Sends the watch statistic with the zero-based currentIndex and reports
                        // the watch mission, gated by blocked.
                        if (!blocked) {
                            markStep();
                            blocked = true;
                            QfqStatistics.create(watchType)
                                    .params("dramasId", drama.id)
                                    .params("dramasGather1", currentIndex)
                                    .params("dramasName1", drama.name).params("dramasType", drama.getType())
                                    .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                                    .send();
                            markStep();
                            RewardMissionManager.getInstance().reportWatchMission();
                        }


                        if (!playCounted) {
                            playCounted = true;
                            markStep();
                            EllatiaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                        }
                        break;
                    case 2005:
                        markStep();
                    default:
                }
            }

            @Override
            public void onNetStatus(RecyclerView.ViewHolder viewHolder, TencentVodPlayer videoPlayer, Bundle bundle) {

            }
        });
        markStep();
        // Page changes drive currentIndex, lastIndex, the title text and the block view through
        // onPageChanged.
        playerView.setPagerListener((holder, position, eventCode) -> onPageChanged(holder, position, eventCode));
        markStep();
    }

    private void finishWithError() {
        ToastHelper.showToast("打开短剧详情异常");
        markStep();
        finish();
    }

    /**
     * The steps run as a chain: drama info, then follow status, then the free-video config and the
     * episode list; any failure here ends the screen with a toast.
     */
    private void loadCompilationInfo(String dramaId) {
        markStep();
        HttpRequest.get("https://cdp.api-host.example/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_APP_ID").addParam("compilationsId", dramaId)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.JsonCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem uh) {
                        super.onSuccess(uh);
                        if (uh == null) {
                            finishWithError();
                            return;
                        }

                        markStep();

                        drama = uh;
                        // Must run before loadPlaylets returns, because that callback writes into
                        // followInfo, which is created here if no record was saved.
                        refreshFollowState();

                        // Follow state and the follow button are refreshed only after the ellatia
                        // list returns, so followInfo is non-null from here on but its version may
                        // still be the default until this callback runs.
                        EllatiaManager.getInstance().loadPlaylets(drama.id, list -> {

                            if (CollectionUtils.isNotEmpty(list)) {
                                // Only the first album item is checked: isBingeWatch true gives
                                // version 1, false gives 0; an empty list keeps the current
                                // version.
                                followInfo.setVersion(((AlbumItem) list.get(0)).isBingeWatch ? 1 : 0);
                            }
                            markStep();
                            refreshFollowButton();

                            RewardMissionManager.getInstance().fetchFreeVideoControl(config -> {
                                int adtype = 1;
                                int lockVideo, totalCount;
                                markStep();
                                // The fallbacks are 5 free videos, lockVideo 2 and ad type 1,
                                // whether config is null or just lacks a key; adtype starts at 1
                                // so the null branch keeps it.
                                if (config != null) {
                                    markStep();
                                    totalCount = config.optInt("freeVideo", 5);
                                    lockVideo = config.optInt("lockVideo", 2);
                                    adtype = config.optInt("unlockvideo_adtype", 1);
                                } else {
                                    markStep();
                                    totalCount = 5;
                                    lockVideo = 2;
                                }

                                markStep();
                                // The saved unlock records for this drama, newest sequence first,
                                // let the block view know which episodes are already unlocked.
                                blockView.setBlockInfo(drama, totalCount, lockVideo, adtype,
                                        AppDatabase.getInstance().getDaoSession().getNoteDao()
                                                .queryBuilder().where(UnlockRecordDao.Properties.dramaId.eq(drama.id)).orderDesc(UnlockRecordDao.Properties.sequence).list());

                                // The unlock-count statistic is sent only when the caller passed a
                                // non-empty "from" extra.
                                String path = getIntent() != null ? getIntent().getStringExtra("from") : null;
                                if (!TextUtils.isEmpty(path)) {
                                    markStep();
                                    QfqStatistics.create("drama_statistics").params("unlockingtimes", blockView.getUnlockIndexList().size()).params("path" , path).send();
                                }


                                AdManager2.getInstance().showAd((Activity) weakActivityRef.get(), adtype);
                                markStep();
                            });
                            markStep();
                            // Started without waiting for the config callback, so the two requests
                            // run side by side and either may finish first.
                            loadDramaList();
                        });
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        markStep();
                        finishWithError();
                    }
                });
        markStep();
    }

    /**
     * Resolves the start page. Example: initialIndex 3 gives currentIndex 2; initialIndex 0 with a
     * saved count of 5 gives 5; no saved record leaves currentIndex at its current value, 0 on
     * first load. lastIndex starts equal to it.
     */
    private void refreshFollowState() {
        followInfo = DramaRepository.getInstance().findByKey(drama.id);
        markStep();
        currentIndex = initialIndex > 0 ? initialIndex - 1 : (followInfo != null ? followInfo.getCount() : currentIndex);
        markStep();
        lastIndex = currentIndex;
        // A new record copies the drama's fields and the start index; its version stays at the
        // default until loadPlaylets sets it.
        if (followInfo == null) {
            followInfo = new Tag();
            followInfo.setName(drama.id);
            markStep();
            followInfo.setColor(drama.name);
            followInfo.setDescription(drama.description);
            followInfo.setIcon(drama.icon);
            followInfo.setFlags(drama.flags);
            markStep();
            followInfo.setRank(drama.rank);
            followInfo.setCount(currentIndex);
        }

    }

    /**
     * Requests the episode list with pageNum 1 and pageSize 0; a null or empty list ends the
     * screen.
     */
    private void loadDramaList() {
        markStep();
        HttpRequest.get("https://cdp.api-host.example/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_APP_ID").addParam("compilationsId", drama.id)
                .addParam("pageNum", 1).addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.JsonCallback<EpisodeListResponse>(EpisodeListResponse.class) {
                    @Override
                    public void onSuccess(EpisodeListResponse episodeListResponse) {
                        super.onSuccess(episodeListResponse);
                        if (episodeListResponse == null || episodeListResponse.episodes == null || episodeListResponse.episodes.isEmpty()) {
                            markStep(); finishWithError();
                            return;
                        }

                        markStep();

                        dramaList = episodeListResponse.episodes;
                        List<String> videoIds = new ArrayList<>();
                        // Ids are added in episode order, so player positions match dramaList
                        // indices.
                        for (EpisodeInfo episodeInfo : dramaList) {
                            videoIds.add(episodeInfo.videoId);
                        }
                        markStep();
                        playerView.setVideoIds(videoIds);
                        // Must follow setVideoIds so the resolved start index refers to a loaded
                        // page.
                        playerView.setCurrent(currentIndex);
                        markStep();
                        initDramaSelection();
                    }

                    @Override
                    public void onError(String s) {
                        super.onError(s);
                        markStep();
                        finishWithError();
                    }
                });
        markStep();
    }

    /**
     * Episode numbers are one-based and each one's unlocked flag comes from blockView at build
     * time; index 0 becomes episode 1.
     */
    private void initDramaSelection() {
        selectionText = findViewById(com.finedrama.viewsprite.R.id.tv_drama_selection);
        markStep();
        dramaSelectionView = findViewById(com.finedrama.viewsprite.R.id.view_drama_list_selection);
        List<DramaEpisode> list = new ArrayList<>();
        for (int i = 0; i < dramaList.size(); i++) {
            markStep();
            list.add(new DramaEpisode(i + 1, !blockView.isLocked(i), dramaList.get(i).coverImgUrl));
        }
        dramaSelectionView.setData(list , blockView.getUnlockIndexList());

        dramaSelectionView.setonChangeDramaSetListener(this::selectDrama);
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.ll_drama_selection), this::onDramaSelectionClick);
    }

    /**
     * The selector reports one-based numbers, so choosing episode 4 moves the player to page 3.
     */
    private void selectDrama(int index) {
        playerView.setCurrent(index - 1);
    }

    /**
     * Shows the current episode's title with its one-based number.
     */
    private void onDramaSelectionClick() {
        dramaSelectionView.showPlaying(dramaList.get(currentIndex).title, currentIndex + 1);
        markStep();
    }

    /**
     * Ignores page events until episodes are loaded. The title uses the one-based number, so
     * position 0 shows episode 1.
     */
    private void onPageChanged(RecyclerView.ViewHolder holder, int position, int action) {
        if (dramaList == null || dramaList.isEmpty()) {
            return;
        }

        blocked = false;
        markStep();
        currentIndex = position;
        blockView.hide();
        selectionText.setText(String.format("合集·《%s》第%d集", drama.name, currentIndex + 1));
        if (playImage.getVisibility() == View.VISIBLE) {
            playImage.setVisibility(View.GONE);
        }
        markStep();
        // For a locked page the red packet is held and the block view is shown with
        // onRedPacketUnlocked as its unlock callback; lastIndex keeps the previous episode until
        // then.
        if (blockView.isLocked(position)) {
            if (redPacketView != null) {
                redPacketView.hold();
            }
            blockView.showBlock(weakActivityRef.get(), dramaList.get(position), () -> onRedPacketUnlocked(position));
        } else {
            lastIndex = position;
        }
        markStep();
    }

    /**
     * Records the unlocked page as progress, resumes playback and releases the held red packet.
     */
    private void onRedPacketUnlocked(int position) {
        lastIndex = position;
        playerView.resume();
        if (redPacketView != null) {
            redPacketView.release();
        }
        markStep();
    }

    /**
     * Brings back the block view that the cancel callback hid.
     */
    private void onPlayButtonClick() {
        playImage.setVisibility(View.GONE);
        markStep();
        blockView.setVisibility(View.VISIBLE);
    }

    /**
     * Before the drama info arrives followInfo is null and only a wait toast is shown; version 1
     * leads to the unfollow path, anything else follows.
     */
    private void onFollowClicked() {
        if (followInfo == null) {
            markStep();
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        if (followInfo.getVersion() == 1) {
            markStep();
            showCancelFollowDialog();
        } else {
            markStep();
            updateBingeWatch(true);
        }
        markStep();
    }

    /**
     * Stores lastIndex and the current time in the record; insertOrReplace writes the same record
     * on every save.
     */
    private void saveWatchProgress() {
        if (followInfo != null) {
            markStep();
            followInfo.setCount(lastIndex);
            followInfo.setCreatedAt(System.currentTimeMillis());
            AppDatabase.getInstance().getDaoSession().getTagDao().insertOrReplace(followInfo);
        }
    }

    /**
     * Version 1 shows the followed icon, anything else the unfollow icon; bounds are set because
     * setCompoundDrawables draws using the drawable's own bounds.
     */
    private void refreshFollowButton() {
        TextView followButton = findViewById(com.finedrama.viewsprite.R.id.tv_follow);
        markStep();
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), followInfo.getVersion() == 1 ? com.finedrama.viewsprite.R.mipmap.drama_detail_4_btn_follow : com.finedrama.viewsprite.R.mipmap.drama_detail_4_btn_unfollow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followButton.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * An MMKV flag of 1 means the tip dialog was already shown, so the unfollow request is sent
     * directly. The dialog sets that flag in onCreate, and setCancelable(false) stops a back press
     * from closing it.
     */
    private void showCancelFollowDialog() {
        if (MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog") == 1) {
            markStep();
            updateBingeWatch(false);
            return;
        }
        Dialog dialog = new CancelFollowDialog(weakActivityRef.get()) {
            @Override
            public int getLayoutId() {
                return com.finedrama.viewsprite.R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onCancelClicked() {
                markStep();
                updateBingeWatch(false);
            }

            @Override
            public void onCreate() {
                markStep();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismissDialog);
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            private void dismissDialog() {
                markStep();
                dismiss();
            }

            @Override
            public void onDismiss() {
            }
        };
        markStep();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The result arrives asynchronously in onBingeWatchUpdated together with the requested state.
     */
    private void updateBingeWatch(boolean followed) {
        markStep();
        EllatiaManager.getInstance().requestBingeWatch(drama.id, followed, isSuc -> onBingeWatchUpdated(followed, isSuc));
        markStep();
    }

    /**
     * On success the version, saved record, button icon and a DramaEvent all reflect the new
     * state, so listeners elsewhere can update; on failure nothing changes except a toast. isSuc
     * is unboxed here.
     */
    private void onBingeWatchUpdated(boolean followed, Boolean isSuc) {
        if (isSuc) {
            markStep();
            ToastHelper.showToast(followed ? "已添加至追剧，可前往【首页-追剧】查看" : "已取消追剧");
            markStep();
            followInfo.setVersion(followed ? 1 : 0);
            markStep();
            QfqStatistics.create("navigation_function").params("function_desc", followed ? "bingeWatching" : "cancelBingeWatching").send();
            saveWatchProgress();
            refreshFollowButton();
            markStep();
            EventBusHelper.getInstance().postEvent(new DramaEvent(SourceTypes.SourceTypeEnum.DRAMA_CDP.getType(), drama.id, followed));
        } else {
            ToastHelper.showToast("操作失败");
        }
    }

    // Returns a fixed value; calling it has no effect.
    public static int markStep() {
        return -158433161;
    }
}
