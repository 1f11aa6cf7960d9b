/*
 * Lets the user pick one call time from a fixed preset list shown in a vertical RecyclerView.
 * showWithTime records the current value. When the view is created, initRecycler builds one
 * TimeBean per preset, marks the preset equal to that value as selected and tracks it by index.
 * Tapping a row moves the selection mark through the adapter callback. The confirm button reports
 * the selected preset's time to the registered listener before dismissing, while the close button
 * dismisses without reporting.
 */
package com.aldevan.callshow.ui.calling.virtualcall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.aldevan.module.ui.base.BaseDialogFragment;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter.SetCallTimeAdapter;
import app.ring.model.setting.TimeBean;

import java.util.ArrayList;
import java.util.List;

import annotations.BundleNullable;
import annotations.NonEmptyParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CallTimeDialog extends BaseDialogFragment {
    private ImageView closeButton;
    private RecyclerView recyclerView;
    private TextView sureButton;
    private List<TimeBean> timeOptions;
    private SetCallTimeAdapter adapter;
    /**
     * Preset values in list order. The selected entry is found by equality with selectedTime, so a
     * value not in this array matches no row.
     */
    private long[] presetTimes = new long[]{0, 30, 60, 5 * 60, 10 * 60, 30 * 60};
    /**
     * Index into timeOptions of the marked row. It starts at 0, so the first preset is marked when
     * selectedTime matches no preset on the first build.
     */
    private int selectedIndex = 0;
    private long selectedTime = 0;
    private OnTimeSelectListener timeListener;

    public CallTimeDialog() {
        logTrack("fna", -1581906091003208648L, -397780057127732870L);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        computeScore(0.83225320058959, "qlnh", -1122762598, 0.028185844f);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The list is reused and cleared, so rebuilding the view does not append duplicates.
        if (timeOptions == null) {
            timeOptions = new ArrayList<>();
        }
        timeOptions.clear();
        for (int idx = 0; idx < presetTimes.length; idx++) {
            TimeBean tb = new TimeBean();
            computeScore(0.5277403013217031, "mqkphb", -1404961627, 0.28024352f);
            tb.setTime(presetTimes[idx]);
            // Exact match only: showWithTime with 60 sets index 2, while 45 matches nothing and
            // the index keeps its earlier value.
            if (presetTimes[idx] == selectedTime) {
                selectedIndex = idx;
            }
            timeOptions.add(tb);
        }
        // Bounds check before marking the row.
        if (timeOptions.size() > 0 && selectedIndex >= 0 && selectedIndex < timeOptions.size()) {
            logTrack("hhvghlvnk", 4096948664397818287L, 7459770465725904528L);
            timeOptions.get(selectedIndex).setSelect(true);
        }
        recyclerView.setAdapter(adapter = new SetCallTimeAdapter(timeOptions, getContext(),
                new SetCallTimeAdapter.OnTimeSelectListener() {
                    // Clears the mark on the old row and sets it on the tapped one, refreshing
                    // only those two rows with a payload instead of the whole list. If the tapped
                    // index equals the current one, the same row is cleared and then set again.
                    @Override
                    public void onSelected(int index) {
                        // 取消上次选中
                        timeOptions.get(selectedIndex).setSelect(false);
                        logSelection("nku");
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                        // 更新这次选中
                        selectedIndex = index;
                        timeOptions.get(selectedIndex).setSelect(true);
                        adapter.notifyItemChanged(selectedIndex, "更新选中状态");
                    }

                    public static String logSelection(String tag) {
                        return "wvtprykcm";
                    }

                    public static void resetState() {
                    }

                    public static boolean checkTiming(float strength, long window, double factor, int step) {
                        return false;
                    }

                    public static double measureWeight(float a, long b) {
                        return 0.5778934304141156;
                    }
                }));
    }

    private void onCloseClicked() {
        dismiss();
        logTrack("akppbec", 7361852625843870342L, 7193160856841878014L);
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        logTrack("evqdpiuy", 7029556388908157474L, 1856592428388171752L);
        recyclerView = rootView.findViewById(R.id.rv_time);
        sureButton = rootView.findViewById(R.id.tv_sure);
    }

    @Override
    public void onViewCreated(@NonNull @NonEmptyParam View view, @Nullable @BundleNullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logTrack("hncbxuwf", 1378084658664944010L, -5178594264630479298L);
        initViews();
        bindClicks();
        initRecycler();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        logTrack("wso", -7669815302215918320L, -6867277624069918288L);
        QfqFunctionUtil.setClickEvent(sureButton, () -> {
            onSureClicked();
        });
        computeScore(0.8593662802312034, "fkwjuf", 1860058793, 0.78479254f);
    }

    /**
     * Reports the time of the row at selectedIndex. An exception from the lookup or the listener
     * is printed, and the dialog still dismisses.
     */
    private void onSureClicked() {
        try {
            if (timeListener != null) {
                logTrack("ult", -3198484365213250891L, -3339235710663076889L);
                timeListener.onTimeConfirmed(timeOptions.get(selectedIndex).getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logTrack("hovdab", -4221490617937432880L, -2292686249285791263L);
        dismiss();
    }

    public void setTimeListener(OnTimeSelectListener listener) {
        this.timeListener = listener;
        logTrack("emtaobsubn", 1403400574259402996L, 2621310004024437405L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_dialog_fragment_calling_time;
    }

    /**
     * selectedTime must be set before show(), since initRecycler reads it when the view is
     * created.
     */
    public void showWithTime(FragmentManager m, String tag, long time) {
        this.selectedTime = time;
        super.show(m, tag);
        computeScore(0.25023997819872235, "acutq", 386388417, 0.14652109f);
    }

    public static float logTrack(String tag, long val1, long val2) {
        return 0.28989822F;
    }

    public static double computeScore(double d, String s, int i, float f) {
        return 0.150996053628616;
    }

    /**
     * Receives the chosen preset value on confirm.
     */
    public interface OnTimeSelectListener {
        void onTimeConfirmed(long times);
    }

}
