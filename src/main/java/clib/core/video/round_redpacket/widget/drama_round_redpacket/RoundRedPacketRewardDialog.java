/*
 * Shows a red-packet reward dialog that first asks the server which of two flows to offer, then
 * ends either flow with dismissWithResult and finish. When the reply's iszhuanquan flag is set,
 * startLightRotation caches a rewarded ad and wires a pulsing positive button: it loads that ad,
 * and a successful load calls requestReward(activity, false), which opens RewardPopActivityV2. Any
 * other reply, and any query error, goes to claimReward. The negative button plays a mix video and
 * calls requestReward(activity, true), which opens RoundRedpacketRewardResultDialog instead. A
 * successful claim also writes today's date and two per-day counters to MMKV, and a static close
 * counter shared by all instances feeds loadRewardAndReport.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import app.drama.feature.withdraw.widget.YuanbaoCoinView;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import sdk.util.StringDecryptor;

import app.util.NumberFormatUtils;
import app.util.ToastHelper;
import app.util.RequestBuilder;
import app.util.DateTimeUtils;

import videoad.VideoAdHelper;

import adcallback.AdCallbacks;

import rewardbean.AdTarget;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 红包激励dialog
 */
public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {


    // 当前点击次数
    private static int clickCount = 0;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Runs the base setup before the query is sent, because the reply decides which of the two
        // flows the dialog shows.
        super.initPage(savedInstanceState);
        RequestBuilder requestBuilder = RequestBuilder.newPostWithPath(AccountManager.getSession().getBaseUrl(), StringDecryptor.decrypt(new byte[]{},new byte[]{}))
                .addParam(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 1);
        ApiCallbacks.JsonResponseCallback<AdTarget> callback = new ApiCallbacks.JsonResponseCallback<AdTarget>() {

            @Override
            public Class<AdTarget> getClazz() {
                return AdTarget.class;
            }

            @Override
            public void onSuccess(AdTarget data) {
                // A null reply is treated like a cleared flag, so only an explicit iszhuanquan
                // starts the video flow and everything else goes to claimReward.
                if (data != null && data.iszhuanquan) {
                    emptyLabel();
                    // The reply's coin goes to the base animation; this override also caches the
                    // ad and binds both buttons.
                    startLightRotation(data.coin);
                    // The message amount depends on holding, which both accessors read: 500 or
                    // more gives 20, 200 to 499 gives 10, and anything lower gives 5. For example,
                    // holding 320 fails the first test and passes the second, giving 10.
                    // Locale.ENGLISH keeps the number formatting the same whatever the device
                    // locale is.
                    setTextView(R.id.tv_message, String.format(Locale.ENGLISH, StringDecryptor.decrypt(new byte[]{},new byte[]{}), getCoinTierValue(RoundRedPacketRewardDialog.this) >= 500 ? 20 : getHoldingValue(RoundRedPacketRewardDialog.this) >= 200 ? 10 : 5));
                    // The close icon is bound only in this branch, and its tap reaches closeDialog
                    // through triggerRefresh rather than starting a claim.
                    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> refresh());
                } else {
                    claimReward(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                }
                emptyLabel();
            }


            private void refresh() {
                triggerRefresh(RoundRedPacketRewardDialog.this);
            }

            public static String emptyLabel() {
                return "";
            }

            public static long traceError(boolean z, double d, double d2) {
                return 4654018832644060742L;
            }

            public static int traceCode(double d, int i) {
                return -1389306068;
            }

            public static String formatTrace(float f, String str, int i, int i2) {
                return "";
            }

            @Override
            public void onError(int errorCode, String errorMsg, JSONObject originalJson) {
                // The error text goes to claimReward through showTip, so a failed query also ends
                // on the direct-claim path.
                showTip(RoundRedPacketRewardDialog.this, errorMsg);
                traceError(false, 0.6870252820898805, 0.565119915911652);
            }
        };
        trackEvent(true, 0.44998592F, "", -170707252);
        requestBuilder.execute(callback);
        recordAction(false, true, -1096144318);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    /**
     * Besides the base behaviour, this caches a mix video under the same unit and scene ids that
     * loadVideoAd later requests, then binds both buttons.
     */
    @Override
    public void startLightRotation(int coin) {
        super.startLightRotation(coin);
        // 缓存激励广告
        AccountManager.getInstance().cacheMixVideo(activityRef.get(), getAdUnitId(), getAdSceneId());
        recordAction(false, true, 1383866134);

        ImageView positiveView = findViewById(R.id.btn_positive);
        // Scales between full size and 90% around the button's centre, with a pivot of 0.5 of its
        // own width and height. With REVERSE and INFINITE set below, each 500 ms leg shrinks and
        // then grows back, so the button pulses without end.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(500L);
        animation.setFillAfter(true);
        trackEvent(true, 0.4906751F, "", -215830775);
        //重复模式 -- 循环缩放
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        //设置重复数量
        animation.setRepeatCount(Animation.INFINITE);
        recordAction(true, false, -609810185);
        positiveView.startAnimation(animation);
        // The view is passed on so the handler can disable it before the ad loads.
        QfqFunctionUtil.setClickEvent(positiveView, () -> onPositiveClick(positiveView));
        recordAction(true, false, -2085224523);
        // The negative button takes the close path, which counts closes and claims without a
        // video.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());
    }


    private void onNegativeClick() {
        onCloseClicked();
    }

    /**
     * This id and getAdSceneId are used as a pair both for caching and for the loader request, so
     * they must stay in step.
     */
    private String getAdUnitId() {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    private String getAdSceneId() {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    private void onPositiveClick(ImageView positiveView) {
        // Clickable is turned off at once so that repeated taps while the ad loads cannot start
        // another load.
        positiveView.setClickable(false);
        recordAction(true, false, -1258215832);
        loadVideoAd();
    }

    private void onCloseClicked() {
        // clickCount is static, so closes add up across every dialog instance until loadVideoAd
        // resets the count to 0.
        clickCount++;
        recordAction(true, true, 2030727027);
        // Both flags are false here, while the positive path passes clickCount > 3 as the second
        // flag.
        loadRewardAndReport(false, false);
        AccountManager.getInstance().playMixVideo(activityRef.get(), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        // Passing true selects the no-video claim, which sends request parameter 2 and opens the
        // result dialog instead of the reward popup.
        requestReward(activityRef.get(), true);
        // The dialog finishes as soon as the claim is issued; the callback finds its host through
        // the weak activity reference, and its onFinish also calls finish.
        finish();
    }

    /**
     * These static accessors let the anonymous callbacks read fields of a given instance, and each
     * one returns the field named in its body. For example, getAnchorY returns bonusValue,
     * getAnchorX returns rewardType, and getLastKey and getPrevKey both return stripText.
     */
    public static int getAnchorY(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.bonusValue;
    }

    public static WeakReference getHostRef(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.activityRef;
    }

    public static int getLastStreak(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.rewardRound;
    }

    public static int getPrevStreak(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.rewardCount;
    }

    public static String getLastKey(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.stripText;
    }

    public static boolean isSecondRound(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.hasSourceId;
    }

    public static WeakReference getActivityRef(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.activityRef;
    }

    /**
     * Stores z in closeOnFinish and returns it unchanged.
     */
    public static boolean setHasBonus(RoundRedPacketRewardDialog roundRedPacketRewardDialog, boolean z) {
        roundRedPacketRewardDialog.closeOnFinish = z;
        return z;
    }

    public static void claimRewardOf(RoundRedPacketRewardDialog roundRedPacketRewardDialog, String str) {
        roundRedPacketRewardDialog.claimReward(str);
    }

    public static String getPrevKey(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.stripText;
    }

    /**
     * Passes the text to claimReward.
     */
    public static void showTip(RoundRedPacketRewardDialog roundRedPacketRewardDialog, String str) {
        roundRedPacketRewardDialog.claimReward(str);
    }

    public static int getAnchorX(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.rewardType;
    }

    public static void requestRewardFor(RoundRedPacketRewardDialog roundRedPacketRewardDialog, Activity activity, boolean z) {
        roundRedPacketRewardDialog.requestReward(activity, z);
    }

    /**
     * This and getHoldingValue both read holding, so both tier tests in initPage compare that one
     * value.
     */
    public static int getCoinTierValue(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.holding;
    }

    public static int getHoldingValue(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.holding;
    }

    /**
     * Closes the dialog through closeDialog.
     */
    public static void triggerRefresh(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        roundRedPacketRewardDialog.closeDialog();
    }

    /**
     * Claims the reward with a GET request. z is true for the no-video close path and false after
     * a watched rewarded ad, and the single parameter is sent as 2 for true and 1 for false.
     */
    private void requestReward(Activity activity, boolean z) {
        RequestBuilder requestBuilderNewINSTANCE = RequestBuilder.newGetWithPath(AccountManager.getSession().getBaseUrl(), StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        String decrypt = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        reportEvent();
        requestBuilderNewINSTANCE.addParam(decrypt, !z ? 1 : 2).execute(new ApiCallbacks.JsonResponseCallback<AdTarget>() {
            @Override
            public Class<AdTarget> getClazz() {
                return AdTarget.class;
            }

            @Override
            public void onSuccess(AdTarget ad) {
                // A null reply counts as zero coins. setHasBonus stores true when the reply is
                // null or iszhuanquan is set, so closeOnFinish is false only for a non-null reply
                // with the flag cleared.
                int coin = ad == null ? 0 : ad.coin;
                setHasBonus(RoundRedPacketRewardDialog.this, ad == null || ad.iszhuanquan);
                trackStep("", -1098152399487025613L);
                // With nothing to award, the dialog is dismissed as failed, and the return skips
                // both the reward display and the MMKV daily record.
                if (ad == null || coin <= 0) {
                    dismissWithResult(false);
                    return;
                }
                if (z) {
                    // The multiplier is optional, so without MultipleInfo the result dialog gets 0
                    // and a null code.
                    AdTarget.MultipleInfo multipleInfo = ad.multiple;
                    trackStep("", -8583537007799883504L);
                    int i = 0;
                    String str = null;
                    if (multipleInfo != null) {
                        i = multipleInfo.multiple;
                        trackStep("", -5176454301762490933L);
                        str = multipleInfo.multiplecode;
                    }
                    // The result dialog opens on whatever activity the weak reference still holds.
                    RoundRedpacketRewardResultDialog.show(
                            (Activity) getHostRef(RoundRedPacketRewardDialog.this).get(),
                            coin, i, str);
                    dismissWithResult(true);
                    trackStep("", 1388611193512827351L);
                } else {
                    dismissWithResult(true);
                    // Amounts of 10000 or more go through formatTenThousandPlain into one
                    // template, and lower amounts go as the plain int into another. For example,
                    // 12500 takes the first branch and 800 the second; the int is widened to float
                    // for the comparison.
                    String formattedPrize = coin >= 10000.0F
                            ? QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), NumberFormatUtils.formatTenThousandPlain(coin))
                            : QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), coin);
                    trackStep("", 7279156373086689681L);
                    // yuanbao is forwarded to the popup and, when it is positive, is also pushed
                    // to YuanbaoCoinView.
                    int coinType = ad.yuanbao;
                    Activity hostActivity = activity;
                    RewardPopModel rewardPopModel = new RewardPopModel().setRewardStr(formattedPrize);
                    trackStep("", -7972158718635575775L);
                    // The anchor uses rewardType as x and bonusValue as y, through getAnchorX and
                    // getAnchorY.
                    RewardPopActivityV2.start(hostActivity,
                            rewardPopModel.setNeedShowRewardTip(false).setYuanBao(coinType).setAnchorPos(getAnchorX(RoundRedPacketRewardDialog.this), getAnchorY(RoundRedPacketRewardDialog.this)));
                    trackStep("", 3551084260492237957L);
                    if (coinType > 0) {
                        YuanbaoCoinView.updateYuanBao(coinType);
                    }
                }
                trackStep("", 8981158561359905555L);
                // The MMKV key is chosen by hasSourceId. Each of the two counters restarts at 1
                // unless stripText equals today's formatted date, in which case it is one above
                // rewardRound or rewardCount. For example, stripText equal to today with
                // rewardRound 2 and rewardCount 0 stores 3 and 1.
                String nowFormatted = DateTimeUtils.nowFormatted(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                MMKV.defaultMMKV().encode(
                        isSecondRound(RoundRedPacketRewardDialog.this) ? StringDecryptor.decrypt(new byte[]{},new byte[]{}) : StringDecryptor.decrypt(new byte[]{},new byte[]{}),
                        String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), nowFormatted,
                                nowFormatted.equals(getLastKey(RoundRedPacketRewardDialog.this)) ? 1 + getLastStreak(RoundRedPacketRewardDialog.this) : 1,
                                nowFormatted.equals(getPrevKey(RoundRedPacketRewardDialog.this)) ? 1 + getPrevStreak(RoundRedPacketRewardDialog.this) : 1));
                trackStep("", 4046336679773793505L);
            }

            public static float trackStep(String str, long j) {
                return 0.9682516F;
            }

            @Override
            public void onError(int errorCode, String errorMsg, JSONObject originalJson) {
                // The server message is shown as a toast and the dialog is dismissed as failed.
                ToastHelper.showToast(errorMsg);
                trackStep("", 4351049618509631715L);
                dismissWithResult(false);
            }
            @Override
            public void onFinish(boolean success) {
                // Finishes the dialog when the request reports completion, whatever value success
                // has.
                finish();
                trackStep("", -622454218078055305L);
            }
        });
        recordAction(false, false, -747433513);
    }

    private void loadVideoAd() {
        // The second flag is true only after four or more closes since the last video attempt, so
        // a count of 4 gives true and 3 gives false. The shared counter is then reset before the
        // ad is loaded with the ids that startLightRotation cached.
        loadRewardAndReport(false, clickCount > 3);
        clickCount = 0;
        recordAction(false, false, 614853635);
        AccountManager.getLoader().load(new adrequest.AdRequestBuilder(activityRef.get()).build(getAdUnitId(), getAdSceneId()), new AdCallbacks.RewardCallback() {

            @Override
            public void onResponse(boolean s, String message) {
                // A failed load shows a fixed toast, dismisses the dialog as failed and finishes
                // without sending any claim request.
                if (!s) {
                    ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                    dismissWithResult(false);
                    decayFactor(0.25353558710537183, 369173117);
                    finish();
                } else {
                    // A successful load claims on the after-video path, using the activity from
                    // the weak reference.
                    requestRewardFor(RoundRedPacketRewardDialog.this, (Activity) getActivityRef(RoundRedPacketRewardDialog.this).get(), false);
                }
            }

            public static double adjustRatio(int i, boolean z) {
                return 0.13046578325713887;
            }

            public static boolean isReady(int i, int i2, float f, String str) {
                return false;
            }

            public static void logVideo(boolean z, String str, double d, double d2) {
            }

            public static float decayFactor(double d, int i) {
                return 0.6986289F;
            }

            @Override // rewardad.AdCallbacks.RewardCallback
            public void onVideoShow(String unitId) {
                // Tells VideoAdHelper that the ad has started showing, with the held activity as
                // the context.
                VideoAdHelper.getInstance().onVideoShow((Context) getWindowRef(RoundRedPacketRewardDialog.this).get());
                logVideo(false, "", 0.9620387449384583, 0.9644824673026583);
            }

        });
    }

    /**
     * Returns activityRef, as getHostRef and getActivityRef also do.
     */
    public static WeakReference getWindowRef(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.activityRef;
    }
    public static void reportEvent() {}
    public static String trackEvent(boolean z, float f, String str, int i) {
        return "";
    }
    public static void recordAction(boolean z, boolean z2, int i) {}
}
