/*
 * Hosts a native feed ad in a layout inflated from an attribute. The constructor reads the
 * attributes, inflates the layout, sets padding and may call load(). load() checks the feature
 * switch and the activity, keeps the view in layout as INVISIBLE, and waits for the tagged
 * ImageView to be laid out so it can learn that view's size. loadAdInto() then hides this view and
 * passes the size, layout, container and ad code to AdBridge, forwarding results to the listener
 * given through setListener. setLayoutParams() centers the view horizontally in LinearLayout,
 * RelativeLayout or FrameLayout parents unless that is turned off.
 */
package app.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseApplication;
import app.base.AppResources;
import app.ad.bridge.AdBridge;

import ads.feed.FeedAdCallback;

import app.support2.AppConfig;
import app.support2.DisplayUtils;

import app.build.StringFogHelper;

/**
 * 信息流广告显示容器,配置好adCode和layoutId即可
 *
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Read once in the constructor; defaults to true.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private int layoutId;
    private boolean autoCache;
    /**
     * Read only when an ad event fires, so a listener set after construction still hears the
     * events of the automatic load.
     */
    private FeedAdCallback listener;
    /**
     * Passed through to AdBridge; defaults to false.
     */
    private boolean removeIfClicked;
    /**
     * When true, load() runs even if the primary feature is disabled.
     */
    private boolean ignoreAppOpen;

    /**
     * Drops any background the first time the view draws with one; later draws find it null and
     * skip this.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    /**
     * Params of other parent types are left unchanged.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            //父容器是LinearLayout的话,设置成居中对齐
            if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                if (params instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else if (params instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
                }
            }
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdCallback listener) {
        this.listener = listener;
    }

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns without loading if the feature switch is off and ignoreAppOpen is false, if the
     * context is not an Activity, or if the activity is finishing or destroyed.
     */
    public void load() {
        if (!ignoreAppOpen && !AppConfig.isPrimaryFeatureEnabled()) {
            return;
        }
        Activity mContext = null;
        if (getContext() instanceof Activity) {
            mContext = (Activity) getContext();
        }
        if (mContext != null) {
            final Activity mContext2 = mContext;
            if (!mContext.isDestroyed() && !mContext.isFinishing()) {
                //加载广告前,View先占位
                if (getVisibility() == View.GONE) {
                    // INVISIBLE still takes part in layout, so the tagged image view can be given
                    // a size before it is measured.
                    setVisibility(View.INVISIBLE);
                }
                // The main image view is found by a tag string from resources, so the inflated
                // layout must carry that tag.
                ImageView imageView = findViewWithTag(BaseApplication.instance.getResources()
                        .getString(AppResources.string.qfq_tag_gm_native_mainImage));
                // Posting defers the request until after the pending layout pass, when getWidth()
                // and getHeight() hold measured values.
                imageView.post(() -> loadAdInto(imageView, mContext2));
            }
        }
    }

    /**
     * The view is hidden before the request and set GONE again on error. Nothing here makes it
     * visible, so showing the ad is left to AdBridge, which receives this view as its container.
     */
    private void loadAdInto(ImageView view, Activity activity) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        setVisibility(View.GONE);
        AdBridge.fetchFeedAd(activity, layoutId, this, removeIfClicked, viewWidth,
                viewHeight, adCode, new FeedAdCallback() {
                    @Override
                    public void onAdError(int i, String s) {
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                        String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), i, s);
                        setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAdError(i, s);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void notifyFailure() {
                        if (listener != null) {
                            listener.notifyFailure();
                        }
                    }
                });
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedAttr =
                context.obtainStyledAttributes(attrs, AppResources.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedAttr.getBoolean(
                AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedAttr.getString(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen =
                typedAttr.getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open,
                        false);
        // The 5 dp default is converted to pixels for the current display density.
        int defaultPadding = DisplayUtils.dpToPx(context, 5.0F);
        int padding = typedAttr
                .getDimensionPixelSize(AppResources.styleable.QfqNativeFeedAdView_android_padding,
                        defaultPadding);
        boolean autoLoad = typedAttr
                .getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedAttr
                .getBoolean(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // Falls back to qfq_ad_large_pic when no layout attribute is given.
        layoutId = typedAttr
                .getResourceId(AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id,
                        AppResources.layout.qfq_ad_large_pic);
        removeIfClicked = typedAttr.getBoolean(
                AppResources.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        typedAttr.recycle();

        // Inflated before load() so that the tagged image view exists when load() searches for it.
        LayoutInflater.from(context).inflate(layoutId, this);
        // A positive padding is applied to all four sides; with 0, each axis takes the larger of
        // its two current paddings, so start 4 and end 10 both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int startEndPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(startEndPadding, topBottomPadding, startEndPadding,
                    topBottomPadding);
        }
        // This runs before setListener can be called, which works because the listener field is
        // read only when events arrive.
        if (autoLoad) {
            load();
        }
    }

    /**
     * adCode is read when loadAdInto() runs after layout, so a value set before then also applies
     * to a pending automatic load.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
