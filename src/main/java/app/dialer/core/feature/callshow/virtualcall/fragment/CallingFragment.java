/*
 * Builds the screen where a user sets up and schedules a simulated incoming call. A two-column
 * grid of four operation tiles opens dialogs for the delay, the caller's details and the bell and
 * vibration settings, or it launches the call screen in preview mode. All of these read or write
 * one shared VirtualDataBean. The start button posts a task on the base class's handler that opens
 * the call screen in live mode with those settings once the delay has passed. An isPending flag
 * blocks scheduling a second call until the pending one has fired.
 */
package app.dialer.core.feature.callshow.virtualcall.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter.VirtualCallOperationAdapter;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.CallingPreviewActivity;
import com.aldevan.callshow.ui.calling.virtualcall.dialog.CallBellSettingDialog;
import com.aldevan.callshow.ui.calling.virtualcall.dialog.CallTimeDialog;
import com.aldevan.callshow.ui.calling.virtualcall.dialog.CallUserInfoDialog;
import com.aldevan.callshow.ui.calling.virtualcall.dialog.CallingTipDialog;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.ring.model.setting.OperationBean;
import app.ring.model.setting.VirtualDataBean;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

/**
 * 假来电 - 添加假来电的地方
 */
public class CallingFragment extends BaseFragment {
    private RecyclerView operationList;
    private TextView startButton;
    // 数据
    private static final int[] ICONS = {
            R.drawable.pub_call_show_calling_time,
            R.drawable.pub_call_show_calling_user,
            R.drawable.pub_call_show_calling_bell,
            R.drawable.pub_call_show_calling_interface
    };
    /**
     * TITLES is read with the same index as ICONS, so the two arrays must keep the same length and
     * order. Index i becomes operation id i + 1.
     */
    private static final int[] TITLES = {
            R.string.pub_call_show_calling_time,
            R.string.pub_call_show_calling_user,
            R.string.pub_call_show_calling_bell,
            R.string.pub_call_show_calling_interface
    };
    /**
     * Rebuilt from ICONS and TITLES each time setupOperationList runs.
     */
    private List<OperationBean> operationItems;

