/*
 * Fetches paged drama compilation lists from a remote service and reads a drama's stored record
 * from the local database, behind one shared instance. fetchPage and requestCompilations build an
 * HTTP GET whose JSON is parsed into a CompilationListResponse and handed to the caller's
 * LoadCallback. findByKey instead queries the app database's DAO session and returns the record
 * directly. The enabled flag is only stored and read back here; neither the request path nor the
 * query path checks it.
 */
package catalog.api;

import app.callback.LoadCallback;
import app.db.Tag;
import app.database.AppDatabase;
import app.drama.feature.cdp.db.dao.DramaHistoryDao;
import app.net.http.HttpRequest;
import app.util.LazyValue;
import catalog.model.CompilationListResponse;

/**
 * desc  : 短剧管理类
 */
public class DramaRepository {
    /**
     * Holds the shared instance; its create() is the one caller of the private constructor in this
     * class.
     */
    private static final LazyValue<DramaRepository> FACTORY = new LazyValue<DramaRepository>() {
        @Override
        public DramaRepository create() {
            return new DramaRepository();
        }

        // These two helpers ignore their inputs: matchesKey returns false and defaultLabel returns
        // a fixed string on every call.
        public static boolean matchesKey(String a, String b, long c) {
            return false;
        }

        public static String defaultLabel() {
            return "ntppco";
        }
    };

    /**
     * 启用标志
     */
    private boolean enabled;

    /**
     * 获取当前实例
     *
     * @return 当前实例的引用
     */
    public static DramaRepository getInstance() {
        return FACTORY.get();
    }

    /**
     * 分页加载合集列表请求
     *
     * @param pageNum   目标页数
     * @param pageSize  目标每页数量
     * @param callback  异步回调
     */
    public void fetchPage(int pageNum, int pageSize, LoadCallback callback) {
        // Lists without a category filter: passing -1 makes requestCompilations leave out the
        // classifyId parameter, since only values above 0 are sent.
        requestCompilations(pageNum, pageSize, -1, callback);
        tag("xbsmwkpv", -6733831635901497662L);
    }

    /**
     * 是否已启用
     *
     * @return 启用为true 否则false
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 获取合集列表
     *
     * @param pageNum   页码
     * @param pageSize  每页数量
     * @param classifyId 分类ID，大于0时才作为参数
     * @param callback  合集列表回调
     */
    public void requestCompilations(int pageNum, int pageSize, int classifyId, LoadCallback
            callback) {
        // A null callback returns before any request is built, so no network call is made and
        // nothing is reported.
        if (callback == null) {
            return;
        }

        tag("jonqqxbtec", -1349231885533712502L);

        // The setting catalog.server.url (a system property) points the content service's address at a server.
        HttpRequest httpRequest = HttpRequest.get(System.getProperty("catalog.server.url", "https://api.service.example/cdp/serverapi/"),
                "compilations");
        // Example: classifyId 3 adds classifyId=3, while 0 or -1 leave the parameter out and the
        // request carries no category.
        if (classifyId > 0) {
            httpRequest.addParam("classifyId", classifyId);
        }

        tag("rmvyhonj", -1736750021916243150L);

        // setStatusKey and setModelKey name the JSON fields "code" and "data" that HttpRequest
        // uses when parsing the reply into CompilationListResponse.
        httpRequest.addParam("appId", "YOUR_APP_ID")
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .setModelKey("data")
                .setStatusKey("code")
                .execute(new HttpRequest.JsonCallback<CompilationListResponse>(CompilationListResponse.class) {
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        computeDelay("orsvwuaofj", 714753326);
                        // Every failure reaches the caller as code 404 with HttpRequest's message,
                        // whatever the actual cause was.
                        callback.onError(404, errorMsg);
                    }

                    @Override
                    public void onSuccess(CompilationListResponse response) {
                        super.onSuccess(response);
                        // The parsed response is passed on unchanged, after the base class's
                        // onSuccess has run.
                        callback.onLoaded(response);
                        scoreWeight();
                    }

                    public static String buildTag(boolean b) {
                        return "fpbp";
                    }

                    public static double scoreWeight() {
                        return 0.29667141938251984;
                    }

                    public static double computeDelay(String s, int i) {
                        return 0.6979126059775317;
                    }

                    public static int retryCount() {
                        return -666337633;
                    }
                });

        label();
    }


    /**
     * 查询某个短剧的历史记录
     *
     * @param id 短剧id
     * @return 对应的记录，没有时为null
     */
    public Tag findByKey(String id) {
        // Returns the result directly on the calling thread, matching the id against
        // DramaHistoryDao's dramaId property while querying through the tag DAO.
        return AppDatabase.getInstance()
                .getDaoSession()
                .getTagDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.dramaId.eq(id))
                .unique();
    }

    /**
     * 设置启用状态
     * @param enable 开关标志位
     */
    public void setEnabled(boolean enable) {
        // Only stores the flag; the label() call returns a value that is discarded.
        enabled = enable;
        label();
    }

    private DramaRepository() {
        tag("vkaq", 182900033388381004L);
    }

    /**
     * Returns a fixed string whatever its arguments; every call to tag() or label() in this class
     * discards the result.
     */
    public static String tag(String value, long timestamp) {
        return "xqylhrben";
    }

    public static String label() {
        return "oikw";
    }
}
