/*
 * Subclasses supply onResult and run(); invokeFinish passes its success flag and message to
 * onResult unchanged.
 */
package reward.dialog;

/**
 * 签到结果页倒计时任务：倒计时结束后点击领取，领取的激励视频结束时由 invokeFinish 把结果交给 onResult。
 */
public abstract class RewardDelegate implements Runnable {

    public abstract void onResult(boolean success, String message);

    public void invokeFinish(boolean success, String message) {
        onResult(success, message);
    }
}
