/*
 * Home screen for the drama mode, built on BaseHomeActivity's page pager and its queue of tasks.
 * loadTabs ties ad suppression to member status and installs a lifecycle listener that shows a
 * back-to-home interstitial on every second opening of certain drama screens. initPages finds the
 * drama home page name, which gates the VIP and recommend-video popups queued in initData. The
 * calendar-permission flow and the promotion deep link also run as queued tasks. Each task method,
 * on every branch, ends by calling finishTask, directly or from an async callback.
 */
package app.home.drama;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketGuideActivity;

import com.qq.e.R;
import com.tencent.mmkv.MMKV;

import app.drama.module.guide.ui.recommend.DramaGuideActivity;
import app.drama.module.guide.ui.recommend.HotDramaGuideActivity;
import app.module.drama.theater.ui.category.DramaCategoryActivity;
import app.drama.list.HotRankingActivity;
import app.drama.follow.HistoryActivity;
import app.drama.follow.DramaFollowListActivity;
import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.member.ui.MemberTheaterActivity;
import app.drama.member.ui.MembershipPackageActivity;
import app.drama.latest.LatestDramaActivity;
import app.drama.source.SourceTypes;
import app.drama.feature.guide.ui.activity.RecommendDramaGuideActivity;
import app.drama.withdraw.WithdrawActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import app.util3.PageRouter;

import app.util.DateTimeUtils;

import model.CheckInInfo;

import app.support2.CalendarHelper;


import app.usercoin.BaseAdapter;

import ad.AdManager2;

import task.TaskRunner;

import app.solvevik.start.SolveVikManager;

import app.ellatia.EllatiaManager;

import app.ellatia.EllatiaMemberManager;

import app.account.AccountRepository;

import app.vip.MemberInfo;

import app.reward.dialog.RequestBuilder;

import app.lifecycle2.ActivityLifecycleAdapter;

import adcallback.AdCallback;

import loader.LoadCallback;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.Base64Utils;

import app.usercenter.setting.UserSettingActivity;
import app.home.base.BaseHomeActivity;
import app.module.ringtone.ui.ringtone.RingtoneListFragment;
import app.reward.core.manager.RewardPopupManager;

/**
 * Member status is read from EllatiaMemberManager.isCacheValid() at each decision point rather
 * than cached here, so a change in status applies to the next ad or popup decision.
 */
public class DramaHomeActivity extends BaseHomeActivity {

    /**
     * 动态设置的首页
     */
    private String dramaHomeType;

    /**
     * Matched in onRequestPermissionsResult so only the calendar request adds reminders.
     */
    private final int permissionRequestCode = 16;

