/*
 * Shows the result of a daily check-in as a full-screen dialog with the reward amount, its unit
 * and a streak description. When a multiplier is offered, it also shows a button that plays a
 * rewarded ad. The page reads its check-in state from RewardPopupManager and reads its amount,
 * multiplier and tracking value from Intent extras written by start. A successful ad leads to
 * requestDoubleReward, which asks the server for the extra amount and opens CheckInResultDialog
 * with it. Closing, declining or a failed request calls releaseSession so the popup manager
 * restarts its countdown.
 */
package reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import model.CheckInInfo;

import crypto.StringDecryptor;

import adcallback.AdCallbacks;

import app.ad.RewardAdManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.base.ui2.BaseActivity2;
import app.sdk.newcomer.R;
import app.reward.core.manager.RewardPopupManager;

public class CheckInResultActivity extends BaseActivity2 {

    /**
     * Snapshot taken from RewardPopupManager in initPage; reportStatistics and getAdRewardType
     * read it later, so it must be set before any click handler can run.
     */
    private CheckInInfo checkInInfo;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Returning false stops the back key from closing the page, so the user leaves only through
     * the action or close button.
     */
    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        checkInInfo = RewardPopupManager.getInstance().getCurrentState();
        // Without current state there is nothing to show, so the page closes at once and no views
        // are bound.
        if (checkInInfo == null) {
            finish();
            return;
        }
        int id_title = R.id.tv_title;
        setTextFromResource(id_title, R.string.pub_newcomer_4_check_in_result_tips);

        if (!checkInInfo.isRewardReady()) {
            RewardAdManager.getInstance().isAdReady();
        }

        // The three extras are read under the same keys start writes them with; a missing int
        // extra falls back to 0, which takes the no-multiplier paths below.
        int rewardAmount = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        String trackInfo = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        setTextView(id_title, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String money;
        String unit;

        // Amounts above 10000 are shown in units of ten thousand
        if (rewardAmount > 10000) {
            // Example: 25000 becomes 2.5f before formatting, while exactly 10000 stays on the
            // integer branch.
            money = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount / 10000f);
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            money = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount);
            unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        int id_money = R.id.tv_money;
        setTextView(id_money, money);

        int id_unit = R.id.tv_unit;
        setTextView(id_unit, unit);

