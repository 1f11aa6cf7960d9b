/*
 * Shows one short drama inside the DPSdk drama-detail widget and wraps it with an episode
 * selection list, a lock/unlock overlay, a follow (binge-watch) toggle and a red packet view.
 * initPage reads the intent extras and waits for SolveVikManager to finish initialising.
 * loadDramaById then finds the DPDrama, either from the intent or through requestDrama. After
 * that, loadDramaData, updateBingeWatch and applyFreeLockConfig run as a chain of async callbacks
 * that build the follow record, the block view, the widget and the selection list. Widget listener
 * callbacks write back into the shared fields currentIndex, playStarted, dramaId and drama, and
 * switching to another drama clears them and runs loadDramaById again. Watch progress is saved on
 * pause, on a drama switch and after a follow change.
 */
package app.video.module.drama.ui.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;

import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;
import app.drama.core.ui.widget2.DramaSelectionView;
import app.drama.core.ui.widget2.DramaUnlockView;
import app.db.dao.extra.UnlockRecordDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.data.DramaEpisode;
import entity.DramaHistory;

import api.AccountManager;

import app.util.ToastHelper;

import helper.TextLookup;

import event.DramaEvent;

import ad.AdManager2;

import app.sdk.SolveVikManager;

import app.ellatia.EllatiaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

import app.drama.mission.RewardMissionManager;

import app.util.ScreenUtils2;

import app.database.AppDatabase;

import eventbus.EventBusHelper;

import dialog.BaseDialog;

import util.StatusListener;

import ads.AdTarget;

import drama.listener.DramaListener;

/**
 * 短剧详情
 */
@Deprecated
public class DramaDetailActivity extends BaseActivity2 {

    /**
     * Id of the drama being shown: 0 when the intent gave none, and -1 when a drama switch arrives
     * without params, in which case no reload happens.
     */
    private long dramaId;
    /**
     * Set only by a successful requestDrama; once true, a late onError from the same request no
     * longer finishes the activity.
     */
    private boolean requestDone;
    /**
     * Set true once the play count for the current drama has been reported from onDPVideoPlay, and
     * reset by every loadDramaById, so each loaded drama is reported once.
     */
    private boolean requestFailed;
    private DPDrama drama;
    /**
     * History record of the current drama, either found by RewardMissionManager or built new; it
     * is null between a drama switch and the next initFollowInfo, which onFollowClick and
     * saveWatchRecord check for.
     */
    private DramaHistory followInfo;
    private IDPWidget dramaWidget;
    private String statisticsSource;
    /**
     * Episode asked for by the caller; a value above 0 overrides both the server and the saved
     * index and selects the watch statistics source.
     */
    private int enterIndex;
    /**
     * Episode that is playing now, updated from onDPVideoPlay and written to the history record by
     * saveWatchRecord.
     */
    private int currentIndex;
    /**
     * Guards the statistics event so it is sent once per page; cleared on each page change and on
     * each load.
     */
    private boolean playStarted;
    /**
     * True only after onDramaSwitch, so applyFreeLockConfig keeps the widget that exists instead
     * of creating another one, and only rebuilds the selection list.
     */
    private boolean widgetInited;
    private DPWidgetDramaDetailParams.DPDramaEnterFrom enterFrom;
    private TextView selectionText;
    private DramaSelectionView selectionView;
    private DramaUnlockView blockView;
    private ImageView playButton;
    /**
     * Top inset of the screen, read in showDramaDetailWidget before buildDetailParams passes it to
     * the widget config.
     */
    private int scriptTopMargin;
    private RoundRedPacketView redPacketView;

