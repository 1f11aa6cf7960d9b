/*
 * Builds the coin pop-up in code from the AdDataResponse carried in its intent: the icon loaded by
 * Glide, then the reward text, then the account line, on a white rounded card over a dimmed
 * full-screen root. A finish posted on the main handler closes it after the config's seconds, and
 * onDestroy removes that post so a page closed early by a tap gets no late finish.
 * RewardDialogViews is shared with the gift pop-up.
 */
package ad.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import StringLookup.StringDecoder;
import ads.reward.model.AdDataResponse;

/**
 * The coin reward pop-up shown before the reward video: the account line (when visible), the
 * reward text (prefix, number, unit) and its icon. It closes itself when the video is due
 * (adConfig.time seconds) or on a tap.
 */
public class CoinRewardDialog extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or wrongly typed payload closes the page before any view is made.
        if (!(extra instanceof AdDataResponse)) {
            finish();
            return;
        }
        AdDataResponse data = (AdDataResponse) extra;
        LinearLayout card = RewardDialogViews.card(this);
        // Views are stacked in the order they are added, so the icon sits on top; with no URL no
        // icon view is added at all.
        if (data.icon != null && !TextUtils.isEmpty(data.icon.iconUrl)) {
            ImageView icon = RewardDialogViews.icon(this, card);
            Glide.with(this).load(data.icon.iconUrl).into(icon);
        }
        if (data.textInfo != null) {
            // Null unit and prefix become empty so the text never shows null; prefix "+", number
            // 100 and unit "金币" read "+100金币".
            String unit = data.textInfo.unit == null ? "" : data.textInfo.unit;
            String pre = data.textInfo.preDesc == null ? "" : data.textInfo.preDesc;
            RewardDialogViews.text(this, card, pre + data.textInfo.number + unit, 20, Color.parseColor("#FF5A1F"));
        }
        // The account line shows only when visible is exactly 1 and its text is not empty.
        if (data.accountInfo != null && data.accountInfo.visible == 1 && !TextUtils.isEmpty(data.accountInfo.accountDesc)) {
            RewardDialogViews.text(this, card, data.accountInfo.accountDesc, 14, Color.DKGRAY);
        }
        setContentView(RewardDialogViews.root(this, card));
        // A missing config, or a time of zero or less, falls back to 3 seconds; time 5 posts the
        // finish after 5000 ms.
        int time = data.adConfig != null && data.adConfig.time > 0 ? data.adConfig.time : 3;
        handler.postDelayed(this::finish, time * 1000L);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending finish so it never runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** The plain views both reward pop-ups are built of. */
    static final class RewardDialogViews {
        static LinearLayout card(Activity activity) {
            LinearLayout card = new LinearLayout(activity);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setGravity(Gravity.CENTER_HORIZONTAL);
            // Every size here is given in dp and turned into pixels by dp().
            int pad = dp(activity, 20);
            card.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(dp(activity, 12));
            card.setBackground(bg);
            return card;
        }

        static ImageView icon(Activity activity, LinearLayout card) {
            ImageView icon = new ImageView(activity);
            int size = dp(activity, 64);
            card.addView(icon, new LinearLayout.LayoutParams(size, size));
            return icon;
        }

        static void text(Activity activity, LinearLayout card, String text, int sp, int color) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setTextSize(sp);
            view.setTextColor(color);
            view.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = dp(activity, 8);
            card.addView(view, lp);
        }

        static View root(Activity activity, LinearLayout card) {
            LinearLayout root = new LinearLayout(activity);
            root.setGravity(Gravity.CENTER);
            // Black at about 60% opacity, dimming the screen behind the card.
            root.setBackgroundColor(0x99000000);
            root.addView(card, new LinearLayout.LayoutParams(dp(activity, 280), LinearLayout.LayoutParams.WRAP_CONTENT));
            // A tap anywhere closes the page, the card included, since none of its views take
            // clicks themselves.
            root.setOnClickListener(v -> activity.finish());
            return root;
        }

        private static int dp(Activity activity, int dp) {
            // Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, which becomes 32 px.
            return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
