package cutout;

import android.app.Activity;

/**
 * Tells whether a screen has a display cutout and how tall it is.
 */
public interface TextLookup {

    /**
     * The height and the yes/no answer are separate calls, so a caller that wants both asks twice.
     */
    int cutoutHeight(Activity activity);

    boolean isCutout(Activity activity);
}
