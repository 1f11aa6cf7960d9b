/*
 * Contract through which a native express ad view reports a load failure, or its show, click,
 * close and render-success events.
 */
package app.nativead3;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import AdTypes.AdError2;

public interface NativeExpressCallback {

    public void onAdFailed(AdError2 adError);

    public void onAdShow(VivoNativeExpressView express);

    public void onAdClick(VivoNativeExpressView express);

    public void onAdClose(VivoNativeExpressView express);

    public void onRenderSuccess(VivoNativeExpressView express);
}
