/*
 * Fills a container with a native feed ad from the ad SDK. bindFeedAd picks a layout from the ad's
 * image mode. inflateLayout puts that layout into the container or reuses one already there.
 * bindGroupAd, bindLargeImageAd or bindVideoAd then find the ad's child views by resource tag
 * strings, build a MediationViewBinder from those views' ids, and hand off to bindAdContent. That
 * method wires the dislike button, registers views through AdRegistrar and writes the title,
 * description, source, icon and button text; the group and large-image binders load image URLs
 * only after it returns. A dislike hides the container and notifies the callback only when it is a
 * QfqNativeFeedCallback.
 */
package ads.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import app.base.AppResources.layout;
import app.base.AppResources.string;
import app.base.BaseApplication;
import app.build.StringFogHelper;
import app.support2.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import ads2.AdRegistrar;

import vch.qqf.common.loader.QfqAdLoader.QfqFeedCallback;
import vch.qqf.common.loader.QfqAdLoader.QfqNativeFeedCallback;
import vch.qqf.common.utils.QfqImageUtil;

import static app.base.AppResources.string.*;

/**
 * All members are static and the class keeps no per-ad state between calls, so each bind reads
 * everything it needs from the container's view tree and the ad.
 */
public class FeedAdBinder {

    /**
     * Log tag, used only when the container is not a FrameLayout and registration is skipped.
     */
    private static final String TAG = StringFogHelper.decode(new byte[]{}, new byte[]{});

