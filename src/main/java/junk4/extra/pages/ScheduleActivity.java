/*
 * Creates a schedule id from a fixed code, flag and tag before setting the layout. scheduleId and
 * alertPriority each return a single constant, so ids and priorities never differ between calls.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ScheduleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScheduleActivity.scheduleId(1831536111,true,"lyqgtyd");
        setContentView(R.layout.junk4_sag0_qotier94_activity_juepbg11);
    }

    public static long scheduleId(int code,boolean flag,String tag) {
        return -8597021745067666658L;
    }

    public static double alertPriority(boolean flag,float weight,int level) {
        return 0.16253814817221868d;
    }

}
