/*
 * Shows a transparent result page after an attempt to set a ringtone. It reads the "success" extra
 * and the optional "reason" extra to choose the icon, the title, the error line and the feed ad
 * placement. Back is swallowed, so only the confirm button closes the page.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import annotation.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import adsdk.core.ui.ad.AdFeedView;
import app.base.ui2.BaseActivity2;
import app.module.ringtone.AppResources;

public class SetRingResultActivity extends BaseActivity2 {

    public static void launchResult(Context context, boolean isSuccess, String errorMessage) {
        Intent intent = new Intent(context, SetRingResultActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("success", isSuccess);

        // The reason is added only when it is non-empty, which is also the only case in which
        // initPage shows tv_error.
        if (!TextUtils.isEmpty(errorMessage)) {
            intent.putExtra("reason", errorMessage);
        }

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_ringtone_4_pop_set_ring_result;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        // A missing extra defaults to false, so the page then shows failure.
        boolean isSuccess = getIntent().getBooleanExtra("success", false);

        // The rotating image appears only on success and is removed from the layout on failure.
        findViewById(AppResources.id.setRotateIv).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(AppResources.id.setRotate2Iv)).setImageResource(
                isSuccess ? AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_success : AppResources.mipmap.pub_ringtone_4_pop_set_ringtone_result_failure);

        setTextView(AppResources.id.tv01, isSuccess ? "铃声设置成功！" : "铃声设置失败");

        String reason = getIntent().getStringExtra("reason");
        if (!TextUtils.isEmpty(reason)) {
            setTextView(AppResources.id.tv_error, reason).setVisibility(View.VISIBLE);
        }

        Button btn = findViewById(AppResources.id.btn01);
        btn.setText("确定");
        QfqFunctionUtil.setClickEvent(btn,() -> finishActivity());

        ((AdFeedView) findViewById(AppResources.id.feed_view)).loadFeed(isSuccess ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");
    }

    private void finishActivity() {
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Left empty, so the back button does nothing and the confirm button is the only way out.
     */
    @Override
    public void onBackPressed() {

    }

}
