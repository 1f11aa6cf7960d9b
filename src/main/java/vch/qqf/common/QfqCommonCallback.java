package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * SDK 生命周期回调
 */
public interface QfqCommonCallback {

    /** 用户同意隐私协议后 */
    default void onPrivacyConfirm() {
    }

    /** SDK 初始化成功后 */
    void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);
}
