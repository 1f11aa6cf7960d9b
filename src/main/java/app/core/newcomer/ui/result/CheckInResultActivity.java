/*
 * Shows a check-in result screen built from a JSON payload passed as an Intent extra, offering
 * either a reward-video button or a countdown that unlocks a finish button. initPage parses the
 * payload and hands it to populateViews, which fills the views, schedules timers on the shared
 * handler and wires the clicks. Every click path ends in handleResult, which either sends a
 * verification request when needsVerify is set or calls returnResult. returnResult delivers the
 * action to a callback registered under the id that startWithCallback stored, then finishes the
 * page.
 */
package app.core.newcomer.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import api.AccountManager;
import api.ClientInfo;

import crypto.StringDecryptor;

import app.reward.dialog.RequestBuilder;
import app.reward.dialog.RewardDialogConfig;

import callback.ByteStrings;

import text.TextLookup;

import app.ad.RewardAdManager;
import reward.ResultCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

import adsdk.core.ui.ad.AdFeedView;
import app.base.ui2.BaseActivity2;
import app.core.newcomer.AppResources;
import app.reward.core.manager.RewardPopupManager;

/**
 * 签到结果页面
 *
 */
public class CheckInResultActivity extends BaseActivity2 {

    /**
     * Parsed payload; it stays null when parsing fails, and the page then closes before any view
     * is filled.
     */
    private JSONObject resultData;
    /**
     * Seconds before the close icon or the finish button appears; the close-button JSON overwrites
     * it, and a missing key there also yields 3.
     */
    private int countdown = 3;
    private String countdownText;
    private String finishText;
    private String redirectUrl;
    /**
     * Copied from RewardPopupManager's current state; it stays false when there is no manager or
     * state, which skips both the ad load and the verification request.
     */
    private boolean needsVerify;
    /**
     * Taken from the video-button JSON; a value above zero selects the video branch in
     * populateViews and lets handleResult skip verification when an action is present.
     */
    private int multipleCount;
    private boolean closeVisible;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        try {
            String resultJson = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            resultData = new JSONObject(resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // populateViews dereferences resultData without checks, so a failed parse must stop here.
        if (resultData == null) {
            finish();
            return;
        }

        populateViews();
    }

    public void populateViews() {
        if (RewardPopupManager.getInstance() != null && RewardPopupManager.getInstance().getCurrentState() != null) {
            needsVerify = RewardPopupManager.getInstance().getCurrentState().needsVerify;
        }

        TextView playVideoView = findViewById(AppResources.id.tv_positive_text);
        LinearLayout playVideoLayout = findViewById(AppResources.id.btn_positive);
        View closeImage = findViewById(AppResources.id.iv_close);
        setTextView(AppResources.id.tv_title, resultData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextFromResource(AppResources.id.tv_positive_text, AppResources.string.pub_newcomer_4_check_in_result_btn_multi);

        // The second key is a fallback for when the first holds no object; with neither, the
        // fields keep their defaults: countdown 3, closeVisible false and null texts.
        JSONObject closeButton = resultData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (closeButton == null) {
            closeButton = resultData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if(closeButton != null){
            countdown = closeButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 3);
            // Only the value 1 shows the icon at once; 0, a missing key or any other value hides
            // it until a timer reveals it.
            closeVisible = closeButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;
            countdownText = closeButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishText = closeButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            redirectUrl = closeButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        closeImage.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // The close click passes an empty action, so handleResult sends the verification request
        // whenever needsVerify is set.
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            handleResult("");
        });

        boolean isMultiOnly = resultData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1;

        // Spaces are stripped first so that a leading space cannot defeat the startsWith check
        // below.
        String rewardText = resultData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if(isMultiOnly){
            String mainText = resultData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // The prefix is added only when missing, then the main text is appended with a 20 dp
            // span (the true flag means dp), so it renders at that fixed size.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if(!rewardText.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            builder.append(rewardText);
            builder.append(mainText, (new AbsoluteSizeSpan(20, true)), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(AppResources.id.tv_reward, builder);
        }else {
            setTextView(AppResources.id.tv_reward, resultData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
        }

        JSONObject cumulativeVideoButton = resultData.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        multipleCount = cumulativeVideoButton != null ? cumulativeVideoButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : 0;
        if(multipleCount>0){
            findViewById(AppResources.id.iv_video).setVisibility(cumulativeVideoButton.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            playVideoView.setText(cumulativeVideoButton.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            setTextView(AppResources.id.tv_multiple, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            playVideoLayout.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
            // When the icon starts hidden and countdown is positive, it appears after that many
            // seconds; for example, 3 gives a 3000 ms delay.
            if(!closeVisible && countdown > 0){
                handler.postDelayed(() -> closeImage.setVisibility(View.VISIBLE), countdown * 1000);
            }
            // The click reads the action from the video-button JSON, so that action reaches
            // handleResult.
            QfqFunctionUtil.setClickEvent(playVideoLayout, () -> {
                handleResultJson(cumulativeVideoButton);
            });
        }else {
            // Ticks once per second until the countdown ends, then enables the finish button
            playVideoView.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3 the label shows 3, 2 and 1 at 0 s, 1 s and 2 s, and at 3 s
                    // the else branch runs.
                    if (countdown > 0) {
                        playVideoView.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countdownText, countdown));
                        playVideoLayout.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    }else {
                        closeImage.setVisibility(View.VISIBLE);
                        playVideoView.setText(finishText);
                        playVideoLayout.setBackgroundResource(AppResources.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The listener is attached only once the countdown ends, so the button
                        // does nothing while it runs.
                        QfqFunctionUtil.setClickEvent(playVideoLayout, () -> {
                            handleResult(redirectUrl);
                        });
                    }
                }
            });
        }

        String action = resultData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean show = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action);
        // The feed id is set when the action differs from the fixed string, or when it matches and
        // RewardAdManager is disabled.
        if((!RewardAdManager.getInstance().isEnabled() && show) || !show){
            AdFeedView feedView = findViewById(AppResources.id.qfq_feed);
            feedView.setFeedId(action);
        }
        if(needsVerify){
            AccountManager.getAdLoader().load(weakActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void handleResultJson(JSONObject resultJson) {
        String action = resultJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        handleResult(action);
    }

    /**
     * Verification runs only when needsVerify holds and either the action is empty or
     * multipleCount is not positive; ByteStrings gets this activity and the action. For example, a
     * video click with multipleCount 2 and a non-empty action returns at once even when
     * needsVerify is set.
     */
    private void handleResult(String action) {
        if((TextUtils.isEmpty(action) || multipleCount <= 0) && needsVerify){
            ClientInfo clientInfo = AccountManager.getClientInfo();
            RequestBuilder request = new RequestBuilder(weakActivityRef.get());
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            clientInfo.send(request.setKey(key).build(false), new ByteStrings(CheckInResultActivity.this, action));

        }else {
            returnResult(action);
        }
    }

    /**
     * The id is empty when the page was opened through launch, which adds no id extra; nothing is
     * delivered then, but the page still finishes.
     */
    private void returnResult(String action) {
        Intent intent = getIntent();
        String resultId = "";
        if (intent != null) {
            resultId = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (!TextUtils.isEmpty(resultId)) {
            ResultCallbacks.deliver(resultId, action);
        }
        finish();
    }

    /**
     * success and message do not change the outcome: the action is always returned and the page
     * finishes.
     */
    private void finishAfterVerify(String action, boolean success, String message) {
        returnResult(action);
    }

    /**
     * Public so that code outside this class can end the page once verification completes.
     */
    public void onVerifyFinished(String action, boolean success, String message) {
        finishAfterVerify(action, success, message);
    }

    public static void launch(Activity activity, RewardDialogConfig config) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered before the page starts, so when returnResult later reads the id
     * extra, ResultCallbacks has a callback to pass the action to.
     */
    public static void startWithCallback(Activity activity, RewardDialogConfig config, String callbackId, TextLookup callback) {

        ResultCallbacks.register(callbackId, callback);

        Intent intent = new Intent(activity, CheckInResultActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.toString());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), callbackId);
        activity.startActivity(intent);

    }
}
