/*
 * Presents a native ad view. It keeps the current material object and the ad content data taken
 * from it, and forwards show, close, click, video progress, state, monitoring and error events for
 * that ad to static calls, together with the context. onMaterial should run first: until then
 * adContentData is null, and the report calls still pass it. Clicks go through ClickResolver, and
 * only a handled click is reported and passed to the registered click listener.
 */
package ad.view;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.SystemUtil;
import com.huawei.openalliance.ad.utils.b;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.ad.views.interfaces.IPPSNativeView;

import java.util.List;
import java.util.Map;

public class NativeAdPresenter extends BaseAdPresenter<IPPSNativeView> implements NativeAdController<IPPSNativeView> {

    private static final String TAG = "\u3c2d";

    private Context context;

    private AdContentData adContentData;

    private e nativeAd;

    private PPSNativeView.b clickListener;

    public NativeAdPresenter(Context context, IPPSNativeView view) {
        this.context = context;
        setView(view);
    }

    /**
     * Uses the click type from the resolver result, along with the click details and two values
     * taken from the current view.
     */
    private void reportClick(ActionHandler result, d clickInfo) {
        c.Code(context, adContentData, 0, 0, result.getClickType(),
                        clickInfo, b.Code(getView()),
                        SystemUtil.Code(getView()));
    }

    @Override
    public void onMaterial(e materialObj) {
        nativeAd = materialObj;
        // A null material clears the content data too, so later events don't carry data from an
        // earlier ad.
        adContentData = nativeAd != null ? nativeAd.getAdContentData() : null;
    }

    @Override
    public void reportShow() {
        c.Code(context, adContentData);
    }

    @Override
    public void reportVideoProgress(long currentPosition, int action) {
        c.Code(context, adContentData, currentPosition, action);
    }

    @Override
    public void onTrackingValue(String trackingValue) {
        // Tracking values and errors are dropped when no ad data is held, unlike the report calls,
        // which pass null through.
        if (adContentData == null) {
            return;
        }
        adContentData.V(trackingValue);
    }

    @Override
    public void setListener(PPSNativeView.b listener) {
        this.clickListener = listener;
    }

    @Override
    public void reportMonitorUrls(List<String> monitorUrls) {
        c.Code(context, adContentData, 0, 0, monitorUrls);
    }

    @Override
    public boolean onClick(d clickInfo) {
        // Without material the click is neither resolved nor reported.
        if (nativeAd == null) {
            return  false;
        }
        nativeAd.Code(true);
        AdLog.info(TAG, "deal click");
        Map<String, String> extraInfo = nativeAd.i();
        // Passes the material's extra info to the resolver; the result carries both the handled
        // flag and the click type used in the report.
        ActionHandler result = ClickResolver.resolve(context, adContentData, extraInfo);
        boolean handled = result.isHandled();
        if (handled) {
            reportClick(result, clickInfo);
            // The listener is called only after a handled click has been reported, and it may be
            // unset.
            if (clickListener != null) {
                clickListener.r();
                clickListener.s();
            }
        }
        return handled;
    }

    @Override
    public void onClose() {
        c.V(context, adContentData);
    }

    @Override
    public void onError(String error) {
        if (adContentData == null){
            return;
        }
        adContentData.b(error);
    }

    @Override
    public void reportState(Long currentPosition, Integer screenStatus, Integer action) {
        c.Code(context, adContentData, currentPosition, screenStatus, action, b.Code(getView()));
    }
}
