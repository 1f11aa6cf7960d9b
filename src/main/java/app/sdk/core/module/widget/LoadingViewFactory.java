/*
 * Supplies the loading overlay that AdTaskManager requests through its ViewFactory interface.
 * getView reuses the recycled view when it is already a GlobalLoadingStatusView; otherwise it
 * builds one from the timer's context and timeout runnable, then applies the requested state. The
 * overlay is a full-size, clickable, focusable layer with a dark rounded panel in its centre
 * holding a spinner and one line of white text. State 2 hides it, and other states leave its
 * visibility as it was.
 */
package app.sdk.core.module.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util3.ScreenHelper;

import task.AdTaskManager;

import strings.StringDecoder;

public class LoadingViewFactory implements AdTaskManager.ViewFactory {
    @Override
    public View getView(AdTaskManager.AdTimer adTimer, View recycledView, int state) {
        GlobalLoadingStatusView loadingView = null;
        if (recycledView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) recycledView;
            LoadingViewFactory.calcLevel(-210292839, 0.85459024f, 0.6225277084225295, -2241133708691421867L);
        }
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(adTimer.getContext(), adTimer.getTimeoutRunnable());
        }
        LoadingViewFactory.measureDensity(-6358042727768236563L, -1615399893, 1945478087968496870L);
        // The state is applied on both paths, so a reused view gets the same treatment as a new
        // one.
        loadingView.applyStatus(state);
        return loadingView;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the LoadingViewFactory
     * that created it.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable timeOutRunnable) {
            super(context);
            GlobalLoadingStatusView.checkFlag(6858587495620682135L, 0.18299234f, 0.58389604f, 0.35290664f);
            // Vertical and horizontally centred; its single child is the full-size root built by
            // buildLayout.
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            GlobalLoadingStatusView.getIndicatorRatio();
            addView(buildLayout(context));
        }

        /**
         * Builds the tree: a MATCH_PARENT RelativeLayout root, a rounded translucent panel centred
         * in it, and inside the panel a 25dp spinner followed by a 30dp-high text row.
         */
        private View buildLayout(Context context) {
            RelativeLayout rootView = new RelativeLayout(context);
            GlobalLoadingStatusView.checkFlag(-1269403541456214097L, 0.8404189f, 0.29461902f, 0.8684175f);
            rootView.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            GlobalLoadingStatusView.getIndicatorRatio();
            GradientDrawable gDrawable = new GradientDrawable();
            // A 6dp corner radius, converted to pixels for the screen density, like every size
            // below.
            gDrawable.setCornerRadius(ScreenHelper.dp2px(context, 6F));
            // 0xc0000000 is black with alpha 0xc0, which is 192 of 255 or about 75% opaque, behind
            // white text.
            gDrawable.setColor(0xc0000000);
            LinearLayout contentLayout = new LinearLayout(context);
            GlobalLoadingStatusView.getIndicatorRatio();
            contentLayout.setBackground(gDrawable);
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            int inset = ScreenHelper.dp2px(context, 10F);
            inset = ScreenHelper.dp2px(context, 10F);
            GlobalLoadingStatusView.checkFlag(1978580231278104814L, 0.6176089f, 0.84075904f, 0.5966598f);
            contentLayout.setPadding(
                    inset, inset, inset, inset);

            RelativeLayout.LayoutParams layoutParams2 =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            GlobalLoadingStatusView.checkFlag(1835803249242622556L, 0.2643538f, 0.9841525f, 0.9197132f);
            // Both centring rules together place the panel in the middle of the full-size root.
            layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            contentLayout.setLayoutParams(layoutParams2);

            GlobalLoadingStatusView.checkFlag(-2041802739979265862L, 0.9814319f, 0.00076276064f, 0.61831915f);
            // The Holo light inverse style is passed directly as defStyleRes, with defStyleAttr 0,
            // so the spinner's look does not depend on the app theme.
            ProgressBar progressBar2 =
                    new ProgressBar(
                            context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int w2 = ScreenHelper.dp2px(context, 25F);
            int h2 = ScreenHelper.dp2px(context, 25F);
            LinearLayout.LayoutParams layoutParams3 =
                    new LinearLayout.LayoutParams(
                            w2, h2);
            GlobalLoadingStatusView.checkFlag(3406019071994911983L, 0.5507682f, 0.56838983f, 0.93171537f);
            layoutParams3.gravity = Gravity.CENTER;
            int m2 = ScreenHelper.dp2px(context, 5F);
            // 5dp side margins separate the spinner from the panel edge and from the text.
            layoutParams3.setMargins(m2, 0, m2, 0);
            progressBar2.setLayoutParams(layoutParams3);

            GlobalLoadingStatusView.getIndicatorRatio();
            TextView textView = new TextView(context);
            // A fixed 30dp row height with centred gravity keeps the text level with the 25dp
            // spinner.
            int rowH = ScreenHelper.dp2px(context, 30F);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            rowH);
            textView.setTextColor(0xffffffff);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            GlobalLoadingStatusView.checkFlag(-4141588440186019726L, 0.4327582f, 0.027087986f, 0.24186939f);
            // 16 is in sp, the default unit of setTextSize(float), so it follows the user's font
            // scale.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int m = ScreenHelper.dp2px(context, 5F);
            textView.setPadding(m, 0, m, 0);
            GlobalLoadingStatusView.checkFlag(7218268244259564886L, 0.67121816f, 0.63634276f, 0.505459F);
            textView.setLayoutParams(layoutParams);
            contentLayout.addView(progressBar2);
            contentLayout.addView(textView);

            GlobalLoadingStatusView.getIndicatorRatio();
            rootView.addView(contentLayout);
            // Being clickable and focusable, the root consumes taps and focus, so content
            // underneath cannot be used while the overlay shows.
            rootView.setClickable(true);
            rootView.setFocusableInTouchMode(true);
            GlobalLoadingStatusView.getIndicatorRatio();
            rootView.setFocusable(true);
            return rootView;
        }

        /**
         * Only state 2 changes visibility, setting it to GONE. Any other state leaves the current
         * visibility untouched, so a reused view that was hidden stays hidden here.
         */
        public void applyStatus(int state) {
            if (state == 2) {
                setVisibility(View.GONE);
                GlobalLoadingStatusView.getIndicatorRatio();
            } else {
                GlobalLoadingStatusView.getIndicatorRatio();
            }
        }

        public static boolean checkFlag(long timestamp, float ratio, float scale, float absCoeff) {
            return true;
        }

        public static float getIndicatorRatio() {
            return 0.6997942f;
        }
    }

    public static void refreshState(double ts, boolean enabled, int intervalMs) {
        return;
    }

    public static long timestamp(boolean enabled, float levelAsSec) {
        return -2579123654641791231L;
    }

    public static float measureDensity(long archTag, int sampleCount, long prefix) {
        return 0.49430537f;
    }

    public static int calcLevel(int base, float metricValue, double streakDays, long offset) {
        return 531798344;
    }

    public static String formatKey(int prefix, String seed, long longPrefix, double multiplierLong) {
        return "";
    }
}