        int id_desc = R.id.tv_desc;
        setTextView(id_desc, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountManager.getInstance().getDays(), AccountManager.getInstance().getRate()));

        // The displayed multiplier is multiple + 1, so an extra of 2 shows as 3. handleUnlockType
        // gets the same reward type, placement, scene and position that showRewardVideo later
        // passes to showAdWithCallback.
        if (multiple > 0) {
            TextView multipleView = findViewById(R.id.tv_multiple);
            multipleView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple + 1));
            multipleView.setVisibility(View.VISIBLE);
            RewardAdManager.getInstance().handleUnlockType(weakActivityRef.get(), getAdRewardType(), getAdPlacement(), getAdScene(), getAdPosition());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // One image is used when an ad can boost the reward and another when the user simply
        // accepts it.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

        QfqFunctionUtil.setClickEvent(btnAction, () -> showRewardVideo(multiple, trackInfo, rewardAmount));

        // bindActivity ties the ad manager to this page; the show callbacks and onRewardVerified
        // unbind it once an ad appears or its reward is verified.
        RewardAdManager.getInstance().bindActivity(weakActivityRef.get());

        ImageView btnClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(btnClose, this::onCloseClicked);
        // The close button becomes visible only after one second, posted through the base class
        // handler.
        handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Closing counts as declining, so the countdown restarts before the page finishes.
     */
    private void onCloseClicked() {
        releaseSession();
        finish();
    }

    /**
     * With a multiplier, this starts the rewarded ad and records a statistic with the base amount,
     * but it does not finish the page; that happens in requestDoubleReward's onFinish. Without a
     * multiplier, it records a zero-amount statistic, restarts the countdown and closes.
     */
    private void showRewardVideo(int multiple, String trackInfo, int rewardAmount) {
        if (multiple > 0) {
            // Three routes can report the outcome: the verify lambda, the reward callback's
            // onResponse and the ad callback's onAdClose. Each of them ends in dispatchResult.
            RewardAdManager.getInstance().showAdWithCallback(weakActivityRef.get(), getAdRewardType(), getAdPlacement(), getAdScene(), getAdPosition(), () -> onRewardVerified(trackInfo), new AdCallbacks.RewardCallback() {
                @Override
                public void onVideoShow(String msg) {
                    RewardAdManager.getInstance().unbindActivity(weakActivityRef.get());
                }
                @Override
                public void onResponse(boolean success, String msg) {
                    dispatchResult(success, msg, trackInfo);
                }
            }, new AdCallbacks.AdCallback() {
                @Override
                public void onAdShow() {
                    RewardAdManager.getInstance().unbindActivity(weakActivityRef.get());
                }

                @Override
                public void onAdClose(boolean success) {
                    dispatchResult(success, null, trackInfo);
                }
            });
            reportStatistics(rewardAmount, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            releaseSession();
            finish();
        }
    }

    private void onRewardVerified(String trackInfo) {
        RewardAdManager.getInstance().unbindActivity(weakActivityRef.get());
        dispatchResult(true, null, trackInfo);
    }

    /**
     * Success goes on to the server request, while failure only shows a toast and leaves the page
     * open.
     */
    private void dispatchResult(boolean success, String msg, String trackInfo) {
        if (success) {
            requestDoubleReward(trackInfo);
        } else {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a GET to a path on the account network's base URL with trackInfo as a parameter;
     * onFinish finishes the page whatever the outcome.
     */
    private void requestDoubleReward(String trackInfo) {
        RequestBuilder.newGetWithPath(AccountManager.getNetwork().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), trackInfo)
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body or a missing field gives 0, which takes the toast branch and
                        // restarts the countdown. A positive amount is formatted with the same
                        // 10000 split used in initPage.
                        int amount = data != null ? data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
                        if (amount > 0) {
                            String money;
                            String unit;
                            if (amount > 10000) {
                                money = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount / 10000f);
                                unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            } else {
                                money = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount);
                                unit = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            }
                            // CheckInResultDialog is started from this page just before onFinish
                            // closes it, and the countdown is not restarted on this branch.
                            CheckInResultDialog.start(weakActivityRef.get(), money, unit);
                        } else {
                            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            releaseSession();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        ToastHelper.showToast(msg);
                        releaseSession();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    /**
     * Builds one event with the scene name, day index, streak days and a VIP flag. The amount is
     * added only when non-zero and transType only when non-empty, then send posts the event.
     */
    private void reportStatistics(int amount, String transType) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkInInfo.sceneName);
        statistics = statistics.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkInInfo.dayIndex)
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AccountManager.getInstance().getDays())
                .params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), checkInInfo.isVip() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (amount != 0) {
            statistics.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), amount);
        }
        if (!QfqStringUtil.isStringEmpty(transType)) {
            statistics.params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), transType);
        }
        statistics.send();
    }

    private String getAdScene() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private int getAdRewardType() {
        // When an ad is already ready the reward type passed is -1; otherwise the check-in's own
        // rewardType is used.
        return RewardAdManager.getInstance().isAdReady() ? -1 : checkInInfo.rewardType;
    }

    private String getAdPosition() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private String getAdPlacement() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Restarting the RewardPopupManager countdown is the cleanup step shared by every decline and
     * failure path.
     */
    private void releaseSession() {
        RewardPopupManager.getInstance().restartCountdown();
    }

    /**
     * Puts the three values under the keys initPage reads and launches the page from the caller
     * Activity.
     */
    public static void start(Activity context, int rewardAmount, int multiple, String trackInfo) {
        Intent intent = new Intent(context, CheckInResultActivity.class);
        context.startActivity(intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), rewardAmount).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multiple).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), trackInfo));
    }
}
