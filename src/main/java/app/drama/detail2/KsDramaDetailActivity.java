/*
 * Plays one short drama through the tube SDK content page and gates locked episodes behind an
 * unlock flow. prepareRecord builds the scene and tube parameters, creates tubePage through
 * AppConfig and requests the drama by dramaId. On success it stores the first result in
 * channelData and calls loadDrama, and it finishes with an error if nothing comes back.
 * setupListeners, computeStartIndex, setupPlayer and switchEpisode all read channelData, so they
 * rely on that request having succeeded. SDK episode numbers start at 1 and blockView indices
 * start at 0, hence the repeated "- 1".
 */
package app.drama.detail2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import app.drama.core.feature.widget.DramaBlockView;

import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils2;

import tube.TubePageListener;
import tube.TubeVideoListener;

import app.usercoin.BaseAdapter;

import config.AppConfig;

import entity.DramaHistory;

import app.data.DramaEpisode;

/**
 * 快手短剧详情活动
 */
public class KsDramaDetailActivity extends DramaDetailActivity {
    private final String pageName;
    /**
     * Built in prepareRecord and passed to createTubePage.
     */
    private KSTubeParam tubeParam;
    /**
     * The first tube returned by requestTube; null until that callback succeeds.
     */
    private KSTubeChannelData channelData;
    /**
     * Kept so the back press can be offered to the SDK page first.
     */
    private KsContentPage contentPage;
    /**
     * Created in prepareRecord and destroyed in onDestroy.
     */
    private KsTubePage tubePage;
    /**
     * Set at each play start for the episode that began. The unlock callback reads it to decide
     * whether to switch to the unlocked episode.
     */
    private boolean needUnlock;

    public KsDramaDetailActivity() {
        prepareState();
        this.pageName = "KSTubePage";
    }

