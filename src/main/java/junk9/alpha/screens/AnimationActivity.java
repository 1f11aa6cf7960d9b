/*
 * An Android screen whose onCreate first calls startAnimation, which has an empty body and so does
 * nothing, and then sets one layout as the whole content view.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class AnimationActivity extends Activity {

    /**
     * The name argument is accepted and dropped.
     */
    public static void startAnimation(String name){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        startAnimation("cnvgp");
        setContentView(R.layout.junk9_or7_btxbwwhooo75_activity_ivitxpk3);
    }
}
