package app.report2.client;

import android.content.Context;

/**
 * Builds the report client for the service at the given address.
 */
public final class ReportClientFactory {

    private ReportClientFactory() {
    }

    /**
     * The context is not read, and a null or empty address gives a client whose calls all fail.
     */
    public static ReportClient build(Context context, String gatewayUrl) {
        return new HttpReportClient(gatewayUrl);
    }
}
