package touch;

import android.view.View;

import com.vivo.mobilead.model.a;

/**
 * Told of a tap on an ad: where the finger went down and up, whether it was inside the ad, and the
 * click's info.
 */
public interface TouchListener {

    /**
     * The up position is part of the call, so it comes only after the finger lifts.
     */
    void onTouch(View v, int xdown, int ydown, int xup, int yup, boolean isInner, a.b clickInfo);
}
