/*
 * Drives the two fake-call home tabs under Robolectric, with everything that runs on the main
 * looper advanced by hand or on a fake clock. The first test picks a bell on the bell tab, then
 * sets a start time, a style, a caller and a number on the call tab. It starts the countdown,
 * checks that a second start is refused, and waits for the ringing screen. The second test sets up
 * the V2 tab through its four tiles and their dialogs, opens a preview, then starts a real call
 * and answers it. Screens opened for a result go through `openForResult` and then `answer`, in
 * that order, because the first only peeks at the pending intent and the second consumes it.
 */
package app.dialer.core.feature.callshow.virtualcall.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finedrama.viewsprite.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.CallingDetailActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.CallingPreviewActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.CallingStyleActivity;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity.StartTimeActivity;
import ui.module.HomeTabs;

/** The fake incoming call tabs (VIRTUAL_CALLING with VIRTUAL_CALLING_BELL, and VIRTUAL_CALLING_V2). */
@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    /**
     * Runs the whole tap cycle: it flushes posted work, moves the fake clock past the guard
     * window, taps, and flushes again so that work posted by the click handler has run before the
     * test checks anything.
     */
    private static void click(View view) {
        ShadowLooper.idleMainLooper();
        // the app's click guard takes one tap in half a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The tap is made directly on the view, so it does not depend on layout or hit-testing.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Forces a measure and layout pass so the RecyclerView binds its rows. Without this,
     * `findViewHolderForAdapterPosition` returns null for an unlaid list and the `.itemView` call
     * throws. Only rows that fit in the 1080×4000 box are bound.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen the page asked for, lets the user act there, and hands its result back to the page's host. */
    private static <T extends Activity> T openForResult(Fragment page, Class<T> screen) {
        // Peeks rather than pops, so the same intent is still queued when `answer` takes it.
        Intent asked = shadowOf(page.requireActivity()).peekNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), asked.getComponent().getClassName());
        // Builds the screen from the very intent the page sent, so the screen sees the page's
        // extras.
        return Robolectric.buildActivity(screen, asked).setup().get();
    }

    private static void answer(Fragment page, Activity screen) {
        // The screen must already have finished; its result code and data come from its shadow.
        assertTrue(screen.isFinishing());
        // Pops the intent that `openForResult` only peeked at. `receiveResult` then matches it to
        // the request the host made and delivers the screen's result.
        Intent asked = shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;
        shadowOf(page.requireActivity()).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static void type(Fragment page, String text) {
        // Takes the newest child fragment of the page as the dialog that was just opened. The cast
        // fails if the last fragment is something else.
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().getFragments().get(page.getChildFragmentManager().getFragments().size() - 1);
        ((EditText) dialog.getView().findViewById(R.id.et_content)).setText(text);
        click(dialog.getView().findViewById(R.id.tv_confirm));
    }

    private static String toast() {
        // Reads the text through the toast's view, which must hold an `android.R.id.message`
        // TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Tab state here flows from one tab to the next through the static
     * `RingtoneFragment.selectedRingtone`. The bell chosen on the first tab is the one checked on
     * the call's intent at the end.
     */
    @Test
    public void aFakeCallRingsAfterItsTimeWithTheChosenStyleCallerAndBell() {
        // The device's player knows the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The bell tab: the third bell is chosen and auditioned.
        RingtoneFragment bells = (RingtoneFragment) HomeTabs.open("VIRTUAL_CALLING_BELL");
        // Row 2 is the third bell. The row is looked up again before the audition tap because the
        // first tap can rebind it.
        RecyclerView bellList = bells.getView().findViewById(R.id.rv_content);
        click(row(bellList, 2));
        click(row(bellList, 2).findViewById(R.id.tv_audition));
        assertEquals("pub_call_show_digital_ringtone", RingtoneFragment.selectedRingtone.getName());

        // This is the call tab, opened after the bell tab so it sees the chosen bell.
        Fragment page = HomeTabs.open("VIRTUAL_CALLING");
        View root = page.getView();
        click(root.findViewById(R.id.ll_start_time));
        StartTimeActivity times = openForResult(page, StartTimeActivity.class);
        // Row 1 of the start-time list is the choice whose label is checked as the 10-second
        // format string below. The same 10 seconds is what the 30-second polling loop waits out.
        click(row(times.findViewById(R.id.rv_content), 1).findViewById(R.id.cb_select));
        answer(page, times);
        assertEquals(page.getString(R.string.pub_call_show_format_seconds, 10), ((TextView) root.findViewById(R.id.tv_start_time)).getText().toString());

        click(root.findViewById(R.id.ll_style));
        CallingStyleActivity styles = openForResult(page, CallingStyleActivity.class);
        // Row 2 is the third style. It must show up both as the label here and as
        // `pub_call_show_style_03` in the call's extras.
        click(row(styles.findViewById(R.id.rv_content), 2));
        click(styles.findViewById(R.id.tv_save));
        answer(page, styles);
        assertEquals("来电样式3", ((TextView) root.findViewById(R.id.tv_style)).getText().toString());

        // An empty name falls back to the unknown caller; the number is typed.
        click(root.findViewById(R.id.ll_person));
        // A name of two spaces counts as empty. The ringing screen is expected to show the
        // unknown-number string in its place.
        type(page, "  ");
        click(root.findViewById(R.id.ll_number));
        type(page, "13800138000");
        assertEquals("13800138000", ((TextView) root.findViewById(R.id.tv_number)).getText().toString());

        // Drops every queued start, so the polling below can only find the activity that the
        // countdown launches.
        shadowOf(page.requireActivity()).clearNextStartedActivities();
        click(root.findViewById(R.id.tv_begin_to_simulate));
        // The first start is confirmed by a toast. The second tap within the countdown is expected
        // to produce a different toast and schedule nothing new.
        assertEquals("设置成功", toast());
        // A second start while the first waits is refused.
        click(root.findViewById(R.id.tv_begin_to_simulate));
        assertEquals("已有任务进行中", toast());

        Intent call = null;
        // Advances the fake clock one second at a time, up to 30 seconds, and stops at the first
        // started activity. With the 10-second start time, the call should appear after about ten
        // turns.
        for (int i = 0; i < 30 && call == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            call = shadowOf(page.requireActivity()).getNextStartedActivity();
        }
        assertNotNull(call);
        CallingDetailActivity ringing = Robolectric.buildActivity(CallingDetailActivity.class, call).setup().get();
        assertEquals("13800138000", ((TextView) ringing.findViewById(R.id.tv_phone_number)).getText().toString());
        assertEquals(ringing.getString(R.string.pub_call_show_unknown_number), ((TextView) ringing.findViewById(R.id.tv_name)).getText().toString());
        // The style and the bell travel as int extras, with a default of 0. A missing extra
        // therefore fails these checks instead of passing.
        assertEquals(R.drawable.pub_call_show_style_03, call.getIntExtra("styleBgId", 0));
        assertEquals(RingtoneFragment.selectedRingtone.getResId(), call.getIntExtra("bellResId", 0));
        click(ringing.findViewById(R.id.iv_hang_up));
        assertTrue(ringing.isFinishing());
    }

    /**
     * Finds a dialog by its fragment tag. If that dialog is not shown, the cast gives null and
     * `getView()` throws.
     */
    private static View dialog(Fragment page, String tag) {
        return ((DialogFragment) page.getChildFragmentManager().findFragmentByTag(tag)).getView();
    }

    @Test
    public void aFakeCallV2RingsAfterItsTimeAndIsAnsweredWithATimer() {
        Fragment page = HomeTabs.open("VIRTUAL_CALLING_V2");
        RecyclerView tiles = page.getView().findViewById(R.id.rv_operation);
        // The four tiles are, in order: the call time, the caller, the bell, and the preview.
        assertEquals(4, tiles.getAdapter().getItemCount());
        click(row(tiles, 0));
        // Row 1 of the time list is chosen, and it is applied only by `tv_sure`.
        click(row(dialog(page, "setCallingTime").findViewById(R.id.rv_time), 1));
        click(dialog(page, "setCallingTime").findViewById(R.id.tv_sure));

        // The caller's settings open with the defaults, and are saved as typed.
        click(row(tiles, 1));
        View info = dialog(page, "callingUserInfo");
        // Before any edit, the caller dialog opens with "10001" as its number.
        assertEquals("10001", ((EditText) info.findViewById(R.id.et_phone_number)).getText().toString());
        ((EditText) info.findViewById(R.id.et_name)).setText("张三");
        ((EditText) info.findViewById(R.id.et_phone_number)).setText("13912345678");
        click(info.findViewById(R.id.tv_save));
        click(row(tiles, 2));
        ((android.widget.CheckBox) dialog(page, "callingBellInfo").findViewById(R.id.cb_vibrate)).setChecked(true);
        click(dialog(page, "callingBellInfo").findViewById(R.id.iv_close));

        // The preview shows the call without ringing; answering it does nothing.
        click(row(tiles, 3));
        // The preview is the next started activity and carries `isPreview` set to true.
        Intent preview = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertTrue(preview.getBooleanExtra("isPreview", false));
        CallingPreviewActivity shown = Robolectric.buildActivity(CallingPreviewActivity.class, preview).setup().get();
        assertEquals("张三", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        click(shown.findViewById(R.id.iv_answer));
        // In preview, answering leaves the first panel showing instead of switching to the
        // answered panel.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.cl_preview1).getVisibility());

        click(page.getView().findViewById(R.id.tv_start));
        // A started task shows the `callingTip` dialog. A second start while it waits gives a
        // toast instead.
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("callingTip"));
        click(page.getView().findViewById(R.id.tv_start));
        assertEquals("请勿重复添加任务", toast());
        Intent call = null;
        // Polls for up to 60 fake seconds, because the chosen call time is not shown as a number
        // here.
        for (int i = 0; i < 60 && call == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            call = shadowOf(page.requireActivity()).getNextStartedActivity();
        }
        // `isPreview` defaults to true here, so the check passes only when the extra is present
        // and false.
        assertFalse(call.getBooleanExtra("isPreview", true));
        CallingPreviewActivity ringing = Robolectric.buildActivity(CallingPreviewActivity.class, call).setup().get();
        assertEquals("13912345678", ((TextView) ringing.findViewById(R.id.tv_phone_number)).getText().toString());
        assertTrue(shadowOf((android.os.Vibrator) ringing.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
        click(ringing.findViewById(R.id.iv_answer));
        assertEquals(View.VISIBLE, ringing.findViewById(R.id.cl_preview2).getVisibility());
        TextView timer = ringing.findViewById(R.id.tv_time);
        // After the answer, the call timer is ticked for up to ten fake seconds until it reads
        // "00:02".
        for (int i = 0; i < 10 && !"00:02".equals(timer.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("00:02", timer.getText().toString());
        // Answering is expected to stop the vibration that started with the ringing.
        assertFalse(shadowOf((android.os.Vibrator) ringing.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
        click(ringing.findViewById(R.id.iv_hang_up2));
        assertTrue(ringing.isFinishing());
    }
}
