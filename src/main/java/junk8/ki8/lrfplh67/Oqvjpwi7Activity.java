/*
 * Android screen that calls hashFile and then sets its layout. hashFile returns a fixed checksum
 * without reading root or token, readAttempts and readUploadSize return stored literals, and
 * clearQueue has an empty body.
 */
package junk8.ki8.lrfplh67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.viewsprite.R;

public class Oqvjpwi7Activity extends Activity {

    public static int readAttempts() {
        int attempts = -1830063063;
        return attempts;
    }

    public static void clearQueue() {
    }

    public static long hashFile(String root, float token) {
        long checksum = -2298906367507519868L;
        return checksum;
    }

    public static long readUploadSize() {
        long size = -4657239765586122960L;
        return size;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFile("hoxpbe", 0.33665544f);
        setContentView(R.layout.junk8_ki8_lrfplh67_activity_oqvjpwi7);
    }

}
