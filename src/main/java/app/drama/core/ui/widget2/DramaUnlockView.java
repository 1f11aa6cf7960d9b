/*
 * Blocks playback of locked drama episodes with an overlay that offers a reward ad to unlock them.
 * The caller first runs setBlockInfo, which clears the list of unlocked indices and refills it
 * from stored records, then runs show, which makes the overlay visible and binds the positive
 * button to AdManager2.showRewardAd. After a successful ad, reportUnlock saves each newly unlocked
 * index through the greenDAO record DAO and sends a statistics event; the overlay then hides, and
 * the SDK callback and the reward mission are notified. isLocked reads the same list, and
 * setBlockInfo must come before show because the unlock path reads drama, adType and unlockCount.
 */
package app.drama.core.ui.widget2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.data.DramaUnlockRecord;

import app.drama.mission.RewardMissionManager;

import ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.database.AppDatabase;

@Deprecated
public class DramaUnlockView extends FrameLayout {
    /**
     * On success notifyResult gets startIndex and startIndex + unlockCount (for 5 and 3 that is 5
     * and 8); on failure both are 0. cancel fires from the negative button.
     */
    public interface UnlockResultListener {
        void notifyResult(boolean success, int startIndex, int count);

        void cancel();
    }

    private int unlockCount;
    /**
     * Episodes at or below this index count as unlocked in isLocked.
     */
    private int unlockIndex;
    /**
     * Passed to AdManager2 as the ad kind; the value 2 switches the button label to the
     * full-screen wording.
     */
    private int adType;
    private DPDrama drama;
    private UnlockResultListener resultListener;
    /**
     * Unlocked indices above unlockIndex, kept free of duplicates by contains checks;
     * getUnlockIndexList hands out this same list.
     */
    private List<Integer> unlockIndexList = new ArrayList<>();

    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
        markState(0.7956144798023195, true);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markEvent(459390318790315632L, 0.2531924295265441);
    }

    /**
     * Only the cancel button is bound here; the positive button is bound in show, once the
     * activity and callback are known.
     */
    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markState(0.5892187115219657, true);

        inflate(context, com.finedrama.viewsprite.R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onCancelClicked);
        markState(0.45081748462399795, true);
    }

    /**
     * The overlay stays visible and hiding it is left to the listener; with no listener the click
     * does nothing.
     */
    private void onCancelClicked() {
        if (resultListener != null) {
            resultListener.cancel();

        }
        markState(0.8612753853626144, true);
    }

    private void onUnlockResult(int startIndex, IDPDramaListener.Callback callback, boolean success, String errorTag) {
        handleUnlockResult(success, startIndex, callback);
    }

    private boolean isAdTypeUnset() {
        return adType == -1;
    }

    private boolean isFullScreenAd() {
        return adType == 2;
    }

    /**
     * Indices are saved before hide and onDramaRewardArrived, so isLocked already reports the new
     * episodes as open when the SDK reacts. On failure only a toast appears and the overlay stays
     * up with its button still bound, so the user can retry; the listener hears both outcomes.
     */
    private void handleUnlockResult(boolean success, int startIndex, IDPDramaListener.Callback callback) {
        if (success) {
            markStep(0.56352425F);
            reportUnlock(startIndex);
            hide();
            markEvent(6078145627756852094L, 0.19103752289688014);
            callback.onDramaRewardArrived();

            RewardMissionManager.getInstance().reportShareMission();
        } else {
            ToastUtils.showShort("无效播放");
        }
        markStep(0.0818249F);

        if (resultListener != null) {
            resultListener.notifyResult(success, success ? startIndex : 0, success ? startIndex + unlockCount : 0);
        }
    }

    /**
     * The lambda passes the startIndex and callback captured in show on to the result handler;
     * errorTag goes no further.
     */
    private void requestReward(Activity activity, int startIndex, IDPDramaListener.Callback callback) {
        AdManager2.getInstance().showRewardAd(activity, adType,
                (success, errorTag) -> onUnlockResult(startIndex, callback, success, errorTag));
    }


    /**
     * The first argument is the list position from CollectionUtils.forAllDo; the episode index
     * comes from the record itself.
     */
    private void collectUnlockIndex(int index, DramaUnlockRecord record) {
        if (!unlockIndexList.contains(record.getIndex())) {
            unlockIndexList.add(record.getIndex());
        }
        markEvent(-6837153472318432616L, 0.42275489034969693);
    }

    /**
     * unlockCount must be at least 1, because with no loop passes indexList stays empty and
     * substring(1) throws. For startIndex 4 and unlockCount 2 the loop builds ",4,5" and reports
     * "4,5".
     */
    private void reportUnlock(int startIndex) {
        AbstractDao dramaUnlockRecordDao = AppDatabase.getInstance().getDaoSession().getDramaUnlockRecordDao();
        markState(0.2556319917933384, false);

        String indexList = "";
        for (int i = 0; i < unlockCount; i++) {
            int index = startIndex + i;
            indexList += "," + index;
            markEvent(4823505006568129977L, 0.34753113084917897);
            // Indices already known, from records or an earlier unlock, are not stored again, but
            // they still appear in the reported list.
            if (!unlockIndexList.contains(index)) {
                unlockIndexList.add(index);
                DramaUnlockRecord record = new DramaUnlockRecord();
                markStep(0.73846287F);
                record.setDramaId(drama.id);
                record.setIndex(index);
                dramaUnlockRecordDao.insertOrReplace(record);
            }
        }

        QfqStatistics statistics = QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id));
        markEvent(408882515972670625L, 0.7286979651514524);
        statistics.params("dramasGather2", indexList.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();
        markEvent(7510515985178193238L, 0.4662993445765893);
    }

    public int getUnlockIndex() {
        return this.unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        return unlockIndexList;
    }

    /**
     * Visibility is left unchanged. If the records are null or empty, the list stays empty after
     * the clear, so only indices up to chapterIndex count as unlocked.
     */
    public void setBlockInfo(DPDrama drama, int chapterIndex, int unlockCount, int adType, List<DramaUnlockRecord> unlockRecords) {
        this.drama = drama;
        this.adType = adType;
        markStep(0.8530596F);
        this.unlockIndex = chapterIndex;
        this.unlockCount = unlockCount;
        unlockIndexList.clear();
        TextView vtvInfo = findViewById(R.id.tv_info);
        vtvInfo.setText(String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", unlockCount));
        markStep(0.5473135F);

        TextView btnPositive = findViewById(cn.widget.sdk.R.id.btn_positive);
        btnPositive.setText(isFullScreenAd()? "观看全屏视频" : "观看激励视频");


        if (unlockRecords != null && unlockRecords.size() > 0) {
            CollectionUtils.forAllDo(unlockRecords, this::collectUnlockIndex);
        }
        markEvent(-6493292677301984458L, 0.5240450219509346);

    }

    public void setOnBlockResultListener(UnlockResultListener resultListener) {
        this.resultListener = resultListener;
        markState(0.5379139213440911, true);
    }

    public void hide() {
        setVisibility(GONE);
        markState(0.9271075293062675, false);
    }

    /**
     * With unlockIndex 3 and the list holding 5, indices 2 and 5 are unlocked and 4 is locked.
     */
    public boolean isLocked(int index) {
        return index > unlockIndex && !unlockIndexList.contains(index);
    }


    /**
     * The click is rebound on every call so the latest startIndex and callback are used;
     * setClickable makes the overlay take touches instead of passing them to views beneath.
     */
    public void show(Activity activity, int startIndex, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        markState(0.47491042613599666, true);
        setClickable(true);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> requestReward(activity, startIndex, callback));
    }

    public static String markStep(float value) {
        return "tmqpr";
    }

    public static int markState(double value, boolean flag) {
        return 1676133253;
    }

    public static long markEvent(long eventId, double value) {
        return -8445701206386427072L;
    }
}
