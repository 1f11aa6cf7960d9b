/*
 * Shows a seven-day check-in strip and claims today's reward automatically. Construction fetches
 * the check-in list, and on success records today's index, builds seven item views and calls
 * requestCheckIn. The claim is sent only when needsCheckIn (set while building if today is
 * unclaimed) and windowVisible (set from window visibility callbacks) are both true. So it waits
 * for whichever of the two events comes second. Success flips today's cell and opens a reward
 * screen, while failure re-arms the flag so the next visibility change retries.
 */
package app.drama.core.mission.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.drama.daysign.DaySignRewardActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import app.mission.CheckinResponse;

public class CheckInListView extends FrameLayout {

    private boolean windowVisible;
    private boolean needsCheckIn;
    /**
     * Zero-based index of today from the server; it picks each cell's state and indexes dayItems
     * when the claim succeeds.
     */
    private int currentDay;
    /**
     * Holds the cells in day order so the claim callback can reach today's cell by currentDay.
     */
    private List<CheckInItemView> dayItems = new ArrayList<>();

    public CheckInListView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInListView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInListView(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInListView(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, com.finedrama.viewsprite.R.layout.view_drama_check_in_mission, this);
        // The request starts at construction, before the view is attached; the claim itself waits
        // for visibility.
        loadCheckInList();
    }

    /**
     * 获取签到列表
     */
    private void loadCheckInList() {
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl()
                        , "application/checkin-list")
                .execute(new ApiCallbacks.JsonResponseCallback<CheckinResponse>() {
                    @Override
                    public void onSuccess(CheckinResponse list) {
                        // A missing or empty list hides the whole strip, and no cells are built.
                        if (list == null || CollectionUtils.isEmpty(list.checkinList)) {
                            setVisibility(GONE);
                            return;
                        }

                        // currentDay must be set before populateDays, because it decides every
                        // cell's state.
                        currentDay = list.todayIndex;
                        populateDays(list.checkinList);
                        requestCheckIn();
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        setVisibility(GONE);
                    }

                    @Override
                    public Class<CheckinResponse> getClazz() {
                        return CheckinResponse.class;
                    }

                });
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each transition re-evaluates the claim, so a view that becomes visible after the data
        // arrives still claims.
        this.windowVisible = visibility == View.VISIBLE;
        requestCheckIn();
    }

    // 去填充7天的视图
    public void populateDays(List<CheckinResponse.CheckinDay> checkinDays) {
        LinearLayout linearLayout = findViewById(R.id.ll_container);

        int margin = SizeUtils.dp2px(6);

        // Coin labels are fixed per position and are not read from the server response.
        final String[] coins = new String[]{"88", "108", "128", "168", "198", "208", "258"};
        // 签到从1开始
        for (int i = 0; i < 7; i++) {
            CheckInItemView itemView = new CheckInItemView(getContext());
            String dayLabel = (i + 1) + "天";


            // 之前的天
            if (currentDay > i) itemView.showCheckedLabel(dayLabel);

            else if (currentDay == i) {
                // 处理当前签到若当前天未签到, 签到之
                if (needsCheckIn = !checkinDays.get(i).checkedIn) {
                    itemView.showUnchecked(dayLabel, coins[i], i == 6);
                } else {
                    itemView.showCheckedLabel(dayLabel);
                }

                // 之后的天
            } else {
                itemView.showUnchecked(dayLabel, coins[i], i == 6);
            }

            // 都会将当前view加入集合
            dayItems.add(itemView);


            // 加入值 去依次显示1-7天
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only cells after the first get the 6dp left gap, so the row has no leading margin.
            if (i != 0) {
                layoutParams.setMargins(margin, 0, 0, 0);
            }
            linearLayout.addView(itemView, layoutParams);
        }
    }

    /**
     * 发起签到
     */
    public void requestCheckIn() {
        if (!needsCheckIn || !windowVisible) {
            return;
        }

        // Cleared before sending so that further visibility callbacks while the request is in
        // flight do not send a second claim.
        needsCheckIn = false;

        RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl()
                , "application/checkin")
                .execute(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body or a false result ends silently and leaves needsCheckIn
                        // false, so no retry follows.
                        if (jsonObject == null || !jsonObject.optBoolean("result", false)) {
                            return;
                        }

                        CheckInItemView itemView = dayItems.get(currentDay);
                        itemView.showChecked();

                        // The reward screen receives the server's coin value, defaulting to 0 when
                        // the field is absent.
                        getContext().startActivity(new Intent(getContext(), DaySignRewardActivity.class)
                                .putExtra("rewardCoin", jsonObject.optInt("coin", 0)));
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject json) {
                        // Re-arming lets the next visibility change retry the claim.
                        needsCheckIn = true;
                        ToastHelper.showToast(message);
                    }
                });
    }
}
