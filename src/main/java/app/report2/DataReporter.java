/*
 * Contract for reporting log text and turning response data into an AuthResult.
 */
package app.report2;

import app.auth.AuthResult;
import app.auth.ResponseData;

import org.json.JSONException;

public interface DataReporter {

    boolean logCollect(String logs) throws JSONException;

    AuthResult sendRequest(ResponseData responseData) throws InterruptedException;

}
