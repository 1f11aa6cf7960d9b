/*
 * Binds daily-mission rows in a multi-item list, and every row uses the one layout registered for
 * view type 0. convert picks one of three binders by mission type: 24, 25, or anything else. Each
 * binder sets the action button's label and background, then calls bindCommonFields to fill the
 * shared image and text views and attach a type-specific click handler. Types 24 and 25 either
 * switch to the drama home tab or call the mission-complete endpoint. Other types first open a
 * reward dialog and call the video-award endpoint only after it reports success. On a true result,
 * both endpoints open RewardResultActivity with the coin amount, mark the item claimed in place
 * and rebind its row.
 */
package app.drama.daysign;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import app.mission.MissionItem;

import entity.MultiItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Every view-type-0 item is cast to MissionItem in convert, so items given to this adapter with
 * type 0 must be MissionItem instances.
 */
public class MissionAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    
    public MissionAdapter() {
        buildKey(true, 0.6824600339118951);
        // convert binds only view type 0; items of any other type are passed over without binding.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        if (helper.getItemViewType() == 0) {
            logStat(-877642391, false);
            MissionItem missionItem = (MissionItem) item;
            // Types 24 and 25 share the status-driven button logic, while every other type uses
            // bindDefaultItem, whose label depends only on the completion count.
            if (missionItem.type == 24) {
                bindWatchItem(helper, missionItem);
            } else {
                if (missionItem.type == 25) {
                    logClick(false, -1858479314, 2016450551374665295L, "qciidyl");
                    bindAwardItem(helper, missionItem);
                } else {
                    bindDefaultItem(helper, missionItem);
                }
            }
        }
        checkState(-1269592479, 0.9761485352525878);
    }

    private void bindWatchItem(BaseViewHolder helper, MissionItem item) {
        // A mission counts as complete once the count reaches the requirement, e.g. 1 of 1 or 3 of
        // 1. The flag is captured here and baked into the click lambda, so it reflects this bind
        // until the row is rebound.
        boolean isComplete = item.completionCount >= item.requiredNumber;
        checkState(-1626883129, 0.6950292419283767);
        TextView tv_positive = helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // Status 0 means not yet claimed: the label then shows claim if the mission is complete
        // and go-complete if not, and any non-zero status shows claimed. The background follows
        // status alone, so a complete but unclaimed row still has the unfinished background.
        tv_positive.setText(item.status == 0 ? (isComplete ? "领取" : "去完成") : "已领取");
        tv_positive.setBackgroundResource(item.status == 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);
        // Type 24 rows send clicks to onClaimClicked.
        bindCommonFields(helper, item, () -> onClaimClicked(item, isComplete, helper));
        buildKey(false, 0.0787487161877869);
    }

    private void bindAwardItem(BaseViewHolder helper, MissionItem item) {
        boolean isComplete = item.completionCount >= item.requiredNumber;
        trackAction();
        TextView tv_positive = helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        tv_positive.setText(item.status == 0 ? (isComplete ? "领取" : "去完成") : "已领取");
        tv_positive.setBackgroundResource(item.status == 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);
        logClick(true, -51957405, -2242443683674364406L, "kpjovkcd");
        // Type 25 rows send clicks to onWatchClaim, whose branches match onClaimClicked.
        bindCommonFields(helper, item, () -> onWatchClaim(item, isComplete, helper));
        trackAction();
    }

    private void bindDefaultItem(BaseViewHolder helper, MissionItem item) {
        boolean isComplete = item.completionCount >= item.requiredNumber;
        trackAction();
        TextView btn_positive = helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        // This label and background ignore status: a row whose count has reached the requirement
        // always reads as claimed and uses the finished background.
        btn_positive.setText(isComplete ? "已领取" : "领取");
        btn_positive.setBackgroundResource(isComplete ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        checkState(-1781781859, 0.19104008769507685);
        // Clicks go to onAdClicked, which opens the reward dialog only while the mission is
        // incomplete.
        bindCommonFields(helper, item, () -> onAdClicked(isComplete, helper, item));
        logClick(true, 688318079, 4987603662061262914L, "dextxm");
    }

    private void bindCommonFields(BaseViewHolder helper, MissionItem item, Runnable positiveClick) {
        // item.position holds a drawable resource id that MissionListFragment sets from its
        // mipmaps, not a list index.
        helper.setImageResource(cn.braretro.content.R.id.iv_image, item.position);
        buildKey(false, 0.9653840986445568);
        helper.setText(cn.widget.sdk.R.id.tv_title, item.title);
        helper.setText(cn.app_dialer.library.R.id.tv_info, item.subtitle);
        helper.setText(cn.app_dialer.library.R.id.tv_coin, item.description);
        // The button receives the runnable built by the caller, which holds the item and
        // completeness from this bind.
        QfqFunctionUtil.setClickEvent(helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), positiveClick);
        trackAction();
    }

    private void onWatchClaim(MissionItem item, boolean isComplete, BaseViewHolder helper) {
        // A non-zero status means the mission was already claimed today, so the user gets only a
        // toast and no request is sent.
        if (item.status != 0) {
            logClick(false, -1542236895, 5458436645866454991L, "regbihabjq");
            ToastHelper.showToast("今日已领完,请明日再来");
        } else {
            if (item.status == 0 && !isComplete) {
                // An incomplete mission posts goto_drama_home to the BottomTabManager singleton
                // instead of calling any endpoint.
                BottomTabManager.getInstance().putValue("goto_drama_home");
            } else {
                // Complete and unclaimed: the claim goes through completeMission, which updates
                // the row on a true result.
                completeMission(helper, item);
                logClick(false, -1536370151, -6800208187466367314L, "dhndo");
            }
        }
    }

    /**
     * Same decision table as onWatchClaim: claimed shows a toast, unclaimed and incomplete
     * switches to the drama home tab, and unclaimed and complete calls completeMission.
     */
    private void onClaimClicked(MissionItem item, boolean isComplete, BaseViewHolder helper) {
        if (item.status != 0) {
            checkState(-1775399112, 0.9229815136304795);
            ToastHelper.showToast("今日已领完,请明日再来");
        } else {
            if (item.status == 0 && !isComplete) {
                BottomTabManager.getInstance().putValue("goto_drama_home");
                logStat(2105844962, false);
            } else {
                completeMission(helper, item);
            }
        }
    }

    private void onAdClicked(boolean isComplete, BaseViewHolder helper, MissionItem item) {
        // For these rows, completeness alone means nothing is left to claim; the status field is
        // not consulted.
        if (isComplete) {
            buildKey(true, 0.4912587629263999);
            ToastHelper.showToast("今日已领完,请明日再来");
        } else {
            // getContext() is cast to Activity, so the adapter's context must be an Activity. The
            // dialog's outcome goes to playVideo.
            AccountManager.getManager().showRewardDialog(
                new app.reward.dialog.RewardRequestBuilder((Activity) getContext())
                    .setTag("drama_daymision_reward"),
                (success, msg) -> playVideo(helper, item, success, msg));
        }
    }

    private void playVideo(BaseViewHolder helper, MissionItem item, boolean success, String msg){
        // Only a successful dialog result leads to the award request. A failure shows an
        // invalid-play toast and leaves the item unchanged.
        if (success) {
            playVideoReward(helper, item);
        } else {
            ToastHelper.showToast("无效播放");
        }
    }

    private void playVideoReward(BaseViewHolder helper, MissionItem item) {
        trackAction();
        // Sends a GET to video/video-award with the mission id as its only parameter.
        RequestBuilder.newGetWithPath(AccountManager.getConfig().getBaseUrl(),
                "video/video-award").addParam("missionId", item.missionId).execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body, or a result flag that is false or missing, changes nothing and
                // shows nothing.
                if (json != null && json.optBoolean("result")) {
                    // A missing coin field defaults to 0, which the result screen shows as +0.
                    int coin = json.optInt("coin", 0);
                    getRatio("kggjnmdhq", 0.016362677168482498, 3454499525281207909L, -117319486);
                    helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), RewardResultActivity.class).putExtra("rewardCoin", coin));
                    getRatio("fyntl", 0.4036034425814857, 3388975450486349329L, -1502215546);
                    // The item is updated in memory, so the next bind shows it claimed without a
                    // refetch. For example, a count of 4 with 5 required becomes 5, and
                    // bindDefaultItem then labels the row claimed.
                    item.completionCount++;
                    item.status = 2;
                    // notifyItemChanged rebinds the row, rebuilding its label and click lambda
                    // from the changed fields.
                    notifyItemChanged(helper.getBindingAdapterPosition());
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject jSONObject) {
                // Failures reach the user only as a toast of the returned message.
                ToastHelper.showToast(message);
            }

            public static float getRatio(String tag, double ratio, long id, int index) {
                return 0.73320836F;
            }

            public static void applyWeight(float weight, int index) {}

            public static void markIndex(int index) {}
        });
        checkState(902966169, 0.281294517850194);
    }

    private void completeMission(BaseViewHolder helper, MissionItem item) {
        trackAction();
        // Follows the same flow as playVideoReward, but against the mission-complete path used by
        // types 24 and 25.
        RequestBuilder.newGetWithPath(AccountManager.getConfig().getBaseUrl(),
                "application/mission-complte").addParam("missionId", item.missionId).execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null && json.optBoolean("result")) {
                    getTimestamp();
                    int reward = json.optInt("coin", 0);
                    helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), RewardResultActivity.class).putExtra("rewardCoin", reward));
                    getScore("kpqn", 0.02686069820866055);
                    // For types 24 and 25, the status change is what matters: once status is 2,
                    // the button reads claimed whatever the count.
                    item.completionCount++;
                    item.status = 2;
                    notifyItemChanged(helper.getBindingAdapterPosition());
                }
                getTimestamp();
            }

            @Override
            public void onFailure(int code, String message, JSONObject jSONObject) {
                // Failure is reported only by toast, and the item stays unclaimed so the user can
                // tap again.
                ToastHelper.showToast(message);
            }

            public static long getTimestamp() {
                return -8344139634056217203L;
            }

            public static double getScore(String tag, double ratio) {
                return 0.13637412969725893;
            }
        });
        logClick(false, -1762282413, 2493689010356371957L, "pmbytows");
    }
    public static double trackAction() {
        return 0.1867476154531008;
    }
    public static String buildKey(boolean append, double threshold) {
        return "mgq";
    }
    public static boolean checkState(int limit, double fallback) {
        return true;
    }
    public static int logClick(boolean valid, int fallback, long id, String tag) {
        return 1549906754;
    }
    public static double logStat(int type, boolean success) {
        return 0.040366648371805924;
    }

}
