/*
 * An Android screen that sets one layout and then calls computeChecksum. That method returns one
 * fixed long for every first, second and seed, so its result is not tied to the data.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class ChecksumActivity extends Activity {

    public static long computeChecksum(int first, int second, long seed){
        return 5881578892456691467L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qvvv6_dbsnrhaeffxwul97_activity_ftmpjcuku5);
        // The checksum is discarded once it is returned.
        computeChecksum(342956078, 84075181, 553039831963914403L);
    }
}
