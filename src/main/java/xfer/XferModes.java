package xfer;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

import java.util.Locale;

public class XferModes {

    private XferModes() {}

    /**
     * The transfer mode of that PorterDuff mode name (e.g. "clear", "dst_out", any case); null when
     * no name is given or no mode has that name.
     */
    public static Xfermode getMode(String name) {
        if (name == null) {
            return null;
        }
        try {
            // Trimming and upper-casing with Locale.ROOT map " Dst_Out " to DST_OUT, whatever the
            // device locale.
            return new PorterDuffXfermode(PorterDuff.Mode.valueOf(name.trim().toUpperCase(Locale.ROOT)));
        } catch (IllegalArgumentException e) {
            // valueOf throws for an unknown name; that becomes null.
            return null;
        }
    }
}
