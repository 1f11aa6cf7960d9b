/*
 * Wraps a player of type c as a view node and configures it from attributes. The attribute setters
 * store the url, preview URL, scale types, blur radius and ratio, or hand expression values to
 * valueBinder. applyAttributes then pushes corner radii, media type, scale types and the url into
 * the player. On the first layout, onLayout loads one image: for media type 1 it fetches the
 * preview URL through TaskRunner and ImageFetcher, and otherwise it loads url through the host's
 * image loader. Either path can blur the bitmap and show it on this view. Most of the other
 * methods forward playback calls to the player.
 */
package ad.view2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.i.e.c;

import util.TaskRunner;

import app.virtualview.ViewWrapper;
import virtualview.LocalStore;
import virtualview.ViewData;
import core.PrivacyController;
import ids.CompatibleIdSet;
import fetch.ImageFetcher;
import listener.BitmapCallback;
import image.AdTarget;
import error.TaskError;
import app.text.TextUtils2;
import text.ValueUtils;
import media.MediaCallback;

import callback.TaskCallback;

public class VideoAdView extends LocalStore {

    /**
     * Also installed as the node's view in the constructor, so it is what gets laid out.
     */
    private c player;
    private String url;
    private int scaleType = 1;
    private int blurRadius;
    /**
     * Set on the first layout and never cleared here, so the image load in onLayout runs at most
     * once per instance.
     */
    private boolean imageRequested = false;
    private String previewUrl;
    /**
     * Defaults to 1, so a positive blurRadius alone is enough to turn on blurring; the blur needs
     * both values above zero.
     */
    private float ratio = 1;
    private int preImageScaleType = 1;

    private int preImageId;
    private int preImageScaleTypeId;


    public VideoAdView(PrivacyController host, ViewData data) {
        super(host, data);
        player = new c(host.getContext());
        view = player;

        CompatibleIdSet compatibleIdSet = host.getCompatibleIdSet();
        // These two keys are resolved through the id set, while the url, ratio, scale type and
        // blur keys are fixed constants in the setters.
        preImageId = compatibleIdSet.getId("preImage", false);
        preImageScaleTypeId = compatibleIdSet.getId("preImageScaleType", false);

    }

    public void setPuuid(String puuid) {
        player.setPuuid(puuid);
    }

    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The flag is set before any load starts, so repeated layout passes do not start a second
        // load, and a url changed after the first layout is not loaded by this method.
        if (imageRequested) {
            return;
        }
        imageRequested = true;

