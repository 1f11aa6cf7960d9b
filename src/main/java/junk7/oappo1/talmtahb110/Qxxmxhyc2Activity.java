/*
 * onCreate calls drawRect with four fixed numbers before inflating the layout. drawRect has an
 * empty body, so it draws nothing and leaves the activity as it was.
 */
package junk7.oappo1.talmtahb110;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Qxxmxhyc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawRect(0.8213695f, 0.5539435692489364, 0.07379369798261892, 0.37362582752588014);
        setContentView(R.layout.junk7_oappo1_talmtahb110_activity_qxxmxhyc2);
    }
    public static void drawRect(float writerXx, double thisReviver, double receiverManager, double displayTracker) {
    }
}
