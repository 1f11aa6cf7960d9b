package ad.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdModel;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.report.ActionType;

import app.virtualview.ViewWrapper;

/**
 * The H5 side of a reward ad: the ad's landing page in a web view over the reward view (loaded
 * ahead, shown when the video hands over) and the end card (the ad's icon and text) shown when the
 * video ends. The listener hears the page load, open, taps and close.
 */
public class SmartH5Controller {

    /**
     * The click position the reward view reports for a tap on the page.
     */
    public static final int CLICK_POSITION_H5 = 6;

    private final Context context;

    private ViewGroup parent;
    private ViewWrapper root;
    private WebView webView;
    private LinearLayout endCard;
    private ImageView endCardIcon;
    private TextView endCardText;

    private AdModel adModel;
    private String requestId;
    private BackUrlInfo backUrlInfo;
    private int adType;
    private int rewardDuration;
    private int showType;
    private boolean direct;
    private boolean fullScreen;
    private H5Listener listener;

    private String tagText;
    private Bitmap tagImage;
    private boolean loadStarted;
    /**
     * True from showH5 until dismissH5 or release. It drives checkRewardReady and canResumeMedia.
     */
    private boolean showing;

    public SmartH5Controller(Context context) {
        this.context = context;
    }

    /**
     * The view the page and the end card are laid over, and the root of the ad's layout.
     */
    public void attachTo(ViewGroup parent, ViewWrapper root) {
        this.parent = parent;
        this.root = root;
    }

    public void setup(AdModel adModel, String requestId, BackUrlInfo backUrlInfo, int adType, int rewardDuration) {
        this.adModel = adModel;
        this.requestId = requestId;
        this.backUrlInfo = backUrlInfo;
        this.adType = adType;
        this.rewardDuration = rewardDuration;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setListener(H5Listener listener) {
        this.listener = listener;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * The text and icon the end card shows.
     */
    public void setTagAndImage(String text, Bitmap image) {
        this.tagText = text;
        this.tagImage = image;
        // Before initViews there are no views, so the values are only kept here and applied there.
        if (endCard != null) {
            endCardText.setText(text);
            endCardIcon.setImageBitmap(image);
        }
    }

    /**
     * Makes the web view and the end card (both hidden).
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void initViews(Context context) {
        webView = new WebView(context);
        // JavaScript and DOM storage are on so the landing page can run its scripts and keep local
        // state.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires for every page that finishes loading, including redirects and links
                // followed inside the page.
                if (listener != null) {
                    listener.onH5Load(url);
                }
            }
        });
        // Every finger lift on the page counts as a click at position 6. Returning false leaves
        // scrolling and taps to the page itself.
        webView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                listener.onH5Click(CLICK_POSITION_H5, direct, ActionType.CLICK);
            }
            return false;
        });
        // Hidden until showH5, so preload loads the page off screen.
        webView.setVisibility(View.GONE);

        endCard = new LinearLayout(context);
        endCard.setOrientation(LinearLayout.VERTICAL);
        endCardIcon = new ImageView(context);
        endCardText = new TextView(context);
        endCard.addView(endCardIcon);
        endCard.addView(endCardText);
        endCard.setVisibility(View.GONE);
        // Applies a text and icon that were set before the views existed.
        setTagAndImage(tagText, tagImage);
    }

    /**
     * Lays the web view and the end card over the parent, filling it.
     */
    public void applyLayout() {
        // Does nothing before initViews and attachTo. The web view is added last, so it lies above
        // the end card. A second call would add views that already have a parent, which throws.
        if (parent == null || webView == null) {
            return;
        }
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(endCard, fill);
        parent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts loading the ad's landing page, once.
     */
    public void preload() {
        // Loads at most once per controller, since loadStarted stays true even after release.
        // Nothing loads without a model and a landing URL.
        if (loadStarted || webView == null || adModel == null || TextUtils.isEmpty(adModel.getLandingUrl())) {
            return;
        }
        loadStarted = true;
        webView.loadUrl(adModel.getLandingUrl());
    }

    /**
     * Readies the page to be shown: loads it unless that has started.
     */
    public void setupH5() {
        preload();
    }

    public void showH5() {
        if (webView == null) {
            return;
        }
        webView.setVisibility(View.VISIBLE);
        // Raised above the end card and the ad's layout in the parent.
        webView.bringToFront();
        showing = true;
        if (listener != null) {
            listener.onH5Open();
        }
    }

    public void dismissH5() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        // Hiding neither stops nor reloads the page, so showH5 brings it back as it was.
        showing = false;
    }

    public void showEndCard() {
        if (endCard == null) {
            return;
        }
        endCard.setVisibility(View.VISIBLE);
        endCard.bringToFront();
    }

    /**
     * Whether the page may end the ad with its reward: a direct-reward page that is showing.
     */
    public boolean checkRewardReady() {
        // A hidden page or one that is not direct never ends the ad with the reward.
        return direct && showing;
    }

    /**
     * Whether the page, rather than the video, is what resumes: true while it shows.
     */
    public boolean canResumeMedia() {
        return showing;
    }

    public void pauseH5() {
        if (webView != null) {
            // Pauses the page's media and animations; JavaScript timers keep running.
            webView.onPause();
        }
    }

    public void resumeH5() {
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * The user closed the page: it is hidden and the listener told.
     */
    public void handleClose() {
        // Hidden before the listener hears of it, so the listener already sees checkRewardReady
        // and canResumeMedia as false.
        dismissH5();
        if (listener != null) {
            listener.onH5Close();
        }
    }

    public void release() {
        if (webView != null) {
            // A WebView must be removed from its parent before destroy is called.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            // Nulled so later show, pause and resume calls do nothing. The end card stays in the
            // parent.
            webView = null;
        }
        showing = false;
    }
}
