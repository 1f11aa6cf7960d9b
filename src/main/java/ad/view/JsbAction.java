/*
 * Contract for an action run with a context and string arguments. It names the thread type it
 * wants and reports string outcomes, either through its own success and failure hooks or through a
 * remote callback passed to execute.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.AsyncExec;

import org.json.JSONException;

public interface JsbAction {

    AsyncExec.ThreadType getThreadType();

    Object handle(Context context, String args);

    void onSuccess(String result);

    void onFailure(String error);

    void execute(final Context context, String args,
                 final RemoteCallResultCallback<String> callback) throws JSONException;
}
