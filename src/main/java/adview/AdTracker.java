/*
 * Places a full-size touch-capture layer over an ad container and measures swipe gestures on it.
 * showAdView swaps out any earlier layer by id, attaches a touch listener and registers an
 * AdTracker with the callback. Points arrive through addPoint, which keeps only those in the
 * configured direction and button region. maxDistance then measures the farthest kept point from
 * the first, and isAboveThreshold compares that length against the strategy threshold.
 */
package adview;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.k;

import java.util.ArrayList;
import java.util.List;

import util.FloatUtil;
import touch.Base64Codec;
import callback.ShowCallback;

public class AdTracker implements ClickTracker {
    /**
     * Minimum swipe length, in the same units as the recorded coordinates; it stays 200 until
     * showAdView copies a strategy value in.
     */
    private double threshold = 200;
    private View view;
    /**
     * Recorded touch points; index 0 is the anchor that every later point is compared against, and
     * clear() resets it.
     */
    private List<Pair<Float, Float>> points = new ArrayList<>();
    private b ad;

    public AdTracker(View view, b adData) {

        this.view = view;
        this.ad = adData;
    }

    /**
     * Returns the id the caller should pass next time: the new layer's id on success, or the given
     * viewId unchanged when any check fails, so an earlier layer stays in place. Pass -1 when no
     * layer exists yet.
     */
    public static int showAdView(ExposureListener listener, int viewId, b adData, Context applicationContext, RelativeLayout adContainer, ShowCallback callback) {
        if (adData == null) {
            return viewId;
        }
        if (applicationContext == null) {
            return viewId;
        }

        // The nested config must exist and have k() true, and the callback must not be disabled;
        // otherwise the container is left untouched.
        final d adBean = adData.b();
        //检查下配置
        if (adBean == null || !adBean.k() || callback.isDisabled()) {
            return viewId;
        }
        // Removing the previous layer first keeps repeated calls from stacking overlays on the
        // same container.
        if (viewId != -1) {
            View oldView = adContainer.findViewById(viewId);
            if (oldView != null) {
                adContainer.removeView(oldView);
            }
        }
        View adView = new FrameLayout(applicationContext);
        // A freshly generated id lets the next call find and remove this layer.
        final int newViewId = View.generateViewId();
        adView.setId(newViewId);
        ClickTracker tracker = new AdTracker(adView, adData);
        Base64Codec touchListener = new Base64Codec(applicationContext, adData, tracker);

        c0 strategiesBean = adBean.f();
        if (strategiesBean != null) {
            // Without a strategy object the tracker keeps its default threshold of 200.
            tracker.setThreshold(strategiesBean.d());
        }
        adView.setOnTouchListener(touchListener);
        touchListener.setExposureListener(listener);
        adView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adContainer.addView(adView);
        callback.addTracker(tracker);

        return newViewId;
    }

    @Override
    public boolean isAboveThreshold(double distance) {
        // The comparison is inclusive: with the default of 200, a swipe of exactly 200 counts.
        return distance >= threshold;
    }

    @Override
    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    /**
     * 计算首个点到滑动方向上各点的最大距离
     */
    @Override
    public double maxDistance(d adBean) {

        // An empty list yields 0, which is below any positive threshold.
        if (points.isEmpty())
            return 0;
        double longestDistance = 0;
        float x0 = points.get(0).first;
        float y0 = points.get(0).second;
        // Direction 1 counts only points above the anchor (smaller y, since screen y grows
        // downward), and direction 2 counts only points to its right. Example: anchor (100,500)
        // and point (120,300) under direction 1 give sqrt(20²+200²) ≈ 201.0, which passes the
        // default threshold.
        for (int i = 1; i < points.size(); i++) {
            float x1 = points.get(i).first;
            float y1 = points.get(i).second;
            //判断y或x方向的最大值是向哪个方向，将错误剔除
            if (adBean.g() == 1 && y1 >= y0) {
                continue;
            } else if (adBean.g() == 2 && x1 <= x0) {
                continue;
            }
            // This is the straight-line distance, not its projection onto the swipe axis.
            double distance = Math.sqrt(Math.pow((x1 - x0), 2) + Math.pow((y1 - y0), 2));
            if (distance > longestDistance) {
                longestDistance = distance;
            }
        }
        return longestDistance;
    }

    @Override
    public void clear() {

        points.clear();
    }

    @Override
    public void addPoint(Pair<Float, Float> point) {
        // Each guard below drops the point without notice, so a tracker built with a null view or
        // ad records nothing.
        if (view == null) {
            return;
        }
        if (point == null || point.first == null || point.second == null) {
            return;
        }
        if (ad == null) {
            return;
        }
        d adBean = ad.b();
        if (adBean == null) {
            return;
        }
        //根据不同方向只保留滑动方向的值
        if (!points.isEmpty()) {
            // The first point skips this direction check. Later points are dropped if they move
            // against the swipe direction relative to it. Equal coordinates pass here but are then
            // skipped by maxDistance.
            Pair<Float, Float> firstPoint = points.get(0);
            if (firstPoint != null && firstPoint.first != null && firstPoint.second != null) {
                if (adBean.g() == 1 && point.second > firstPoint.second) {
                    return;
                } else if (adBean.g() == 2 && point.first < firstPoint.first) {
                    return;
                }
            }

        }

        k frame = adBean.b();
        k position = adBean.e();
        // Both config objects are required, or the point is dropped.
        if (frame == null || position == null) {
            return;
        }
        int[] location = new int[2];
        // The region bounds are built from the layer's on-screen position, so points must be in
        // screen coordinates.
        view.getLocationOnScreen(location);
        // When the region is set, y must lie between bottom−c−a and bottom−c, and x between left+b
        // and left+b+d. Example: top 0, height 1000, c 100 and a 200 allow y from 700 to 900.
        float x = point.first;
        float y = point.second;
        // 广告配置了触发区域时（不为 -1），只记录区域内的点
        if (!FloatUtil.isEqual(position.e(), -1.0F) &&
                !FloatUtil.isEqual(position.f(), -1.0F)) {
            //判断点击事件是否发生在配置的按钮区域

            if (y < location[1] + view.getHeight() - position.c() - position.a()
                    || y > location[1] + view.getHeight() - position.c()) {
                //点击区域不在按钮上
                return;
            }
            if (x < (location[0] + position.b())
                    || x > (location[0] + position.b() + position.d())) {
                return;
            }

        }

        // Points are appended in arrival order and never trimmed, so the list grows until clear()
        // is called.
        this.points.add(point);
    }


}
