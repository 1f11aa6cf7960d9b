/*
 * Collects the settings for a reward dialog through chained setters and turns them into a JSON
 * string in toString, which is the form consumers read. The mode field picks the layout: modes 0
 * and 1 write reward fields (count, unit, description, ad and task ids, optional extra and bottom
 * buttons), and any other mode writes up to three plain text lines instead. A top button, a close
 * button, a title, the ad code and the no-cache flag are written around that layout. Most unset
 * values fall back to fixed defaults only at serialization time, so the getters still return the
 * raw stored values.
 */
package app.reward.dialog;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import api.AccountManager;

import vch.qqf.common.utils.Base64Utils;

public class RewardDialogConfig {

    private String topButtonText;
    /**
     * Written unchanged as the top button's data; unlike the other button data fields it has a
     * non-null default and no fallback in toString.
     */
    private String topButtonData = "click-double";
    /**
     * Serialized as one more than stored, so a value of 1 is written as multipleCount 2 and the
     * default 0 is written as 1.
     */
    private int multipleCount;
    private boolean enabled;
    private boolean bottomButtonEnabled;
    /**
     * 0 and 1 select the reward layout, and 1 additionally allows the bottom button; every other
     * value selects the text-line layout.
     */
    private int mode;
    private String title;
    private String coinDesc;
    private String rewardCount;
    private String rewardUnit;
    private String desc;
    private String iconUrl;
    private String bottomButtonText;
    private String bottomButtonData;
    /**
     * Any value above 0 sets hasTimer to 1; 0 or a negative value sets it to 0, but the raw value
     * is still written as time.
     */
    private int bottomButtonTime = 3;
    private int ableState;
    private String closeText;
    private String closeSubText;
    private String closeData;
    /**
     * Hidden by default: the close button is written as not visible and shows after closeTime.
     */
    private boolean closeHidden = true;
    private int closeTime = 3;
    private String subText;
    private String mainText;
    private String extraText;
    private int adType;
    private String adCode;
    private String taskId;
    private String actionId;
    private String channel;
    private String extraButtonText;
    private String extraButtonData;
    private boolean isVideo;
    private String noIntercept;
    private boolean noCache;
    private boolean topClose;

    /**
     * Every put of a null value leaves that key out of the output, so unset fields such as desc or
     * channel simply do not appear rather than being written as null.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only null is replaced; an empty title is written as an empty string.
            jsonObject.put("title", title == null ? "恭喜获得" : title);
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            // The default unit is stored back into the field, so it persists for every later call,
            // not only this one.
            if (TextUtils.isEmpty(rewardUnit)) {
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            if (mode == 0 || mode == 1) {
                // Set only from whether rewardCount is empty; setRewardCount(int) always yields a
                // non-empty string, so setRewardCount(0) stores "0" and still gives hasReward 1.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                jsonObject.put("rewardUnit", rewardUnit);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                jsonObject.put("adType", adType);
                // An empty coinDesc is replaced by the account's current coin value at the moment
                // of serialization.
                jsonObject.put("coinDesc", TextUtils.isEmpty(coinDesc) ? AccountManager.getInstance().getCoins() : coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                // Added when either the text or the data is present; the missing one is then left
                // out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButtonObj = new JSONObject();
                    extraButtonObj.put("text", extraButtonText);
                    extraButtonObj.put("data", extraButtonData);
                    jsonObject.put("extraButton", extraButtonObj);
                }
                // Written only in mode 1 with the bottom button enabled; in mode 0 the bottom
                // button settings are ignored even when set.
                if (mode == 1 && bottomButtonEnabled) {
                    JSONObject bottomButtonObj = new JSONObject();
                    bottomButtonObj.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    bottomButtonObj.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    bottomButtonObj.put("time", bottomButtonTime);
                    bottomButtonObj.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    jsonObject.put("bottomButtonInfo", bottomButtonObj);
                }
            } else {
                // Each line is written only when non-empty, so a dialog in this layout may carry
                // none of text1, text2 or text3.
                if (!TextUtils.isEmpty(mainText)) {
                    jsonObject.put("text1", mainText);
                }
                if (!TextUtils.isEmpty(subText)) {
                    jsonObject.put("text2", subText);
                }
                if (!TextUtils.isEmpty(extraText)) {
                    jsonObject.put("text3", extraText);
                }
            }

            // The top button appears when either a text is set or multipleCount is positive; with
            // text only and multipleCount 0, the written multipleCount is 1.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonObj = new JSONObject();
                topButtonObj.put("multipleCount", multipleCount + 1);
                topButtonObj.put("text", TextUtils.isEmpty(topButtonText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topButtonText);
                topButtonObj.put("data", topButtonData);
                // The able state is reported only for the text-line layout; modes 0 and 1 never
                // write it.
                if (mode != 0 && mode != 1) {
                    topButtonObj.put("able", ableState);
                }
                topButtonObj.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", topButtonObj);
            }

            // Unlike the other buttons, the close button is always written, with every field
            // filled from defaults where unset.
            JSONObject closeButtonObj = new JSONObject();
            // The value written is the inverse of closeHidden: 0 when hidden is true.
            closeButtonObj.put("visible", closeHidden ? 0 : 1);
            closeButtonObj.put("time", closeTime);
            closeButtonObj.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            closeButtonObj.put("text", TextUtils.isEmpty(closeText) ? Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") : closeText);
            closeButtonObj.put("text2", TextUtils.isEmpty(closeSubText) ? Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeSubText);

            // The same close object goes under one of two keys depending on topClose; the other
            // key is never written.
            jsonObject.put(topClose ? "topCloseButton" : "closeButton", closeButtonObj);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        return jsonObject.toString();
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Stores the count as its decimal string, so it is never empty and always makes hasReward 1.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public RewardDialogConfig setRewardUnit(String unit) {
        this.rewardUnit = unit;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogConfig setTopButtonData(String data) {
        this.topButtonData = data;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setAbleState(int ableState) {
        this.ableState = ableState;
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public RewardDialogConfig setCloseSubText(String closeSubText) {
        this.closeSubText = closeSubText;
        return this;
    }

    public RewardDialogConfig setCloseData(String closeData) {
        this.closeData = closeData;
        return this;
    }

    public RewardDialogConfig setCloseHidden(boolean closeHidden) {
        this.closeHidden = closeHidden;
        return this;
    }

    public RewardDialogConfig setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public RewardDialogConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public RewardDialogConfig setSubText(String subText) {
        this.subText = subText;
        return this;
    }

    public RewardDialogConfig setMainText(String mainText) {
        this.mainText = mainText;
        return this;
    }

    public RewardDialogConfig setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String text) {
        this.extraButtonText = text;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        isVideo = video;
        return this;
    }

    /**
     * Returns the stored value, which defaults to "click-double" and matches what toString writes.
     */
    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Returns null when unset, while toString writes "inherit" for the same state.
     */
    public String getCloseData() {
        return closeData;
    }

    /**
     * Returns the raw value; toString writes "inherit" in its place when it is empty.
     */
    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public int getMode() {
        return mode;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    /**
     * Serialized as 1 or 0 for every mode.
     */
    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * Chooses whether the close button object is written under topCloseButton or closeButton.
     */
    public RewardDialogConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }
}
