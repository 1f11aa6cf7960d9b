/*
 * Shows a simulated incoming-call screen. It reads the ringtone resource, the background style and
 * the bell and vibration switches from the launching intent, then starts a looping ringtone and a
 * repeating vibration and fills in the caller name, number and background. initPage calls
 * bindViews before init because init writes into backgroundView. Both buttons only finish the
 * activity, and the ringtone and vibration are stopped in onDestroy, so every way of leaving the
 * screen goes through the same cleanup.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import annotations.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

/**
 * 来电详情
 */
public class CallingDetailActivity extends BaseActivity2 {

    private ImageView answerButton;
    private ImageView hangUpButton;
    private ImageView backgroundView;

    /**
     * 铃声
     */
    private boolean bellEnabled;
    /**
     * 振动
     */
    private boolean vibrationEnabled;

    private Ringtone ringtone;
    private int bellResId = R.raw.pub_call_show_beep_beep_beep_alarm;
    private int styleBgId = R.drawable.pub_call_show_style_01;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_detail;
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        bindViews();
        init();
        bindClickEvents();
    }

    /**
     * 解析数据
     */
    private void init() {
        // Without an intent, the ids keep their field defaults and both switches stay false, so
        // nothing plays or vibrates. With an intent, missing extras fall back to the same ids and
        // to true.
        if (getIntent() != null) {
            bellResId = getIntent().getIntExtra("bellResId", R.raw.pub_call_show_beep_beep_beep_alarm);
            styleBgId = getIntent().getIntExtra("styleBgId", R.drawable.pub_call_show_style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        // ==============================
        // 播放铃声
        // ==============================
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + bellResId);
        // The raw resource is addressed through an android.resource URI built from the package
        // name and the resource id. A null ringtone skips all playback setup.
        ringtone = RingtoneManager.getRingtone(this, uri);
        if (ringtone != null) {
            // Looping is set through reflection on a private field for versions without the public
            // setter. Any failure is only printed, and the ringtone then plays once.
            enableLooping(ringtone);
            // From Android P the public setLooping and setVolume exist, so looping is set again
            // here and volume goes to full.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            if (bellEnabled) {
                ringtone.play();
            }
        }
        // ==============================
        // 振动
        // ==============================
        if (vibrationEnabled) {
            // The pattern waits 1000 ms, buzzes 50 ms, pauses 50 ms, buzzes 100 ms and pauses 50
            // ms. Repeat index 0 restarts it from the beginning until stopRingtone cancels it.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }
        // ==============================
        // UI 赋值
        // ==============================
        setTextView(R.id.tv_name, getIntentStringOr("name", "未知来电"));
        setTextView(R.id.tv_phone_number, getIntentString("number"));
        backgroundView.setImageResource(styleBgId);
    }

    private String getIntentString(String key) {
        return getIntentStringOr(key, null);
    }

    /**
     * Returns def when there is no intent or the extra is missing or empty, so an empty name still
     * shows 未知来电. getIntentString passes null, so an absent number sets null text.
     */
    private String getIntentStringOr(String key, String def) {
        String value = getIntent() == null ? def : getIntent().getStringExtra(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return def;
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUp);
        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswer);
    }

    // ==============================
    // 开启 Ringtone 无限循环
    // ==============================
    private void enableLooping(Ringtone ringtone) {
        try {
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHangUp() {
        finish();
    }

    private void onAnswer() {
        finish();
    }

    /**
     * Cancels vibration even if it never started, and stops the ringtone only if one was created.
     */
    private void stopRingtone() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    private void bindViews() {
        backgroundView = findViewById(R.id.iv_bg);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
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
    public void onDestroy() {
        super.onDestroy();
        stopRingtone();
    }
}
