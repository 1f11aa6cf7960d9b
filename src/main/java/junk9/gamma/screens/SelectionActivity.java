package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

/**
 * An Android screen that calls isSelected, whose answer is always true and is not kept, then sets
 * one layout as its content.
 */
public class SelectionActivity extends Activity {

    public static boolean isSelected(){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isSelected();
        setContentView(R.layout.junk9_tp3_yeaercdvfokbat77_activity_gmabxjd1);
    }
}
