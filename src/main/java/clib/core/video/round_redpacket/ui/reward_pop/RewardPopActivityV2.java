/*
 * Shows a short centred pop-up with a RewardPopModel's reward text and closes itself after 1.5
 * seconds. start passes the model as a serializable extra. onCreate reads it back, builds a white
 * text view in code and schedules finish on that view.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * A short pop-up with the reward just paid (and the yuanbao, when there are any); it closes by
 * itself after a moment.
 */
public class RewardPopActivityV2 extends AppCompatActivity {

    /**
     * Intent extra key under which start stores the model and onCreate reads it.
     */
    private static final String EXTRA_MODEL = "reward_pop_model";

    public static void start(Activity activity, RewardPopModel model) {
        // A null activity or model starts nothing.
        if (activity == null || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        // Without the model the screen closes at once rather than show empty text.
        if (model == null) {
            finish();
            return;
        }
        TextView rewardView = new TextView(this);
        rewardView.setGravity(Gravity.CENTER);
        rewardView.setTextColor(Color.WHITE);
        rewardView.setTextSize(20);
        // The yuanbao count is added only when it is positive. With reward text R and 5 yuanbao
        // the pop-up shows "R +5"; with 0 yuanbao it shows just "R".
        rewardView.setText(model.getYuanBao() > 0 ? model.getRewardStr() + " +" + model.getYuanBao() : model.getRewardStr());
        setContentView(rewardView);
        // The screen finishes by itself 1500 ms after creation; nothing else closes it.
        rewardView.postDelayed(this::finish, 1500L);
    }
}
