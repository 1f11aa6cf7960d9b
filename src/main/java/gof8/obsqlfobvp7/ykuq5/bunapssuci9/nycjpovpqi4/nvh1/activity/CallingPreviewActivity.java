/*
 * Shows a simulated incoming-call screen filled from a VirtualDataBean passed in the launching
 * intent, in either preview or live mode. initPage reads the extras, then calls findViews,
 * setClickListeners and init in that order, because init edits a ConstraintSet cloned from the
 * root layout in findViews. In live mode, init starts looping vibration and the default ringtone.
 * Answering swaps the two call layouts, stops both and starts a timer that updates every second.
 * Preview mode shows a back button and ignores answer and hang-up, and onDestroy stops sound and
 * vibration in both modes.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.aldevan.callshow.ui.verify.adapter.VirtualCallingToolAdapter;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.ring.model.setting.OperationBean;
import app.ring.model.setting.VirtualDataBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import annotation.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

/**
 * 假来电界面
 */
public class CallingPreviewActivity extends BaseActivity2 {

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private TextView timeText;
    private TextView locationText;
    private TextView phoneText;
    private TextView nameText;
    private ConstraintLayout previewLayout1;
    private ConstraintLayout previewLayout2;
    private ImageView hangUpButton;
    private ImageView hangUpButton2;
    private ImageView answerButton;
    private RecyclerView toolList;
    // 数据
    private boolean isPreview = true;
    /**
     * Cloned from rootLayout in findViews. Each visibility change is made on it and then applied
     * back to the root.
     */
    private ConstraintSet constraintSet;
    private VirtualDataBean callInfo;
    private static final int[] ICONS = {
            R.drawable.pub_call_show_record_icon,
            R.drawable.pub_call_show_pause_icon,
            R.drawable.pub_call_show_add_call_icon,
            R.drawable.pub_call_show_memo_icon,
            R.drawable.pub_call_show_mute_icon,
            R.drawable.pub_call_show_contacts_icon_2
    };
    /**
     * Six tools shown in a three-column grid. TITLES pairs with ICONS by index, and the tool ids
     * run from 0 to 5.
     */
    private static final int[] TITLES = {
            R.string.pub_call_show_record,
            R.string.pub_call_show_wait,
            R.string.pub_call_show_add_call,
            R.string.pub_call_show_memo,
            R.string.pub_call_show_mute,
            R.string.pub_call_show_contacts
    };
    private List<OperationBean> toolItems;
    private Ringtone ringtone;
    /**
     * Seconds shown on the call timer. It is post-incremented on each tick, so the first tick
     * shows 00:00 and the next shows 00:01.
     */
    private long elapsedSeconds = 0L;

