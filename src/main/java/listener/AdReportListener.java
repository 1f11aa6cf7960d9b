package listener;

import util.NetworkGate;

/**
 * Told of an ad's exposure or failure, with the report that describes it.
 */
public interface AdReportListener {

    /**
     * The same callback serves both exposure and failure reports.
     */
    void onReport(NetworkGate report);
}
