package app.report2.client;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * The security report service: sends a device report, and uploads collected error logs.
 */
public interface ReportClient {

    /** The service's result, or null when it could not be reached. */
    DataReportResult send(DataReportRequest request);

    /** Whether the service took the logs. */
    boolean logCollect(String logs) throws JSONException;
}
