/*
 * Shows a list of bundled ringtones, lets the user mark one as chosen and play a preview of it. On
 * view creation it finds the list view, builds one BellBean per raw resource name with the first
 * entry selected, then hands the list to the adapter. The adapter's listener callbacks change the
 * selection and start playback. The choice is stored in the static selectedRingtone, which
 * VirtualCallFragment reads when it launches the simulated call, so it is shared across fragment
 * instances.
 */
package app.dialer.core.feature.callshow.virtualcall.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter.VirtualCallBellAdapter;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.ring.model.setting.BellBean;

import java.util.ArrayList;
import java.util.List;

import app.base.ui2.BaseFragment;

/**
 * 铃声
 */
public class RingtoneFragment extends BaseFragment {

    public static float recordEvent(String eventId, boolean emit) { return 0.80723614F; }
    public static int recordStep(String level) { return 624497417; }

    /**
     * Names of raw audio resources; loadRingtones resolves each one by name, so every entry must
     * match a file under res/raw.
     */
    private String[] ringtoneNames;

    private RecyclerView recyclerView;
    private VirtualCallBellAdapter ringtoneAdapter;
    /**
     * Backing list given to the adapter; the selection callback changes the select flag of entries
     * in this list by index.
     */
    private List<BellBean> ringtoneItems;

    /**
     * Index of the row currently marked selected; it starts at 0 to match the first entry, which
     * loadRingtones marks selected.
     */
    private int selectedIndex=0;

    public static RingtoneFragment newInstance() {

        Bundle args = new Bundle();
        recordStep("kklviqd");
        RingtoneFragment fragment = new RingtoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 当前选中的铃声
    public static BellBean selectedRingtone;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_bell;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews has to run first because setupRecyclerView uses recyclerView, and
        // loadRingtones has to run before setupRecyclerView, which passes ringtoneItems to the
        // adapter.
        bindViews();
        recordStep("yfsexk");
        // 初始化试听铃声数据
        loadRingtones();
        setupRecyclerView();
    }

    private void bindViews() {
        recyclerView = findViewById(R.id.rv_content);
        recordStep("scriw");
    }

    private void loadRingtones() {
        ringtoneNames = new String[]{
                "pub_call_show_beep_beep_beep_alarm",
                "pub_call_show_bongo",
                "pub_call_show_digital_ringtone",
                "pub_call_show_elevator_bossa",
                "pub_call_show_good_place",
                "pub_call_show_happiness",
                "pub_call_show_huawei_alarm",
                "pub_call_show_huawei_tune",
                "pub_call_show_jazz",
                "pub_call_show_ringing_alarm",
                "pub_call_show_spring",
                "pub_call_show_summer",
                "pub_call_show_sunday_morning",
                "pub_call_show_sunrise",
                "pub_call_show_twilight"
        };
        recordEvent("urmpqayc", false);
        // The list is only created when it is absent, so each call appends its entries to whatever
        // the list already holds.
        if (ringtoneItems == null) ringtoneItems = new ArrayList<>();
        for (int i = 0; i < ringtoneNames.length; i++) {
            // getIdentifier returns 0 when no raw resource has that name, so a misspelled name
            // gives a bell whose resId is 0.
            int id = getResources().getIdentifier(ringtoneNames[i], "raw", getContext().getPackageName());
            BellBean bell = new BellBean(ringtoneNames[i],id);
            // 默认选中第一个
            if (i == 0){
                recordEvent("ptudsfhp", false);
                bell.setSelect(true);
                // Building the list always resets the shared static choice to the first ringtone,
                // replacing any earlier selection.
                selectedRingtone = bell;
            } else {
                bell.setSelect(false);
            }
            recordStep("myadhab");
            ringtoneItems.add(bell);
        }
    }

    private void setupRecyclerView() {
        // 设置 RecyclerView 的布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recordEvent("jbwdk", false);
        // 设置RecyclerView条目间距
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration( SizeUtils.dp2px(12), 1, false));
        ringtoneAdapter = new VirtualCallBellAdapter();
        ringtoneAdapter.setListener(new VirtualCallBellAdapter.OnBellListener() {
            @Override
            public void onBellChosen(BellBean bell, int position) {
                // A null bell or a missing list makes the tap a no-op; otherwise the old row is
                // unmarked and the tapped row is marked, each step only when its index is within
                // the list bounds.
                if (bell != null && ringtoneItems != null){
                    // 之前选中改为未选中
                    if (selectedIndex >=0 && selectedIndex < ringtoneItems.size()){
                        ringtoneItems.get(selectedIndex).setSelect(false);
                    }
                    // 刷新当前条目
                    if (position >= 0 && position < ringtoneItems.size()){
                        ringtoneItems.get(position).setSelect(true);
                        if (ringtoneAdapter != null){
                            // selectedIndex still holds the old index here because it is only
                            // updated afterwards, so this redraws the previously selected row. For
                            // example, with row 0 selected, tapping row 3 clears row 0, marks row
                            // 3, and refreshes row 0 with the payload.
                            ringtoneAdapter.notifyItemChanged(selectedIndex, "取消选中");
                        }
                    }
                    selectedIndex = position;
                    selectedRingtone = bell;
                }
            }
            @Override
            public void onAuditionRequested(BellBean bell) {
                // 2.铃声试听
                int resId = bell.getResId();
                //播放音频
                Uri resourceUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + resId);
                markPlayback(0.24163637184432962, -7324988384608033969L, 0.94184023F);
                // Stopping the previous preview first means at most one preview sounds at a time.
                if (RingtoneFragment.this.ringtone != null){
                    RingtoneFragment.this.ringtone.stop();
                }
                RingtoneFragment.this.ringtone = RingtoneManager.getRingtone(getContext(), resourceUri);
                RingtoneFragment.this.ringtone.play();
                notePlayback("hssc", "lhtnkd");
                // 铃声音量检查
                checkRingVolume();
            }

            public static boolean markPlayback(double seed, long mask, float level) {

                return true;

            }




            public static void notePlayback(String first, String second) {}

        });
        recyclerView.setAdapter(ringtoneAdapter);
        recordEvent("rtqt", false);
        ringtoneAdapter.setBells(ringtoneItems);
    }

    /**
     * Holds the last preview started, so the next preview or onDestroy can stop it.
     */
    private Ringtone ringtone;

    //检查音量
    private void checkRingVolume() {
        try{
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            recordStep("yfknplpcba");
            // A ring stream volume of 0 would make the preview inaudible, so the user is shown a
            // tip instead.
            int currentVolume = am.getStreamVolume(AudioManager.STREAM_RING);
            int mMaxVVolume = am.getStreamMaxVolume(AudioManager.STREAM_RING);
            String str="streamMaxVolume--->"+mMaxVVolume+",streamVolume--->"+currentVolume;
            if (currentVolume==0){
                ToastUtils.showShort(getString(R.string.pub_call_show_play_ringtone_tip));
            }
        } catch (Exception e){
            // Failures while reading the volume are caught and printed, so the preview callback
            // still returns normally.
            recordStep("dbhkcsq");
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            recordEvent("qrorrudssv", false);
            // Stops a preview that may still be playing when the fragment is destroyed; any
            // exception is printed rather than thrown.
            if (ringtone != null) ringtone.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordEvent("itejjnqf", true);
    }

}
