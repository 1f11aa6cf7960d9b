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
    private double biddingPrice;
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    private boolean rendered;
    private float renderWidth;
    private float renderHeight;
    private int showCount;
    private int clickCount;
    private boolean videoPlaying;
    private boolean videoCompleted;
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

    public void setBiddingPrice(double price) {
        this.biddingPrice = price;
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
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
        this.nativeAdAppInfo = info;
    }

    public double getBiddingPrice() {
        return biddingPrice;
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

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        return nativeAdAppInfo;
    }

    public final void callRenderSuccess(float width, float height) {
        rendered = true;
        renderWidth = width;
        renderHeight = height;
    }

    public final void callAdShow() {
        showCount++;
    }

    public final void callAdClick() {
        clickCount++;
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
        videoCompleted = true;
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

    public boolean isRendered() {
        return rendered;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public boolean isVideoCompleted() {
        return videoCompleted;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
