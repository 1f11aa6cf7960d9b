// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api.CpuAdView): the content (CPU) feed view of
// one app id and channel, a plain FrameLayout. requestData() answers through the listener: an error
// when the request has no app id, else the feed counts as loaded and reports its impression (with the
// channel id) once the view is on screen; a click on the view reports an ad click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final String appsid;
    private final int channelId;
    private final CPUWebAdRequestParam requestParam;
    private final CpuAdViewInternalStatusListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean impressed;

    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam requestParam,
            CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appsid = appsid;
        this.channelId = channelId;
        this.requestParam = requestParam;
        this.listener = listener;
        setOnClickListener(v -> {
            if (loaded && this.listener != null) {
                this.listener.onAdClick();
            }
        });
    }

    public void requestData() {
        handler.post(() -> {
            if (TextUtils.isEmpty(appsid)) {
                if (listener != null) {
                    listener.loadDataError("app id is empty");
                }
                return;
            }
            loaded = true;
            if (isAttachedToWindow()) {
                reportImpression();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            reportImpression();
        }
    }

    private void reportImpression() {
        if (impressed || listener == null) {
            return;
        }
        impressed = true;
        listener.onContentImpression(String.valueOf(channelId));
        listener.onAdImpression(String.valueOf(channelId));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String error);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
