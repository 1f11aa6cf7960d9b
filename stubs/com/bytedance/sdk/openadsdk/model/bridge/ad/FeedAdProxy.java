// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk.model.bridge.ad.FeedAdProxy): the feed
// ad that the SDK hands to a feed video listener, made from the ad's bridge object. When that object is
// itself a feed ad the proxy answers with it; otherwise it is an ad with no content.
package com.bytedance.sdk.openadsdk.model.bridge.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

public class FeedAdProxy implements TTFeedAd {
    private final TTFeedAd ad;

    public FeedAdProxy(Bridge bridge) {
        this.ad = bridge instanceof TTFeedAd ? (TTFeedAd) bridge : null;
    }

    @Override
    public String getTitle() {
        return ad != null ? ad.getTitle() : "";
    }

    @Override
    public String getDescription() {
        return ad != null ? ad.getDescription() : "";
    }

    @Override
    public String getSource() {
        return ad != null ? ad.getSource() : "";
    }

    @Override
    public String getButtonText() {
        return ad != null ? ad.getButtonText() : "";
    }

    @Override
    public TTImage getIcon() {
        return ad != null ? ad.getIcon() : null;
    }

    @Override
    public List<TTImage> getImageList() {
        return ad != null ? ad.getImageList() : Collections.<TTImage>emptyList();
    }

    @Override
    public int getImageMode() {
        return ad != null ? ad.getImageMode() : -1;
    }

    @Override
    public int getInteractionType() {
        return ad != null ? ad.getInteractionType() : -1;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return ad != null ? ad.getDislikeDialog(activity) : null;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> otherViews, AdInteractionListener listener,
            IMediationViewBinder binder) {
        if (ad != null) {
            ad.registerViewForInteraction(activity, container, clickViews, creativeViews, otherViews, listener, binder);
        }
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return ad != null ? ad.getMediationManager() : null;
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        if (ad != null) {
            ad.setExpressRenderListener(listener);
        }
    }

    @Override
    public void render() {
        if (ad != null) {
            ad.render();
        }
    }

    @Override
    public View getAdView() {
        return ad != null ? ad.getAdView() : null;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        if (ad != null) {
            ad.setDislikeCallback(activity, callback);
        }
    }
}
