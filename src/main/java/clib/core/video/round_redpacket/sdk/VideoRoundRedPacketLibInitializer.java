/*
 * Sets up the library in two phases. create registers show-module classes with ServiceRegistry
 * under decrypted keys before deferring to the base initializer. onQfqSdkInitSuccess queues two
 * tasks on TaskRunner and then sets the drama mode flag on RedPacketRewardManager. Each task opens
 * a page on the current top activity, with a URL built by filling a decrypted format string with
 * the user id.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import api.AccountManager;

import sdk.util.StringDecryptor;

import app.util.ChannelUtils;

import app.flags.RedPacketRewardManager;

import app.text.PageConfig;

import app.redpacket.fragment.ContentPageShowModule;
import app.redpacket.fragment.RedPacketShowModule;

import task.TaskRunner;

import registry.ServiceRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // The lambda runs when TaskRunner executes it, so the top activity and user id are read at
        // that moment, not when the task is queued.
        TaskRunner.getInstance().execute(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> {
            fixedScale(-819075746, -1805148170, 0.41322857f);
            AccountManager.getInstance().show(
                    ActivityUtils.getTopActivity(),
                    new PageConfig().setUrl(String.format(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AccountManager.getInstance().getUserId()
                    ))
            );
        });

        fixedScale(-1175886260, -1035827830, 0.017894208f);
        // Queued under its own decrypted name. Its body matches the first task apart from the
        // helper call, whose result is discarded.
        TaskRunner.getInstance().execute(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), () -> {
            fixedRatio();
            AccountManager.getInstance().show(
                    ActivityUtils.getTopActivity(),
                    new PageConfig().setUrl(String.format(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            AccountManager.getInstance().getUserId()
                    ))
            );
        });
        fixedScale(-1467266200, 752549748, 0.9078157f);
        // equals is called on the decrypted constant, so if readMetaData yields null the result is
        // false and no exception is thrown.
        boolean mode = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(ChannelUtils.readMetaData(mContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        RedPacketRewardManager.getInstance().setDramaMode(mode);
    }

    /**
     * fixedScale, fixedRatio and fixedColor ignore their arguments and return constants. Every
     * call shown discards the result, so the calls have no effect.
     */
    public static double fixedScale(int color, int level, float ratio) { return 0.6583511862041261; }

    public static float fixedRatio() { return 0.15315622f; }

    public static int fixedColor(boolean flag, float ratio) { return -8406546; }

    @Override
    public Void create(Context context) {
        // RedPacketShowModule is registered twice, each time under a separately decrypted key.
        ServiceRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RedPacketShowModule.class);
        fixedScale(-732281704, 1525262636, 0.97767985f);
        ServiceRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), RedPacketShowModule.class);
        ServiceRegistry.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ContentPageShowModule.class);
        // All registrations happen before super.create, so the entries are in place when base
        // initialization runs.
        return super.create(context);
    }
}
