/*
 * Wraps a native ad from an external ad SDK as a custom mediation native ad. The constructor
 * copies the ad's assets into the base-class setters: description, icon, cover images, image mode
 * and interaction type. It also requests download app info, which can arrive later. registerView
 * and onDestroy run their work through ThreadUtils2.runOnMainFromBackground. bindViews sends the
 * win notice, places a NativeAdView in the container and registers the click views. It then
 * forwards click, show and video events to the base-class callbacks. destroyAd releases both the
 * native ad and any MediaView that bindViews created.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.mediation.core.NoahBiddingHelper;
import app.mediation.core.ThreadUtils2;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    /**
     * The constructor's activity builds the NativeAdView and MediaView in bindViews; the activity
     * passed to registerView is not forwarded.
     */
    private final Activity activity;

    /**
     * Can be null; it is read only when views are bound, to send the win notice.
     */
    private final NoahBiddingHelper adCallback;
    private final NativeAd nativeAd;

    /**
     * Set only by bindViews, for create types 4 or 5 when a media slot exists; otherwise it stays
     * null, which destroyAd checks.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahBiddingHelper adCallback, NativeAd nativeAd) {
        this.activity = activity;
        this.adCallback = adCallback;
        this.nativeAd = nativeAd;

        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        setDescription(nativeAssets.getDescription());
        Image iconImage = nativeAssets.getIcon();
        if (iconImage != null) {
            setIconUrl(iconImage.getUrl());
        }

        setSource(nativeAssets.getSource());

        Image imageImage = nativeAssets.getCover();
        if (imageImage != null) {
            setImageUrl(imageImage.getUrl());
            setImageWidth(imageImage.getWidth());
            setImageHeight(imageImage.getHeight());
        }

        // Every cover URL goes into the image list, and the first entry overrides the single
        // cover's URL and size; e.g. a cover of 100x50 and covers [A 300x200, B] end with image A
        // at 300x200 and list [A, B]. A null or empty list leaves the cover values and sets an
        // empty list.
        List<Image> images = nativeAssets.getCovers();

        List<String> imageList = new ArrayList<>();

        if (images != null && !images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);

                //平时正常使用的getImageUrl，宽高的图片，这里直接当成第一个Image的
                if (i == 0) {
                    setImageUrl(image.getUrl());

                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());

                }

                imageList.add(image.getUrl());
            }
        }
        setImageList(imageList);

        //设置广告素材的样式
        int createType = nativeAssets.getCreateType();
        // Maps create type to image mode: 3 to 4, 4 or 5 to 5, 2 to 2, 1 or 9 to 3. Any other type
        // leaves the mode unset.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }

        //应用类广告与其他广告使用不同的交互类型
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }

        // The callback may run after construction; applyAppInfo does nothing when it gets null.
        nativeAd.fetchDownloadApkInfo(info -> applyAppInfo(info));



    }

    private void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }

    }

    /**
     * The list holds the click views and is cast element by element to View when registered. The
     * win notice is sent on every call, before the container check, so a non-FrameLayout container
     * gets the notice and nothing else.
     */
    private void bindViews(List list, ViewGroup container, MediationViewBinder viewBinder) {
        if (adCallback != null) {
            adCallback.sendWinNotice(nativeAd);
        }
        // Null if the click view list is empty; the value is not used afterwards.
        View clickView = list.isEmpty() ? null : (View) list.get(0);

        if (container instanceof FrameLayout) {
            FrameLayout layout = (FrameLayout) container;
            NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
            //设置广告素材的样式
            int createType = nativeAssets.getCreateType();

            // The media slot is looked up by viewBinder.mediaViewId inside the container; when it
            // is absent, no MediaView is created for any create type.
            FrameLayout mediaLayout = layout.findViewById(viewBinder.mediaViewId);

            NativeAdView nativeAdView = new NativeAdView(activity);
            // The NativeAdView is added as a full-size child of the container, and the container
            // is then set as its custom view.
            layout.addView(nativeAdView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            if (mediaLayout != null) {
                //特定素材类型使用MediaView填充媒体区域
                if (createType == 4
                        || createType == 5) {
                    // Uses the same create types that the constructor maps to image mode 5.
                    // Existing children of the slot are removed first, and addView's MATCH_PARENT
                    // sizes replace the WRAP_CONTENT params set just before.
                    mediaView = new MediaView(activity);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    mediaView.setLayoutParams(layoutParams);

                    mediaLayout.removeAllViews();
                    mediaLayout.addView(mediaView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }

            nativeAdView.setCustomView(layout);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

            // An empty click list registers an empty array.
            nativeAd.registerViewForInteraction(nativeAdView, (View[]) list.toArray(new View[0]));

            //设置广告事件监听器（处理广告点击、展示等事件）
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }
            });

            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {


                @Override
                public void onVideoError() {
                    // The SDK error callback carries no details, so a fixed code of -1 and an
                    // empty message are reported.
                    callVideoError(-1, "");
                }

                @Override
                public void onVideoStart() {
                    callVideoStart();

                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();

                }

                @Override
                public void onVideoPause() {
                    callVideoPause();


                }

                @Override
                public void onVideoResume() {
                    callVideoResume();

                }

                @Override
                public void onProgress(long total, long elapsed) {
                    // Arguments are passed through in the same total-then-elapsed order.
                    callVideoProgressUpdate(total, elapsed);

                }
            });

        }
    }

    /**
     * Copies the download info field by field into a new mediation app-info object; when the info
     * is null, no app info is set.
     */
    private void applyAppInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }

    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; native cleanup is then queued through the main-thread
        // helper.
        super.onDestroy();
        ThreadUtils2.runOnMainFromBackground(this::destroyAd);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> otherViews, MediationViewBinder viewBinder) {
        // Only the click views, container and binder reach bindViews; it uses the constructor's
        // activity instead of this one.
        ThreadUtils2.runOnMainFromBackground(() -> bindViews(clickViews, container, viewBinder));
    }

    /**
     * Returns one fixed value; the code argument is not read.
     */
    public static long tokenFor(int code) {
        return 6501315328596766280L;
    }
}
