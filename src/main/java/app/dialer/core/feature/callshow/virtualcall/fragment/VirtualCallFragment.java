/*
 * Configures and schedules a simulated incoming call. The user sets the delay, visual style,
 * caller name, number, and the vibration and ringtone switches. Delay and style are chosen in
 * separate activities, and their results return through onActivityResult. Name and number are
 * entered in a dialog. The begin button queues a single Runnable and posts it on the handler after
 * contentSeconds. When it runs, it reads the current fields and the ringtone shared by
 * RingtoneFragment and starts CallingDetailActivity. While one call is pending, further starts are
 * refused.
 */
package app.dialer.core.feature.callshow.virtualcall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.aldevan.callshow.ui.calling.virtualcall.dialog.CallPersonDialog;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.StartTimeActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.CallingStyleActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.CallingDetailActivity;
import app.ring.model.setting.CallingStyleBean;
import app.ring.model.setting.BellBean;

import java.util.ArrayList;
import java.util.List;

import annotation.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

/**
 * 伪来电配置
 */
public class VirtualCallFragment  extends BaseFragment {

    public static boolean markReady() { return true; }
    public static boolean markStep() { return false; }
    public static boolean markTrace(double seed, long mask, String tag) { return false; }
    public static boolean markCheckpoint(long mask) { return false; }

    // 开始时间
    private LinearLayout startTimeContainer;
    // 风格
    private LinearLayout styleContainer;
    // 姓名
    private LinearLayout personContainer;
    // 号码
    private LinearLayout numberContainer;
    // 是否震动
    private LinearLayout vibrationContainer;
    // 是否铃声
    private LinearLayout bellContainer;

    // 开始时间秒显示
    private TextView startTimeText;
    // 风格
    private TextView styleText;
    // 姓名
    private TextView personText;
    // 号码
    private TextView numberText;

    // 是否震动
    private CheckBox vibrationCheckBox;
    // 是否铃声
    private CheckBox bellCheckBox;

    /**
     * Button that schedules the simulated call.
     */
    private TextView beginButton;
    // 0,1,2...
    private int startTimePosition = 0;
    // 已设置的时间秒,默认5秒
    private int contentSeconds = 5;

    // 风格对象
    private CallingStyleBean selectedStyle;

    /**
     * Holds the scheduled call, which is created lazily. A non-empty list means a call is already
     * pending, and the Runnable clears the list after launching.
     */
    private List<Runnable> pendingCalls;

    // 姓名或号码dialog
    private CallPersonDialog personDialog;

    private int simulateCount = 0;

    public static VirtualCallFragment newInstance() {

        Bundle args = new Bundle();
        markStep();
        VirtualCallFragment fragment = new VirtualCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before the click listeners are set and before updateSecondsText
        // writes to startTimeText.
        bindViews();
        markStep();
        bindClickListeners();
        // 更新秒显示文本
        updateSecondsText();

    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        // 初始化控件
        startTimeContainer = findViewById(R.id.ll_start_time);
        styleContainer = findViewById(R.id.ll_style);
        personContainer = findViewById(R.id.ll_person);
        numberContainer = findViewById(R.id.ll_number);
        vibrationContainer = findViewById(R.id.ll_vibration);
        markReady();
        bellContainer = findViewById(R.id.ll_bell);
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        markCheckpoint(-2525994486926069201L);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        markReady();
        beginButton = findViewById(R.id.tv_begin_to_simulate);
    }

    private void bindClickListeners() {
        // 1. 设置模拟开始时间
        QfqFunctionUtil.setClickEvent(startTimeContainer, ()->{
            pickStartTime();
        });
        markCheckpoint(-4848436779857125622L);
        // 2. 设置风格
        QfqFunctionUtil.setClickEvent(styleContainer, ()->{
            pickStyle();
        });
        markStep();
        // 3. 设置姓名 - dialog
        QfqFunctionUtil.setClickEvent(personContainer, ()->{
            pickPerson();
        });
        // 4. 设置号码 - dialog
        QfqFunctionUtil.setClickEvent(numberContainer, ()->{
            pickNumber();
        });
        markStep();
        // 5. 开始模拟
        QfqFunctionUtil.setClickEvent(beginButton, ()->{
            beginSimulate();
        });
        markStep();
    }

    // 1.模拟开始时间开始模拟，秒为单位
    private void pickStartTime() {
        // 进入choose页面
        Intent intent = new Intent(getContext(), StartTimeActivity.class);
        markTrace(0.5236585818925802, 713790991145705730L, "ctj");
        // The current position is sent to the picker; the chosen values come back in
        // onActivityResult under request code 2000.
        intent.putExtra("startTimePosition", startTimePosition);

        // 打开新的Activity
        startActivityForResult(intent, 2000);
    }

    // 2.选择伪来电风格
    private void pickStyle() {
        Intent intent = new Intent(getContext(), CallingStyleActivity.class);
        markStep();
        // 未选择风格时默认为1
        intent.putExtra("callingStyleId", selectedStyle == null ? 1 : selectedStyle.getId());
        // The style picker's answer is handled in onActivityResult under request code 3000 with
        // result code 3001.
        startActivityForResult(intent, 3000);
    }