    /**
     * Reposts itself every 1000 ms after onAnswerClick first posts it. Each run switches to the UI
     * thread before touching timeText.
     */
    private final Runnable timerTask = new Runnable() {
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                String time = formatTime(elapsedSeconds++);
                timeText.setText(time);
                handler.postDelayed(timerTask, 1000);
            });
        }
    };

    /**
     * Bound to hangUpButton. In preview it does nothing, otherwise it closes the screen.
     */
    private void hangUp() {
        if (isPreview) {
            return;
        }
        finish();
    }

    /**
     * The extra keys "isPreview" and "data" must match the ones read in initPage. A null context
     * skips the launch without any feedback.
     */
    public static void start(Context context, boolean isPreview, VirtualDataBean data) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, CallingPreviewActivity.class);
        starter.putExtra("isPreview", isPreview);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    private void init() {
        // 预览状态下显示返回按钮
        constraintSet.setVisibility(backButton.getId(), isPreview ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(rootLayout);

        // 设置数据
        if (callInfo != null) {
            // When no data extra was given, these text views keep their layout defaults.
            locationText.setText(callInfo.getLocation());
            nameText.setText(callInfo.getUserName());
            phoneText.setText(callInfo.getPhoneNumber());
        }

        // 工具列表
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // Clearing first keeps the tool list at six items if init runs again.
        toolItems.clear();
        for (int i = 0; i < ICONS.length; i++) {
            OperationBean item = new OperationBean(ICONS[i], getString(TITLES[i]), i);
            toolItems.add(item);
        }

        toolList.setLayoutManager(new GridLayoutManager(this, 3));
        // The 28 dp spacing uses 3 as its span count, matching the layout manager.
        toolList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(28), 3, false));
        VirtualCallingToolAdapter adapter = new VirtualCallingToolAdapter(toolItems);
        toolList.setAdapter(adapter);
        // Preview ends here, so neither vibration nor the ringtone starts.
        if (isPreview) {
            return;
        }
        // 数据
        if (callInfo != null) {
            // 震动
            if (callInfo.isOpenVibrate()) {
                // The pattern waits 500 ms, vibrates 500 ms and pauses 500 ms. Repeat index 0
                // loops it from the start until VibrateUtils.cancel() in stopRingtone.
                VibrateUtils.vibrate(new long[]{500, 500, 500}, 0);
            }
            // 铃声
            if (callInfo.isOpenBell()) {
                // Uses the system default ringtone. If getRingtone returns null, playback is
                // skipped.
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) {
                    // Ringtone has no public setLooping below API 28, so the flag is set through
                    // reflection. On API 28 and above, the public calls below also run.
                    enableLooping(ringtone);
                    // 适用于 Android 9.0 (Pie) 及以上版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setLooping(true); // 开启循环
                        ringtone.setVolume(1.0f);
                    }
                    ringtone.play();
                }
            }
        }
    }

    /**
     * Any failure, such as the field not existing, is caught and printed, and playback then goes
     * ahead without looping forced on.
     */
    private void enableLooping(Ringtone ringtone) {
        try {
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field makes a second call, for example after answering and then on destroy, skip
     * the ringtone step.
     */
    private void stopRingtone() {
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * 格式化时间 - mm:ss
     */
    private String formatTime(long seconds) {
        StringBuilder builder = new StringBuilder();
        // Negative input prints 00:00.
        if (seconds < 0) {
            builder.append("00:00");
        } else {
            long ss = seconds % 60;
            // Minutes are not capped at 59 and there is no hour field. For example, 125 gives
            // 02:05 and 3725 gives 62:05.
            long mm = seconds / 60;
            if (mm < 10) {
                builder.append("0");
            }
            builder.append(mm + ":");
            if (ss < 10) {
                builder.append("0");
            }
            builder.append(ss);
        }
        return builder.toString();
    }

    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        timeText = findViewById(R.id.tv_time);
        locationText = findViewById(R.id.tv_location);
        phoneText = findViewById(R.id.tv_phone_number);
        nameText = findViewById(R.id.tv_name);
        previewLayout1 = findViewById(R.id.cl_preview1);
        previewLayout2 = findViewById(R.id.cl_preview2);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
        hangUpButton2 = findViewById(R.id.iv_hang_up2);
        toolList = findViewById(R.id.rv_tool);

        // 布局编辑器
        constraintSet = new ConstraintSet();
        // Cloning captures the inflated constraints, so later setVisibility calls start from the
        // layout as inflated.
        constraintSet.clone(rootLayout);

    }

    /**
     * hangUpButton goes through hangUp, which is ignored in preview. hangUpButton2 always closes
     * the screen.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(hangUpButton2, this::onHangUp2Click);
        QfqFunctionUtil.setClickEvent(hangUpButton, this::hangUp);
        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswerClick);
    }

    private void onAnswerClick() {
        if (isPreview) {
            return;
        }
        // Reveals the timer and swaps previewLayout1 for previewLayout2 in a single applied
        // ConstraintSet.
        constraintSet.setVisibility(timeText.getId(), View.VISIBLE);
        constraintSet.setVisibility(previewLayout1.getId(), View.INVISIBLE);
        constraintSet.setVisibility(previewLayout2.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);

        stopRingtone();

        // The first timer tick comes one second after answering.
        handler.postDelayed(timerTask, 1000);
    }

    private void onHangUp2Click() {
        finish();
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_preview;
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
        // Stops the ringtone and vibration even if the call was never answered.
        stopRingtone();

    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        // The extras must be read before init, which branches on isPreview and callInfo. A missing
        // data extra leaves callInfo null, and init checks for that before using it.
        if (getIntent() != null) {
            isPreview = getIntent().getBooleanExtra("isPreview", true);
            callInfo = (VirtualDataBean) getIntent().getSerializableExtra("data");
        }
        findViews();
        setClickListeners();
        init();
    }
}
