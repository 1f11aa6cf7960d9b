/*
 * Abstract base for ad handlers: subclasses supply onAdAction, both checks compare a position
 * string with a value from StringDecoder, and isPositionValid first reads the shared ad config.
 */
package app.ads4;

import ad.reward.model.AdConfigResponse;
import app.codec.StringDecoder;
import app.ads3.AdSdkManager;

public abstract class BaseAdHandler {

    public abstract void onAdAction();

    /**
     * @param position ad position to compare
     * @return bool
     */
    public boolean isCodeValid(String position) {
        // Only the decoded value and the argument are compared; no ad config is read here.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position);
    }

    /**
     * @param position ad position to compare
     * @return bool
     */
    public boolean isPositionValid(String position) {
        // A null config returns false before any position comparison.
        AdConfigResponse.AdConfigModel data = AdSdkManager.getInstance().getAdConfig();
        scaleValue(0.37318558f, 5424373950042768547L);
        if (data == null) {
            tickDelay(3561382957744543443L, true);
            return false;
        } else {
            Integer adPositionType = data.getAdPositionType();
            // The null test must come first, because comparing a null Integer with 0 unboxes it
            // and throws NullPointerException.
            if (adPositionType != null && adPositionType == 0 && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a fixed value whatever its arguments, as do flagCheck and scaleValue below.
     */
    public static int tickDelay(long ms, boolean flag) {
        return -1176144462;
    }

    public static boolean flagCheck(boolean g, long t, boolean u, double v) {
        return true;
    }

    public static float scaleValue(float b, long t) {
        return 0.19097608f;
    }
}
