/*
 * Shows a lock overlay over a drama episode and decides whether an episode index needs unlocking.
 * It offers three ways past the lock: a reward ad, a recharge option, and, on the membership
 * layout, a membership page. setBlockInfo stores the drama details and loads already unlocked
 * sequences from the database into unlockedIndexes, which needsUnlock checks against. bind wires
 * the buttons for one index. A rewarded ad then records a run of episodeCount sequences, hides the
 * view and reports the range to the UnlockListener. setBlockInfo has to run before bind and
 * needsUnlock, because the counts and the unlocked list come from it.
 */
package app.drama.core.feature.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.ui.limitedad.LimitedAdRightsActivity;
import app.drama.member.ui.MembershipPackageActivity;
import app.drama.source.SourceTypes;
import app.db.dao.shelf.UnlockRecordDao;
import app.vip.model.VipProduct;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.drama.mission.RewardMissionManager;

import common.Callbacks;

import app.util.RequestBuilder;
import app.util.DateTimeUtils;

import config.model.ConfigBlock;

import app.ellatia.EllatiaManager;
import app.ellatia.EllatiaMemberManager;

import app.database.AppDatabase;
import ad.AdManager2;
import app.model5.UnlockRecord;
import entity.DramaHistory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.common.ui.widget.shape.RoundedImageView;

public class DramaBlockView extends FrameLayout {

    /**
     * Read once in the constructor from isDramaHome(). It picks the layout, turns on the
     * membership button, and lets valid members skip the lock.
     */
    private final boolean isMembership;

    /**
     * Index passed to the last bind call; refreshLockState checks it again.
     */
    private int lockIndex;

    private String dramaId;

    private int sourceId;

    private String dramaName;

    private String dramaType;

    /**
     * Ad slot used for the ad name and the reward video; the value -1 skips the daily watch
     * counter in onAdRewarded.
     */
    private int adPosition;

    /**
     * Indexes below this count pass the range check in needsUnlock without any unlock.
     */
    private int freeEpisodeCount;

    /**
     * Number of consecutive episodes one reward unlocks, starting at the bound index.
     */
    private int episodeCount;

    private UnlockListener listener;

    /**
     * Sequences known to be unlocked; the contains checks keep duplicates out. getUnlockIndexList
     * hands out this same list object.
     */
    private List<Integer> unlockedIndexes;

    /**
     * Shows iv_desc while reward missions are enabled; registered only while attached.
     */
    private Callbacks.ValueCallback<Boolean> enabledObserver;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        unlockedIndexes = new ArrayList<>();
        isMembership = EllatiaManager.getInstance().isDramaHome();

        int viewId = isMembership ? com.finedrama.viewsprite.R.layout.view_drama_block_4_membership
                : com.finedrama.viewsprite.R.layout.view_drama_block;

        // Children must be inflated before the findViewById calls below.
        inflate(context, viewId, this);

