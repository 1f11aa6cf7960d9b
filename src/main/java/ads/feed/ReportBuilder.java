/*
 * Collects ad report fields through chained setters and turns them into one JSON object in
 * toString, whose shape depends on mode. Each setter stores its value and returns the same
 * builder. Many setters also call pingCode, trace or revision, which return fixed values or do
 * nothing and touch no fields. The constructor seeds sessionKey, sdkVersion and slotCount, and
 * later setters override those defaults. The report leaves the object only as the string that
 * toString returns.
 */
package ads.feed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.build.StringFogHelper;

public class ReportBuilder {
    /**
     * When null, toString writes a decrypted default in its place.
     */
    private String requestId;
    private String title;
    /**
     * Written as 1 or 0, not as a JSON boolean.
     */
    private boolean visible;
    /**
     * 0 and 1 select the descriptive branch of toString and any other value selects the link
     * branch; only mode 1 also allows the landing object.
     */
    private int mode;
    private String clickUrl;
    private String deeplink;
    private String imageUrl;
    private String sessionKey;
    /**
     * Reported only when mode is neither 0 nor 1 and the track object is built.
     */
    private int retryCount;
    private String category;
    /**
     * Also set from an int by the overload; whether it is empty decides a 0/1 flag in modes 0 and
     * 1.
     */
    private String countText;
    private String dimension;
    private String iconUrl;
    private String packageName;
    private String reason;
    private String appName;
    private int level;
    private String mediaType;
    private String subtitle;
    /**
     * Written together with sourceUrl into a nested object that appears only if at least one of
     * the two has text.
     */
    private String customText;
    private String sourceUrl;
    /**
     * Also set through setExtraText; read only when mode is 1 and showExtra is true.
     */
    private String landingUrl;
    /**
     * Defaults to 3. In the landing object it gives a flag, 1 when above zero, and the count
     * itself.
     */
    private int slotCount;
    private String tag;
    private boolean reportEnabled;
    /**
     * A positive value forces the track object, where it is written as depth + 1, so depth 2 gives
     * 3.
     */
    private int depth;
    private String buttonText;
    private boolean valid;
    /**
     * Defaults to 3 and is written in the final nested object for every mode.
     */
    private int sdkVersion;
    private String coverUrl;
    private String creativeId;
    private String bidId;
    /**
     * Not written as a value; it chooses which of two decrypted key names holds the final nested
     * object.
     */
    private boolean secure;
    private boolean enabled;
    private boolean showExtra;

    /**
     * Every field not set here starts at Java's default of zero, false or null. The pingCode calls
     * store nothing.
     */
    public ReportBuilder() {
        float scaleRatio = 0.30965638f;
        pingCode(scaleRatio, 1908470402, 1842712891354181631L, 1678755349);
        this.sessionKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        float scaleRatio2 = 0.3556028f;
        pingCode(scaleRatio2, -157845693, -8504928583535161469L, 2086983667);
        this.sdkVersion = 3;
        this.slotCount = 3;
    }

    public ReportBuilder setRequestId(String requestId) {
        float ratio = 0.77426434f;
        pingCode(ratio, 621373854, 8394563040911021794L, -1312952448);
        this.requestId = requestId;
        return this;
    }

    /**
     * Ignores all four arguments and returns the same int, reading and writing no state.
     */
    public static int pingCode(float v, int v1, long ms, int v2) {
        return 2132186121;
    }

    public ReportBuilder setTitle(String title) {
        trace(-8787832058322631176L, false, -1353631266179862712L, true);
        this.title = title;
        return this;
    }

    /**
     * Has an empty body, so the arguments have no effect and no state changes.
     */
    public static void trace(long switchValue, boolean isEnabled, long traceId, boolean bool) {
    }

    public ReportBuilder setVisible(boolean visible) {
        trace(-9142581690765609351L, false, 5555616190712145278L, false);
        this.visible = visible;
        return this;
    }

    public int getMode() {
        return this.mode;
    }

    public ReportBuilder setMode(int mode) {
        pingCode(0.11113f, 1989434297, -1170044281943647518L, 1570855351);
        this.mode = mode;
        return this;
    }

    public ReportBuilder setClickUrl(String clickUrl) {
        pingCode(0.6217075f, -1274068770, 7514924743300212553L, 595266023);
        this.clickUrl = clickUrl;
        return this;
    }

    public ReportBuilder setCategory(String category) {
        trace(6442462295591591540L, false, 6677674968683017859L, false);
        this.category = category;
        return this;
    }

    public ReportBuilder setCountText(String countText) {
        this.countText = countText;
        return this;
    }

