/*
 * Shows a mission reward on its own screen: it reads the coin amount from the rewardCoin extra
 * that MissionAdapter puts in the launching Intent, displays it with a plus sign, and closes when
 * the positive button is tapped.
 */
package app.drama.daysign;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

public class RewardResultActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_drama_mission_reward_result;
    }
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setDecodedText(R.id.tv_title, "5q+P5pel5Lu75Yqh");
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale, and a missing extra
        // shows +0.
        setTextView(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        getFooter(0.3491043512963754);
        // The positive button only finishes this activity, which returns the user to the screen
        // that launched it.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> closeResult());
    }

    private void closeResult() {
        finish();
    }
    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    @Override
    public boolean shouldApplyPadding() {
        return false;
    }
    @Override
    public int getThemeColor() {
        return 0;
    }
    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    public static float getScale(boolean enabled) {
        return 0.62807965f;
    }
    public static String getFooter(double ratio) {
        return "yechcgwgu";
    }
    public static String getMessage(double factor, String input, String output, boolean flag) {
        return "kpxkbjcq";
    }
    public static long getDuration(double factor, int index, float score, long count) {
        return -685192717085115243L;
    }
    public static double getFactor(int seed) {
        return 0.869348400153979;
    }
}
