/*
 * Handles the pps.event.close command. It parses the arguments into an AdEventReport, then looks
 * up ad content from the same arguments. Once the content arrives it passes the content, two zeros
 * and the report's event list to c.Code and answers the caller.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.u;

import java.util.List;

import org.json.JSONException;

/**
 * pps.event.close
 */
public class JsbReportCloseEvent extends JsbCommand {

    private static final String TAG = "JsbReportCloseEvent";

    public JsbReportCloseEvent() {
        super("pps.event.close");
    }

    /**
     * Static bridge used from the anonymous callback, which passes the outer instance in so the
     * boolean reaches that instance's sendResult.
     */
    public static void notifyClosed(JsbReportCloseEvent jsbReportCloseEvent,
                                    RemoteCallResultCallback<String> callback, boolean result) {
        jsbReportCloseEvent.sendResult(callback, result);
    }

    @Override
    public void execute(final Context context, String args, final RemoteCallResultCallback<String> callback) throws JSONException {
        AdLog.info(TAG, "JsbReportCloseEvent");
        // Parsed once, before the asynchronous lookup, and captured as final by the callback. It
        // may be null, which the callback tolerates.
        final AdEventReport eventReport = u.Code(args, AdEventReport.class);
        loadContent(context, args, new ContentCallback() {
            @Override
            public void onContent(AdContentData contentData) {
                // The callback gets a true result when content is found; with null content it gets
                // false.
                if (contentData != null) {
                    // Stays null when the report could not be parsed, so c.Code then receives null
                    // events rather than failing.
                    List events = null;
                    if (eventReport != null) {
                        events = eventReport.f();
                    }
                    c.Code(context, contentData,
                            0, 0, events);
                    notifyClosed(JsbReportCloseEvent.this, callback, true);
                } else {
                    notifyClosed(JsbReportCloseEvent.this, callback, false);
                }
            }
        });
    }
}