    /**
     * 绑定组图广告
     *
     * @param ad Feed广告数据
     */
    private static void bindGroupAd(
            Activity activity, int templateType,
            @NonNull View adContainer, int tagId,
            @NonNull TTFeedAd ad,
            AdRegistrar adRegistrar,
            QfqFeedCallback feedCallback) {
        // Filled with the views found below; a field stays null when the layout has no view with
        // that tag, and the builder steps check for that before using a view.
        GroupAdHolder holder = new GroupAdHolder();


        // tagId is whatever inflateLayout returned, so this is either the group layout's tagged
        // view or the shared all-type view; findViewWithTag matches the container itself as well
        // as its descendants.
        View adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));


        //2.要访问的组件绑定id
        if (string.qfq_tag_gm_native_type_all == tagId) {
            // The all-type layout holds sections for several modes, so the group section is shown
            // explicitly only when that shared layout is in use; with a dedicated group layout
            // this step is skipped.
            adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_content))
                    .setVisibility(View.VISIBLE);
        }

        // Main image and video sections are hidden if present, since this ad shows three images
        // instead.
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_mainImage));
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        // Tags, not ids, locate the views; the binder receives whatever ids these found views
        // carry, so a tag missing from the layout silently drops that field from the binder.
        holder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_iconImage));

        holder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_logo));

        holder.groupImageView1 = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_image1));
        holder.groupImageView2 = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_image2));
        holder.groupImageView3 = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_image3));

        holder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_dislike));

        //3.构造MediationViewBinder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateType);
        // Builder fields are set only for views that were found; templateType is passed through
        // from the caller unchanged.
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group image doubles as the main image slot, so the binder gets a main image id
        // even though no separate main image view is shown.
        if (holder.groupImageView1 != null) {
            builder.mainImageId(holder.groupImageView1.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            // The logo container is emptied so a reused layout does not keep an earlier ad's logo,
            // and raised above its siblings so the images do not cover it.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        if (holder.groupImageView1 != null) {
            builder.groupImage1Id(holder.groupImageView1.getId());
        }
        if (holder.groupImageView2 != null) {
            builder.groupImage2Id(holder.groupImageView2.getId());
        }
        if (holder.groupImageView3 != null) {
            builder.groupImage3Id(holder.groupImageView3.getId());
        }

        // Stored on the holder and also passed separately to bindAdContent.
        holder.binder = builder.build();

        //4.绑定所有的view，包括UI和交互
        bindAdContent(activity, adContainer, tagId, holder, ad, holder.binder, adRegistrar, feedCallback);
        //如果是组图广告，需要获取对应的真实布局容器中的ImageView，绑定数据
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            // Images load only after bindAdContent has registered the views, and only when the ad
            // carries at least three; with fewer, nothing is loaded and the views keep what they
            // showed before. Each URL is checked on its own, so a null second URL still lets the
            // first and third load.
            String image1 = ad.getImageList().get(0).getImageUrl();
            String image2 = ad.getImageList().get(1).getImageUrl();
            String image3 = ad.getImageList().get(2).getImageUrl();
            if (image1 != null) {
                QfqImageUtil.load(holder.groupImageView1, image1);
            }
            if (image2 != null) {
                QfqImageUtil.load(holder.groupImageView2, image2);
            }
            if (image3 != null) {
                QfqImageUtil.load(holder.groupImageView3, image3);
            }
        }

    }

    /**
     * Shared final step for all three binders; the holder subtype decides which image views join
     * the creative list. adView here is the outer container given to bindFeedAd, not the tagged
     * child, and it is the view hidden on dislike.
     */
    private static void bindAdContent(
            Activity activity, View adView, int tagId,
            AdViewHolder holder,
            TTFeedAd ad, MediationViewBinder binder,
            AdRegistrar adRegistrar,
            QfqFeedCallback feedCallback) {
        StringFogHelper.decode(new byte[]{}, new byte[]{});
        String debugInfo = StringFogHelper.decode(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();
        String sourceInfo = StringFogHelper.decode(new byte[]{}, new byte[]{}) + ad.getSource();

        // The dislike view is shown only when found; the click handler checks hasDislike at click
        // time, not at bind time.
        if (holder.dislikeView != null) {
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislikeDialog = null;
                // Without mediation dislike support no dialog is requested, and the null dialog
                // sends the click to the plain-hide branch below.
                if (ad.getMediationManager().hasDislike()) {
                    dislikeDialog = ad.getDislikeDialog(activity);
                }
                if (dislikeDialog != null) {
                    dislikeDialog.showDislikeDialog();
                    // Only a selection in the dialog hides the ad; showing or cancelling it leaves
                    // the ad in place.
                    dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            // Goes through onDislike2, which just calls hideDislikedView, so both
                            // dislike paths end in the same hide-and-notify step.
                            FeedAdBinder.onDislike2(adView, feedCallback);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    //没有dislike弹窗时直接隐藏广告
                    hideDislikedView(adView, feedCallback);
                }
            });
        }

        //2.设置广告交互区域
        List<View> clickViews = new ArrayList<>();
        // With no call-to-action view in the layout, the container, the text views and the
        // holder's image views go into creativeViews, so registration still has views beyond the
        // button; with one, only that button is added.
        List<View> creativeViews = new ArrayList<>();
        if (holder.callToActionView == null) {
            creativeViews.add(adView);
            creativeViews.add(holder.titleView);
            creativeViews.add(holder.descriptionView);

            //图片区域也加入交互区域
            if (holder instanceof LargeImageAdHolder) {
                // Exactly one branch matches, set by which binder made the holder: the large-image
                // binder (large, vertical and small modes) adds the main image, video adds the
                // media frame, group adds all three images.
                creativeViews.add(((LargeImageAdHolder) holder).mainImageView);
            } else if (holder instanceof VideoAdHolder) {
                creativeViews.add(((VideoAdHolder) holder).mediaView);
            } else if (holder instanceof GroupAdHolder) {
                creativeViews.add(((GroupAdHolder) holder).groupImageView1);
                creativeViews.add(((GroupAdHolder) holder).groupImageView2);
                creativeViews.add(((GroupAdHolder) holder).groupImageView3);
            }
        } else {
            creativeViews.add(holder.callToActionView);
        }
        //行动按钮
        clickViews.add(holder.callToActionView);


        // Registration needs a ViewGroup, so it runs only when the container is a FrameLayout;
        // otherwise a toast is shown and an error logged, and the text and icon below are still
        // filled but nothing is registered.
        if (adView instanceof FrameLayout) {
            if (adView.getVisibility() != View.VISIBLE) {
                adView.setVisibility(View.VISIBLE);
            }
            // Both the container and the tagged layout are forced visible, since a dislike sets
            // the container to GONE and a reused container would otherwise stay hidden.
            View feedAddView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
            if (feedAddView.getVisibility() != View.VISIBLE) {
                feedAddView.setVisibility(View.VISIBLE);
            }
            // The tagged layout is the registration root when it is itself a FrameLayout;
            // otherwise the container is used.
            ViewGroup viewGroup = feedAddView instanceof FrameLayout ? ((FrameLayout) feedAddView) : ((FrameLayout) adView);
            adRegistrar.registerViewForInteraction(activity, viewGroup, creativeViews, clickViews, null, null, binder);
        } else {
            ToastUtils.showShort(StringFogHelper.decode(new byte[]{}, new byte[]{}));
            Log.e(TAG, StringFogHelper.decode(new byte[]{}, new byte[]{}));
        }
        //6.数据设置
        if (holder.titleView != null) {
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        if (holder.sourceView != null) {
            // An empty or null source falls back to a fixed string from StringFogHelper rather
            // than leaving the field blank.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : ad.getSource());
        }
        // The icon loads only when the ad has an icon object and its URL is non-null.
        String iconUrl = null;
        if (ad.getIcon() != null) {
            iconUrl = ad.getIcon().getImageUrl();
        }

        if (iconUrl != null) {
            QfqImageUtil.load(holder.iconView, iconUrl);
        }

        // Button text comes from the ad; only the dial type ignores it and uses a fixed string.
        String cta = ad.getButtonText();
        if (holder.callToActionView != null) {
            // Each branch makes the button visible; download, landing page, browser and any
            // unlisted type show the ad's text, or a fixed fallback when it is empty. Button
            // extends TextView, so the first instanceof check catches buttons and the second any
            // other TextView; a plain View is made visible but gets no text.
            switch (ad.getInteractionType()) {
                case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(cta) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : cta);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(cta) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : cta);
                    }
                    break;
                case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                case TTAdConstant.INTERACTION_TYPE_BROWSER:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(cta) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : cta);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(cta) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : cta);
                    }
                    break;
                case TTAdConstant.INTERACTION_TYPE_DIAL:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(StringFogHelper.decode(new byte[]{}, new byte[]{}));
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(StringFogHelper.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                default:
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(cta) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : cta);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(cta) ? StringFogHelper.decode(new byte[]{}, new byte[]{}) : cta);
                    }
            }
        }
    }


    /**
     * The container is hidden first; only a QfqNativeFeedCallback is then told through onDislike,
     * while other callback types and a null callback get no notice.
     */
    private static void hideDislikedView(View adView, QfqFeedCallback feedCallback) {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        if (feedCallback != null) {
            if (feedCallback instanceof QfqNativeFeedCallback) {
                ((QfqNativeFeedCallback) feedCallback).onDislike();
            }

        }
    }

    /**
     * feed模版广告绑定
     *
     * @param ad Feed广告数据，必传
     */
    public static void bindFeedAd(
            Activity activity, int templateType,
            ViewGroup adContainer, TTFeedAd ad,
            AdRegistrar adRegistrar,
            QfqFeedCallback feedCallback) {
        // With no ad or no container, nothing is inflated or changed.
        if (ad == null || adContainer == null) {
            return;
        }
        StringFogHelper.decode(new byte[]{}, new byte[]{});
        String debugInfo = StringFogHelper.decode(new byte[]{}, new byte[]{}) + ad.getImageMode();

        int tagId;
        // Image mode picks layout and binder: vertical and small images reuse the large-image
        // binder with their own layouts, both video modes share one layout, and any other mode
        // leaves the container untouched.
        switch (ad.getImageMode()) {
            case TTAdConstant.IMAGE_MODE_GROUP_IMG:
                //3种图片
                tagId = inflateLayout(activity, adContainer, string.qfq_tag_gm_native_type_group, layout.qfq_ad_group_pic);
                // tagId may be the all-type tag rather than the group tag when inflateLayout found
                // an existing all-type view, and bindGroupAd takes an extra step in that case.
                bindGroupAd(activity, templateType, adContainer, tagId, ad, adRegistrar, feedCallback);
                break;
            case TTAdConstant.IMAGE_MODE_LARGE_IMG:
                //大图广告
                tagId = inflateLayout(activity, adContainer, string.qfq_tag_gm_native_type_large, layout.qfq_ad_large_pic);
                bindLargeImageAd(activity, templateType, adContainer, tagId, ad, adRegistrar, feedCallback);
                break;
            case TTAdConstant.IMAGE_MODE_VIDEO:
            case TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL:
                //视频广告
                tagId = inflateLayout(activity, adContainer, string.qfq_tag_gm_native_type_video, layout.qfq_ad_large_video);
                bindVideoAd(activity, templateType, adContainer, tagId, ad, adRegistrar, feedCallback);
                break;
            case TTAdConstant.IMAGE_MODE_VERTICAL_IMG:
                //竖版
                tagId = inflateLayout(activity, adContainer, string.qfq_tag_gm_native_type_vertical, layout.qfq_ad_vertical_pic);
                bindLargeImageAd(activity, templateType, adContainer, tagId, ad, adRegistrar, feedCallback);
                break;
            case TTAdConstant.IMAGE_MODE_SMALL_IMG:
                //小图
                tagId = inflateLayout(activity, adContainer, string.qfq_tag_gm_native_type_small, layout.qfq_ad_small_pic);
                bindLargeImageAd(activity, templateType, adContainer, tagId, ad, adRegistrar, feedCallback);
                break;
            default:
                //其他待定
                StringFogHelper.decode(new byte[]{}, new byte[]{});
                // Unknown modes return without inflating or binding, so the container keeps
                // whatever an earlier ad left in it.
                break;
        }
    }

    /**
     * 如果没有当前已经加载过，则inflate，反之返回当前
     */
    private static int inflateLayout(Activity activity, ViewGroup adContainer, int tagId, int layoutId) {
        // An existing all-type view wins over any mode-specific one and is reused as is, so once a
        // container holds it every mode binds into that same view.
        int currentTagId = string.qfq_tag_gm_native_type_all;
        View adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(currentTagId));

        if (null != adView) {
            return currentTagId;
        }
        // A matching view from an earlier bind of the same mode is reused without re-inflating.
        adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        if (null != adView) {
            return tagId;
        }

        // Anything else in the container, such as a layout for a different mode, is removed first.
        // The layout is inflated with attachToRoot false so it gets layout params from the
        // container, then added. Callers look it up by tagId afterwards, so the layout must carry
        // that tag on its root or on a child.
        adContainer.removeAllViews();
        adView = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, adContainer, false);
        adContainer.addView(adView);
        return tagId;
    }

    /**
     * Public entry to the same hide-and-notify step used when no dialog exists; the dislike
     * dialog's selection callback calls it.
     */
    public static void onDislike2(View adView, QfqFeedCallback feedCallback) {
        hideDislikedView(adView, feedCallback);
    }


    /**
     * 绑定视频广告
     *
     * @param ad Feed广告数据
     */
    private static void bindVideoAd(Activity activity, int templateType, @NonNull View adContainer, int tagId, @NonNull TTFeedAd ad,
                                    AdRegistrar adRegistrar,
                                    QfqFeedCallback feedCallback) {
        // Unlike the other binders, this one keeps the built binder in a local, so the holder's
        // binder field stays null.
        VideoAdHolder holder = new VideoAdHolder();
        View adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        //2.要访问的组件绑定id
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_mainImage));
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Main image and group sections are hidden if present so only the video area shows.
        view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_content));
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // A video frame is added only to the shared all-type layout, and only when it has none
        // yet; a later bind finds the frame already added and skips this.
        if ((string.qfq_tag_gm_native_type_all == tagId) && (null == adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video)))) {
            //如果是全是类型，则需要添加一个视频View
            ViewGroup holderGroup = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_main_content));
            FrameLayout tempVideoLayout = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(layout.qfq_ad_tt_video, holderGroup, false);
            // Width is the screen width minus 76 dp (32 and 6 dp, each twice), and height is half
            // of that. On a 1080 px screen where 76 dp is 228 px, width is 852 and height 426.
            // Only the height is applied, with width set to MATCH_PARENT; if the view has no
            // layout params, the size is left as the layout defines it.
            int imageModelWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 32 * 2 + 6 * 2);
            int imageModelHeight = imageModelWidth / 2;
            ViewGroup.LayoutParams param = tempVideoLayout.getLayoutParams();
            if (param != null) {
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                param.height = imageModelHeight;
                tempVideoLayout.setLayoutParams(param);
            }
            // Added into the main-content group so the media lookup below finds it.
            holderGroup.addView(tempVideoLayout);
        }

        holder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_descriptionText));
        holder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_logo));
        // findViewWithTag is generic, so the view carrying this tag must be a FrameLayout or this
        // assignment throws ClassCastException.
        holder.mediaView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
        holder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_dislike));

        //3.构造MediationViewBinder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateType);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mediaView != null) {
            // Made visible because bindLargeImageAd and bindGroupAd hide the video section when
            // they use the shared all-type layout.
            holder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }

        MediationViewBinder binder = builder.build();
        //4.绑定所有的view，包括UI和交互
        bindAdContent(activity, adContainer, tagId, holder, ad, binder, adRegistrar, feedCallback);
    }

    /**
     * 绑定大图广告或者竖版图片广告
     *
     * @param ad Feed广告数据
     */
    private static void bindLargeImageAd(
            Activity activity, int templateType,
            @NonNull View adContainer, int tagId,
            @NonNull TTFeedAd ad, AdRegistrar adRegistrar,
            QfqFeedCallback feedCallback) {
        // Serves large, vertical and small image modes; only the layout and tag passed in differ.
        LargeImageAdHolder holder = new LargeImageAdHolder();
        View adView = adContainer.findViewWithTag(BaseApplication.instance.getResources().getString(tagId));
        //2.要访问的组件绑定id
        holder.titleView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_title));
        holder.sourceView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_source));
        holder.descriptionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_descriptionText));

        holder.mainImageView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_mainImage));
        holder.iconView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_iconImage));
        holder.callToActionView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_callToAction));
        holder.logoLayout = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_logo));

        holder.dislikeView = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_dislike));

        // Group and video sections are hidden if present; the main image is made visible below,
        // undoing the hide that bindGroupAd and bindVideoAd apply to it in the shared layout.
        View view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_content));
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        view = adView.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        //3.构造MediationViewBinder
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateType);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        if (holder.mainImageView != null) {
            holder.mainImageView.setVisibility(View.VISIBLE);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            builder.logoLayoutId(holder.logoLayout.getId());
        }
        holder.binder = builder.build();

        //4.绑定所有的view，包括UI和交互
        bindAdContent(activity, adContainer, tagId, holder, ad, holder.binder, adRegistrar, feedCallback);

        // Only the first image is used; a null or empty list skips loading, so the main image
        // keeps earlier content.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            QfqImageUtil.load(holder.mainImageView, ad.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * Views found for one bind, with a field left null when the layout lacks its tag. The
     * constructors are private, so only FeedAdBinder creates holders.
     */
    public static class AdViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ViewGroup logoLayout;
        public View callToActionView;
        public MediationViewBinder binder;
        public View dislikeView;

        private AdViewHolder() {
        }
    }


    /**
     * Adds the three group image views, loaded by URL after registration.
     */
    public static class GroupAdHolder extends AdViewHolder {
        public ImageView groupImageView1, groupImageView2, groupImageView3;

        private GroupAdHolder() {
        }
    }

    /**
     * Adds the main image view for the large, vertical and small modes.
     */
    public static class LargeImageAdHolder extends AdViewHolder {
        public ImageView mainImageView;

        private LargeImageAdHolder() {
        }
    }

    /**
     * feed视频广告
     */
    public static class VideoAdHolder extends AdViewHolder {
        /**
         * The media frame, either from the layout or added at bind time to the all-type layout.
         */
        public FrameLayout mediaView;

        private VideoAdHolder() {
        }
    }
}
