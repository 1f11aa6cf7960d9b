/*
 * Once privacy consent is confirmed, registers the AdTarget class in the service registry under
 * "RINGTONE".
 */
package app.modules.ringtone.init;

import ringtone.AdTarget;
import registry.ServiceRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 铃声SDK初始化器
 * 触发时机：隐私同意后
 * 功能：注册铃声服务
 */
public class RingtoneInitializer extends QfqBaseInitializer<Void> {

    /**
     * 隐私同意后的初始化方法
     * 注册铃声服务到服务注册表
     */
    @Override
    public void onPrivacyConfirm() {
        // 注册铃声服务：键为"RINGTONE"，值为AdTarget实现类
        ServiceRegistry.register("RINGTONE", AdTarget.class);
    }

    /**
     * No work on SDK init success, because registration already happens at privacy confirmation.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {}
}
