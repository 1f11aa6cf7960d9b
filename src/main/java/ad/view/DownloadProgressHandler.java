/*
 * Answers the pps.download.progress request: handleRequest hands the ad content to a
 * ContentCallback. The callback asks the JsbHelper download manager for the progress of a j built
 * from that content. It then returns the number through CallbackSender.sendResult with code 1000.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import app.jsb.JsbHelper;

/**
 * Handles the pps.download.progress request by reporting the download
 * progress of the given ad content.
 */
public class DownloadProgressHandler extends ApiHandler{

	public DownloadProgressHandler() {
		super("pps.download.progress");
	}

	@Override
	public void execute(final Context context, String param,
			final RemoteCallResultCallback<String> callback) {
		handleRequest(context, param, new ContentCallback() {
			@Override
			public void onContent(AdContentData adContent) {
				// Stays 0 when no content is given, so the caller still receives a result.
				int downloadProgress = 0;
				if (adContent != null) {
					j adDownloadInfo = new j(adContent);
					downloadProgress = JsbHelper
							.getInstance(context).getDownloadManager().getDownloadProgress(context, adDownloadInfo);
				}

				CallbackSender.sendResult(callback, apiName, 1000, downloadProgress, true);
			}
		});
	}
}