    /**
     * Stores the decimal text, so 5 becomes "5". Zero becomes "0", which is not empty, so the
     * count flag in toString is 1.
     */
    public ReportBuilder setCountText(int count) {
        this.countText = String.valueOf(count);
        revision();
        return this;
    }

    public ReportBuilder setDimension(String dimension) {
        this.dimension = dimension;
        return this;
    }

    /**
     * Returns a fixed int and touches no fields.
     */
    public static int revision() {
        return -1513929189;
    }

    public ReportBuilder setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        revision();
        return this;
    }

    public ReportBuilder setSecure(boolean secure) {
        this.secure = secure;
        revision();
        return this;
    }

    public ReportBuilder setLevel(int level) {
        trace(-7561115377829491646L, false, 868269026522720872L, false);
        this.level = level;
        return this;
    }

    public ReportBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Has an effect on output only when mode is 1.
     */
    public ReportBuilder setShowExtra(boolean showExtra) {
        this.showExtra = showExtra;
        return this;
    }

    /**
     * The dialog's extra part (shown with setShowExtra: its text, count and title) under the names
     * the check-in page gives it.
     */
    public ReportBuilder setExtraText(String text) {
        // Delegates to setLandingUrl, so both names write the same field and the later call wins.
        return setLandingUrl(text);
    }

    public ReportBuilder setExtraCount(int count) {
        // Shares slotCount with setSlotCount, including its default of 3.
        return setSlotCount(count);
    }

    public ReportBuilder setExtraTitle(String title) {
        // Shares tag with setTag and getTag.
        return setTag(title);
    }

    public ReportBuilder setExtraVisible(boolean visible) {
        // Shares showExtra with setShowExtra.
        return setShowExtra(visible);
    }

    public ReportBuilder setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public ReportBuilder setSlotCount(int slotCount) {
        pingCode(0.8356086f, 1087048584, -408584310579841584L, 1677715808);
        this.slotCount = slotCount;
        return this;
    }

    public ReportBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return this.tag;
    }

    public ReportBuilder setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
        pingCode(0.75747f, 1557877242, -3506740029433193527L, -502400919);
        return this;
    }

    public ReportBuilder setDepth(int depth) {
        trace(1523090891755765306L, true, 432065119622839054L, false);
        this.depth = depth;
        return this;
    }

    public ReportBuilder setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public ReportBuilder setValid(boolean valid) {
        pingCode(0.8657505f, 1258723325, 1574089910871144856L, -1655115426);
        this.valid = valid;
        return this;
    }

    public ReportBuilder setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
        revision();
        return this;
    }

    public ReportBuilder setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        revision();
        return this;
    }

    /**
     * Returns the constructor's default until setSessionKey runs.
     */
    public String getSessionKey() {
        return this.sessionKey;
    }

    /**
     * Null is stored as given, and toString then leaves the session key out of the track object,
     * because JSONObject.put removes a mapping whose value is null.
     */
    public ReportBuilder setSessionKey(String sessionKey) {
        trace(-1112823772210711402L, true, 6450020436029515403L, false);
        this.sessionKey = sessionKey;
        return this;
    }

    public ReportBuilder setRetryCount(int retryCount) {
        pingCode(0.12455386f, 554071347, 2951517815774124188L, 158700868);
        this.retryCount = retryCount;
        return this;
    }

    public ReportBuilder setIconUrl(String iconUrl) {
        pingCode(0.5451324f, -703193801, -80375570369448565L, -981251011);
        this.iconUrl = iconUrl;
        return this;
    }

    public ReportBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public ReportBuilder setCustomText(String customText) {
        this.customText = customText;
        return this;
    }

    public ReportBuilder setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public ReportBuilder setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public ReportBuilder setAppName(String appName) {
        trace(7286910433583408894L, true, 3489171055883325956L, false);
        this.appName = appName;
        return this;
    }

    public ReportBuilder setMediaType(String mediaType) {
        this.mediaType = mediaType;
        revision();
        return this;
    }

    public ReportBuilder setBidId(String bidId) {
        this.bidId = bidId;
        return this;
    }

    public ReportBuilder setImageUrl(String imageUrl) {
        pingCode(0.41305804f, -1575139223, -8866238715459672638L, 2030816267);
        this.imageUrl = imageUrl;
        return this;
    }

    public ReportBuilder setDeeplink(String deeplink) {
        this.deeplink = deeplink;
        return this;
    }

    @Override
    public String toString() {
        // Builds the whole object inside one try. If a put throws, the error is logged and the
        // keys added so far are still returned, so the string can be partial.
        JSONObject json = new JSONObject();
        try {
            revision();
            // A null requestId is swapped for a decrypted default before put, not passed as null.
            json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.requestId == null ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.requestId);
            // A null title leaves its key out, because put with a null value removes the mapping.
            json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.title);
            json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.visible ? 1 : 0);
            int mode2 = this.mode;
            // Mode 0 or 1 writes the descriptive fields; any other mode writes only the non-empty
            // links. Example: mode 2 with a clickUrl and an empty deeplink writes only the click
            // link.
            if (mode2 == 0 || mode2 == 1) {
                pingCode(0.5775914f, 1910994560, -1977492818626555643L, 523041873);
                // Written before countText itself: 1 when countText has text, and 0 when it is
                // null or empty.
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.countText) ? 0 : 1);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.category);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.countText);
                // An empty or null dimension falls back to a decrypted default.
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.dimension) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.dimension);
                trace(-6834091390487496184L, false, 6070198273261720211L, true);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.iconUrl);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.packageName);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.reason);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.appName);
                trace(-5605579368969101157L, true, -4068517332553931188L, true);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.level);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.mediaType);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.subtitle);
                trace(6747315270553384918L, true, -1669587436793319957L, true);
                // The nested object is added when either text is non-empty. The other one may then
                // be null, in which case put leaves it out.
                if (!TextUtils.isEmpty(this.customText) || !TextUtils.isEmpty(this.sourceUrl)) {
                    JSONObject extraJson = new JSONObject();
                    extraJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.customText);
                    extraJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.sourceUrl);
                    pingCode(0.29519546f, 928129514, 8748668607203371987L, -2089948861);
                    json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), extraJson);
                }
                // Needs both mode 1 and showExtra, so mode 0 never writes the landing object,
                // whatever showExtra is.
                if (this.mode == 1 && this.showExtra) {
                    pingCode(0.43808067f, -2114193331, 9114981941330295909L, 1629126216);
                    JSONObject landingJson = new JSONObject();
                    landingJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.landingUrl) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.landingUrl);
                    // Example: the default slotCount of 3 gives flag 1 and count 3. A negative
                    // count gives flag 0 but is still written as it is.
                    landingJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.slotCount > 0 ? 1 : 0);
                    landingJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.slotCount);
                    pingCode(0.25785804f, 754873758, -5326793746990931545L, 602361342);
                    landingJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.tag) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.tag);
                    json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), landingJson);
                }
            } else {
                // Each link is written only when it is non-empty, so missing links leave no key.
                if (!TextUtils.isEmpty(this.clickUrl)) {
                    json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.clickUrl);
                }
                if (!TextUtils.isEmpty(this.deeplink)) {
                    json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.deeplink);
                }
                revision();
                if (!TextUtils.isEmpty(this.imageUrl)) {
                    json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.imageUrl);
                }
            }
            // The track object appears when buttonText has text or depth is positive. Example:
            // depth 0 with buttonText set writes a depth value of 1, while depth 0 with an empty
            // buttonText leaves the object out.
            if (!TextUtils.isEmpty(this.buttonText) || this.depth > 0) {
                JSONObject trackJson = new JSONObject();
                trace(-1845152568088672969L, false, -4273753879249670129L, false);
                trackJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.depth + 1);
                trackJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.buttonText) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.buttonText);
                trackJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.sessionKey);
                int mode3 = this.mode;
                // This repeats the outer branch test, so retryCount appears only in the link
                // branch's modes.
                if (mode3 != 0 && mode3 != 1) {
                    trace(-3739490050941871184L, true, 3662940496465510078L, false);
                    trackJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.retryCount);
                }
                // Written as 1 or 0 whether or not reporting is on.
                trackJson.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.reportEnabled ? 1 : 0);
                json.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), trackJson);
            }
            trace(1872627683451232893L, false, 6328665725989146559L, true);
            // Written for every mode. An empty coverUrl, creativeId or bidId falls back to a
            // decrypted default.
            JSONObject extraJson2 = new JSONObject();
            extraJson2.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.valid ? 1 : 0);
            extraJson2.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), this.sdkVersion);
            extraJson2.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.coverUrl) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.coverUrl);
            revision();
            extraJson2.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.creativeId) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.creativeId);
            extraJson2.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TextUtils.isEmpty(this.bidId) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : this.bidId);
            json.put(this.secure ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}), extraJson2);
        } catch (Exception e) {
            // Logs only the exception message; the method still returns whatever json held when
            // the exception was thrown.
            Log.e(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), e.getMessage());
        }
        trace(-2999675888100034131L, true, -8848601046737866172L, true);
        // JSONObject.toString produces compact JSON text with no indentation.
        return json.toString();
    }
}
