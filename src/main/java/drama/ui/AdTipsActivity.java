/*
 * A dialog-styled screen shown before a theatre list. It receives a content id through the
 * "ksContentId" extra that start sets. The unlock button asks AccountManager for a reward ad under
 * the scene "moreVideo_reward", and the other button just closes the screen. When onRewardClosed
 * is called, the screen opens DramaListActivity for the stored id, logs a back-button statistic
 * and then finishes.
 */
package drama.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import app.drama.feature.kuaishou.ui.dramalist.DramaListActivity;

import api.AccountManager;

import callback.TextLookup;

import app.reward.dialog.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

public class AdTipsActivity extends BaseActivity2 {

    private TextView unlockView;
    private TextView thinkView;

    /**
     * The value -1 means no id was supplied, and reportBackAndExit then skips both the navigation
     * and the statistic.
     */
    private long contentId = -1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_ad_tips;
    }
    private void showRewardAd() {
        // With no AccountManager instance the unlock tap does nothing and the screen stays open.
        if (AccountManager.getInstance() != null) {
            RequestBuilder request = new RequestBuilder(this);
            request.setScene("moreVideo_reward");
            AccountManager.getInstance().showAd(request, new TextLookup(this));
        }
    }
    /**
     * Neither parameter is read. The order is to report and navigate first, then finish this
     * activity.
     */
    private void dismissDialog(boolean withCallback, String source) {
        reportBackAndExit();
        finish();
    }
    private void reportBackAndExit() {
        if (contentId != -1) {
            DramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
    }
    /**
     * The id goes under the same "ksContentId" key that initPage reads back with a -1 default.
     */
    public static void start(Context context, long contentId) {
        context.startActivity(new Intent(context, AdTipsActivity.class).putExtra("ksContentId", contentId));
    }

    private void onUnlockClicked() {
        showRewardAd();
    }

    private void onThinkClicked() {
        finish();
    }

    public void onRewardClosed(boolean withCallback, String source) {
        dismissDialog(withCallback, source);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // An intent without the extra leaves contentId at -1.
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockView = findViewById(R.id.tv_unlock);
        thinkView = findViewById(R.id.tv_think);
        QfqFunctionUtil.setClickEvent(unlockView, () -> onUnlockClicked());
        QfqFunctionUtil.setClickEvent(thinkView, () -> onThinkClicked());
    }
    @Override
    public int getThemeColor() {
        return 0;
    }
}
