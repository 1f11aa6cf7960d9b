/*
 * Shows a drama tube page for a content id passed in the intent, with locked episodes unlocked
 * through a dialog and a reward ad, plus red-packet widgets. initPage checks the id and waits for
 * the free-video config; applyConfig sets the episode counts; then loadTubePage builds the tube
 * param and attaches the SDK fragment. The SDK's InteractListener sends locked items to
 * openUnlockDialog, and its result reaches the SDK callback through handleRewardResult. An
 * app-wide lifecycle callback is registered in initPage and unregistered in onDestroy, and it
 * floats one red-packet view over the SDK's episode detail screen.
 */
package app.drama.feature.kuaishou.ui.dramalist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.finedrama.viewsprite.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import org.json.JSONObject;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import app.lifecycle2.ActivityLifecycleAdapter;

import app.util.ToastHelper;

import tube.TubePageListener;
import tube.TubeVideoListener;

import ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFragmentUtil;

import app.base.ui2.BaseActivity2;

/**
 * 短剧列表
 */
public class DramaListActivity extends BaseActivity2 {

    /**
     * The extra key must match the one read in initPage, and contentId must be positive or the
     * screen finishes at once.
     */
    public static void start(Context context, long contentId) {
        Intent intent = new Intent(context, DramaListActivity.class);
        intent.putExtra("ksContentId", contentId);
        context.startActivity(intent);
    }

    /**
     * Kept so onDestroy can destroy the page; it stays null if loading failed.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    private ActivityLifecycleAdapter lifecycleCallbacks;
    private RoundRedPacketView layoutRedPacketView;
    /**
     * Non-null while a floating view exists, which blocks adding another until the detail screen
     * is destroyed.
     */
    private RoundRedPacketView floatingRedPacketView;

    //初始化页面内红包（仅登录后）
    private void initRedPacketView() {
        // When logged out, layoutRedPacketView stays null and the layout's view is never bound.
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        layoutRedPacketView = findViewById(R.id.view_round_red_packet);
        layoutRedPacketView.bindLifecycle(weakActivityRef.get());
    }