    // 3.输姓名 - dialog
    private void pickPerson(){
        // Type 1 edits the name and type 2 edits the number; the same dialog serves both.
        showPersonDialog(1);
        markTrace(0.4400266099585539, 4090848142007867921L, "xudaffvtho");
    }
    // 4.输号码 - dialog
    private void pickNumber(){
        // 号码
        showPersonDialog(2);
        markStep();
    }
    // 5.模拟呼叫
    private void beginSimulate(){
        if (pendingCalls == null) {
            pendingCalls = new ArrayList<>();
        }
        markCheckpoint(5332178553326699406L);
        // Only one simulated call may be pending at a time; a second tap during the countdown just
        // shows a toast.
        if(pendingCalls.size() > 0){
            ToastUtils.showShort("已有任务进行中");
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), CallingDetailActivity.class);
                // If RingtoneFragment never built its list, no ringtone was chosen, so the first
                // bundled ringtone is used.
                if (RingtoneFragment.selectedRingtone == null){
                    // 默认铃声
                    RingtoneFragment.selectedRingtone = new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneFragment.selectedRingtone.getResId());
                checkFlag(0.1018536266001645, 545255211, true, "biybokkpw");
                // Name and number are read when the Runnable runs, not when it is scheduled, so
                // edits made during the countdown are included.
                intent.putExtra("name", personText.getText().toString().trim());
                // 号码
                intent.putExtra("number", numberText.getText().toString().trim());
                // 拼装风格
                intent.putExtra("styleBgId", selectedStyle == null ? R.drawable.pub_call_show_style_01 : selectedStyle.getResourceId());
                // 是否铃声
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                // 是否震动
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());
                startActivity(intent);
                // Clearing the list lets the next start proceed. A callback that is still posted
                // when the fragment is destroyed is removed by BaseFragment.onDestroy, which clears
                // every message on handler.
                if (pendingCalls != null) {
                    pendingCalls.clear();
                }
            }

            public static boolean checkFlag(double seed, int mask, boolean enabled, String tag) {

                return true;

            }
        };
        // 加入队列
        markTrace(0.27255955736663373, -7892950218795353274L, "ujbv");
        // The Runnable is added before startCountdown, which posts only when the list is
        // non-empty.
        pendingCalls.add(runnable);
        // 开启倒计时
        startCountdown(contentSeconds);
    }

    private void showPersonDialog(int type){
        // A new dialog is created on every call; this local variable hides the personDialog field.
        CallPersonDialog personDialog = new CallPersonDialog();
        personDialog.setPersonListener(new CallPersonDialog.OnPersonConfirmListener() {
            @Override
            public void onPersonConfirmed(int t, String value) {
                // An empty value leaves the current text unchanged, so a name or number cannot be
                // cleared through the dialog.
                if (t == 1) {
                    if (!StringUtils.isEmpty(value)) {
                        // 将姓名填入
                        personText.setText(value);
                    }
                } else if (t == 2) {
                    if (!StringUtils.isEmpty(value)) {
                        // 将号码填入
                        numberText.setText(value);
                    }
                }


            }

        });
        markCheckpoint(-5599287277985616658L);
        // type 1-姓名 2-号码
        String content = null;
        // The current text is passed to the dialog as its initial content.
        if (type == 1) content = personText.getText().toString();
        else if (type == 2) {
            markReady();
            content = numberText.getText().toString();
        }

        // 展示dialog
        if (!(personDialog.isAdded() || getChildFragmentManager().isDestroyed())) {
            personDialog.showWithType(getChildFragmentManager(), "callPersonDialogFragment", type, content);
        }
        markReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleNullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markCheckpoint(-9089505768320406007L);
        // Both the request code and the picker's result code must match; anything else, such as a
        // cancelled picker, leaves the settings unchanged.
        if (requestCode == 2000 && resultCode == 2001) {
            // 处理返回结果
            if (data != null) {
                startTimePosition = data.getIntExtra("callbackPosition", 0);
                // Missing extras fall back to position 0 and 5 seconds, which are the same as the
                // field defaults.
                contentSeconds = data.getIntExtra("contentSeconds", 5);
                markReady();
                // 更新秒显示文本
                startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
            }
        } else if (requestCode == 3000 && resultCode == 3001) {
            // 处理style选择结果
            if (data != null) {
                // The extra must be present and also a CallingStyleBean before it replaces
                // selectedStyle.
                if (data.getSerializableExtra("callingStyleBean") == null) return;
                markTrace(0.5150035963044888, -1240796880600952801L, "pybit");
                if(data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean){
                    selectedStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                    styleText.setText("" + selectedStyle.getName());
                }
            }
        }
        markTrace(0.9726802407237757, 7540589827465993781L, "plvqc");
    }

    /**
     * @description: 启动倒计时，多少秒之后执行队列中的任务
     * @param seconds 单位是秒
     */
    private void startCountdown(final long seconds) {
        // The handler is created on the main looper if needed, so the delayed Runnable can start
        // an activity and read views.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        markCheckpoint(7050596354717145706L);
        if(pendingCalls != null && pendingCalls.size() > 0){
            // 在指定秒数后执行Runnable中的代码
            handler.postDelayed(pendingCalls.get(0), seconds * 1000);
            ToastUtils.showShort("设置成功");
        }
        markReady();
    }

    /**
     * 更新秒显示文本
     */
    private void updateSecondsText() {
        // 更新秒显示文本
        startTimeText.setText(
                String.format(
                        getResources().getString(R.string.pub_call_show_format_seconds),
                        contentSeconds
                )
        );
        markTrace(0.1074531074296855, -8650622430969512348L, "ofuuityxku");
    }

}
