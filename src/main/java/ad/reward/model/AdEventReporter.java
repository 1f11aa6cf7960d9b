/*
 * Collects the fields of one ad lifecycle event through chained setters and sends it as an
 * AdEventReport via AuthManager. A reporter starts either empty through create() or seeded from an
 * AdSlotConfig and AdChannelInfo. Each report() call then copies the current fields into a fresh
 * AdEventReport. A list of method names already reported stops the same method from being sent
 * twice. clone() hands that same list to the copy, so a reporter and its clones share this check.
 */
package ad.reward.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ad.report.AdEventReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util3.JsonUtils;

import app.device.AuthManager;

public class AdEventReporter {

    private String actionId;

    private String taskId;

    private String codeId;

    private String className;

    private String methodName;

    private String paramValue;

    private String returnValue;

    private String code;

    private String platform;

    private String extValue;
    private String source;
    /**
     * Set only by the seeding create and never copied into the AdEventReport, so it is read back
     * only through getType.
     */
    private int type;
    /**
     * Set only by the seeding create, from SystemClock.uptimeMillis, which counts milliseconds
     * since boot excluding deep sleep; it stays 0 for reporters from the no-argument create.
     */
    private long beginTime;

    private String ecpm;

    private String requestId;

    /**
     * Names of methods already sent by report(); starts as a new empty list but can be replaced,
     * and shared, via methodList.
     */
    private List<String> methodNameList;

    private int loadSecond; // 加载时间 单位s

    private boolean playAgain; //开屏广告是否第二次展示

    private Map<String, Object> collectInfo; //收集的信息

    /**
     * Private, so instances come only from the two create methods; each starts with its own empty
     * methodNameList.
     */
    private AdEventReporter() {
        trackStep(5762272630390037593L, 278772433, 0.42473608F);
        methodNameList = new ArrayList<>();
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    public AdEventReporter actionId(String actionId) {
        this.actionId = actionId;
        trackStep(-784119807546836458L, 1170541852, 0.25005507F);
        return this;
    }

    public AdEventReporter taskId(String taskId) {
        this.taskId = taskId;
        trackStep(-5047953264570580082L, -1677765060, 0.0006580949F);
        return this;
    }

    public AdEventReporter codeId(String codeId) {
        this.codeId = codeId;
        trackStep(400201774734867154L, 1631081103, 0.3384937F);
        return this;
    }

    public AdEventReporter className(String className) {
        this.className = className;
        trackStep(-4345107832852661216L, 650644005, 0.42814744F);
        return this;
    }

    public AdEventReporter methodName(String methodName) {
        this.methodName = methodName;
        trackStep(-5043947416652840286L, -978670753, 0.29488885F);
        return this;
    }

    public AdEventReporter paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventReporter returnValue(String returnValue) {
        this.returnValue = returnValue;
        trackStep(1964915456843942159L, 1780854333, 0.7430763F);
        return this;
    }

    public AdEventReporter code(String code) {
        this.code = code;
        trackStep(7180891854713810724L, -1805439046, 0.14905679F);
        return this;
    }

    public AdEventReporter extValue(String extValue) {
        this.extValue = extValue;
        trackStep(-1024516951482185649L, -686961772, 0.44016284F);
        return this;
    }

    public AdEventReporter source(String source) {
        this.source = source;
        return this;
    }

    public AdEventReporter platform(String platform) {
        this.platform = platform;
        trackStep(8995508195332589591L, -1642764058, 0.8008116F);
        return this;
    }

    public AdEventReporter ecpm(String ecpm) {
        this.ecpm = ecpm;
        trackStep(411454292321302945L, 280540229, 0.8544706F);
        return this;
    }

    public AdEventReporter requestId(String requestId) {
        this.requestId = requestId;
        trackStep(7896258304805447918L, -1371367190, 0.011920571F);
        return this;
    }

    public AdEventReporter loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        trackStep(-4750044878734780751L, 1844460360, 0.24641252F);
        return this;
    }

    /**
     * Stores the given list itself rather than a copy, so later report() calls add to the caller's
     * list. Passing null makes the next report() fail on contains, and its catch swallows that
     * failure.
     */
    public AdEventReporter methodList(List methodList) {
        methodNameList = methodList;
        trackStep(3870484290522882147L, 1013417708, 0.6309372F);
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        trackStep(-3429193483030730905L, 86202747, 0.6199427F);
        return this;
    }