    //注册生命周期回调：短剧详情页启动时添加悬浮红包，销毁时释放
    private void registerLifecycleCallbacks() {
        // 注册Activity生命周期回调
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                super.onActivityStarted(activity);
                // The callback is application-wide, so it sees every activity; it matches by
                // comparing the SDK detail activity's full class name with getLocalClassName.
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    try {
                        // Also catches a ClassCastException if the started activity is not a
                        // FragmentActivity.
                        addRedPacketView((FragmentActivity) activity);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (BaseFragmentActivity.EpisodeDetailActivity.class.getName().equals(activity.getLocalClassName())) {
                    // Resetting lets the next detail screen get its own floating view; the old one
                    // leaves with the destroyed activity's hierarchy.
                    floatingRedPacketView = null;
                }
            }
        });
    }

    private void addRedPacketView(FragmentActivity activity) {
        try {
            // Only one floating view at a time: a second detail screen started before the first is
            // destroyed gets none.
            if (floatingRedPacketView != null) {
                return;
            }
            ViewGroup contentRoot = activity.findViewById(android.R.id.content);
            ViewGroup container;
            // If the content root's first child is a FrameLayout, the view goes into that
            // FrameLayout; if it is a TextView, or there are no children, the view goes into the
            // content root itself.
            if (contentRoot.getChildCount() > 0) {
                // 取内容区的第一个子 View，是 ViewGroup 时作为容器
                View firstChild = contentRoot.getChildAt(0);
                container = (firstChild instanceof ViewGroup) ? (ViewGroup) firstChild : contentRoot;
            } else {
                container = contentRoot;
            }
            if (container == null) {
                return;
            }
            // Layout params
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 创建红包 View
            floatingRedPacketView = new RoundRedPacketView(activity);
            floatingRedPacketView.setLayoutParams(params);
            // Elevation 1 draws it above siblings that have no elevation, so it overlays the main
            // content.
            floatingRedPacketView.setElevation(1);

            // 添加到容器，覆盖主内容之上
            container.addView(floatingRedPacketView, params);
            // 绑定生命周期
            floatingRedPacketView.bindLifecycle(activity);
            // 设置位置
            floatingRedPacketView.post(() -> {
                // Run in post so the position is set after the view is attached; setY puts its top
                // edge 80dp below the container's top.
                float y = QfqDensityUtil.dip2px(activity, 80);
                floatingRedPacketView.setY(y);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * These stay 0 until applyConfig runs, which happens before buildTubeParam reads them.
     */
    private int freeEpisodeCount;// 免费集数
    private int lockEpisodeCount;// 锁定集数
    private int unlockAdType;    // 解锁广告类型

    @Override
    public int getLayoutId() {
        return R.layout.activity_ks_drama_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves 0, so the screen finishes without loading anything.
        long contentId = 0;
        if (getIntent() != null) {
            contentId = getIntent().getLongExtra("ksContentId", 0);
        }
        if (contentId <= 0) {
            finish();
            return;
        }

        // The tube page reads the counts in buildTubeParam, so it loads once the config arrived;
        // a screen destroyed by then loads none, as its onDestroy could no longer destroy it.
        final long id = contentId;
        // Copied into the final id so the callback lambda can capture it.
        RewardMissionManager.getInstance().fetchFreeVideoControl(config -> {
            if (isDestroyed()) return;
            applyConfig(config);
            loadTubePage(id); // 加载短剧
        });
        // These run at once and do not wait for the config.
        initRedPacketView();
        registerLifecycleCallbacks();
    }

    /**
     * A null config and missing keys both fall back to the same defaults; for example
     * {"freeVideo":3} gives 3 free, 2 locked and ad type 1.
     */
    private void applyConfig(JSONObject config) {
        if (config != null) {
            freeEpisodeCount = config.optInt("freeVideo", 5);
            lockEpisodeCount = config.optInt("lockVideo", 2);
            unlockAdType = config.optInt("unlockvideo_adtype", 1);
        } else {
            freeEpisodeCount = 5;
            lockEpisodeCount = 2;
            unlockAdType = 1;
        }
    }

    /**
     * Builds a fresh param on each call and stores it in tubeParam; it must run after applyConfig,
     * or both counts are 0.
     */
    public KSTubeParam buildTubeParam() {
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(freeEpisodeCount)             // 免费集数
                .setUnlockEpisodeCount(lockEpisodeCount)           // 解锁集数
                .setShowTitleBar(true)                             // 显示标题栏
                .setUserId(AccountManager.getInstance().getUserInfo().userId)             // 用户id
                .setUserName(AccountManager.getInstance().getUserInfo().userName);          // 用户昵称
        return tubeParam;
    }

    /**
     * If the SDK has no load manager or returns no page, no fragment is attached and the container
     * stays empty.
     */
    private void loadTubePage(long contentId) {
        //请求Fragment
        KsScene episodeScene = new KsScene.Builder(contentId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        tubePage = loadManager == null ? null : loadManager.loadTubePage(episodeScene, buildTubeParam());
        if (tubePage == null) return;
        //设置回调
        tubePage.setPageListener(new TubePageListener());
        //视频播放回调
        tubePage.setVideoListener(new TubeVideoListener(contentId));
        //交互信息
        tubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                // Every ad request from the SDK goes through the unlock dialog instead of showing
                // an ad directly.
                openUnlockDialog(activity, contentItem, rewardCallback);
            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Blocking depends only on the lock state the SDK reports in the item's tubeData.
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
            }
        });
        //加载Fragment
        QfqFragmentUtil.add(weakActivityRef.get(), R.id.ks_tube_page_container, tubePage.getFragment(), "gibtxw9");
    }

    /**
     * Holds only the most recent dialog; each openUnlockDialog call replaces it.
     */
    private UnlockDialogFragment unlockDialog;

    /**
     * The activity comes from the SDK and is cast to FragmentActivity to reach its fragment
     * manager.
     */
    private void openUnlockDialog(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        unlockDialog = new UnlockDialogFragment();
        unlockDialog.setListener(new UnlockDialogFragment.ConfirmListener() {

            @Override
            public void confirm() {
                // Confirm leaves the dialog open while the ad runs; it is dismissed only on
                // success, in handleRewardResult.
                AdManager2.getInstance().showRewardAd(activity, unlockAdType, (success, msg) -> onResult(contentItem, rewardCallback, success, msg));
            }

            @Override
            public void cancel() {
                // By this point the dialog has already dismissed itself in onCancelClick; the
                // cancel is reported as a failed reward.
                onResult(contentItem, rewardCallback, false, "");
            }
        });
        unlockDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "TestDialogFragment");
    }

    /**
     * The ad message is dropped; only the success flag is passed on.
     */
    private void onResult(KsContentPage.ContentItem item, KsTubePage.RewardCallback callback, boolean success, String msg) {
        handleRewardResult(success, item, callback);
    }


    /**
     * On success the dialog closes, the SDK is told the reward arrived, and the toast shows the
     * item's unlock count; for example, a count of 2 yields 恭喜解锁2集剧集. On failure the dialog stays
     * open, so the user can try again or cancel.
     */
    private void handleRewardResult(boolean success, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        if (success) {
            if (unlockDialog != null) {
                unlockDialog.dismissAllowingStateLoss();
            }
            rewardCallback.onRewardArrived();
            String showMsg = "恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集";
            ToastHelper.showToast(showMsg);
        } else {
            rewardCallback.onRewardFail(2);
        }
    }

    @Override
    public void onDestroy() {
        // Sent on every destroy, including the early finish when the id is invalid.
        QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        // 取消注册Activity生命周期回调
        if (lifecycleCallbacks != null && getApplication() != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        super.onDestroy();
        if (tubePage != null) {
            tubePage.destroy();
        }
    }
}
