/*
 * Handles the pps.listener.appstatus.unregister command by passing the context and parameter to
 * dispatch, whose ContentCallback receives the ad content and removes the download listener
 * registered in JsbHelper under that content's S() value.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import app.jsb.JsbHelper;

// 接受并处理JS命令
public class AppStatusUnregisterHandler extends CallbackSender
{
	private static final String TAG = "JsbUnregisterAppStatusProxy";

	public AppStatusUnregisterHandler() {
		super("pps.listener.appstatus.unregister");
	}

	@Override
	public void execute(final Context context, String param,
			RemoteCallResultCallback<String> callback) {
		this.dispatch(context, param, false,new ContentCallback(){
		@Override
		public void onContent(AdContentData adContent) {
			// With null content or a null u() value nothing is unregistered, and the command has
			// no effect.
			if (adContent != null && adContent.u() != null) {
					//解除注册广告状态回调
					JsbHelper.getInstance(context).unregisterDownloadListener(adContent.S());
				}
			}
		});
	}
}
