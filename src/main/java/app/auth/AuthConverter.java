/*
 * Copies field by field between the app's report types and the report service's model. toRequest
 * builds a DataReportRequest from a ResponseData, and toAuthResult builds an AuthResult from a
 * DataReportResult.
 */
package app.auth;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;

/**
 * Turns a report's data into the report service's request, and its result into an AuthResult;
 * null stays null.
 */
public final class AuthConverter {

    private AuthConverter() {
    }

    public static DataReportRequest toRequest(ResponseData data) {
        if (data == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.bizType = data.bizType;
        request.rpcVersion = data.rpcVersion;
        request.os = data.os;
        // Both maps are copied into new HashMaps, so later changes to data do not reach the
        // request. A null map becomes an empty one.
        request.bizData = data.bizData == null ? new HashMap<>() : new HashMap<>(data.bizData);
        request.deviceData = data.deviceData == null ? new HashMap<>() : new HashMap<>(data.deviceData);
        return request;
    }

    public static AuthResult toAuthResult(DataReportResult result) {
        if (result == null) {
            return null;
        }
        AuthResult authResult = new AuthResult();
        authResult.success = result.success;
        authResult.resultCode = result.resultCode;
        // A null resultData leaves the result with the empty map that AuthResult starts with.
        if (result.resultData != null) {
            authResult.resultData.putAll(result.resultData);
        }
        return authResult;
    }
}
