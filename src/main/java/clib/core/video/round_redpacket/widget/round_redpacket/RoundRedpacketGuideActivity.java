package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The round red packet's guide page. The home screen asks whether it is on screen before it asks
 * for other permissions.
 */
public class RoundRedpacketGuideActivity extends AppCompatActivity {

    /**
     * True from onCreate to onDestroy. With two guides open, the first one closing clears it.
     */
    private static boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = true;
    }

    @Override
    protected void onDestroy() {
        showing = false;
        super.onDestroy();
    }
}
