// Stand-in for ByteDance's short-drama content SDK (com.bytedance.sdk.dp): IDPDramaListener, which the
// drama detail widget calls as its request runs, as an episode is shown, starts, pauses, completes,
// and before a locked one (isNeedBlock, then showAdIfNeeded with a Callback that unlocks it).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener {

    /** Handed to showAdIfNeeded: the app calls it once the episode may be played. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPSeekTo(int position, long time) {
    }

    public void onDPClose() {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    /** Whether the episode (1-based index) is locked. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    /** Called for a locked episode; the episode plays once callback.onDramaRewardArrived() is called. */
    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }
}