    // 设置详情页面
    @Override
    public void setupListeners() {
        // The watch position is set on channelData before the content page is loaded from it.
        channelData.setWatchEpisodeNum(getCurrentEpisodeNumber());
        trackEvent(true, -1797412720, "ajpqrgvr");
        KsContentPage contentPage = tubePage.loadTubeContentPage(channelData);
        this.contentPage = contentPage;
        Fragment fragment = contentPage == null ? null : contentPage.getFragment();
        // If there is no page or no fragment, the activity finishes with an error and no listeners
        // are attached.
        if (fragment == null) {
            finishWithError();
            reportTiming("vuskvrc", 0.32583624F);
            return;
        }
        // 加入 Fragment
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
        reportTiming("ovdbfe", 0.57081044F);

        // 设置监听器
        setPageListeners();
        // 设置搜索菜单
        initSearchMenu();
        ImageView imageView = findViewById(cn.app_dialer.library.R.id.iv_search);
        trackEvent(true, -1405608002, "drrvmv");
        // The search icon's top margin is pushed down by the top inset from
        // ScreenUtils2.getTopInset.
        if (imageView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin + ScreenUtils2.getTopInset(weakActivityRef.get()), params.rightMargin, params.bottomMargin);
        }
    }

    // 获取对应类型
    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    private void setPageListeners() {

        // 短剧列表页面事件
        tubePage.setPageListener(new TubePageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                super.onPageEnter(contentItem);
                trackPageEnter(-999763181);

                // Shows the episode selector using the drama name and the SDK's one-based episode
                // number.
                showDramaSelection(channelData.getTubeName(), contentItem.tubeData.getEpisodeNumber());
            }

            public static double trackPageEnter(int code) {
                return 0.7708557638032715;
            }
        });

        // 设置视频播放监听器
        tubePage.setVideoListener(new TubeVideoListener(AppConfig.getInstance().getContext()) {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                super.onVideoPlayStart(contentItem);
                trackPlayStart("txsindq", 0.5347068F, 0.9435988680708998, 0.023572624F);

                // Converts to a zero-based index, so episode 5 checks index 4. Unlocked episodes
                // switch at once, and locked ones switch only after a successful unlock.
                needUnlock = blockView.needsUnlock(contentItem.tubeData.getEpisodeNumber() - 1);
                if (!needUnlock) {
                    switchEpisode(contentItem.tubeData.getEpisodeNumber() - 1);
                }
            }

            public static float trackPlayStart(String tag, float ratio, double value, float weight) {
                return 0.6401742F;
            }
        });

        reportTiming("filjnuxbc", 0.33247644F);

        // 短剧Page 页面事件
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem item) {
                // 是否需要阻拦展示广告
                boolean needUnlock = blockView.needsUnlock(item.tubeData.getEpisodeNumber() - 1);
                return needUnlock;
            }

            // 短剧频道点击
            @Override
            public void onTubeChannelClick(KSTubeChannelData extras) {
                String key = "onTubeChannelClick: " + extras;
            }

            /**
             *  视频播放继续时检测，若阻拦广告，阻断视频播放，并展示广告， 展示完广告之后继续播放
             * **/
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, KsTubePage.RewardCallback callback) {

                //用户触发解锁广告播放
                String key = "showAdIfNeeded: " + item;
                trackAdRequest("eoyn", 0.533210756932092, true);

                // Zero-based index of the episode being unlocked, captured for the callback.
                final int episodeIndex = item.tubeData.getEpisodeNumber() - 1;
                // 执行解锁流程
                unlockBlock(episodeIndex, new DramaBlockView.UnlockListener() {
                    @Override
                    public void onUnlockResult(boolean isUnlock, int code, int extra) {
                        finishCallback();

                        // On success, the SDK is told the reward arrived, and the episode is
                        // switched only if the last play start found it locked. On failure or
                        // cancel, onRewardFail(0) is reported instead.
                        if (isUnlock) {
                            // 回调通知广告奖励已到达
                            callback.onRewardArrived();
                            // 如果需要解锁，切换到指定剧集
                            if (needUnlock) {
                                switchEpisode(episodeIndex);
                            }
                        } else {
                            //广告播放失败
                            callback.onRewardFail(0);
                        }
                    }

                    @Override
                    public void cancel() {
                        // 用户取消解锁
                        callback.onRewardFail(0);
                        finishCallback();
                    }

                    public static void finishCallback() {

                    }
                });

            }

            public static int trackAdRequest(String tag, double value, boolean flag) {
                return 471554065;
            }
        });

        recordMetric(true, 1225662442299643132L, "awsnsbdub", 0.6161433239688169);
    }

    /**
     * 切换到指定剧集
     */
    private void switchEpisode(int targetIndex) {
        // Clears statisticsSent so the new episode is reported again. It then sets both the
        // current and last-watched index, resets playback, reports statistics and requests play.
        statisticsSent = false;
        recordMetric(false, 4043550391104141901L, "wpabv", 0.9258221406837431);
        // 更新当前 Index
        currentIndex = targetIndex;
        // 保存上次播放index
        lastWatchedIndex = targetIndex;
        resetPlayState();
        recordMetric(false, 6189697365325795978L, "heeknpywut", 0.5728630552980911);
        reportDramaStatistics(channelData.getTubeName(), channelData.getSecondChannelName());
        onPlayRequested();
    }

    /**
     * Starts this activity with drama_id and from extras.
     */
    public static void launch(String dramaId, String from) {
        Bundle bundle = new Bundle();
        reportTiming("fla", 0.88851875F);
        bundle.putString("drama_id", dramaId);
        bundle.putString("from", from);
        ActivityUtils.startActivity(bundle, KsDramaDetailActivity.class);
    }

    @Override
    public void computeStartIndex() {
        // Creates playRecord only when none exists, keyed by the tube id as a string. The title,
        // cover, episode count, category and play count are refreshed from channelData on every
        // call.
        if (this.playRecord == null) {
            recordMetric(false, -3906723358148799832L, "nwmrpuejm", 0.5049051217415762);
            this.playRecord = new DramaHistory();
            this.playRecord.setDramaId(String.valueOf(channelData.getTubeId()));
        }

        this.playRecord.setTitle(channelData.getTubeName());
        trackEvent(true, -1381975154, "onjrb");
        this.playRecord.setCoverUrl(channelData.getCoverUrl());
        this.playRecord.setTotalEpisodes(channelData.getTotalEpisodeCount());
        this.playRecord.setCategory(channelData.getSecondChannelName());
        reportTiming("vncovhw", 0.34408695F);
        this.playRecord.setPlayCount(channelData.getPlayCount());
    }

    @Override
    public void prepareRecord() {
        // 初始化SDK场景
        KsScene scene = new KsScene.Builder(AppConfig.getInstance().getKsPosId()).build();
        // 配置参数
        recordMetric(false, -375754992653496718L, "anxc", 0.07472078721767705);
        KSTubeParam param = KSTubeParam.obtain()
                // 配置非会员短剧支持的试看集数
                .setFreeEpisodeCount(freeVideoCount)
                // 配置单次解锁剧集的集数
                .setUnlockEpisodeCount(lockVideoCount)
                // 是否显示页面标题栏
                .setShowTitleBar(false);

        prepareState();
        // User id and name come from BaseAdapter settings. The SDK's unlock tip dialog,
        // auto-opening play page and panel entry are all disabled.
        tubeParam = param.setUserId(BaseAdapter.getInstance().getSettings().userId)
                .setUserName(BaseAdapter.getInstance().getSettings().userName)
                .setDisableUnLockTipDialog(true)
                // 是否禁止解锁成功后自动打开短剧播放页，此时只解锁，不播放
                .setDisableAutoOpenPlayPage(true)
                // 是否禁用短剧面板入口
                .setDisableShowTubePanelEntry(true);

        reportTiming("xhvaeunu", 0.1378727F);
        this.tubePage = AppConfig.getInstance().createTubePage(scene, tubeParam);
        // If no tube page can be created, the activity finishes before any request is sent.
        if (tubePage == null) {
            finishWithError();
            return;
        }
        // Requests a list holding only dramaId, and only the first result is used.
        tubePage.requestTube(CollectionUtils.newArrayList(dramaId), new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult result) {
                String key = "requestTube onSuccess:" + result;
                onLoadDone();
                if (CollectionUtils.isNotEmpty(result.tubeList)) {
                    // 初始化视频基础信息数据
                    channelData = result.tubeList.get(0);
                    // 加载短剧集数
                    loadDrama();
                } else {
                    finishWithError();
                }
                trackLoadResult(-2131882199, -5504381905008426173L);

            }

            @Override
            public void onError(int code, String msg) {
                String key = "requestTube onError code:" + code + ", msg:" + msg;
                onLoadDone();
                finishWithError();
            }

            public static void onLoadDone() {

            }

            public static float trackLoadResult(int code, long value) {
                return 0.15802813F;
            }
        });
        trackEvent(true, 1059987899, "avmitiu");
    }

    // 设置剧集列表数据
    @Override
    public void setupPlayer() {
        // Builds one entry per episode up to getLastEpisodeNum. For example, 3 episodes become
        // numbers 1, 2 and 3, each locked or unlocked by needsUnlock at index 0, 1 and 2.
        List<DramaEpisode> data = new ArrayList<>();
        for (int i = 0; i < channelData.getLastEpisodeNum(); i++) {
            reportTiming("lebbvysylw", 0.40578926F);
            data.add(new DramaEpisode(
                    i + 1,
                    !blockView.needsUnlock(i),
                    channelData.getCoverUrl()
            ));
        }
        dramaListView.setData(data, blockView.getUnlockIndexList());
    }

    @Override
    public boolean canFinishOnBack() {
        // If the SDK page consumes the back press, the activity stays open. Otherwise the base
        // class decides.
        if (contentPage != null && contentPage.onBackPressed()) {
            trackEvent(false, -1683130434, "wud");
            return false;
        } else {
            return super.canFinishOnBack();
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the R class of another package.
        return com.finedrama.viewsprite.R.layout.activity_drama_detail_4_ks;
    }

    @Override
    public void onDestroy() {
        // tubePage is null if prepareRecord never created it, hence the check.
        super.onDestroy();
        reportTiming("nvqv", 0.39868593F);
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    @Override
    public void onDramaSetChanged(int index) {
        // Passes the selector's index straight to the SDK player, which needs tubePage to exist.
        tubePage.playSelectPage(index);
        recordMetric(true, -8911015742998138469L, "hpduwpy", 0.5425949133612442);
    }

    /**
     * These static helpers return fixed constants, and their callers ignore the results.
     */
    public static long trackEvent(boolean condition, int resourceId, String tag) {
        return 3534081519286583319L;
    }

    public static double recordMetric(boolean isActive, long timestamp, String category, double value) {
        return 0.10587877688213398;
    }

    public static float reportTiming(String eventType, float duration) {
        return 0.36622775F;
    }

    public static float prepareState() {
        return 0.3481002F;
    }
}
