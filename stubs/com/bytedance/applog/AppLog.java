// Stand-in for ByteDance's AppLog analytics SDK (com.bytedance.applog.AppLog). Nothing is sent: init
// keeps the settings and writes its start to the configured logger and to the Android log.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private static InitConfig config;
    private static Context context;
    private static boolean started;

    private AppLog() {
    }

    public static synchronized void init(Context ctx, InitConfig initConfig) {
        if (ctx == null || initConfig == null) {
            throw new IllegalArgumentException("context and config are required");
        }
        context = ctx.getApplicationContext();
        config = initConfig;
        started = initConfig.isAutoStart();
        String line = "init aid=" + initConfig.getAid() + " channel=" + initConfig.getChannel() + " started=" + started;
        Log.i("AppLog", line);
        if (initConfig.getLogger() != null) {
            initConfig.getLogger().log(line, null);
        }
    }
}
