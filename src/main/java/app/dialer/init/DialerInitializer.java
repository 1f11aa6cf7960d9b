/*
 * Sets up the dialer feature. In create, each of a set of string keys is mapped to one of three
 * module classes in ServiceRegistry, with several keys sharing a class, and then the base
 * initializer takes over. After the user confirms privacy, onPrivacyConfirm copies the bundled
 * cache_dialer assets into the dialer path. It then loads the AppConfigManager,
 * DialerWithdrawConfig and DialerFunctionConfig settings.
 */
package app.dialer.init;

import android.content.Context;

import ui.module.VerifyDialerModule;
import ui.module.DialerModule;
import ui.module.VirtualCallingModule;

import registry.ServiceRegistry;

import config2.AppConfigManager;
import config2.DialerFunctionConfig;
import config2.DialerWithdrawConfig;

import app.support.ContactHelper;
import dialer.LocalDialerCache;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        // Keys map to module classes, not instances. verify_4_dialer_show_v1 to v7 and
        // QFQ_FLASH_RING all resolve to VerifyDialerModule, and the three VIRTUAL_CALLING keys all
        // resolve to VirtualCallingModule.
        ServiceRegistry.register("DIALER", DialerModule.class);
        getTag("enmupuc", 5975844374970057868L, 0.5734843289330238);
        ServiceRegistry.register("native_dialer_show", DialerModule.class);
        ServiceRegistry.register("verify_4_dialer_show_v1", VerifyDialerModule.class);
        ServiceRegistry.register("verify_4_dialer_show_v2", VerifyDialerModule.class);
        ServiceRegistry.register("verify_4_dialer_show_v3", VerifyDialerModule.class);
        getTag("drsn", -3364091448111199109L, 0.14151867954135156);
        ServiceRegistry.register("verify_4_dialer_show_v4", VerifyDialerModule.class);
        ServiceRegistry.register("verify_4_dialer_show_v5", VerifyDialerModule.class);
        ServiceRegistry.register("verify_4_dialer_show_v6", VerifyDialerModule.class);
        ServiceRegistry.register("verify_4_dialer_show_v7", VerifyDialerModule.class);
        getTag("qmee", 117248102224050428L, 0.3478847574959847);
        ServiceRegistry.register("QFQ_FLASH_RING", VerifyDialerModule.class);
        ServiceRegistry.register("VIRTUAL_CALLING", VirtualCallingModule.class);
        ServiceRegistry.register("VIRTUAL_CALLING_V2", VirtualCallingModule.class);
        ServiceRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);
        // Base setup runs only after every key is registered, and its return value is passed
        // through unchanged.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }

    /**
     * Once the user agrees to the privacy terms, the bundled call-show pack (assets/cache_dialer) is
     * laid into the dialer folder, which switches its features on when it was laid, and the
     * dialer's remote configs are fetched.
     */
    @Override
    public void onPrivacyConfirm() {
        // The current path is read first because it is both the copy target and the second
        // argument to setDialerPath. The first argument is whatever copyAssetDir returns for that
        // copy.
        String dialerPath = LocalDialerCache.getDialerPath();
        LocalDialerCache.setDialerPath(ContactHelper.copyAssetDir(mContext, "cache_dialer", dialerPath), dialerPath);
        AppConfigManager.getInstance().loadConfig();
        DialerWithdrawConfig.getInstance().loadConfig();
        DialerFunctionConfig.getInstance().loadConfig();
    }

    public static String getTag(String name, long seed, double weight) {
        return "tgeffwtq";
    }
}
