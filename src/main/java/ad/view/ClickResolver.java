package ad.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.AdContentData;

import java.util.Map;

/**
 * Carries out a native ad's click: the promoted app when it is installed, else the ad's landing
 * page. The returned handler tells whether the click was handled and how.
 */
public final class ClickResolver {

    private ClickResolver() {
    }

    /**
     * extraInfo holds the ad's extra click facts; they are not needed to pick the action.
     */
    public static ActionHandler resolve(Context context, AdContentData content, Map<String, String> extraInfo) {
        // The app handler comes first in the chain. The landing page follows as the next handler,
        // for clicks the app does not take.
        ActionHandler appHandler = new AppEnterActionHandler(context, content);
        appHandler.setNext(new LandingPageHandler(context, content));
        return appHandler.run();
    }

    /**
     * Opens the ad's landing page in the app that shows web pages.
     */
    private static final class LandingPageHandler extends ActionHandler {

        LandingPageHandler(Context context, AdContentData content) {
            super(context, content);
        }

        @Override
        public boolean handle() {
            // A null content or an empty URL leaves the click unhandled.
            String url = contentData == null ? null : contentData.X();
            if (context == null || TextUtils.isEmpty(url)) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is required when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no app can show the page, the click counts as unhandled instead of
                // crashing.
                return false;
            }
            // Reported only after the activity has started.
            reportAction("web");
            return true;
        }
    }
}
