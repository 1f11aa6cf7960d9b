/*
 * Lazily builds one shared DataReporter and ReportClient on the first create call with a non-null
 * context; later calls return that same instance and ignore their arguments. Both methods delegate
 * to the static client, and sendRequest converts through AuthConverter in each direction.
 */
package app.report2;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import app.auth.AuthConverter;
import app.auth.AuthResult;
import app.auth.ResponseData;
import app.report2.client.ReportClient;
import app.report2.client.ReportClientFactory;

public class DataReporterImpl implements DataReporter {

    public static DataReporter instance;
    public static ReportClient client;

    public static DataReporter create(Context context, String str) {
        // Returns null for a null context, even when an instance already exists.
        if (context == null){
            return null;
        }
        if (instance == null){
            // The client is built only here, so logCollect and sendRequest depend on an earlier
            // successful create call.
            client = ReportClientFactory.build(context, str);
            instance = new DataReporterImpl();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String logs) throws JSONException {
        return client.logCollect(logs);
    }

    @Override
    public AuthResult sendRequest(ResponseData responseData) throws InterruptedException {
        DataReportRequest request = AuthConverter.toRequest(responseData);
        // The client's reply is converted back into an AuthResult for the caller.
        return AuthConverter.toAuthResult(client.send(request));
    }
}
