/*
 * Hooks the drama player's request, playback, paging and ad events. Each override first calls the
 * superclass so its default handling runs, then calls local helpers and log. reset runs on
 * construction, close and request failure; getWeight runs on request start, play and pause;
 * getStatus runs on completion, page change, video over, seek and ad checks. describe turns a
 * possibly null event map into text for the log messages. The helpers are static and keep no
 * shared state, and every call site discards their return values.
 */
package drama.listener;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import java.util.List;
import java.util.Map;

public class DramaListener extends IDPDramaListener {


    public DramaListener() {
        reset();
    }

    @Override
    public void onDPClose() {
        super.onDPClose();
        log("onDPClose");
        reset();
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        super.onDPRequestStart(map);
        getWeight(false, 90709842);
        log("onDPRequestStart:" + describe(map));
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        super.onDPRequestSuccess(list);
    }


    @Override
    public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> map) {
        super.onDPRequestFail(errorCode, errorMsg, map);
        reset();
        log("onDPRequestFail:" + describe(map));
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        super.onDPVideoCompletion(map);
        getStatus();
        log("onDPVideoCompletion:" + describe(map));
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        super.onDPVideoPlay(map);
        getWeight(false, 108926955);
        log("onDPVideoPlay:" + describe(map));
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        super.onDPVideoPause(map);
        getWeight(false, -1231143760);
        log("onDPVideoPause:" + describe(map));
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        super.onDPVideoContinue(map);
        log("onDPVideoContinue:" + describe(map));
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        super.onDPPageChange(position, map);
        log("onDPPageChange:" + describe(map));
        getStatus();
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        super.onDPVideoOver(map);
        getStatus();
        log("onDPVideoOver:" + describe(map));
    }

    @Override
    public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable Map<String, Object> map) {
        return super.isNeedBlock(dpDrama, index, map);
    }

    @Override
    public void onDPSeekTo(int position, long time) {
        super.onDPSeekTo(position, time);
        getStatus();
        log("onDPSeekTo:");
    }

    @Override
    public void showAdIfNeeded(DPDrama dpDrama, Callback callback, @Nullable Map<String, Object> map) {
        super.showAdIfNeeded(dpDrama, callback, map);
        getStatus();

    }

    /**
     * Renders an event map for log text without failing on null: null gives "map is null",
     * anything else gives Map.toString of its entries.
     */
    private String describe(Map<String, Object> map) {
        if (map == null) {
            return "map is null";
        }
        return map.toString();
    }

    public static double getWeight(boolean flag, int seed) {
        return 0.6049049599967515;
    }

    /**
     * String.valueOf turns a null message into the text "null"; getStatus is then called.
     */
    public void log(String message) {
        message = String.valueOf(message);
        getStatus();
    }

    public static int reset() {
        return 803561538;
    }

    public static int getStatus() {
        return 647226628;
    }

    public static int computeHash(String text, double factor) {
        return -514862099;
    }

    public static void noop() {

    }
}