    @Override
    public void loadTabs() {
        RewardPopupManager.getInstance().start(activityRef2.get());
        // The observer keeps the ignore list in step with member status: members get the splash
        // and day-sign interaction codes ignored, and a lapse clears the whole ignore list, not
        // just these six codes.
        EllatiaMemberManager.getInstance().observeMemberInfo(this, memberInfo -> {
            if (EllatiaMemberManager.getInstance().isCacheValid()) {
                // 当前是会员-屏蔽某些广告位
                AdManager.getInstance().addIgnoreAdCode("splash");
                AdManager.getInstance().addIgnoreAdCode("splash2");
                AdManager.getInstance().addIgnoreAdCode("splash2_backup");
                AdManager.getInstance().addIgnoreAdCode("splash2_interaction");
                AdManager.getInstance().addIgnoreAdCode("splash2_fullscreen");
                AdManager.getInstance().addIgnoreAdCode("drama_daysign_interaction");
            } else {
                AdManager.getInstance().resetIgnoreAdList();
            }
        });
        // 请求会员信息相关的
        EllatiaMemberManager.getInstance().fetchMemberInfo(null);

        // 请求相关配置数据
        AccountManager.getConfigSource().reloadAll();
        AccountRepository.getInstance().refresh();

        // The listener shares showCount with the enclosing activity, so created and destroyed
        // events for the same screens must stay in step for the even/odd gate to alternate.
        setLifecycleListener(new ActivityLifecycleAdapter() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                if (EllatiaMemberManager.getInstance().isCacheValid()) {
                    // 会员，不展示回首页插屏
                    return;
                }
                // showCount counts only the listed drama screens. For example, the first opening
                // makes it 1 and shows nothing; the second makes it 2 and shows the interstitial.
                if (isExcludedActivity(activity)) {
                    showCount++;
                    if ((showCount % 2) == 0) {
                        // 返回首页插屏
                        AccountManager.getAdHelper().showAd(activity, "backhomepage_interaction");
                    }
                }
            }

            private void showBackHomeAd() {
                // 加载回首页插屏
                AccountManager.getInstance().load(new RequestBuilder(activityRef2.get(), "backhomepage_interaction"), new AdCallback(this));
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                super.onActivityDestroyed(activity);
                if (EllatiaMemberManager.getInstance().isCacheValid()) {
                    // 会员，不展示回首页插屏
                    return;
                }
                // On destroy, the load is queued only when the count is even, which is after the
                // screen where an ad was due.
                if (((showCount % 2) == 0) && isExcludedActivity(activity)) {
                    enqueueTask(this::showBackHomeAd);
                }
            }

            // When called with shown false, the decrement undoes the last increment, so the next
            // opening becomes the even one again and retries the ad.
            public void onAdResult(boolean shown) {
                DramaHomeActivity.this.finishTask();
                if (!shown) {
                    showCount--;
                }
            }
        });
    }

    @Override
    public void initPages() {
        // 初始化所有页面模块
        if (pagerView != null) {
            EllatiaManager.getInstance().initHomePages(pagerView);
            // Computed only after initHomePages has filled the pager, since the name is looked up
            // from its modules.
            dramaHomeType = EllatiaManager.getInstance().findDramaHomeName(pagerView);
        }
        // 处理推广进入的短剧id
        enqueueTask(this::initDramaHomeType);
    }

    @Override
    public void initData() {
        if (AccountManager.getHelper().isReady()) {
            // This flag is set only at the end of addCalendarReminders, so once reminders exist
            // the config is never fetched again.
            if (!MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
                // 引导获取日历权限
                AccountManager.getConfigHelper().fetchConfig(config -> handleCalendarConfig(config));
            }
        }
        // 不为空，表示是短剧模式的首页
        if (!TextUtils.isEmpty(dramaHomeType) && AccountManager.getHelper().isReady()) {
            enqueueTask(this::subscribeVipPopup);
            enqueueTask(this::listenRecommendPopup);
        }
    }

    // 日历权限申请逻辑
    private void handleCalendarConfig(JSONObject config) {
        if (config != null) {
            if (config.optBoolean("authorizeCalendar", false)) {
                // Waits for the first true value of loading, then drops this observer so the guide
                // flow is queued at most once per registration.
                BaseAdapter.getInstance().loading.observe(this, loading -> {
                    if (loading) {
                        BaseAdapter.getInstance().loading.removeObservers(DramaHomeActivity.this);
                        enqueueTask(this::runNativeGuideFlow);
                    }
                });
            }
        }
    }

    private void checkCalendarPermission() {
        if (CalendarHelper.hasCalendarPermissions(getApplicationContext())) {
            // 已经有权限了
            addCalendarReminders();
        } else {
            // 请求日历权限
            requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                    permissionRequestCode);
        }
        // The permission request is asynchronous; the task ends here, and the reminders are added
        // later in onRequestPermissionsResult.
        finishTask();
    }

    private void runNativeGuideFlow() {
        // If the native_cjs_show module is on the home page and no red-packet guide is showing,
        // the permission check is deferred by one second as a new task. This task still finishes
        // at once below.
        if (!RoundRedpacketGuideActivity.isShowing() && pagerView.getModuleByName("native_cjs_show") != null) {
            // 首页有该模块时，一秒后再检查日历权限
            mainHandler2.postDelayed(() -> enqueueTask(this::checkCalendarPermission), 1000L);
        } else {
            if (CalendarHelper.hasCalendarPermissions(getApplicationContext())) {
                addCalendarReminders();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                        permissionRequestCode);
            }
        }
        finishTask();
    }

    private int showCount = 0;

    private boolean isExcludedActivity(Activity activity) {
        // Same set of screens is used both to count openings and to decide when to queue the ad
        // load.
        if (activity instanceof HotRankingActivity
                || activity instanceof LatestDramaActivity
                || activity instanceof DramaCategoryActivity
                || activity instanceof HistoryActivity
                || activity instanceof DramaFollowListActivity
                || activity instanceof DramaDetailActivity) {
            return true;
        }
        return false;
    }

    @Override
    public boolean openPage(String identity) {
        // Base routing is tried first; the cases below run only for identities the base class did
        // not open.
        boolean isOpen = super.openPage(identity);
        if (!isOpen && !TextUtils.isEmpty(identity)) {
            switch (identity) {
                case "Member_Theater":
                    // 会员剧场
                    MemberTheaterActivity.start(activityRef2.get());
                    return true;
                case "DRAMA_WIDTH_DRAW":
                    // 提现
                    WithdrawActivity.start(activityRef2.get(), true);
                    return true;
                // Re-enters openPage with the stored home name. With no drama home, it breaks out
                // and returns false.
                case "goto_drama_home": {
                    if (!TextUtils.isEmpty(dramaHomeType)) {
                        this.openPage(dramaHomeType);
                        return true;
                    }
                    break;
                }
                // Both identities share one branch and open the account settings screen.
                case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                case "MyUserCenterActivity": {
                    // 账号中心
                    startActivity(new Intent(activityRef2.get(), UserSettingActivity.class));
                    return true;
                }
            }
        }
        return isOpen;
    }

    @Override
    public boolean tryGoBack() {
        IQfqModule module = null;
        if (pagerView != null) {
            module = pagerView.getModuleAt(pagerView.getCurPageIndex());
        }
        // On the RINGTONE page, a false result from goBackInWebView makes this return true, so the
        // back press is consumed and super.tryGoBack is skipped.
        if (module != null
                && "RINGTONE".equals(module.getConfig().getName())) {
            if (module.getFragment() instanceof RingtoneListFragment) {
                if (!((RingtoneListFragment) module.getFragment()).goBackInWebView()) {
                    return true;
                }
            }
        }
        return super.tryGoBack();
    }

    @Override
    public Runnable getNextTask() {
        // Supplies the membership reward check as the next task; onMembershipResult closes it.
        return this::requestMembershipReward;
    }

    private void requestMembershipReward() {
        RewardPopupManager.getInstance().startWithCallback(activityRef2.get(), result -> onMembershipResult(result));
    }

    private void onMembershipResult(CheckInInfo result) {
        // Marks TaskRunner data as stale before the task finishes.
        TaskRunner.getInstance().setRefreshNeeded(true);
        finishTask();
    }

    private void subscribeVipPopup() {
        // 监听请求的数据变化，展示相关的会员弹窗信息等内容
        RewardMissionManager.getInstance().fetchFreeVideoControl(json -> handleVipPopup(json));
    }

    private void handleVipPopup(JSONObject json) {
        if (json != null) {
            if (json.optBoolean("popVipwin")) {
                // MMKV returns 0 for a missing key, so a first run never matches today and goes on
                // to the fresh member check.
                long lastShowTime = MMKV.defaultMMKV().decodeLong("daily_show_membership_package");
                if (!DateTimeUtils.isSameDay(lastShowTime, System.currentTimeMillis())) {
                    // 当前不是同一天，再请求一次会员信息，再次确认会员状态
                    EllatiaMemberManager.getInstance().fetchMemberInfo(memberInfo -> onDailyMembershipCheck(memberInfo));
                    return; // 后面通信的结果中，再继续处理
                }
            }
        }
        // Reached when the popup flag is off, the JSON is null, or the popup already ran today;
        // the async branch above finishes in onDailyMembershipCheck instead.
        finishTask();
    }

    private void onDailyMembershipCheck(MemberInfo memberInfo) {
        if (!EllatiaMemberManager.getInstance().isCacheValid()) {
            // 非会员，弹出会员弹窗
            MMKV.defaultMMKV().encode("daily_show_membership_package", System.currentTimeMillis());
            startActivity(new Intent(activityRef2.get(), MembershipPackageActivity.class));
        }
        finishTask();
    }

    private void listenRecommendPopup() {
        // 当前是短剧首页，需要监听当前是否需要弹出推荐视频的相关展示
        RewardMissionManager.getInstance().fetchFreeVideoControl(json -> handleRecommendVideoPopup(json));
    }

    private void handleRecommendVideoPopup(JSONObject json) {
        if (json != null) {
            if (json.optBoolean("recomvideopopup")) {
                // 需要弹出推荐视频的展示
                int adType = json.optInt("recomvideo_adtype");
                AdManager2.getInstance().showAd(activityRef2.get(), adType,
                        "recomvideo_reward",
                        "recomvideo_fullscreen", "recomvideo_interaction");
                // Any stored value other than 1, including the default 0 for a missing key, counts
                // as old. This picks the recommend guide over the hot guide.
                boolean isDramaGuideOld = MMKV.defaultMMKV().decodeInt("has_show_drama_recommend_drama_guide") != 1;
                Class<?> targetGuideActivity = null;
                SourceTypes.SourceTypeEnum typeEnum = null;

                // Each case sets either typeEnum or targetGuideActivity. The V1 names pick a
                // screen class; all other names, including unknown ones through default, pick a
                // source type.
                switch (dramaHomeType) {
                    case "TT_DRAMA_HOME":
                    case "DRAMA_HOME_V4":
                    case "CDP_DRAMA_HOME":
                    case "KS_DRAMA_HOME": {
                        // 作为混投首页
                        typeEnum = SourceTypes.SourceTypeEnum.MIX;
                        break;
                    }
                    case "TT_DRAMA_HOME_V1":
                        if (isDramaGuideOld) {
                            // 新人引导页
                            targetGuideActivity = RecommendDramaGuideActivity.class;
                        } else {
                            // 推荐剧引导页
                            targetGuideActivity = app.drama.feature.guide.ui.activity.HotDramaGuideActivity.class;
                        }
                        break;
                    case "CDP_DRAMA_HOME_V1":
                        if (isDramaGuideOld) {
                            // 新人引导页
                            targetGuideActivity = DramaGuideActivity.class;
                        } else {
                            // 推荐剧引导页
                            targetGuideActivity = HotDramaGuideActivity.class;
                        }
                        break;
                    case "KS_DRAMA_HOME_V2":
                    case "KS_DRAMA_HOME_V3":
                        typeEnum = SourceTypes.SourceTypeEnum.DRAMA_KS;
                        break;
                    case "TT_DRAMA_HOME_V2":
                        typeEnum = SourceTypes.SourceTypeEnum.DRAMA_CSJ;
                        break;
                    case "TT_DRAMA_HOME_V3":
                        typeEnum = SourceTypes.SourceTypeEnum.DRAMA_CSJ;
                        break;
                    case "CDP_DRAMA_HOME_V2":
                    case "CDP_DRAMA_HOME_V3": {
                        typeEnum = SourceTypes.SourceTypeEnum.DRAMA_CDP;
                        break;
                    }
                    default:
                        typeEnum = SourceTypes.SourceTypeEnum.DRAMA_CSJ;
                        break;
                }
                // A source type wins. For example, KS_DRAMA_HOME_V2 with the flag unset starts the
                // ellatia RecommendDramaGuideActivity with DRAMA_KS and the ad type from the JSON.
                if (typeEnum != null) {
                    if (isDramaGuideOld) {
                        app.drama.main.ellatia.ui.guide.RecommendDramaGuideActivity.start(activityRef2.get(), adType, typeEnum);
                    } else {
                        app.drama.main.ellatia.ui.guide.HotDramaGuideActivity.start(activityRef2.get(), adType, typeEnum);
                    }
                } else {
                    if (targetGuideActivity != null) {
                        // The ad type goes as an extra, since these guide screens are started by
                        // class, not through a start helper.
                        startActivity(new Intent(activityRef2.get(), targetGuideActivity).putExtra("adType", adType));
                    }
                }
            }
        }
        finishTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the base class marks the activity ready, so the first resume does not
        // refresh member info.
        if (activityReady) {
            // 回到首页时刷新会员信息
            EllatiaMemberManager.getInstance().refreshIfNeeded();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Checks the actual permission state rather than grantResults, so a partial grant of
            // only one of the two calendar permissions adds no reminders.
            if (CalendarHelper.hasCalendarPermissions(getApplicationContext())) {
                addCalendarReminders();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after super has filled it, so a re-created activity gets no saved
        // state back, fragment state included.
        outState.clear();
    }

    @Override
    public void onDestroy() {
        // Releases the popup manager and the member observer before the base teardown runs.
        RewardPopupManager.getInstance().destroy();
        EllatiaMemberManager.getInstance().removeMemberInfoObserver(this);
        super.onDestroy();
    }

    private void addCalendarReminders() {
        // Guards against duplicate events when this is reached from more than one path, such as a
        // direct check and a permission result.
        if (MMKV.defaultMMKV().decodeBool("insert_register_calenar7")) {
            return; // 已经插入过日历提醒
        }
        // 定义提醒的时间（每天11点30分）
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 11);  // 设置为11点
        calendar.set(Calendar.MINUTE, 30);       // 设置为30分
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // 如果该时间已过，则从明天开始提醒
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // For example, at 14:00 today's 11:30 is past, so the first reminder moves to
            // tomorrow; at 09:00 it stays today.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // 设置一个随机分钟数（1到30分钟之间）
        Random random = new Random();
        int randomMinutes = random.nextInt(30) + 1; // 1到30之间的随机数
        // The random 1 to 30 minute offset puts the reminder between 11:31 and 12:00.
        calendar.add(Calendar.MINUTE, randomMinutes); // 在11:30基础上加上1-30分钟
        String appName = getResources().getString(R.string.app_name);
        // 根据每日的提醒需求增加日历事件
        // 连续7天，每天都提醒

        if (System.currentTimeMillis() >= calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Seven daily events starting from the chosen day. Index 1 and index 3 use their own title
        // formats, and the other five share a third; each format takes the app name.
        for (int i = 0; i < 7; i++) {
            String title = "";

            if (i == 1) {
                // Locale.ENGLISH keeps the formatting from depending on the device locale.
                title = String.format(Locale.ENGLISH, Base64Utils.decodeStr("44CQJXPjgJHntK/np6/miZPljaEy5bCx6IO96aKGMuWFg++8jOS9oOWujOaIkOS7u+WKoeS6huWQlw=="), appName);
            } else if (i == 3) {
                title = String.format(Locale.ENGLISH, Base64Utils.decodeStr("44CQJXPjgJHntK/np6/miZPljaE05bCx6IO96aKGNOWFg++8jOS9oOWujOaIkOS7u+WKoeS6huWQlw=="), appName);
            } else {
                title = String.format(Locale.ENGLISH, Base64Utils.decodeStr("44CQJXPjgJHkvaDlt7Lovr7liLDmj5DnjrDph5Hpop3vvIzlkI3pop3mnInpmZDvvIzlv6vmnaXmj5DnjrA="), appName);
            }

            String description = String.format(Locale.ENGLISH, Base64Utils.decodeStr("MS4g5omT5byA44CQJXPjgJEKMi7nq4vljbPmj5DnjrA="), appName);
            long reminderTime = calendar.getTimeInMillis();
            // Each event lasts 60 * 60 * 1000 = 3,600,000 ms, one hour from its start.
            long endTime = reminderTime + 60 * 60 * 1000L; // 设定1小时的事件时长

            // 调用CalendarHelper添加事件
            CalendarHelper.addEventWithReminder(getApplicationContext(), title, description, reminderTime, endTime, appName);

            // 每日递增，指向下一天
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Set after all seven events, so an exception partway through leaves the flag unset.
        MMKV.defaultMMKV().encode("insert_register_calenar7", true);
    }

    private void initDramaHomeType() {
        // The field is read as an id and an optional episode joined by an underscore, e.g.
        // "1024_3" gives id "1024" and episode 3, and "1024" gives episode 0.
        String field = PageRouter.getBackupField();
        if (!TextUtils.isEmpty(field)) {
            // 直接弹出详情界面
            try {
                String[] split = field.split("_");
                if (split != null && split.length > 0) {
                    // A blank or non-digit first part leaves the id empty, which ends the task
                    // without opening anything; e.g. "ab_2" opens nothing.
                    final String dramaIdText = (split[0] == null || split[0].trim().length() <= 0 || !TextUtils.isDigitsOnly(split[0])) ? "" : String.valueOf(split[0]).trim();
                    // A digit string too large for an int makes Integer.valueOf throw, which the
                    // catch below turns into a plain finishTask.
                    final int episodeIndex = (split.length <= 1 || split[1] == null || split[1].trim().length() <= 0 || !TextUtils.isDigitsOnly(split[1])) ? 0 : Integer.valueOf(split[1]);
                    if (!TextUtils.isEmpty(dramaIdText)) {
                        // The detail screen opens only after SolveVikManager loads; both callbacks
                        // finish the task, so a load failure does not leave it open.
                        SolveVikManager.getInstance().load(getApplication(), new LoadCallback() {
                            @Override
                            public void onSuccess() {
                                DramaDetailActivity3.startAtIndex(dramaIdText, episodeIndex);
                                DramaHomeActivity.this.finishTask();
                            }

                            @Override
                            public void onFailed(int code, String message) {
                                DramaHomeActivity.this.finishTask();
                            }
                        });
                    } else {
                        finishTask();
                    }
                } else {
                    finishTask();
                }
            } catch (Exception e) {
                finishTask();
            }
        } else {
            finishTask();
        }
    }
}