        // media type 1 is video, 0 is image
        if(mediaType==1){
            // Copied into a local so the anonymous callbacks capture this value; later changes to
            // previewUrl do not affect this load.
            String previewUrlLocal=previewUrl;
            if(!TextUtils.isEmpty(previewUrlLocal)){
                // The fetch starts only from onSuccess, and onError is empty, so a failed task
                // leaves the player without a preview image.
                TaskRunner.run(null, previewUrlLocal, 1000L,
                        new TaskCallback() {

                            @Override
                            public void onSuccess() {
                                // The target size is computed from the measured width and height,
                                // so the bitmap is sized for the view.
                                int targetSize = ImageFetcher.getInstance().getTargetSize(previewUrlLocal, getComMeasuredWidth(), getComMeasuredHeight());
                                ImageFetcher.getInstance().fetch(previewUrlLocal, targetSize, new BitmapCallback() {
                                    @Override
                                    public void onBitmapFetched(String url, Bitmap bitmap) {
                                        if (bitmap != null) {
                                            // The unblurred bitmap becomes the player's preview,
                                            // and the blurred copy, if any, is shown on this view
                                            // through showImage.
                                            player.setPreviewImage(bitmap);
                                            if (blurRadius > 0 && ratio > 0) {
                                                getViewHost(VideoAdView.this).getImageLoader().blurImage(bitmap, VideoAdView.this, ratio, blurRadius, new AdTarget() {
                                                    @Override
                                                    public void onBitmapLoaded(Bitmap bitmap) {
                                                        super.onBitmapLoaded(bitmap);
                                                        // Drawing is skipped when the host context is an
                                                        // Activity that is finishing; a context that is not
                                                        // an Activity always passes.
                                                        if(!isContextFinishing(VideoAdView.this,
                                                                getBitmapHost(VideoAdView.this).getContext())){
                                                            if(bitmap!=null&&!bitmap.isRecycled()){
                                                                showFinalImage(VideoAdView.this, bitmap);
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(TaskError loadImageError) {

                            }
                        });
            }
        }else {
            String imageUrl = url;
            boolean flag;
            // Uses the same key that setStringAttribute treats as the media url.
            flag = checkFlag(114148);

            if (!TextUtils2.isEmpty(imageUrl)) {
                // This path sizes the load by layoutWidth and layoutHeight, while the preview path
                // uses the measured size.
                host.getImageLoader().loadImage(flag, imageUrl, this, layoutWidth, layoutHeight, new AdTarget() {
                    @Override
                    public void onLoadFailed() {

                    }

                    @Override
                    public void onBitmapLoaded(Bitmap bitmap) {
                        // Only media type 0 sets the player's bitmap source; any other type other
                        // than 1 still reaches the blur step below.
                        if (mediaType == 0) {
                            player.setBitmapSrc(bitmap);
                        }
                        // With the defaults of ratio 1 and a blurRadius of 10, the image is
                        // blurred; with a blurRadius of 0, blurring is skipped.
                        if(blurRadius>0&&ratio>0){
                            getPlayHost(VideoAdView.this).getImageLoader().blurImage(bitmap,
                                    VideoAdView.this, ratio, blurRadius, new AdTarget() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    super.onBitmapLoaded(bitmap);
                                    if(!isContextFinishing(VideoAdView.this,
                                            getImageHost(VideoAdView.this).getContext())){
                                        if(bitmap!=null&&!bitmap.isRecycled()){
                                            showPreImage(VideoAdView.this, bitmap);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    public void seekTo(long time) {
        player.ຈ(time);
    }

    public long getLastPosition() {
        return player.getLastCurrentPosition();
    }

    public void stopPlayback() {
        player.㭐();
    }

    public void setStuckEnabled(boolean enabled) {
        player.setEnableStuckSwitch(enabled);
    }

    public void setVideoWidth(int width) {
        player.setVideoWidth(width);
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getStartPlayDuration() {
        return player.getStartPlayDuration();
    }

    @Override
    public boolean setFloatAttribute(int key, float floatValue) {
        boolean supported = super.setFloatAttribute(key, floatValue);
        if (!supported) {
            // ratio key
            if (key == 1603022419) {
                ratio = floatValue;
                supported = true;
            }
        }
        return supported;
    }

    public void play() {
        player.Ṙ();
    }


    public void pause() {
        player.ᣛ();

    }

    public void resume() {
        player.ᢈ();

    }
    public void setMute(boolean enabled) {
        player.setMute(enabled);
    }

    @Override
    public void applyAttributes(float maxWidthDp) {
        super.applyAttributes(maxWidthDp);
        // Each radius is multiplied by radiusScale and truncated; with a scale of 1.5, 8 becomes
        // 12 and 5 becomes 7.
        player.setBorderTopLeftRadius((int) (topLeftRadius * radiusScale));
        player.setBorderTopRightRadius((int) (topRightRadius * radiusScale));
        player.setBorderBottomLeftRadius((int) (bottomLeftRadius * radiusScale));
        player.setBorderBottomRightRadius((int) (bottomRightRadius * radiusScale));
        player.setMediaType(mediaType);
        player.setPreImageScaleType(preImageScaleType);
        player.setScaleType(scaleType);
        // For type 1 the url is the play URL. For other types it is bound as an image, but only
        // when checkFlag allows the url key.
        if(mediaType==1){
            if (!TextUtils2.isEmpty(url)) {
                player.setPlayUrl(url);
            }
        }else {
            if (!TextUtils2.isEmpty(url) && checkFlag(114148)) {
                host.getImageLoader().bindImage(url, this);
            }
        }
    }

    public static class Factory implements ViewWrapper.Builder {
        @Override
        public ViewWrapper create(PrivacyController host, ViewData data) {
            return new VideoAdView(host, data);
        }
    }


    public static c getPlayer(VideoAdView videoAdView){
        return videoAdView.player;
    }

    /**
     * getViewHost, getPlayHost, getImageHost and getBitmapHost all return the same host field.
     */
    public static PrivacyController getViewHost(VideoAdView videoAdView){
        return videoAdView.host;
    }

    public static float getRatio(VideoAdView videoAdView){
        return videoAdView.ratio;
    }

    public static PrivacyController getPlayHost(VideoAdView videoAdView){
        return videoAdView.host;
    }

    public static PrivacyController getImageHost(VideoAdView videoAdView){
        return videoAdView.host;
    }

    public static PrivacyController getBitmapHost(VideoAdView videoAdView){
        return videoAdView.host;
    }

    /**
     * showPreImage and showFinalImage both call showImage; they differ only in which branch of
     * onLayout calls them.
     */
    public static void showPreImage(VideoAdView videoAdView, Bitmap bitmap){
        videoAdView.showImage(bitmap);
    }

    public static void showFinalImage(VideoAdView videoAdView, Bitmap bitmap){
        videoAdView.showImage(bitmap);
    }

    public static int getBlurRadius(VideoAdView videoAdView){
        return videoAdView.blurRadius;
    }

    public static int getMediaType(VideoAdView videoAdView){
        return videoAdView.mediaType;
    }

    public static boolean isContextFinishing(VideoAdView videoAdView, Context context) {
        return videoAdView.isActivityFinishing(context);
    }

    private boolean isActivityFinishing(Context context) {
        // Returns false for any context that is not an Activity, such as an application context.
        return (context instanceof Activity) && (((Activity) context).isFinishing());
    }



    public void setRequestId(String reqId) {
        player.setReqId(reqId);
    }

    public void prepare() {
        player.Ӛ();
    }

    public void setTouchIntercept(boolean intercept) {
        if (player != null) {
            player.setOnTouchListenerIntercept(intercept);
        }
    }

    public void destroyPlayer() {
        player.ᖞ();
    }

    public void setMediaCallback(MediaCallback mediaCallback) {
        player.setMediaCallback(mediaCallback);
    }

    @Override
    public boolean setIntAttribute(int key, int intValue) {
        boolean supported = super.setIntAttribute(key, intValue);
        if (!supported) {
            // scale type key
            if (key == -1877911644) {
                scaleType = intValue;
            // blur radius key
            } else if(key == -71928322){
                blurRadius=intValue;
            }else if(key == preImageScaleTypeId){
                preImageScaleType=intValue;
            }else {
                // A key that matches none of the cases returns false, so the caller knows the
                // attribute was not taken.
                return supported;
            }
            supported = true;
        }
        return supported;
    }
    public void setLoopEnabled(boolean loopEnabled) {
        player.setNeedLooper(loopEnabled);
    }

    public void reset() {
        player.㯩();
    }

    @Override
    public boolean setStringAttribute(int key, String stringValue) {
        boolean supported = super.setStringAttribute(key, stringValue);
        if (!supported) {
            // media url key
            if (key == 114148) {
                // Expression values are passed to valueBinder with a type code (2 for url and
                // preview, 0 for blur radius, 1 for ratio) instead of being stored in a field.
                if(ValueUtils.isExpression(stringValue)){
                    valueBinder.bind(this, key, stringValue, 2);
                }else {
                    url = stringValue;
                }
                supported = true;
            // blur radius key
            }else if(key == -71928322){
                if(ValueUtils.isExpression(stringValue)){
                    // A string that is not an expression is not stored for this key; blurRadius is
                    // assigned only in setIntAttribute.
                    valueBinder.bind(this, key, stringValue, 0);
                }
            // ratio key
            }else if(key == 1603022419){
                if(ValueUtils.isExpression(stringValue)){
                    valueBinder.bind(this, key, stringValue, 1);
                }
            }else if(key==preImageId){
                // Follows the url pattern: an expression is bound, and any other string becomes
                // the preview URL that onLayout reads.
                if(ValueUtils.isExpression(stringValue)){
                    valueBinder.bind(this, key, stringValue, 2);
                }else {
                    previewUrl=stringValue;
                }
            }else {
                return supported;
            }
        }
        return supported;
    }

    public void release() {
        player.㦽();
    }

    public void setVideoHeight(int height) {
        player.setVideoHeight(height);
    }
}
