/*
 * Answers the "pps.consent.query" remote call. If consent is already recorded it sends code 3005
 * with no data; otherwise it loads the ad from the request content and reports whether its landing
 * URL can be handled.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.q;

public class ConsentQueryCommand extends CallbackSender {
    private static final int SUCCESS = 0;
    private static final int FAILURE = -1;

    public ConsentQueryCommand() {
        super("pps.consent.query");
    }

    @Override
    public void execute(
            final Context context, String content,
            final RemoteCallResultCallback<String> callback
    ) {
        boolean hasConsent = ConsentHelper.getInstance(context)
                .hasConsent();
        if (hasConsent) {
            sendResult(callback, resultKey, 3005, null, true);
        } else {
            loadAd(context, content, new ContentCallback() {
                @Override
                public void onLoaded(AdContentData adContent) {
                    // A failed load sends code 3002 and stops before any URL lookup.
                    if (adContent == null) {
                        sendResult(callback, resultKey, 3002, null, true);
                        return;
                    }
                    String landingUrl = adContent.X();
                    if (TextUtils.isEmpty(landingUrl)) {
                        landingUrl = adContent.W();
                    }
                    if (TextUtils.isEmpty(landingUrl)) {
                        landingUrl = "hwpps://ad";
                    }
                    boolean supported = q.Code(context, landingUrl);
                    // Code 1000 carries 0 when q.Code returns true and -1 otherwise.
                    sendResult(callback, resultKey, 1000, supported ? SUCCESS : FAILURE, true);
                }
            });
        }
    }
}