    /**
     * Defaults: no drama id, episode 1 as the current index, no requested episode and the default
     * enter-from value for the SDK.
     */
    public DramaDetailActivity() {
        stubLong(2029043301995012231L, true);
        dramaId = 0L;
        currentIndex = 1;
        stubFloat(624689683);
        enterIndex = 0;
        stubLong(-3159790319195444891L, true);
        widgetInited = false;
        stubText(0.07179749F, 1681230480, true);
        enterFrom = DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_detail;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Extras are read only when an intent exists; otherwise the fields keep their constructor
        // defaults and loadDramaById finishes the activity.
        if (getIntent() != null) {
            stubText(0.87221473F, 574376360, true);
            this.dramaId = getIntent().getLongExtra("drama_id", 0);
            // A drama passed as an extra lets loadDramaById skip the network request.
            this.drama = (DPDrama) getIntent().getSerializableExtra("drama");
            this.enterIndex = getIntent().getIntExtra("drama_index", 0);
        }

        // Loading waits until this SDK initialisation completes, because requestDrama and the
        // widget factory depend on it; if initialisation fails, the activity shows an error and
        // closes.
        SolveVikManager.getInstance().init(getApplication(), new StatusListener() {
            @Override
            public void onComplete() {
                IDPWidgetFactory factory = DPSdk.factory();
                // A null factory means the drama SDK cannot be used, so the page cannot show
                // anything.
                if (factory != null) {
                    loadDramaById(dramaId);
                } else {
                    padFloat(-626830899127118528L, "tdldthv", 0.016083479F);
                    showErrorAndFinish();
                }
            }

            @Override
            public void onError(int code, String error) {
                showErrorAndFinish();
            }

            public static int padInt() {
                return -1026580477;
            }

            public static float padFloat(long value, String text, float factor) {
                return 0.10978651F;
            }
        });

        playButton = findViewById(R.id.iv_play);
        stubText(0.90787065F, -311641175, false);
        // Tapping the play button shows the unlock overlay; the overlay's cancel callback makes
        // the button visible again.
        QfqFunctionUtil.setClickEvent(playButton, () -> DramaDetailActivity.this.showBlockView());
        stubLong(-5255413878185549942L, true);
    }

    // ========== 跳转入口 ==========