        ImageView ivDesc = findViewById(com.finedrama.viewsprite.R.id.iv_desc);
        // iv_desc can be absent from the inflated layout, so the observer may stay null; the
        // attach and detach hooks check for that.
        if (ivDesc != null) {
            enabledObserver = enabled -> ivDesc.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (enabledObserver != null) {
            // Registered on attach and removed on detach, so the manager only calls back while the
            // view is in a window.
            RewardMissionManager.getInstance().observeEnabled(enabledObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (enabledObserver != null) {
            RewardMissionManager.getInstance().removeEnabledObserver(enabledObserver);
        }
    }

    /**
     * Always cancels the listener first. For a logged-in user (id above 0) it then posts an
     * option-type-1 request and opens LimitedAdRightsActivity with the first option of type 1
     * under "chargeItem". A logged-out user, an empty list or no matching option means nothing
     * opens.
     */
    private void requestRechargeOption(UnlockListener listener) {
        if (listener != null) {
            listener.cancel();
        }
        if (AccountManager.getInstance().getUserId() <= 0) {
            return;
        }
        RequestBuilder
                .newPostWithPath(AccountManager.getConfig().getBaseUrl(), "ellatia/recharge-index")
                .addParam("optionType", 1)
                .execute(new ApiCallbacks.JsonResponseCallback<ConfigBlock>() {
                    @Override
                    public void onSuccess(ConfigBlock response) {
                        if (response != null && CollectionUtils.isNotEmpty(response.options)) {
                            VipProduct product = CollectionUtils.find(response.options, item -> item.optionType == 1);
                            if (product != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("chargeItem", product);
                                ActivityUtils.startActivity(bundle, LimitedAdRightsActivity.class);
                            }
                        }
                    }

                    @Override
                    public Class<ConfigBlock> getClazz() {
                        return ConfigBlock.class;
                    }
                });
    }

    public List<Integer> getUnlockIndexList() {
        return unlockedIndexes;
    }

    /**
     * history must be non-null; this sets up the state that needsUnlock, bind and
     * recordUnlockedEpisodes rely on.
     */
    public void setBlockInfo(DramaHistory history,
                             int adPosition, int freeEpisodeCount, int episodeCount) {
        this.dramaId = history.getDramaId();
        this.dramaName = history.getDramaName();
        this.dramaType = history.getDramaType();
        this.sourceId = history.getSourceId();

        this.adPosition = adPosition;
        this.freeEpisodeCount = freeEpisodeCount;
        this.episodeCount = episodeCount;

        TextView btn_free = findViewById(R.id.tv_info);
        String adName = AdManager2.getInstance().getAdName(this.adPosition);
        if (btn_free != null) {
            btn_free.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adName, episodeCount));
        }
        // The ad name goes on btn_positive only on the non-membership layout.
        if (!isMembership) {
            ((TextView) findViewById(cn.widget.sdk.R.id.btn_positive)).setText(String.format("观看%s", adName));
        }

        RoundedImageView mIvImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (mIvImage != null) {
            QfqImageUtil.load(mIvImage, history.getCoverUrl());
        }

        // Unlock records for this drama within its source type, highest sequence first. The order
        // does not matter, since the list is only used with contains.
        List<UnlockRecord> list = EllatiaManager.getInstance()
                .queryEpisodesByType(SourceTypes.fromId(this.sourceId)).where(
                        UnlockRecordDao.Properties.DramaId.eq(dramaId))
                .orderDesc(UnlockRecordDao.Properties.Sequence)
                .list();

        if (CollectionUtils.isNotEmpty(list)) {
            // Adds each stored sequence once. A repeated call adds to the list and never clears
            // it.
            CollectionUtils.forAllDo(list, (index, item) -> {
                if (!unlockedIndexes.contains(item.getSequence())) {
                    unlockedIndexes.add(item.getSequence());
                }
            });
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * Returns false on the ellatia page, and for a membership layout when the member cache is
     * valid. Otherwise, while the first-drama lock is set, every index is locked. With
     * freeEpisodeCount 5, indexes 0 to 4 are free and 5 or higher stays locked until unlocked.
     */
    public boolean needsUnlock(int index) {
        if (EllatiaManager.getInstance().isEllatiaPage()) return false;

        // 会员直接不锁
        if (isMembership && EllatiaMemberManager.getInstance().isCacheValid()) {
            return false;
        }
        return EllatiaManager.getInstance().isFirstDramaLock()
                || (index >= freeEpisodeCount && !unlockedIndexes.contains(index));
    }

    /**
     * The ad callback's reward flag and code are passed straight to onAdRewarded.
     */
    private void showRewardAd(Activity activity, int index, UnlockListener listener) {
        AdManager2.getInstance().showRewardVideo(activity, adPosition,
                (isReward, code) -> onAdRewarded(index, listener, isReward, code));
    }

    private void onAdRewarded(int index, UnlockListener listener, boolean isReward, String code) {
        // The counter is kept as a date, an underscore and a count. The count is taken from the
        // part after the first underscore and falls back to 0 when missing or not digits. With a
        // stored count of 3, this writes today's date followed by _4, whether or not the ad
        // rewarded.
        if (adPosition != -1) {
            // 格式：日期_次数
            String info = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
            int count = 0;
            if (!TextUtils.isEmpty(info)) {
                String[] strings = info.split("_");
                if (strings.length > 1 && !TextUtils.isEmpty(strings[1]) && TextUtils.isDigitsOnly(strings[1].trim())) {
                    count = Integer.valueOf(strings[1]);
                }
            }
            MMKV.defaultMMKV().encode("today_watch_ad_2_block_count",
                    DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd") + "_" + (count + 1));
        }

        finishUnlock(isReward, index, listener);
    }

    /**
     * After a reward it records the episodes, hides the overlay, reports the share mission and
     * clears the first-drama lock, so needsUnlock goes back to the index check. The listener gets
     * (true, index, index + episodeCount); for index 5 and episodeCount 3 that is 5 and 8, with 5,
     * 6 and 7 recorded. A failed reward gets (false, 0, 0).
     */
    private void finishUnlock(boolean isReward, int index, UnlockListener listener) {
        if (isReward) {
            recordUnlockedEpisodes(index);
            hide();
            RewardMissionManager.getInstance().reportShareMission();

            if (EllatiaManager.getInstance().isFirstDramaLock()) {
                EllatiaManager.getInstance().setFirstDramaLock(false);
            }
        } else {
            ToastUtils.showShort("无效播放");
        }

        if (listener != null) {
            listener.onUnlockResult(isReward, isReward ? index : 0,
                    isReward ? index + episodeCount : 0);
        }
    }

    /**
     * Walks sequences index through index + episodeCount − 1. Each one goes into the statistics
     * list, but only new ones are added to unlockedIndexes and written with insertOrReplace. For
     * index 5 and count 3, datas becomes ",5,6,7", and substring(1) sends "5,6,7".
     */
    private void recordUnlockedEpisodes(int index) {
        AbstractDao dao
                = AppDatabase.getInstance().getDaoSession().getUnlockRecordDao();

        String datas = "";
        for (int i = 0; i < episodeCount; i++) {
            int cur = index + i;
            datas = datas + "," + cur;

            if (!unlockedIndexes.contains(cur)) {
                unlockedIndexes.add(cur);

                UnlockRecord record = new UnlockRecord();
                record.setDramaId(dramaId);
                record.setSequence(cur);
                record.setSourceType(sourceId);
                dao.insertOrReplace(record);
            }
        }

        QfqStatistics.create("unlockdramas_function")
                //剧id
                .params("dramasId", dramaId)
                //剧集id
                .params("dramasGather2", datas.substring(1))
                //剧名称
                .params("dramasName1", dramaName)
                //剧类型
                .params("dramasType", dramaType)
                //剧来源
                .params("dramasSource", SourceTypes.fromId(sourceId).getCode())
                .send();
    }

    /**
     * Each call replaces the stored index, the listener and all button handlers. Making the view
     * clickable makes it consume taps, so they don't reach views underneath.
     */
    public void bind(Activity activity, int index, UnlockListener listener) {
        lockIndex = index;
        this.listener = listener;

        setVisibility(VISIBLE);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> requestRechargeOption(listener));
        if (isMembership) {
            // Cancels the listener before opening the membership page, the same way the recharge
            // button does.
            QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.btn_membership), () -> {
                if (listener != null) {
                    listener.cancel();
                }
                activity.startActivity(new Intent(activity, MembershipPackageActivity.class));
            });
        }
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> showRewardAd(activity, index, listener));
    }

    /**
     * Still locked shows the overlay again. Otherwise the listener gets a success with a 0 to 0
     * range instead of a real episode range.
     */
    public void refreshLockState() {
        if (needsUnlock(lockIndex)) {
            setVisibility(VISIBLE);
        } else if (listener != null) {
            listener.onUnlockResult(true, 0, 0);
        }
    }

    /**
     * cancel is called when the user leaves for recharge or membership. onUnlockResult gets the
     * unlocked start index and the exclusive end index, or zeros.
     */
    public interface UnlockListener {

        void cancel();

        void onUnlockResult(boolean isUnlocked, int startIndex, int endIndex);

    }

}
