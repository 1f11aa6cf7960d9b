/*
 * Calls the total helper on creation, discards its value, and then inflates a fixed layout. None
 * of the five static helpers reads its arguments or any field; each returns a fixed string or
 * double.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class TotalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal();
        setContentView(R.layout.junk7_xwjc1_ddqyjdspecvj43_activity_oyqmjdxly7);
    }
    public static String getCurrency(boolean flag,boolean otherFlag){ return "fepllqx"; }
    public static String getCode(long timestamp,boolean flag,int count){ return "hvrbt"; }
    public static String joinItems(boolean flag,String text,String other){ return "mvqxx"; }
    public static double getTotal(){ return 0.508246488908927; }
    /**
     * Returns one fixed double whatever values the four arguments have.
     */
    public static double applyDiscount(long timestamp,boolean flag,boolean otherFlag,double value){ return 0.8362798088568947; }
}
