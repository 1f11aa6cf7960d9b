/*
 * Shows a drama's episodes in a paged video player, with both the drama and its episodes fetched
 * from a content service. prepareRecord loads the drama by dramaId; on success it stores it in
 * drama, builds the player view once and calls loadDrama. setupPlayer then requests the episode
 * list for drama.compilationId and fills the player titles and the episode picker, marking each
 * episode's lock state from blockView. The page listener and the play-event listener both check
 * that lock state: a locked episode stays paused with its cover shown, and paging onto one starts
 * unlockBlock. A null, empty or failed response ends the screen through finishWithError.
 */
package app.drama.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.net.http.HttpRequest;

import app.drama.core.feature.widget.DramaBlockView;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import app.data.DramaEpisode;

import app.player.TencentVodPlayer;
import app.player.VideoPlayerListener;

import entity.DramaItem;
import episode.EpisodeInfo;
import episode.EpisodeListResponse;

import entity.DramaHistory;

import vch.qqf.common.utils.QfqImageUtil;

public class DramaDetailActivity2 extends DramaDetailActivity {

    private ListPlayerView playerView;
    private List<EpisodeInfo> episodes;
    private DramaItem drama;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    /**
     * Puts the drama id and the caller's source under the "drama_id" and "from" extras, then
     * launches this screen through ActivityUtils.
     */
    public static void start(String dramaId, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, DramaDetailActivity2.class);
    }

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    /**
     * Dereferences drama, so it can only run after prepareRecord has stored a result.
     */
    @Override
    public void computeStartIndex() {
        // A record is created only when none exists; an existing record keeps its drama id, and
        // its other fields are overwritten with the latest drama values.
        if (playRecord == null) {
            playRecord = new DramaHistory();
            playRecord.setDramaId(drama.compilationId);
        }
        playRecord.setDramaName(drama.dramaName);
        playRecord.setDramaType(drama.dramaType);
        playRecord.setSourceId(drama.sourceId);
        playRecord.setAdPosition(drama.adPosition);
        // The count is stored as text, so 12 episodes becomes "12".
        playRecord.setEpisodeCount(String.valueOf(drama.episodeCount));
    }

    @Override
    public void onDramaSetChanged(int episodeNumber) {
        playerView.setCurrent(episodeNumber - 1);
    }

    /**
     * Requests the whole episode list for the drama's compilation, reading the payload from "data"
     * and the status from "code". It dereferences drama, so it needs prepareRecord's success
     * first.
     */
    @Override
    public void setupPlayer() {
        // The setting catalog.server.url (a system property) points the content service's address at a server.
        HttpRequest.get(System.getProperty("catalog.server.url", "https://api.example/cdp/serverapi/"), "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", drama.compilationId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.JsonCallback<EpisodeListResponse>(EpisodeListResponse.class) {
                    @Override
                    public void onSuccess(EpisodeListResponse result) {
                        super.onSuccess(result);
                        if (result == null) {
                            finishWithError();
                            return;
                        }
                        // An empty list ends the screen like a failure does, so the code below can
                        // assume at least one episode.
                        if (result.episodes == null || result.episodes.isEmpty()) {
                            finishWithError();
                            return;
                        }
                        episodes = result.episodes;
                        List<String> names = new ArrayList<>();
                        for (EpisodeInfo episode : episodes) {
                            names.add(episode.episodeTitle);
                        }
                        playerView.setTitles(names);
                        // Opens the player on currentIndex as it stands when the response arrives.
                        playerView.setCurrent(currentIndex);
                        List<DramaEpisode> list = new ArrayList<>();
                        for (int i = 0; i < episodes.size(); i++) {
                            // Picker entries are numbered from 1, so index 0 becomes episode 1.
                            // Each entry is marked playable when blockView reports that its index
                            // needs no unlock.
                            list.add(new DramaEpisode(i + 1, !blockView.needsUnlock(i), episodes.get(i).coverUrl));
                        }
                        dramaListView.setData(list, blockView.getUnlockIndexList());
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        finishWithError();
                    }
                });
    }

    @Override
    public void setupListeners() {
        initSearchMenu();
    }

    /**
     * Queries by dramaId because drama does not exist until this request succeeds.
     */
    @Override
    public void prepareRecord() {
        HttpRequest.get(System.getProperty("catalog.server.url", "https://api.example/cdp/serverapi/"), "compilation_info")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", dramaId)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.JsonCallback<DramaItem>(DramaItem.class) {
                    @Override
                    public void onSuccess(DramaItem result) {
                        super.onSuccess(result);
                        if (result == null) {
                            finishWithError();
                            return;
                        }
                        // drama is assigned before the player view is built, because its listeners
                        // read drama's name and source when they fire.
                        drama = result;
                        initPlayerView();
                        loadDrama();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        finishWithError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerView is created only after the drama info arrives, so it can still be null if the
        // screen closes first or the request fails.
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    private void initPlayerView() {
        // Binding happens only once, so later calls keep the existing adapter and listeners.
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            playerView.setScrollPreviousEnable(true);
            playerView.setSupportHandPause(true);
            playerView.bindAdapter(new RecyclerView.Adapter() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // Each page shows the episode's cover image. It is hidden or shown again by
                    // the play-event listener depending on lock state.
                    ImageView iv_bg = findItemView(holder, R.id.iv_bg);
                    QfqImageUtil.load(iv_bg, episodes.get(position).coverUrl);
                }

                @Override
                public int getItemCount() {
                    // Reports zero pages until the episode list arrives, so onBindViewHolder never
                    // reads a null list.
                    return episodes == null ? 0 : episodes.size();
                }

                private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }
            }, new VideoPlayerListener() {
                @Override
                public void onPlayEvent(RecyclerView.ViewHolder holder, TencentVodPlayer player, int event, Bundle bundle) {
                    ImageView iv_bg = null;
                    switch (event) {
                        // On event 2004 the visible page's cover is looked up and set according to
                        // whether the current episode is locked.
                        case 2004:
                            if (holder != null && holder.itemView != null) {
                                iv_bg = holder.itemView.findViewById(R.id.iv_bg);
                            }
                            // A locked episode is stopped here even though the player has already
                            // started it, and its cover stays on top.
                            if (blockView.needsUnlock(currentIndex)) {
                                playerView.pause();
                                // 如果被锁定了就显示封面
                                if (iv_bg != null && iv_bg.getVisibility() == View.GONE) {
                                    iv_bg.setVisibility(View.VISIBLE);
                                }
                            } else {
                                resetPlayState();
                                // 直接隐藏封面
                                if (iv_bg != null && iv_bg.getVisibility() == View.VISIBLE) {
                                    iv_bg.setVisibility(View.GONE);
                                }

                                // Re-applies a pause the user made, so starting the new episode
                                // does not override it.
                                if (paused) {  // 如果当前是暂停状态(操作了暂停)
                                    playerView.pause();
                                }
                                // Reports the drama and then notifies the base class that the
                                // current episode is ready to play.
                                reportDramaStatistics(drama.dramaName, drama.sourceName);
                                onPlayRequested();  // 通知父类，准备播放
                            }
                            break;
                        case 2006:
                            break;
                        case 2007:
                        default:
                            break;
                    }
                }

                @Override
                public void onNetStatus(RecyclerView.ViewHolder holder, TencentVodPlayer player, Bundle bundle) {
                }
            });

            playerView.setPagerListener((holder, position, extra) -> {
                // Page changes that happen before the episode list arrives are ignored.
                if (episodes == null || episodes.isEmpty()) {
                    return;
                }
                currentIndex = position;
                // Cleared on every page change, so the flag starts fresh for the new episode.
                statisticsSent = false;
                showDramaSelection(drama.dramaName, getCurrentEpisodeNumber());
                // 检测到滑动
                if (blockView.needsUnlock(currentIndex)) {

                    // 如果被锁住，先解锁
                    unlockBlock(currentIndex,new DramaBlockView.UnlockListener() {
                        @Override
                        public void onUnlockResult(boolean locked, int completedSeries, int totalSeries) {
                            // After the unlock attempt, the page is recorded as the last one
                            // watched and playback resumes.
                            lastWatchedIndex = currentIndex;
                            playerView.resume();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else {
                    // 直接播放
                    lastWatchedIndex =position;
                    // An unlocked page is recorded straight away, and play state is reset for the
                    // new episode.
                    resetPlayState();
                }
            });

        }
    }
}
