/*
 * Builds a map that describes an ad's view for reporting. The platform is always present; class
 * name, size, on-screen position and visibility are added only when a view is given. The activity
 * variant measures the window's decor view and adds the activity class.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告展示时收集的视图信息（平台、视图类型、尺寸、屏幕位置、可见性），随展示事件上报。
 */
public class AdTrackingHelper {

    public static Map<String, Object> trackView(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            // getLocationOnScreen fills x then y; before layout, the size and the position both
            // read as 0.
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            info.put("view", view.getClass().getName());
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("x", location[0]);
            info.put("y", location[1]);
            info.put("shown", view.isShown());
        }
        return info;
    }

    public static Map<String, Object> collectViewInfo(ViewGroup container, String platform) {
        return trackView(container, platform);
    }

    public static Map<String, Object> getAdInfo(Activity activity, String platform) {
        if (activity == null) {
            // With no activity the map holds only the platform.
            return trackView(null, platform);
        }
        Map<String, Object> info = trackView(activity.getWindow().getDecorView(), platform);
        info.put("activity", activity.getClass().getName());
        return info;
    }
}
