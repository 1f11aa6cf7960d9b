package ads2;

import android.app.Activity;

/**
 * 弹窗广告 - 提供弹窗类型的广告展示与管理能力
 */
public interface DialogAd {

    /**
     * 在指定界面显示弹窗广告
     * @param activity 当前所属活动
     * @param placementId 广告位 ID
     * @param callback 监听回调
     */
    void showDialog(Activity activity, int delaySec,
                    String placementId, DialogAdListener callback);

    /**
     * 关闭当前正在显示的弹窗
     */
    void dismiss();

    /**
     * 弹窗交互回调接口
     */
    interface DialogAdListener {
        /**
         * 弹窗展示之后的反馈
         * @param activeSlot 正在显示的广告位
         */
        public void onDialogShow(String activeSlot);
        public void onDialogClose();
    }
}
