/*
 * Initializer that, in create, registers six service interface classes with ServiceRegistry under
 * names decoded at runtime, then returns what the base initializer creates. When the base reports
 * SDK success, onQfqSdkInitSuccess passes the SDK's config loader and ad loader to
 * AdLoaderManager. It also hands the SDK info to the analytics and SolveVik managers. The static
 * helpers return constants and do not affect this flow.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.analytics.AnalyticsManager;

import app.solvevik.start.AdLoaderManager;
import app.solvevik.start.SolveVikManager;

import codec.ByteStringDecoder;

import app.module.AdServiceApi;
import app.module.FeedServiceApi;

import registry.ServiceRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // The config loader is installed before the ad loader on the same AdLoaderManager
        // singleton.
        AdLoaderManager.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        // Returns a fixed constant, which is discarded here.
        getBuildId();
        AdLoaderManager.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        AnalyticsManager.getInstance().updateSdkInfo(mContext, true, sdkInfo);
        SolveVikManager.getInstance().init(mContext, true, sdkInfo);
        computeScale(0.6505313451786494, -1127978829, 0.96670544F, 0.6705102235025511);
    }

    @Override
    public Void create(Context context) {
        // Every registration happens before super.create, so these services are already in the
        // registry when the base initializer runs.
        ServiceRegistry.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), app.module.ContentServiceApi.class);
        computeScale(0.6503596339021751, 1494065649, 0.37422442F, 0.819344542251152);
        ServiceRegistry.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), app.module.ModuleServiceApi.class);
        ServiceRegistry.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), AdServiceApi.class);
        ServiceRegistry.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), FeedServiceApi.class);
        ServiceRegistry.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), app.module.TaskServiceApi.class);
        computeScale(0.35887247361335295, 73606415, 0.22673893F, 0.46223275076059056);
        ServiceRegistry.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), app.module.ReportServiceApi.class);
        return super.create(context);
    }

    public static boolean isFeatureEnabled(double d) {
        // Always false, whatever the argument.
        return false;
    }

    public static long getBuildId() {
        return 6791112210753914207L;
    }

    /**
     * Always returns the same float; its arguments are ignored.
     */
    public static float computeScale(double d, int i, float f, double d1) {
        return 0.11255962F;
    }
}
