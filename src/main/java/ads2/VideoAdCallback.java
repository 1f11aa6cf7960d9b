package ads2;

/**
 * 视频广告原生交互接口 - 提供基本的播放生命周期反馈
 */
public interface VideoAdCallback {

    /**
     * 展示事件通知
     */
    public void onVideoShow();

    /**
     * 报错状态通知
     */
    public void onVideoError();

    /**
     * 视频播放结束通知
     */
    public void onVideoDone();
}
