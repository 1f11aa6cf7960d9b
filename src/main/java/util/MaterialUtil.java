package util;

import android.text.TextUtils;

import com.vivo.ad.model.b;

/**
 * Reads an ad's materials.
 */
public final class MaterialUtil {

    private MaterialUtil() {
    }

    /**
     * The address of the ad's first material (the image the popup shows), the key under which the
     * caches keep it; null when the ad has none.
     */
    public static String getLocalPath(b adModel) {
        if (adModel == null || adModel.g() == null || adModel.g().c() == null) {
            return null;
        }
        // Skips null and empty entries; if all are empty the result is null, as with no materials.
        for (String url : adModel.g().c()) {
            if (!TextUtils.isEmpty(url)) {
                return url;
            }
        }
        return null;
    }
}