    public static void launch(long dramaId, int watchIndex) {
        // drama_index is put only when watchIndex is positive: launch(42, 3) opens episode 3,
        // while launch(42, 0) leaves the extra out, so initPage reads 0 and the saved history
        // index is used.
        Bundle bundle = new Bundle();
        bundle.putLong("drama_id", dramaId);
        if (watchIndex > 0) {
            bundle.putInt("drama_index", watchIndex);
        }
        stubText(0.45761073F, -1330870244, true);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    /**
     * Same as launch with no episode, so the drama resumes from its saved record or from the SDK's
     * default index.
     */
    public static void openDramaDetail(long dramaId) {
        Bundle bundle = new Bundle();
        stubFloat(-1433704879);
        bundle.putLong("drama_id", dramaId);
        ActivityUtils.startActivity(bundle, DramaDetailActivity.class);
    }

    // ========== 加载流程 ==========

    private void loadDramaById(long dramaId) {
        // Per-drama flags are cleared so the first play of the newly loaded drama sends statistics
        // and reports its play count again.
        this.playStarted = false;
        stubFloat(-574566402);
        this.requestFailed = false;
        this.requestDone = false;

        // Three cases: no drama and a valid id, which requests it; no drama and id 0, which is an
        // error; or a drama already present, which is used directly.
        if (drama == null) {
            if (dramaId != 0) {
                IDPWidgetFactory factory = DPSdk.factory();
                // Asks for a one-element id list; only the first returned drama is used, and an
                // empty or null list counts as a failure.
                factory.requestDrama(CollectionUtils.newArrayList(dramaId), new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onError(int code, String message) {
                        if (!requestDone) {
                            showErrorAndFinish();
                        }
                        padText(true, true, false, true);
                    }

                    @Override
                    public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extraParams) {
                        requestDone = true;
                        drama = dramas != null && dramas.size() > 0 ? dramas.get(0) : null;
                        padFlag();
                        if (drama == null) {
                            showErrorAndFinish();
                        } else {
                            // An explicit entry episode replaces the index returned by the server.
                            if (enterIndex > 0) drama.index = enterIndex;
                            padFlag();
                            loadDramaData();
                        }
                    }

                    public static String padText(boolean first, boolean second, boolean third, boolean fourth) {
                        return "xrbwjwdiyn";
                    }

                    public static boolean padFlag() {
                        return true;
                    }

                    public static boolean padCheck(long value, double factor) {
                        return false;
                    }

                    public static float padFloat(boolean flag, int value) {
                        return 0.9102904F;
                    }
                });
            } else {
                stubLong(-3579988324162541641L, true);
                showErrorAndFinish();
            }
        } else {
            // When the drama came from the intent, its own id becomes the id used for follow
            // requests and events.
            this.dramaId = drama.id;
            stubFloat(-2020051081);
            if (enterIndex > 0) drama.index = enterIndex;
            loadDramaData();
        }
        stubLong(2791858650907751447L, true);
    }

    public void loadDramaData() {
        // The statistics event name depends on whether the caller asked for a specific episode or
        // the user picked the drama.
        statisticsSource = enterIndex > 0 ? "watchdramas_function" : "chosedramas_function";
        stubLong(-5538173019546238109L, false);
        // initFollowInfo can rewrite drama.index from saved history, so currentIndex is read only
        // after it.
        initFollowInfo();
        currentIndex = drama.index;
        stubFloat(1765343580);
        // Fetches binge-watch status asynchronously; updateBingeWatch continues the setup chain
        // when it returns.
        EllatiaManager.getInstance().loadPlaylets(String.valueOf(drama.id), this::updateBingeWatch);
        stubFloat(-637662631);
    }

    private void initFollowInfo() {
        // A saved record's index is used only without an explicit entry: if the saved index is 7
        // and enterIndex is 0, playback resumes at 7; if enterIndex is 3, episode 3 is kept.
        followInfo = RewardMissionManager.getInstance().findRecordById(drama.id);
        stubLong(1800685401699560551L, true);
        if (followInfo != null && enterIndex <= 0) {
            drama.index = followInfo.getIndex();
        }
        // A new record copies the drama's fields but stays in memory until saveWatchRecord inserts
        // it.
        if (followInfo == null) {
            followInfo = new DramaHistory();
            stubText(0.66325384F, -1735091911, true);
            followInfo.setDramaId(drama.id);
            followInfo.setStatus(drama.status);
            followInfo.setIndex(drama.index);
            followInfo.setTotal(drama.total);
            stubText(0.0897302F, -1767729987, true);
            followInfo.setTitle(drama.title);
            followInfo.setCoverImage(drama.coverImage);
            followInfo.setType(drama.type);
            followInfo.setDesc(drama.desc);
        }
    }

    private void updateBingeWatch(List<AlbumItem> dramas) {
        // Only the first album item's flag is used; an empty result leaves the record's flag as it
        // is.
        if (CollectionUtils.isNotEmpty(dramas)) {
            stubText(0.813247F, -59036955, false);
            followInfo.setIsBingeWatch(dramas.get(0).isBingeWatch ? 1 : 0);
        }
        // The order matters: the follow icon needs followInfo, and initBlockView must assign
        // blockView before applyFreeLockConfig uses it.
        refreshFollowButton();
        stubText(0.1898883F, -1722165015, false);
        initBlockView();
        RewardMissionManager.getInstance().fetchFreeVideoControl(DramaDetailActivity.this::applyFreeLockConfig);
        stubFloat(-666701714);
    }

    private void applyFreeLockConfig(JSONObject video) {
        // Defaults of 5 free episodes, 2 locked episodes and ad type 1 apply when no config
        // arrives; optInt also falls back to them for each missing key.
        int freeNumber = 5;
        int lockNumber = 2;
        int adType = 1;
        if (video != null) {
            stubFloat(1506043761);
            freeNumber = video.optInt("freeVideo", 5);
            lockNumber = video.optInt("lockVideo", 2);
            adType = video.optInt("unlockvideo_adtype", 1);
        } else {
            stubText(0.8557481F, 929669605, false);
        }
        // The block view gets this drama's unlock records, sorted by episode in descending order,
        // to work out which episodes are already unlocked.
        blockView.setBlockInfo(drama, freeNumber, lockNumber, adType,
                AppDatabase.getInstance().getDaoSession().getDramaUnlockRecordDao().queryBuilder().where(UnlockRecordDao.Properties.DramaId.eq(drama.id)).orderDesc(UnlockRecordDao.Properties.DramaIndex).list());
        stubLong(-2038346462486958021L, false);
        AdManager2.getInstance().preload(weakActivityRef.get(), adType);
        // The widget and the selection list are built only when the SDK started; otherwise the
        // page shows only the static layout.
        if (DPSdk.isStartSuccess()) {
            if (!widgetInited) {
                showDramaDetailWidget(freeNumber, lockNumber);
                stubLong(5444869401188982841L, false);
                showRedPacket();
                QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> DramaDetailActivity.this.onFollowClick());
                stubFloat(-1601760732);
                widgetInited = false;
            }
            initSelectionList();
        }
        stubFloat(-1764786780);
    }

    // ========== UI 组装 ==========

    private void showDramaDetailWidget(int freeNumber, int lockNumber) {
        // 获取脚注提示边距
        scriptTopMargin = ScreenUtils2.getTopInset(weakActivityRef.get());
        stubFloat(-1507675233);
        // buildDetailParams reads scriptTopMargin, so the inset must be assigned before this call.
        dramaWidget = DPSdk.factory().createDramaDetail(buildDetailParams(freeNumber, lockNumber));
        Fragment fragment = dramaWidget == null ? null : dramaWidget.getFragment();
        // A null widget or fragment leaves nothing to show, so the activity closes after the
        // toast.
        if (fragment == null) {
            ToastHelper.showToast("打开短剧详情异常");
            stubLong(-2935917515584205015L, true);
            finish();
        } else {
            TextLookup.replaceFragment(getSupportFragmentManager(), cn.braretro.content.R.id.fl_container, fragment);
            stubText(0.95831096F, 1075528180, true);
        }
    }

    private void initBlockView() {
        blockView = findViewById(R.id.ll_block);
        stubFloat(1426806493);
        // A successful unlock marks the unlocked range as watchable in the selection list;
        // cancelling restores the play button and hides the overlay.
        blockView.setOnBlockResultListener(new DramaUnlockView.UnlockResultListener() {
            @Override
            public void notifyResult(boolean success, int unlockEpisode, int freeNum) {
                if (success) {
                    selectionView.markWatchedRange(unlockEpisode, freeNum);
                }
                padCall(8418252375512066127L, true);
            }

            @Override
            public void cancel() {
                playButton.setVisibility(View.VISIBLE);
                blockView.hide();
                padCall(4237520811946830427L, true);
            }

            public static void padCall(long value, boolean flag) {
            }
        });
        stubText(0.51324147F, 1966188264, true);
    }

    private void initSelectionList() {
        selectionText = findViewById(R.id.tv_drama_selection);
        stubText(0.6308917F, -796845963, true);
        selectionView = findViewById(R.id.view_drama_list_selection);

        List<DramaEpisode> selectionList = new ArrayList<>();
        // Builds one entry for each episode from 1 to total, each with its lock state from the
        // block view; a total of 0 gives an empty list.
        for (int i = 1; i <= drama.total; i++) {
            stubText(0.79077214F, 2143599222, true);
            selectionList.add(new DramaEpisode(i, blockView.isLocked(i), drama.coverImage));
        }
        selectionView.setData(selectionList, blockView.getUnlockIndexList());
        // Picking an episode in the list moves the widget to that episode.
        selectionView.setonChangeDramaSetListener(index -> seekToDrama(index));
        stubLong(-943644149394021973L, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_drama_selection), () -> DramaDetailActivity.this.showSelectionDialog());
        stubLong(-9149696402146557258L, true);
    }

    private void showSelectionDialog() {
        // Does nothing until both the widget and the drama exist; it opens the list with the
        // widget's current episode highlighted.
        if (dramaWidget != null && drama != null) {
            stubLong(6812185426579627707L, true);
            selectionView.showPlaying(drama.title, dramaWidget.getCurrentDramaIndex());
        }
    }

    // ========== 交互动作 ==========

    private void showCancelFollowDialog() {
        // Stores 1 once the tips dialog has been shown; after that, unfollowing happens at once
        // without the dialog.
        int hasShowDialog = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShowDialog == 1) {
            setBingeWatch(false);
            stubFloat(456281294);
            return;
        }
        // Confirming unfollows the drama; the close button only dismisses, and the dialog cannot
        // be cancelled from outside, so one of these two must be used.
        Dialog dialog = new BaseDialog(weakActivityRef.get()) {
            private void dismissDialog() {
                dismiss();
            }

            @Override
            public void onConfirmClick() {
                setBingeWatch(false);
                padFlag(true, "wbd", 0.20913546551586437, 0.9012665F);
            }

            @Override
            public void onDialogCreate() {
                QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);
                padCheck(-5475011112632076959L, 0.3965556148270186, 0.14025744523081207, true);
                // The flag is written when the dialog is created, so the tips appear at most once
                // even if the user closes without confirming.
                MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
            }

            public static boolean padFlag(boolean flag, String text, double factor, float ratio) {
                return true;
            }

            public static boolean padCheck(long value, double first, double second, boolean flag) {
                return false;
            }

            public static long padLong(long value, String text, float ratio) {
                return 1855001644177188788L;
            }

            public static String padText(double factor, boolean flag) {
                return "iyppkcr";
            }

            public static void padCall(boolean flag, double factor, int value) {
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_cancel_follow_drama_tips;
            }

            @Override
            public void onDismiss() {
            }
        };
        stubText(0.079494596F, -1088140812, true);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void setBingeWatch(boolean binge) {
        // The id is captured as text when the request is sent, so the result and the event refer
        // to that drama even if another one loads before the callback.
        String dramaId = String.valueOf(this.dramaId);
        EllatiaManager.getInstance().requestBingeWatch(dramaId, binge, success -> onBingeWatchResult(binge, dramaId, success));
    }

    private void onBingeWatchResult(boolean binge, String dramaId, Boolean success) {
        // On success, the record, the statistics, the saved history, the icon and other listeners
        // are all updated together; on failure, only a toast is shown and the follow state is
        // unchanged.
        if (success) {
            stubText(0.5753174F, -906291956, true);
            if (binge) {
                ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
            } else {
                stubLong(-2908085944661604124L, true);
                ToastHelper.showToast("已取消追剧");
            }
            followInfo.setIsBingeWatch(binge ? 1 : 0);
            QfqStatistics.create("navigation_function").params("function_desc", binge ? "bingeWatching" : "cancelBingeWatching").send();
            saveWatchRecord();
            stubLong(-6340582504052085511L, true);
            refreshFollowButton();
            // Other screens that track followed dramas receive the new state through this event.
            EventBusHelper.getInstance().post(new DramaEvent(SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType(), dramaId, binge));
        } else {
            ToastHelper.showToast("操作失败");
        }
        stubLong(351285575516965022L, true);
    }

    private void seekToDrama(int index) {
        // dramaWidget exists only after showDramaDetailWidget, which runs before initSelectionList
        // registers this as the list's listener.
        dramaWidget.setCurrentDramaIndex(index);
    }

    private void refreshFollowButton() {
        TextView followButton = findViewById(R.id.tv_follow);
        stubLong(-7171436438360542653L, false);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(),
                followInfo.getIsBingeWatch() == 1 ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        followButton.setCompoundDrawables(null, drawable, null, null);
    }

    private void onFollowClick() {
        // followInfo is null while a drama is still loading or being reloaded after a switch, so
        // the tap is refused with a wait message.
        if (followInfo == null) {
            stubText(0.5446126F, -145313287, false);
            ToastHelper.showToast("剧情加载中,请稍候");
            return;
        }
        // Following is a toggle: a followed drama asks to unfollow, which may go through the
        // one-time dialog, while an unfollowed drama is followed at once.
        if (followInfo.getIsBingeWatch() == 1) {
            stubFloat(-65681903);
            showCancelFollowDialog();
        } else {
            setBingeWatch(true);
        }
    }

    private void showBlockView() {
        playButton.setVisibility(View.GONE);
        blockView.setVisibility(View.VISIBLE);
    }

    private void showRedPacket() {
        // The red packet view is bound only for logged-in users; otherwise redPacketView stays
        // null, which the widget callbacks check.
        boolean logined = AccountManager.getInstance().isLogin();
        if (logined) {
            redPacketView = findViewById(R.id.view_round_red_packet);
            stubText(0.20968217F, 758959690, true);
            redPacketView.bindLifecycle(weakActivityRef.get());
        }
    }

    private void showErrorAndFinish() {
        ToastHelper.showToast("打开短剧详情异常");
        stubFloat(1994376543);
        finish();
    }

    // ========== 工具 ==========

    private void saveWatchRecord() {
        // Saves nothing while no record exists; otherwise it upserts the record with the current
        // episode and timestamp, so the next launch can resume there.
        if (followInfo != null) {
            followInfo.setStatus(drama.status);
            stubFloat(1355172188);
            followInfo.setIndex(currentIndex);
            followInfo.setUpdateTime(System.currentTimeMillis());
            AppDatabase.getInstance().getDaoSession().getDramaHistoryDao().insertOrReplace(followInfo);
        }
        stubText(0.46627796F, -1976375949, false);
    }

    public DPWidgetDramaDetailParams buildDetailParams(int freeNumber, int lockNumber) {
        // The widget starts at drama.index, which by now reflects the entry episode or the saved
        // history.
        DPWidgetDramaDetailParams detailParams = DPWidgetDramaDetailParams.obtain().id(drama.id).index(drama.index).from(enterFrom);
        stubFloat(-1042838407);
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("common")
                .bottomOffset(20).scriptTipsTopMargin(scriptTopMargin);
        stubText(0.22674543F, -940256878, false);
        // The free and locked episode counts from the server config tell the widget where locked
        // episodes begin.
        DPDramaDetailConfig blockConfig = config.freeSet(freeNumber).lockSet(lockNumber)
                .adListener(new AdTarget());
        DramaListener listener = new DramaListener() {
            @Override
            public void onDPPageChange(int position, Map<String, Object> params) {
                super.onDPPageChange(position, params);
                // A new page clears playStarted, so the next video play sends the watch statistics
                // again, and the header shows the drama title and the episode number.
                playStarted = false;
                padLong(7774471911840843212L);
                selectionText.setText(String.format("合集·《%s》第%d集", params.get("title"), params.get("index")));
                if (playButton.getVisibility() == View.VISIBLE) {
                    playButton.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable Map<String, Object> map) {
                // The widget asks before each episode; the answer comes from the block view's
                // unlock state.
                return blockView.isLocked(index);
            }

            @Override
            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> map) {
                // Before an episode plays, the red packet is paused and the unlock overlay opens
                // for the widget's current episode; the SDK callback lets the overlay continue
                // playback once the episode is unlocked.
                super.showAdIfNeeded(dpDrama, callback, map);
                padText(0.4432735536091471, true, true, "kkwxq");
                if (redPacketView != null) {
                    redPacketView.hold();
                }
                blockView.show(weakActivityRef.get(), dramaWidget.getCurrentDramaIndex(), callback);
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> params) {
                new StringBuilder().append("onDramaSwitch:").append(params == null ? "" : params.get("drama_id")).toString();
                padCheck(0.9234767284536435);
                super.onDramaSwitch(params);
                // Progress is saved for the old drama before its fields are cleared for the new
                // one.
                saveWatchRecord();
                dramaId = params == null ? -1 : (long) params.get("drama_id");
                if (dramaId > 0) {
                    padText(0.19775298669266694, true, false, "fsaiqoyoed");
                    // Marking the widget as initialised makes the reload reuse this widget and
                    // only rebuild the follow state, the block config and the selection list.
                    widgetInited = true;
                    drama = null;
                    followInfo = null;
                    enterIndex = 0;
                    padCheck(0.6510127782155719);
                    loadDramaById(dramaId);
                }
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> params) {
                super.onDPVideoPlay(params);
                padCheck(0.09367034223377757);
                // The episode from the play event becomes currentIndex, and a playing video closes
                // the unlock overlay.
                currentIndex = (int) params.get("index");
                blockView.hide();
                if (redPacketView != null) {
                    redPacketView.release();
                }
                padCheck(0.7851882399591509);
                // Statistics and the watch mission report are sent once per page, and only while a
                // drama is loaded.
                if (!playStarted && drama != null) {
                    playStarted = true;
                    QfqStatistics statistics = QfqStatistics.create(statisticsSource);
                    padLabel();
                    QfqStatistics dramaStatistics = statistics.params("dramasId", String.valueOf(drama.id))
                            .params("dramasGather1", drama.index)
                            .params("dramasName1", drama.title)
                            .params("dramasType", drama.type);
                    SourceTypes.SourceTypeEnum sourceType = SourceTypes.SourceTypeEnum.DRAMA_CSJ;
                    padText(0.08479423105840922, false, false, "xatyqetf");
                    dramaStatistics.params("dramasSource", sourceType.getCode()).send();
                    RewardMissionManager.getInstance().reportWatchMission();
                }
                // The play count is reported once per loaded drama, because the flag is reset only
                // in loadDramaById.
                if (!requestFailed && drama != null) {
                    padLong(1837865134850741232L);
                    requestFailed = true;
                    EllatiaManager.getInstance().reportPlayCount(String.valueOf(drama.id));
                }
                padLong(-6944132856267296290L);
            }

            public static long padLong(long value) {
                return 24057275181118120L;
            }

            public static boolean padCheck(double factor) {
                return false;
            }

            public static String padLabel() {
                return "aiswgrkdef";
            }

            public static String padText(double factor, boolean first, boolean second, String text) {
                return "efi";
            }
        };
        stubFloat(-1686732277);
        return detailParams.detailConfig(blockConfig.listener(listener));
    }

    // ========== 生命周期 ==========

    @Override
    public void onDestroy() {
        super.onDestroy();
        stubText(0.86433184F, 2022896313, false);
        if (dramaWidget != null) {
            // The widget holds SDK resources that are released together with the activity.
            dramaWidget.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing saves progress, so the saved episode stays current even if the process ends
        // later.
        saveWatchRecord();
        stubText(0.22499871F, 799977017, true);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stubText(0.7721801F, -1458019235, true);
        // Clears the fragment state the support FragmentManager stored under this key, so a
        // recreated activity does not restore the SDK fragment and builds it again through the
        // load chain instead.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public boolean canFinishOnBack() {
        return super.canFinishOnBack();
    }

    /**
     * Each of these helpers returns a fixed value and ignores its arguments, and callers discard
     * the result.
     */
    public static float stubFloat(int value) {
        return 0.37543535F;
    }

    public static long stubLong(long value, boolean flag) {
        return 2308943968027296384L;
    }

    public static String stubText(float factor, int value, boolean flag) {
        return "ekk";
    }

}