    private CallingTipDialog tipDialog;
    private CallUserInfoDialog userInfoDialog;
    private CallBellSettingDialog bellDialog;
    // 用户设置的信息
    private VirtualDataBean callInfo = new VirtualDataBean();
    /**
     * True from a start click until the delayed task runs. While it is true, further start clicks
     * only show a toast.
     */
    private boolean isPending = false;
    /**
     * Clears isPending first so a new call can be scheduled. It then opens the call screen with
     * isPreview false, reading callInfo at run time, so settings changed after scheduling still
     * apply.
     */
    private final Runnable delayedStartTask = new Runnable() {
        @Override
        public void run() {
            // 添加假来电信息
            isPending = false;
            CallingPreviewActivity.start(
                    CallingFragment.this.getContext(),
                    false,
                    callInfo
            );
        }
    };
    private CallTimeDialog timeDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_v2;
    }

    /**
     * Views must be looked up before listeners and the adapter are attached to them.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setClickListeners();
        setupOperationList();
    }

    private void findViews() {
        operationList = findViewById(R.id.rv_operation);
        startButton = findViewById(R.id.tv_start);
    }

    private void setupOperationList() {
        if (operationItems == null) {
            operationItems = new ArrayList<>();
        }
        // Clearing before refilling keeps the list at four tiles if this runs again, instead of
        // duplicating them.
        operationItems.clear();
        for (int i = 0; i < ICONS.length; i++) {
            String title = getResources().getString(TITLES[i]);
            // Ids start at 1 to match the cases in the click switch. For example, index 2 (bell)
            // gets id 3.
            OperationBean itemBean = new OperationBean(ICONS[i], title, i + 1);
            operationItems.add(itemBean);
        }

        operationList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Tiles get 10 dp of spacing, and the 2 passed here matches the layout manager's span
        // count.
        operationList.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10), 2, false));
        operationList.setAdapter(
                new VirtualCallOperationAdapter(
                        operationItems,
                        operationId -> {
                            // Any id outside 1 to 4 matches no case and does nothing.
                            switch (operationId) {
                                case 1:
                                    // 1为设置时间
                                    showTimeDialog();
                                    break;
                                case 2:
                                    // 2为设置来电人信息
                                    showUserInfoDialog();
                                    break;
                                case 3:
                                    //3为设置铃声震动
                                    showBellDialog();
                                    break;
                                // Preview mode shows the call screen with a back button, and that
                                // screen ignores its answer and hang-up buttons.
                                case 4:
                                    //4为来电界面，进入预览界面
                                    CallingPreviewActivity.start(
                                            getContext(),
                                            true,
                                            callInfo
                                    );
                                    break;
                            }
                        }
                )
        );
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startButton, this::onStartClick);
    }

    private void onStartClick() {
        if (isPending) {
            ToastUtils.showShort("请勿重复添加任务");
            return;
        }
        if (callInfo == null) {
            return;
        }
        // The tip dialog appears only for a positive delay. With a delay of 0 the task is still
        // posted and runs on the handler's next pass.
        if (callInfo.getDelaySeconds() > 0) {
            showTipDialog();
        }
        isPending = true;
        // The delay is stored in seconds and converted to milliseconds here. For example, a delay
        // of 5 posts the task 5000 ms later.
        handler.postDelayed(delayedStartTask, callInfo.getDelaySeconds() * 1000);
    }

    private void showTipDialog() {
        // Each dialog is created once and reused on later clicks, which is why the guard below
        // checks whether this same instance is already added.
        if (tipDialog == null) {
            tipDialog = new CallingTipDialog();
        }
        // 已添加或已销毁则不显示
        if (!isAdded()
                || tipDialog.isAdded()
                || getChildFragmentManager().isDestroyed()) {
            return;
        }
        tipDialog.show(getChildFragmentManager(), "callingTip");
    }

    /**
     * 设置来电人信息
     */
    private void showUserInfoDialog() {
        if (userInfoDialog == null) {
            userInfoDialog = new CallUserInfoDialog();
        }
        // 已添加或已销毁则不显示
        if (!isAdded()
                || userInfoDialog.isAdded()
                || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // The dialog receives the shared callInfo, the same object that is later passed to the
        // call screen.
        userInfoDialog.showWithSettings(
                getChildFragmentManager(),
                "callingUserInfo",
                callInfo
        );
    }

    /**
     * 设置定时时间
     */
    private void showTimeDialog() {
        // The listener is attached only when the dialog is first created. It writes the chosen
        // value into callInfo as the delay in seconds that onStartClick uses.
        if (timeDialog == null) {
            timeDialog = new CallTimeDialog();
            // 设置监听器
            timeDialog.setTimeListener(callTime -> {
                // 更新来电人时间
                callInfo.setDelaySeconds(callTime);
            });
        }
        // 已添加或已销毁则不显示
        if (!isAdded()
                || timeDialog.isAdded()
                || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Opens with the current delay, so the dialog starts from the previous choice.
        timeDialog.showWithTime(
                getChildFragmentManager(),
                "setCallingTime",
                callInfo.getDelaySeconds()
        );
    }

    /**
     * 设置铃声震动
     */
    private void showBellDialog() {
        if (bellDialog == null) {
            bellDialog = new CallBellSettingDialog();
        }
        // 已添加或已销毁则不显示
        if (!isAdded()
                || bellDialog.isAdded()
                || getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Passes the shared callInfo, whose vibrate and bell flags decide whether the call screen
        // vibrates and rings.
        bellDialog.showWithSettings(
                getChildFragmentManager(),
                "callingBellInfo",
                callInfo
        );
    }

    /**
     * Attaches an empty Bundle as arguments, and nothing is read from it here.
     */
    public static CallingFragment newInstance() {
        Bundle args = new Bundle();
        CallingFragment fragment = new CallingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