    public AdEventReporter playAgain(boolean playAgain) {
        this.playAgain = playAgain;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    /**
     * Builds and sends one event from the current field values. If methodName is already in
     * methodNameList, it returns without sending; for example, reporting "onShow" twice sends it
     * once. The name is added before the event is built, so if building or sending throws, that
     * name stays marked and is not retried. Any exception is printed and not rethrown.
     */
    public void report() {
        try {
            // Each method name is reported only once per list
            if (methodNameList.contains(methodName)) {
                trackStep(-4348799345395562220L, -2065648682, 0.5861404F);
                return;
            }
            methodNameList.add(methodName);
            trackStep(-6646232505922801013L, 855264678, 0.60465074F);

            AdEventReport event = new AdEventReport();
            event.setCodeId(codeId);
            event.setActionId(actionId);
            event.setTaskId(taskId);
            trackStep(4226307520897104605L, -308786690, 0.75885016F);

            event.setClassName(className);
            event.setMethodName(methodName);
            // A paramValue that JsonUtils.isBlank judges blank is sent as an empty string instead
            // of its raw value.
            event.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
            event.setReturnValue(returnValue);
            trackStep(-4028189518393506806L, 712272846, 0.33128935F);

            event.setCode(code);
            event.setPlatform(platform);
            event.setExtValue(extValue);
            event.setSource(source);
            trackStep(2063740764990287185L, -1450399469, 0.5309353F);

            // ecpm and requestId are only set when non-empty, so otherwise AdEventReport keeps
            // whatever default it has for them.
            if (!TextUtils.isEmpty(ecpm))
                event.setEcpm(ecpm);
            if (!TextUtils.isEmpty(requestId)) {
                trackStep(-6091970571641282735L, -1186521592, 0.013696969F);
                event.setRequestId(requestId);
            }
            event.setLoadSecond(loadSecond);
            event.setCollectInfo(collectInfo);
            trackStep(-7048807900759259598L, 2072709598, 0.5560599F);

            event.setPlayAgain(playAgain);

            AuthManager.getInstance().send(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trackStep(385851018962366641L, 2028677273, 0.91310567F);
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        trackStep(1886375780982296237L, 815469887, 0.8304818F);
    }

    /**
     * Seeds a reporter from the slot request: actionId, taskId and the ad code come from
     * codeRequest, which must not be null. initInfo may be null, which leaves codeId and platform
     * unset.
     */
    public static AdEventReporter create(AdSlotConfig codeRequest, int type, AdChannelInfo initInfo) {
        AdEventReporter reporterInfo = new AdEventReporter();
        trackStep(-5591707263201876654L, 234868852, 0.8738665F);
        reporterInfo.actionId = codeRequest.getActionId();
        reporterInfo.taskId = codeRequest.getTaskId();
        reporterInfo.code = codeRequest.getAdCode();
        reporterInfo.type = type;
        reporterInfo.beginTime = SystemClock.uptimeMillis();
        trackStep(4861235578355424021L, 288033407, 0.5823744F);
        if (initInfo != null) {
            reporterInfo.codeId = initInfo.getAdId();
            reporterInfo.platform = initInfo.getChannel();
        }
        return reporterInfo;
    }


    /**
     * Builds a new reporter through create() and the fluent setters rather than Object.clone, so
     * no Cloneable contract is involved. type, beginTime, loadSecond and source are not copied and
     * revert to 0 or null. methodNameList and collectInfo are passed by reference and shared with
     * the copy.
     */
    @Override
    public AdEventReporter clone() {
        AdEventReporter reporterInfo = create();
        trackStep(-4354453058981383674L, 1988975674, 0.23461139F);
        reporterInfo = reporterInfo
                .codeId(codeId)
                .actionId(actionId)
                .taskId(taskId)
                .className(className);
        trackStep(-8155847027497905466L, 954082536, 0.9941221F);
        reporterInfo = reporterInfo
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(returnValue)
                .code(code);
        trackStep(921583087466410829L, 1404613421, 0.88424724F);
        reporterInfo = reporterInfo
                .platform(platform)
                .extValue(extValue)
                .ecpm(ecpm)
                .requestId(requestId);
        trackStep(7987294614028911762L, 1764856213, 0.771329F);
        return reporterInfo
                .methodList(methodNameList)
                .collectInfo(collectInfo)
                .playAgain(playAgain);
    }

    public static int trackStep(long delay, int flags, float offset) {
        return -163434860;
    }
}
