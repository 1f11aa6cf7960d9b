package util;

import com.vivo.ad.model.b;

/**
 * Checks on a served ad.
 */
public final class AdUtil {

    private AdUtil() {
    }

    /**
     * Whether a click may open the ad's app directly: only when allowed and the ad carries the
     * direct-jump flag (1).
     */
    public static boolean check(boolean allowed, b adModel) {
        // Any null along the way gives false instead of throwing.
        return allowed && adModel != null && adModel.I() != null && adModel.I().a() == 1;
    }
}
