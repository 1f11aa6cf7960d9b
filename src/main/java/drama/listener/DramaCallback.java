/*
 * Callback contract for a drama list request: success brings the items and extra data, failure
 * brings an error code and message.
 */
package drama.listener;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

public interface DramaCallback {

	void onSuccess(List<? extends DPDrama> extra, Map<String, Object> data);

	void onError(int code, String message);

}
