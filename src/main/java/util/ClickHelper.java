package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vivo.ad.model.b;

/**
 * Carries out a click on a served ad: opens the ad's page (its extra info's address) in the app
 * that handles it.
 */
public final class ClickHelper {

    /** What a click did. */
    public static final int CLICK_NONE = 0;
    public static final int CLICK_OPENED = 1;

    private ClickHelper() {
    }

    /**
     * Opens the ad's page and returns CLICK_OPENED, or CLICK_NONE when the ad has no page or
     * nothing handles it.
     */
    public static int resolveClick(Context context, b adModel, boolean canDeeplink, boolean isInner, String positionId,
            String slotId, String appId, int scene, int requestNum) {
        // Only the context and the model decide the result; the other parameters do not change it.
        if (context == null || adModel == null || adModel.B() == null) {
            return CLICK_NONE;
        }
        String url = adModel.B().a();
        if (TextUtils.isEmpty(url)) {
            return CLICK_NONE;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return CLICK_OPENED;
        } catch (ActivityNotFoundException | SecurityException e) {
            return CLICK_NONE;
        }
    }
}
