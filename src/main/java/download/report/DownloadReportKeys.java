/*
 * Keys for the field maps passed to DownloadReporter, plus small int codes for mode and state;
 * many keys are short strings such as "an" or "nt", so the constant name is the readable side.
 */
package download.report;

public class DownloadReportKeys {

    public static final String data = "data";

    // 失败原因
    public static final String reason = "reason";

    /**
     * Kept apart from reason, which shares its value "reason" with failReason further down, so a
     * map filled through both keeps only the value put last.
     */
    public static final String error = "error";

    // 下载对象url
    public static final String url = "url";

    // 跳转的url
    public static final String redirectUrl = "redirect_url";
    // 跳转的url
    public static final String oldRedirectUrl = "old_redirect_url";

    // 下载文件的mime类型
    public static final String mimeType = "mimetype";

    // 下载文件的总大小
    public static final String totalBytes = "totalbytes";

    // 当前下载的大小
    public static final String currentBytes = "curbytes";

    public static final String time = "time";

    public static final String speed = "speed";

    // 结束下载的时间
    public static final String endTime = "etime";

    public static final String zone = "zone";

    // 所属地区
    public static final String territory = "territory";

    // app对应的名称
    public static final String appName = "an";


    // app对应的版本号
    public static final String appVersion = "av";

    // 网络类型
    public static final String networkType = "nt";

    // 下载控制的id集合
    public static final String ids = "ids";

    // 下载文件在本地对应存放的路径
    public static final String downloadPath = "dpath";

    // app的下载状态
    public static final String status = "status";

    // 下载控制的id
    public static final String downloadId = "id";

    public static final String failedFlag = "failed";

    // 下载文件的分类类型
    public static final String downloadType = "dtype";

    public static final String deleteCount = "delcount";

    // 下载失败的原因

    public static final String failReason = "reason";

    // 下载的sdk版本号
    public static final String sdkVersion = "downSdkversion";

    /**
     * MODE_NONE and MODE_DEFAULT use 0 and 1, the same values as STATE_IDLE and STATE_WAITING, so
     * a bare int must be read together with its group.
     */
    public static final int MODE_DEFAULT = 1;

    public static final int MODE_NONE = 0;

    public static final int STATE_IDLE = 0;

    /**
     * The three states run 0 to 2 in the order idle, waiting, active.
     */
    public static final int STATE_WAITING = 1;

    public static final int STATE_ACTIVE = 2;
}
