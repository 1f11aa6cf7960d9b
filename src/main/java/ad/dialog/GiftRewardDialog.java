/*
 * Builds the gift pop-up from the AdContent in its intent with the coin pop-up's view helpers: an
 * optional icon, then text1 large and orange, then text2 small and grey, each only when not empty.
 * Like the coin pop-up it finishes after the config's seconds or on a tap anywhere, and its
 * pending finish is removed on destroy.
 */
package ad.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import StringLookup.StringDecoder;
import ads.reward.model.AdContent;

/**
 * The gift pop-up shown before the reward video: its icon and two text lines. It closes itself
 * when the video is due (adConfig.time seconds) or on a tap.
 */
public class GiftRewardDialog extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any other payload type, or none, closes the page before anything is built.
        if (!(extra instanceof AdContent)) {
            finish();
            return;
        }
        AdContent content = (AdContent) extra;
        LinearLayout card = CoinRewardDialog.RewardDialogViews.card(this);
        if (content.icon != null && !TextUtils.isEmpty(content.icon.iconUrl)) {
            ImageView icon = CoinRewardDialog.RewardDialogViews.icon(this, card);
            Glide.with(this).load(content.icon.iconUrl).into(icon);
        }
        if (!TextUtils.isEmpty(content.text1)) {
            CoinRewardDialog.RewardDialogViews.text(this, card, content.text1, 20, Color.parseColor("#FF5A1F"));
        }
        if (!TextUtils.isEmpty(content.text2)) {
            CoinRewardDialog.RewardDialogViews.text(this, card, content.text2, 14, Color.DKGRAY);
        }
        setContentView(CoinRewardDialog.RewardDialogViews.root(this, card));
        // A missing config, or a time of zero or less, falls back to 3 seconds; time 4 closes the
        // page after 4000 ms.
        int time = content.adConfig != null && content.adConfig.time > 0 ? content.adConfig.time : 3;
        handler.postDelayed(this::finish, time * 1000L);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending finish so a page already closed by a tap is not finished again
        // later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
