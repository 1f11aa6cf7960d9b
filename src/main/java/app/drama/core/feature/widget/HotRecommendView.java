/*
 * Shows a tappable teaser card with up to three featured dramas from the choiceness endpoint and
 * opens the hot ranking screen when tapped. The first cover sits flat in the middle, and the
 * second and third are tilted in 3D by +20 and −20 degrees around the vertical axis. The view
 * hides itself when the request fails or returns no items. Loading and the click handler start in
 * onFinishInflate, which the framework calls when this view is inflated from a layout.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.drama.list.HotRankingActivity;
import app.drama.source.SourceTypes;

import org.json.JSONObject;

import options.ImageRequestOptions;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import com.bumptech.glide.Glide;

import app.util.RequestBuilder;

import com.bumptech.glide.request.target.ViewTarget;

import app.support2.RoundedCornerTransform;

import cache.DiskCacheStrategyHolder;

import com.bumptech.glide.request.transition.Transition;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotRecommendView extends FrameLayout {

    public HotRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, com.finedrama.viewsprite.R.layout.view_drama_hot_recommend, this);
    }

    /**
     * Asks for page 1 with page size 3, the MIX source and classifyId −1, so at most three covers
     * are expected.
     */
    private void loadRecommendList() {
        RequestBuilder
                .newPostWithPath(AccountManager.getConfig().getBaseUrl(), "ellatia2/choiceness")
                .addParam("pn", 1)
                .addParam("ps", 3)
                .addParam("source", getSourceType().getTypeStr())
                .addParam("classifyId", -1)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // The response can arrive after the view has left the window; in that case
                        // nothing is touched.
                        if (!isAttachedToWindow()) return;

                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            int size = response.items.size();
                            // A main cover is always set. Side covers are set only when a second
                            // or third item exists, and otherwise keep their layout content.
                            loadCoverImage(findViewById(com.finedrama.viewsprite.R.id.iv_main), response.items.get(0).coverImgUrl, 0);
                            if (size > 1) {
                                loadCoverImage(findViewById(cn.app_dialer.library.R.id.iv_left), response.items.get(1).coverImgUrl, 20);
                            }
                            if (size > 2) {
                                loadCoverImage(findViewById(cn.app_dialer.library.R.id.iv_right), response.items.get(2).coverImgUrl, -20);
                            }
                        } else {
                            setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        setVisibility(View.GONE);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.MIX;
    }

    /**
     * Loads the cover as a bitmap with full disk caching, corners rounded with radius 8, sized to
     * 55×73 dp. The custom target sets the bitmap itself so it can be rotated first. Failure and
     * clearing leave the ImageView unchanged.
     */
    private void loadCoverImage(ImageView imageView, String url, int angle) {
        ImageRequestOptions options = new ImageRequestOptions()
                .diskCacheStrategy(DiskCacheStrategyHolder.ALL)
                .transform(new RoundedCornerTransform(imageView.getContext(), 8))
                .override(SizeUtils.dp2px(55), SizeUtils.dp2px(73));
        Glide.with(getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new ViewTarget<View, Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // no-op
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (angle != 0) {
                            // rotateBitmap recycles its input, so it gets a copy and the bitmap
                            // delivered by Glide is left untouched.
                            imageView.setImageBitmap(rotateBitmap(resource.copy(resource.getConfig(), false), angle));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // no-op
                    }
                });
    }

    /**
     * Returns null for a null or zero-sized bitmap and the input itself for angle 0. Otherwise
     * Camera builds a Y-axis rotation matrix and a new rotated bitmap is made from it.
     */
    private Bitmap rotateBitmap(Bitmap srcBitmap, int angle) {
        if (srcBitmap == null || srcBitmap.getWidth() == 0 || srcBitmap.getHeight() == 0) {
            return null;
        }

        if (angle == 0) return srcBitmap;

        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        camera.save();
        camera.rotateY(angle);
        camera.getMatrix(matrix);
        camera.restore();

        int height = srcBitmap.getHeight();
        int width = srcBitmap.getWidth();
        // The pre/post translation pair moves the rotation pivot to the vertical centre. For
        // positive angles the pivot sits one width left of the bitmap (x = −width); for negative
        // angles it sits one width right of it (x = 2 × width).
        if (angle >= 0) {
            matrix.preTranslate(width, -height / 2);
            matrix.postTranslate(-width, height / 2);
        } else {
            matrix.preTranslate(width * -2, -height / 2);
            matrix.postTranslate(width * 2, height / 2);
        }

        Bitmap distBitmap = Bitmap
                .createBitmap(srcBitmap, 0, 0, width, height, matrix, true);
        // createBitmap can return the source itself, so the source is only recycled when a
        // distinct bitmap came back.
        if(!srcBitmap.isRecycled() && distBitmap != srcBitmap){
            srcBitmap.recycle();
        }
        return distBitmap;
    }

    private void openSourceList() {
        // Opens the ranking for the same MIX source used in the request.
        HotRankingActivity.start(getContext(), getSourceType());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The request runs once per inflation, and tapping anywhere on the card opens the ranking.
        loadRecommendList();
        QfqFunctionUtil.setClickEvent(this, () -> openSourceList());
    }
}
