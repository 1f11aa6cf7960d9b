// Stand-in for the GroMore mediation SDK (CSJ): base of one ad that a custom network adapter loaded.
// The adapter fills the ad's assets through the setters and reports its events through the call*
// methods; this stand-in keeps both.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public abstract class MediationCustomNativeAd {
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private List<String> imageList;
    private int interactionType;

    private float renderWidth;
    private float renderHeight;
    private int showCount;
    private boolean videoPlaying;
    private int videoErrorCode;
    private String videoErrorMsg;
    private long videoTotal;
    private long videoElapsed;
    private boolean destroyed;

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> otherViews, MediationViewBinder viewBinder) {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Drops the price, as do the image size, image mode and app info setters below; the real base
     * class keeps them for mediation.
     */
    public void setBiddingPrice(double price) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
    }

    public void setImageHeight(int imageHeight) {
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSource() {
        return source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getInteractionType() {
        return interactionType;
    }

    /**
     * The call* methods here only record into fields; in the real SDK they report the event to the
     * mediation, which relays it to the app.
     */
    public final void callRenderSuccess(float width, float height) {
        renderWidth = width;
        renderHeight = height;
    }

    public final void callAdShow() {
        showCount++;
    }

    /**
     * Records nothing, not even a count.
     */
    public final void callAdClick() {
    }

    public final void callVideoStart() {
        videoPlaying = true;
    }

    public final void callVideoPause() {
        videoPlaying = false;
    }

    public final void callVideoResume() {
        videoPlaying = true;
    }

    public final void callVideoCompleted() {
        videoPlaying = false;
    }

    public final void callVideoError(int code, String msg) {
        videoPlaying = false;
        videoErrorCode = code;
        videoErrorMsg = msg;
    }

    public final void callVideoProgressUpdate(long total, long elapsed) {
        videoTotal = total;
        videoElapsed = elapsed;
    }

    public int getShowCount() {
        return showCount;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
