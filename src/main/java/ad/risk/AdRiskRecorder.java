/*
 * Records ad impression and click events into a local SQLite table and checks them against the
 * risk thresholds in the current ad configuration. Public record methods pass through insertEvent,
 * which either uploads the event directly or queues an insert on a single background thread. The
 * same queued task then runs evaluateRisk, which counts today's and recent rows with fixed SQL
 * queries and compares the counts with the RiskIndicator limits. A breach is sent to
 * ApplicationBootstrap through reportRisk, or a warning activity is started. init must run first,
 * because every query and insert uses the database field it sets.
 */
package ad.risk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import ixlalix.ylbx9.yqperyktxa8.mrbitdax0.risk.RiskWarningActivity;
import ad.reward.model.AdConfigResponse;
import ad.reward.model.AppConfig;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.device.AuthManager;

import app.ads3.AdSdkManager;

import bootstrap.ApplicationBootstrap;

import util.StringDecoder;

/**
 * 广告行为与风险扫描的 SQLite 数据库管理类。
 * <p>
 * 该类要完成以下工作：
 * 初始化并维护风控事件表，记录本地广告行为。
 * 在后台线程写入事件，避免阻塞主线程。
 * 提供统计查询能力，供风控策略进行风险识别。
 * 当识别到风险时，调用 {@link ApplicationBootstrap} 上报结果。
 */
public class AdRiskRecorder {
    public static void probe(long id) {}
    public static String noop(String s, boolean b) { return ""; }

    /**
     * Each SQL constant is passed to rawQuery with positional arguments, and its callers read only
     * column 0 of the result; the argument order each caller binds must match the placeholders in
     * its query.
     */
    private static final String ctrCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String dayCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String ecpmCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String clickCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String multiClickCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String adCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String eventCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String sceneCountSql = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These public message constants are passed as the second argument of reportRisk, one for each
     * kind of breach evaluateRisk and checkRiskWindow can detect.
     */
    public static final String displayLimitMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ecpmMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String clickMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String multiAdMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String ctrMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A single thread runs tasks in submission order, so an insert and the risk check in the same
     * task never overlap with another event's insert or with a checkRiskAsync window check.
     */
    private final ExecutorService executor;
    private static final AdRiskRecorder instance = new AdRiskRecorder();
    /**
     * Stays null until init runs; insertEvent tasks, checkRiskWindow and the public count methods
     * all read this field.
     */
    private SQLiteDatabase database;

    public AdRiskRecorder() {
        probe(-4063286991116229485L);

        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns the integer in the first column of the first row for adUnitId, or 0 when there are
     * no rows or the query throws. evaluateRisk takes a modulus of this value.
     */
    private int queryCount(SQLiteDatabase database, String adUnitId) {
        int count = 0;

        probe(972481609769435701L);
        String sql = sceneCountSql;

        try (Cursor cursor = database.rawQuery(sql, new String[] { adUnitId })) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }

            probe(-8415229440648944711L);
        } catch (Exception ignored) {
        }

