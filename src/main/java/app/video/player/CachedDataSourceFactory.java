/*
 * Produces stream sources that read through a disk cache. The constructor prepares an upstream
 * factory that fetches over HTTP with an SDK user agent. Each createDataSource pairs a fresh
 * upstream source with one media cache shared by the whole process. That cache is built on first
 * use under a class lock. It goes on external storage with a 300 MiB LRU limit when storage access
 * and SdkConfig both allow it, and otherwise in the app cache directory with 100 MiB.
 */
package app.video.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import java.io.File;

import app.adsdk.util.SdkConfig;

import datasource.BandwidthCounter;
import datasource.HttpSourceFactory;
import datasource.StreamSource;

import playerutil.AgentUtils;

/**
 * 统一缓存配置
 */
public class CachedDataSourceFactory implements StreamSource.Factory {
    private final Context context;
    private final datasource.DefaultSourceFactory dataSourceFactory;
    /**
     * Static, so every factory instance shares it; it is read and assigned only inside the class
     * lock in createDataSource.
     */
    private static mediacache.MediaCache sharedCache;

    public CachedDataSourceFactory(Context context) {
        this.context = context;
        String userAgent = AgentUtils.buildUserAgent(context, "vivo_adsdk");
        // One meter instance is handed to both the default factory and the HTTP factory it wraps.
        BandwidthCounter bandwidthMeter = new BandwidthCounter();
        dataSourceFactory = new datasource.DefaultSourceFactory(
                context,
                bandwidthMeter,
                new HttpSourceFactory(userAgent, bandwidthMeter)
        );
    }

    private mediacache.MediaCache createCache() {
        // 检查是否有存储权限
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 the result is true without a check; from 23 on, both read and write must be
        // granted.
        boolean hasPermission = sdkInt < 23 ||
                (context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") ==
                        PackageManager.PERMISSION_GRANTED &&
                        context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") ==
                                PackageManager.PERMISSION_GRANTED);
        // From API 30 only all-files access counts, and the permission result above is ignored.
        boolean externalStorage =
                sdkInt >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                        : hasPermission;
        boolean useExternal = externalStorage && SdkConfig.getInstance().useExternalCache();
        File cacheDir;
        mediacache.LruEvictor evictor;
        try {
            if (useExternal) {
                cacheDir = new File(Environment.getExternalStorageDirectory(), "vvmedia");
                evictor = new mediacache.LruEvictor(300L * 1024 * 1024);
            } else {
                cacheDir = new File(context.getCacheDir(), "vvmedia");
                evictor = new mediacache.LruEvictor(100L * 1024 * 1024);
            }
        } catch (Exception ex) {
            cacheDir = new File(context.getCacheDir(), "vvmedia");
            evictor = new mediacache.LruEvictor(100L * 1024 * 1024);
        }
        // Built once and shared by every createDataSource call, all pointing at the same
        // "vvmedia" directory.
        return new mediacache.MediaCache(cacheDir, evictor);
    }

    @Override
    public StreamSource createDataSource() {
        mediacache.MediaCache cache;
        // The lock is on the class rather than on this object because the field is static, so two
        // factories racing still get one cache.
        synchronized (CachedDataSourceFactory.class) {
            if (sharedCache == null) {
                sharedCache = createCache();
            }
            cache = sharedCache;
        }
        return new mediacache.CachingSource(
                cache,
                dataSourceFactory.createDataSource(),
                new FileDataSource(),
                new CacheDataSink(cache, 3 * 1024 * 1024),
                // 缓存标志
                3,
                null
        );
    }
}
