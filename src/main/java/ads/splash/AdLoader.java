/*
 * Serves ad requests through a cache and FIFO queue that all loaders sharing the same unit,
 * request type and channel share. Callers enqueue a request with requestLoad or loadWithListener,
 * and processNext then serves the head of the queue. A fresh cached ad is handed over directly.
 * Otherwise a single load is started while the entry's busy flag is set. Each load callback calls
 * drain so the queue keeps moving. Cached ads expire after 50 minutes, and ads whose ECPM key was
 * seen before are rejected through DuplicateFilter.
 */
package ads.splash;

import ad.reward.model.EcpmResult;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util3.AdInfoUtil;
import app.util3.LogHelper;

import StringLookup.StringDecoder;

import app.ads4.AdCallback;

/**
 * 广告加载器
 * - 每个 (unitId, adRequestType, channelId) 维护独立的缓存和队列
 * - 缓存有效期 50 分钟
 */
public class AdLoader<TAd, TListener> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 每个 key -> 缓存条目 */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /** 当前实例对应的 key */
    private final String key;
    /**
     * Per instance; it is only checked after a cached ad is delivered, to skip the follow-up
     * preload.
     */
    private boolean stopped;

    /**
     * The check-then-put runs under the map lock so a second loader with the same key keeps the
     * existing entry and its queue instead of replacing them.
     */
    public AdLoader(String unitId, int adRequestType, String channelId) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), unitId, adRequestType, channelId);
        this.stopped = false;
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /** 判断缓存是否过期（容忍值单位：ms） */
    private static boolean isStale(long timestamp, int skewMs) {
        // 50 minutes is 3,000,000 ms; with skewMs 3000 an entry counts as stale once more than
        // 2,997,000 ms have passed since its timestamp.
        return System.currentTimeMillis() - timestamp > (50 * 60 * 1000 - skewMs);
    }

    /** 广告加载与结果分发接口 */
    public interface AdSource<TAd, TListener> {
        void load(LoadCallback<TAd> callback);
        /**
         * Hands a cached or freshly loaded ad to a listener that is not an AdCallback.
         */
        void deliver(TAd ad, TListener target);
        /**
         * Reports a failed or duplicate load to a listener that is not an AdCallback; AdCallback
         * listeners get onError instead.
         */
        void fail(int code, String message, TListener target);
    }

    /** 加载回调 */
    public interface LoadCallback<TAd> {
        void success(String adId, TAd ad);
        void error(int code, String message);
    }

    /** 缓存条目 */
    public static class CacheEntry<TAd> {
        private TAd value;
        private long timestamp;
        private final LinkedList<QueuedRequest> queue;
        /**
         * True while a load started for this entry has not yet called back; further misses wait in
         * the queue.
         */
        private boolean busy;

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.queue = new LinkedList<>();
        }

        public boolean isBusy() {
            return busy;
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }
    }

    /** 队列请求 */
    public static class QueuedRequest {
        private final AdSource loader;
        private final Object listener;

        public QueuedRequest(AdSource loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }
    }

    /** 处理队列中的下一个请求 */
    private void processNext() {
        // getEntry also drops an expired value, so a stale ad is treated as a cache miss below.
        CacheEntry entry = getEntry(key);
        LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        if (entry.queue.size() == 0) {
            LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        QueuedRequest request = (QueuedRequest) entry.queue.removeFirst();
        if (request == null) return;

        // Cache hit path: an AdCallback only learns that an ad is ready, while any other listener
        // takes the ad out of the cache.
        if (entry.value != null) {
            // 缓存命中
            if(request.listener instanceof AdCallback){
                LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                // AdCallback 只需通知成功，缓存保留给后续请求
                ((AdCallback)request.listener).onSuccess();
                // The ad is still cached, so the next queued request is served straight away.
                processNext();
                return;
            }

            LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));

            TAd cachedValue;
            // The value is read and cleared under the entry lock so only one caller can take a
            // given ad.
            synchronized (entry) {
                cachedValue = (TAd) entry.value;
                entry.value = null;
            }
            // Another caller took the ad first; the request goes back to the head and waits for a
            // later drain.
            if (cachedValue == null) {
                entry.queue.addFirst(request);
                return;
            }

            request.loader.deliver(cachedValue, request.listener);
            LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            // A stopped loader still serves its queue but does not start a refill load.
            if (stopped) {
                processNext();
                return;
            }

            // 缓存已被取走，预加载下一条
            entry.busy = true;
            // Refill after consuming the ad. This callback never reports to the consumed request,
            // because that request has already been answered.
            request.loader.load(new LoadCallback<TAd>() {
                @Override
                public void success(String adId, TAd ad) {
                    entry.busy = false;
                    // A repeated ad is discarded, leaving the cache empty for the next round.
                    if (DuplicateFilter.isDuplicate(ad)) {
                        LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                        drain(AdLoader.this);
                        return;
                    }
                    entry.value = ad;
                    entry.timestamp = System.currentTimeMillis();
                    LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    drain(AdLoader.this);
                }

                @Override
                public void error(int code, String message) {
                    entry.busy = false;
                    LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    drain(AdLoader.this);
                }
            });
            return;
        }
        // The busy test and set share one lock so two misses on the same key cannot both start a
        // load.
        synchronized (entry) {
            if(entry.isBusy()) {
                // A load is already running; its callback will call drain and this request will be
                // served from whatever it caches.
                entry.queue.addFirst(request);
                LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }else{
                entry.setBusy(true);
            }
        }

        // 缓存未命中 → 加载广告
        LogHelper.warnAlways(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        request.loader.load(new LoadCallback<TAd>() {
            @Override
            public void success(String adId, TAd ad) {
                entry.busy = false;

                // A duplicate is reported to this request as error code -1 and is not cached.
                if (DuplicateFilter.isDuplicate(ad)) {
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(request.listener instanceof AdCallback){
                        ((AdCallback)request.listener).onError(-1,errMsg);
                    }else{
                        request.loader.fail(-1,errMsg, request.listener);
                    }
                    LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
                    drain(AdLoader.this);
                    return;
                }
                entry.value = ad;
                entry.timestamp = System.currentTimeMillis();

                // A plain listener is put back at the head, so the drain below serves it through
                // the cache-hit path and that path's refill load.
                if(request.listener instanceof AdCallback){
                    ((AdCallback)request.listener).onSuccess();
                }else{
                    // 放回队首，下一轮从缓存分发
                    entry.queue.addFirst(request);
                }

                LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                drain(AdLoader.this);
            }

            @Override
            public void error(int code, String message) {
                entry.busy = false;
                // Failures go to the waiting request only; the value stays empty and the next
                // queued request triggers a fresh load.
                if(request.listener instanceof AdCallback){
                    ((AdCallback)request.listener).onError(code,message);
                }else{
                    request.loader.fail(code, message, request.listener);
                }
                LogHelper.warnAlways(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                drain(AdLoader.this);
            }
        });
    }
    public static String getKey(AdLoader adLoader) {
        return adLoader.key;
    }

    /**
     * Read-only check: unlike getEntry it does not clear a stale value, and it requires 3 s of
     * margin before expiry.
     */
    public static boolean hasValidCache(String unitId, int adRequestType, String channelId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), unitId, adRequestType, channelId);
        if (!cache.containsKey(key)) return false;
        CacheEntry entry = cache.get(key);
        return entry != null && entry.value != null && !isStale(entry.timestamp, 3000);
    }

    /**
     * The entry must already exist; this holds for any loader's own key because the constructor
     * created it.
     */
    private CacheEntry getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isStale(entry.timestamp, 0)) {
                entry.value = null;
            }
            return entry;
        }
    }

    /** 命中有效缓存时返回 (true, 描述)，否则返回 (false, null) */
    public static EcpmResult peekCached(String unitId, int adRequestType, String channelId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), unitId, adRequestType, channelId);

        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            if (entry != null && entry.value != null && !isStale(entry.timestamp, 3000)) {
                // A fresh cached ad that is not a ValueHolder still yields false.
                if (entry.value instanceof ValueHolder) {
                    String text = AdInfoUtil.getBestEcpmValue((ValueHolder) entry.value);
                    return new EcpmResult(true, text);
                }
            }
        }
        return new EcpmResult(false, null);
    }

    public void requestLoad(AdSource<TAd, TListener> loader, TListener listener) {
        QueuedRequest request = new QueuedRequest(loader, listener);
        // Requests are added at the tail, so they are served in arrival order unless one is pushed
        // back to the head.
        getEntry(key).queue.addLast(request);
        processNext();
    }

    public void stop() {
        // Already queued requests are still served; stopping only disables the refill after each
        // delivery.
        stopped = true;
    }

    /**
     * Same as requestLoad, but a cache hit only calls onSuccess, so the cached ad stays for later
     * requests.
     */
    public void loadWithListener(AdSource<TAd, TListener> loader, AdCallback listener) {
        QueuedRequest request = new QueuedRequest(loader, listener);
        getEntry(key).queue.addLast(request);
        processNext();
    }

    /**
     * Static entry point used by the load callbacks to continue with the next queued request.
     */
    public static void drain(AdLoader adLoader) { adLoader.processNext(); }
}