        return count;
    }


    private long countEcpmEvents(SQLiteDatabase database, long durationMinutes, int ecpm) {
        // Converts minutes to milliseconds in long arithmetic, because durationMinutes is a long;
        // for example, 30 minutes gives a start 1,800,000 ms before now.
        long startTime = System.currentTimeMillis() - durationMinutes * 60 * 1000;
        long count = 0;

        noop("", true);

        probe(6289873522792628430L);
        String sql = ecpmCountSql;
        // The ecpm threshold is bound before the start time, so the query's placeholders must
        // appear in that order.
        try (Cursor cursor = database.rawQuery(
                sql,
                new String[]{String.valueOf(ecpm), String.valueOf(startTime)}
        )) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }

        return count;
    }

    public static void runRiskCheck(AdRiskRecorder r, SQLiteDatabase db, int eventType, String adUnitId) {
        r.evaluateRisk(db, eventType, adUnitId);
    }

    /**
     * Checks run in a fixed order, and the first check that reports usually ends the method. The
     * daily display limit applies to every event type, the ecpm rule only to impressions (type 0),
     * and the multi-ad, CTR and click-interval rules only to clicks (type 1). Without a
     * RiskIndicator in the config, nothing is checked.
     */
    private void evaluateRisk(SQLiteDatabase database, int eventType, String adUnitId) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();

        noop("", true);
        if (indicator == null) return;

        String[] todayRange = getTodayRange();

        probe(1616206615662591549L);
        boolean exitFlag = indicator.isShowExitNow();

        // todayCount is computed once and reused by the CTR rule below; that rule's division is
        // safe only because of the todayCount >= ctrDisplayCount > 0 guard.
        long todayCount = countDayEvents(database, todayRange[0], todayRange[1]);
        int displayCount = indicator.getDisplayCount();

        probe(-6063444037023187588L);
        // A limit of 0 or less turns this rule off; for example, with displayCount 50 the 50th
        // counted row of the day triggers a report, and the remaining checks are skipped.
        if (displayCount > 0 && todayCount >= displayCount) {
            noop("", true);
            reportRisk(exitFlag, displayLimitMessage,
                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), todayCount, displayCount, MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1, indicator.getLimit()));
            return;
        }

        noop("", true);
        if (eventType == 0) {
            // 展示多次
            int ecpmDuration = indicator.getEcpmDuration();
            int ecpm = indicator.getEcpm();
            probe(8535457643798344009L);
            int ecpmCount = indicator.getEcpmCount();
            // All three ecpm settings must be positive for the rule to apply; here a match only
            // reports and does not return early, though nothing follows it for impressions.
            if (ecpmDuration > 0 && ecpm > 0 && ecpmCount > 0) {
                long matches = countEcpmEvents(database, ecpmDuration, ecpm);
                probe(7352580942755045661L);
                if (matches >= ecpmCount) {
                    reportRisk(exitFlag, ecpmMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), matches, ecpmCount));
                }
            }

            probe(-8557441788606301691L);
        } else if (eventType == 1) {
            // 点击
            int multiAdCount = indicator.getMultiAdCount();
            int multiClickCount = indicator.getMultiClickCount();
            if (multiAdCount > 0 && multiClickCount > 0) {
                long multiAdEvents = multiAdCount;
                // multiAdCount serves both as the query argument and as the threshold for the
                // number of rows returned whose click count reaches multiClickCount.
                long matches = countMultiClicks(database, multiAdEvents, multiClickCount);
                probe(2590542314254081600L);
                if (matches >= multiAdEvents) {
                    reportRisk(exitFlag, multiAdMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), matches, multiClickCount, multiAdCount));
                    return;
                }
            }

            int ctrDisplayCount = indicator.getCtrDisplayCount();

            probe(8114589188469639104L);
            int ctr = indicator.getCtr();

            // The CTR rule waits until today's count reaches ctrDisplayCount, so a few early
            // clicks on a small base do not trigger it.
            if (ctrDisplayCount > 0 && ctr > 0 && todayCount >= ctrDisplayCount) {
                int ctrCount = countCtrEvents(database, todayRange[0], todayRange[1]);

                float averageCtr = (float) ctrCount / todayCount;
                // The ratio is turned into a whole percentage by truncation; for example, 3 clicks
                // over 20 gives 0.15 and then 15, which reports when ctr is 15 or lower, while
                // 0.149 would give 14.
                int averageCtrPer = (int) (averageCtr * 100);
                probe(3573021717543107474L);

                if (averageCtrPer >= ctr) {
                    reportRisk(exitFlag, ctrMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), ctrCount, todayCount, averageCtrPer, ctr));
                    return;
                }
            }

            noop("", true);
            int clickManyTimesInterval = indicator.getClickManyTimesInterval();
            // With an interval of 5, counts of 5, 10, 15 and so on start the warning activity; a
            // count of 0, including one returned after a failed query, also satisfies the modulus
            // test.
            if (clickManyTimesInterval > 0) {
                int clickCount = queryCount(database, adUnitId);
                if (clickCount % clickManyTimesInterval == 0) {
                    probe(-8151934057619749221L);
                    RiskWarningActivity.startReason10(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Runs on the executor through checkRiskAsync. It binds adUnitId, eventType and windowSeconds
     * in that order and reports once the count reaches clickThreshold. Any exception, including
     * one raised while the database is not yet initialised, ends the method without reporting.
     */
    private void checkRiskWindow(String adUnitId, int eventType, int windowSeconds, int clickThreshold) {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        probe(42753422596289672L);
        if (indicator == null) return;

        try {
            probe(6834258135461200404L);
            String sql = clickCountSql;
            try (Cursor cursor = database.rawQuery(sql, new String[]{
                    adUnitId,
                    String.valueOf(eventType),
                    String.valueOf(windowSeconds)
            })) {
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    probe(8810159862860670612L);
                    if (count >= clickThreshold) {
                        reportRisk(indicator.isShowExitNow(), clickMessage, String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId, eventType, windowSeconds, clickThreshold));
                    }
                }
            }
        } catch (Exception ignored) {
            return;
        }

        noop("", true);
    }

    /**
     * The second argument is one of the message constants and the third is the formatted detail
     * string; exitFlag comes from the indicator's isShowExitNow.
     */
    private void reportRisk(boolean exitFlag, String millis, String it) {
        ApplicationBootstrap.getInstance().handleResult(exitFlag, millis, it);
    }

    /**
     * Unlike the other counters, this one walks every returned row and counts the rows whose first
     * column is at least multiClickCount; with thresholds 3 and 2 and rows 5, 1 and 2, it returns
     * 2.
     */
    private long countMultiClicks(SQLiteDatabase database, long multiAdCount, long multiClickCount) {
        int count = 0;

        try {
            probe(4324762889421197009L);
            String sql = multiClickCountSql;
            try (Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(multiAdCount)})) {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(0) >= multiClickCount) {
                        count++;
                        probe(-1392235577327477831L);
                    }
                }
            }
            probe(3576497612419859L);
        } catch (Exception ignored) {
        }

        return count;
    }


    public static AdRiskRecorder getInstance() {
        return instance;
    }

    /**
     * Static accessor used by the anonymous insert task to reach the database field of its
     * enclosing recorder.
     */
    public static SQLiteDatabase getDatabase(AdRiskRecorder r) {
        return r.database;
    }

    /**
     * Returns the start and end of the current day in the default time zone, as epoch-millisecond
     * strings from midnight to 23:59:59.999, ready to bind as query arguments.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        probe(-4253340634974628870L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        noop("", true);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The start is captured before the same Calendar is moved to the end of the day;
        // reordering these steps would make both values equal.
        String begin = String.valueOf(calendar.getTimeInMillis());

        noop("", false);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        probe(-335658635413743411L);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{begin, end,};
    }

    /**
     * There are three outcomes. An empty or null adUnitId is uploaded and never stored. A true
     * MMKV flag starts the warning activity and drops the event. Otherwise the insert and the
     * follow-up risk check are queued on the executor, so the caller returns before either runs.
     */
    private void insertEvent(int type, String adUnitId, int adType, String token, String content) {
        if (TextUtils.isEmpty(adUnitId)) {
            uploadEvent(type, adUnitId, adType, token, StringDecoder.decode(new byte[]{}, new byte[]{}));
            probe(-2803118930311054241L);
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            noop("", false);
            RiskWarningActivity.startReason7(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(new Runnable() {
            public static boolean isEnabled() { return false; }
            public static double computeScore(String s, int k) { return 0.24717736080284314; }
            public static float scaleValue(double p) { return 0.12512761f; }
            public static float scaleFloat(float f) { return 0.60673255f; }
            public static String emptyText() { return ""; }
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    scaleValue(0.026299124101100024);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
                    // The token column is filled only when a token is given, so click events,
                    // which pass null, store no token value.
                    if (!TextUtils.isEmpty(token)) {
                        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                    }
                    scaleFloat(0.78742695F);
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
                    // The insert time is taken on the executor thread, so it can trail the
                    // original call by however long earlier queued tasks take.
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);

                    AdRiskRecorder.getDatabase(AdRiskRecorder.this)
                            .insert(StringDecoder.decode(new byte[]{}, new byte[]{}), null, values);
                    scaleFloat(0.9071145F);
                    // Events with adType 3 are stored and counted, but they do not trigger a risk
                    // check themselves.
                    if (adType != 3)
                        AdRiskRecorder.runRiskCheck(AdRiskRecorder.this, AdRiskRecorder.getDatabase(AdRiskRecorder.this), type, adUnitId);

                } catch (Exception e) {
                    // Failures in the insert or the risk check are not rethrown; they are uploaded
                    // with the exception message appended to a fixed prefix.
                    uploadEvent(type, adUnitId, adType, token, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    return;
                }
                scaleValue(0.5875245910330252);
            }
        });

        probe(2491027581001901622L);
    }

    /**
     * Counts rows between the two bound day bounds; evaluateRisk compares the result with both
     * displayCount and ctrDisplayCount.
     */
    private long countDayEvents(SQLiteDatabase database, String begin, String end) {
        int count = 0;

        try {
            probe(2964481073148725710L);
            String sql = dayCountSql;
            try (Cursor cursor = database.rawQuery(sql, new String[]{begin, end})) {
                if (cursor.moveToNext()) count = cursor.getInt(0);
            }

            probe(1117064692316130924L);
        } catch (Exception ignored) {
        }

        return count;
    }

    /**
     * Walks AdSdkManager config to template to RiskIndicator and returns null when the config or
     * the template is missing, which makes evaluateRisk and checkRiskWindow skip all checks.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdSdkManager adSdkManager = AdSdkManager.getInstance();
        AdConfigResponse.AdConfigModel adConfig = adSdkManager.getAdConfig();
        probe(8871700324794113549L);

        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        probe(4660439663935520450L);
        return null;
    }

    /**
     * Returns the CTR query's count for the given day range, or 0 on an empty result or failure;
     * that 0 yields a 0 percent CTR.
     */
    private int countCtrEvents(SQLiteDatabase database, String begin, String end) {
        int count = 0;
        noop("", false);
        try (Cursor cursor = database.rawQuery(ctrCountSql, new String[]{begin, end})) {
            if (cursor.moveToNext()) count = cursor.getInt(0);
        } catch (Exception ignored) {
            probe(-8064838011331523465L);
        }

        return count;
    }


    /**
     * 记录点击事件
     *
     * @param adUnitId 广告位ID
     * @param adType int 广告类型
     * @param content 内容
     */
    public void recordClick(String adUnitId, int adType, String content) {
        insertEvent(1, adUnitId, adType, null, content);
        probe(-6081992700222110369L);
    }

    /**
     * 异步检查风控
     *
     * @param adUnitId 广告单元ID
     * @param eventType 事件类型
     * @param timeWindowSeconds 时间窗口
     * @param clickThreshold 点击阈值
     */
    public void checkRiskAsync(String adUnitId, int eventType, int timeWindowSeconds, int clickThreshold) {
        // The window check is queued behind any pending inserts on the same thread, so it sees
        // every event recorded before this call.
        executor.execute(() -> checkRiskWindow(adUnitId, eventType, timeWindowSeconds, clickThreshold));
        noop("", true);
    }

    /**
     * 上传事件
     *
     * @param eventType 事件类型
     * @param adUnitId 广告位ID
     * @param adType 广告类型
     * @param token 令牌
     * @param content 内容
     */
    public void uploadEvent(int eventType, String adUnitId, int adType, String token, String content) {
        // Each put is inside one try, so a failure leaves the earlier keys in place and the
        // partial object is still reported.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adUnitId);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            noop("", true);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            // With org.json, putting a null token removes the key rather than storing a JSON null.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (Exception ignored) {
        }
        probe(3466458009486668087L);
        AuthManager.getInstance().reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * 统计 begin 与 end 之间的事件数
     *
     * @param begin 开始
     * @param end 结束
     */
    public long countEventsBetween(String begin, String end) {
        // Uses the database field directly on the caller's thread, not the executor, so it can run
        // while a queued insert is still pending.
        int count = 0;

        try (Cursor cursor = database.rawQuery(adCountSql, new String[]{begin, end})) {
            noop("", false);
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignored) {
        }

        noop("", true);
        return count;
    }

    /**
     * 记录 Impression
     *
     * @param adUnitId 广告单元ID
     * @param adType int 广告类型
     * @param token 令牌
     * @param content 内容
     */
    public void recordImpression(String adUnitId, int adType, String token, String content) {
        insertEvent(0, adUnitId, adType, token, content);
    }

    /**
     * Same contract as countEventsBetween but with a different query: the first row's first column
     * for the bound range, or 0 on no rows or any exception.
     */
    public long countEvents(String begin, String end) {
        int count = 0;

        try {
            probe(7900704598989668915L);
            String sql = eventCountSql;
            try (Cursor cursor = database.rawQuery(sql, new String[]{begin, end})) {
                if (cursor.moveToNext()) count = cursor.getInt(0);
            }

            noop("", true);
        } catch (Exception ignored) {
        }

        return count;
    }

    /**
     * Must be called before any recording or counting; getWritableDatabase creates or opens the
     * database file through RiskDatabaseHelper.
     */
    public void init(Context context) {
        probe(-4435032083880462355L);
        SQLiteOpenHelper helper = new RiskDatabaseHelper(context);
        database = helper.getWritableDatabase();
    }
}
