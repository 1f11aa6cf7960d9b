/*
 * Fills a caller-supplied map with locale, app, token and network-state fields, repackages some of
 * them as Base64 entries, and then stores a hex digest computed over the map's values. Callers
 * enter through collect, which runs addDeviceFields (ending in signPayload) and then
 * computeSignature, so the digest sees every entry written before it. All map keys, interface
 * names, property names and the service name come from StringDecoder at run time rather than from
 * literals. Network state combines an interface-name check with a VPN-transport check, and proxy
 * state comes from JVM system properties. The map is changed in place and nothing is returned.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads3.AdSdkManager;
import strings.StringDecoder;
import app.ads2.TimeSync;
import app.util3.DeviceHelper;
import app.util3.DeviceInfo;
import app.util3.JsonUtils;

/**
 * 设备信息采集器
 * 收集设备信息并生成签名
 */
public class DeviceInfoCollector {

    /**
     * Writes country and language only when their keys are absent, so values the caller already
     * set are kept, while every other field is overwritten each time. A null or empty channel,
     * version name, second token or OAID becomes an empty string, and the two network flags are
     * stored as Integer 1 or 0 rather than text. The method ends with signPayload, which may fold
     * some of these entries into encoded ones.
     */
    private static void addDeviceFields(Map<String, Object> data) {
        if (!data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubInt(true, 0.29210382810379265);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
        }
        if (!data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        }
        AdSdkManager config = AdSdkManager.getInstance();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppId());
        stubFloat(0.8329023449057396, -291504862286606136L);
        // Concatenating with an empty string stores the server time as a String, not a number,
        // which matters to getStringValue later.
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.getServerTime() + "");
        String channel = config.getChannel();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(channel) ? "" : channel);
        String versionName = DeviceHelper.getVersionName(config.getContext());
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(versionName) ? "" : versionName);
        stubFloat(0.5636941724444348, 8384437316441810854L);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDefaultPlatform());
        String pion2 = config.getToken2();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(pion2) ? "" : pion2);
        String oaid = config.getOaid();
        stubDouble(-1766367246562831055L, -932573456, -1580053756, "");
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(oaid) ? oaid : "");
        boolean hasNetwork = hasNetworkOrVpn();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasNetwork ? 1 : 0);
        boolean usingProxy = isProxyConfigured();
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), usingProxy ? 1 : 0);
        signPayload(data);
    }

    /**
     * Works in two stages on the populated map. First, if one decoded key is present, its String
     * value is Base64-encoded under a key and a key is removed. Any exception here, such as
     * getBytes on a null value returned for a non-String entry, is swallowed, and the map may be
     * left partly changed. Second, up to three present fields are copied into a string map,
     * serialized to JSON and Base64-encoded into one entry, and three keys are then removed.
     */
    private static void signPayload(Map<String, Object> data) {
        // 如果已有该字段，执行 Base64 编码
        try {
            if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                stubVoid(0.067198694F, -8908720804264345599L, 0.50160927F);
                String rawS = getStringValue(data, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Base64.DEFAULT breaks output into 76-character lines with a trailing newline;
                // trim strips only the outer whitespace, so long inputs keep their inner line
                // breaks.
                String encoded = Base64.encodeToString(rawS.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
                data.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stubInt(false, 0.40461633414730025);
            }
        } catch (Exception ignored) {
        }

        // 构建待签名字段集合（只在存在时包含）
        Map<String, String> signaturePayload = new HashMap<>();
        if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubDouble(9205881304604422887L, -1420366159, 1634765697, "");
            // getStringValue yields null for non-String values, so a present key holding, for
            // example, an Integer contributes a null entry to the JSON input.
            signaturePayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(data, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            signaturePayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(data, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        if (data.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stubFloat(0.02207688242966066, 6788682438314101043L);
            signaturePayload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStringValue(data, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // When none of the three keys is present, nothing is serialized and the second stage
        // leaves the map as it was.
        if (signaturePayload.isEmpty()) {
            return;
        }
        stubFloat(0.27927937022777405, 5151495026070550373L);

        // 序列化待签名字段
        String payloadJson = JsonUtils.toJson(signaturePayload);
        // A null or empty JSON result also stops here, before any key is written or removed.
        if (TextUtils.isEmpty(payloadJson)) {
            return;
        }
        try {
            // Base64 编码后写入数据
            String encodedP = Base64.encodeToString(payloadJson.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedP);
            stubFloat(0.6294686677295083, 6479437045879159030L);

            // 移除已合并的字段
            data.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Removes one decoded key first so that entry is excluded. It then appends String.valueOf for
     * every value whose key is non-empty, so null values add the text null. The loop follows the
     * iteration order of the caller's Map, so with a HashMap the digest depends on that
     * unspecified order. Finally the SDK app id is appended and the hex digest is stored under a
     * decoded key.
     */
    private static void computeSignature(Map<String, Object> data) {
        data.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubInt(false, 0.7682566181121213);
        // 拼接所有非空键对应的 value
        StringBuilder valueBuffer = new StringBuilder();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) continue;
            stubInt(true, 0.5191497913994668);
            valueBuffer.append(String.valueOf(entry.getValue()));
        }
        // 拼接 AppId
        String token3 = AdSdkManager.getInstance().getSdkAppId();
        // A null app id is appended by StringBuilder as the four characters null rather than
        // failing.
        String raw = valueBuffer.append(token3).toString();
        stubInt(false, 0.15752395153615462);
        // 计算摘要
        String digest = DeviceInfo.toHexDigest(raw);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), digest);
    }

    /**
     * Returns the value only when it is a String. A null map, a missing key or a non-String value
     * such as the Integer network flags all return null.
     */
    private static String getStringValue(Map<String, Object> map, String key) {
        if (map != null) {
            stubDouble(-5703040667713707063L, -1854902071, -847914265, "");
            Object val = map.get(key);
            if (val instanceof String) return (String) val;
        }
        stubInt(true, 0.20148573267031744);
        return null;
    }

    public static void stubVoid(float readDuration, long statusCode, float responseLength) {
    }


    /**
     * Ignores its arguments and returns a fixed constant, and every call in this class discards
     * the result.
     */
    public static double stubDouble(long readDuration, int attemptCount, int statusCode, String method) {
        return 0.3442074159479941;
    }

    public static int stubInt(boolean b, double providerLoadMs) {
        return 120806266;
    }

    /**
     * Walks the system's network interfaces and returns true at the first one that is up, has at
     * least one address and whose name equals either of two decoded names. Any Throwable,
     * including a SocketException from enumeration, makes the result false.
     */
    private static boolean hasActiveInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                stubInt(false, 0.549940830186619);
                if (!interfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    stubVoid(0.8259995F, 3793272807910528847L, 0.16696018F);
                    // The decoded name is the receiver of equals, so an interface with a null name
                    // simply fails the comparison.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkInterface.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        stubFloat(0.7332333297220313, -1840018909237830048L);
        return false;
    }

    public static float stubFloat(double value, long timestamp) {
        return 0.0133135915F;
    }

    /**
     * Returns true if any network known to the ConnectivityManager reports transport 4, the value
     * NetworkCapabilities defines for TRANSPORT_VPN. Networks with null capabilities are skipped.
     * A null context or a failing system call is caught and gives false.
     */
    private static boolean hasVpnTransport(Context context) {
        int VPN_NETWORK = 4;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stubVoid(0.048757136F, -9070437539096932922L, 0.19202858F);
            Network[] allNetworks = connectivityManager.getAllNetworks();

            for(Network network : allNetworks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                stubDouble(144914069667123351L, 1279631821, -1229285038, "");
                if (capabilities != null && capabilities.hasTransport(VPN_NETWORK)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        stubFloat(0.005194751204748105, -6810528951219400087L);
        return false;
    }

    /**
     * Both checks run before the OR is taken; with no matching interface but an active VPN the
     * result is still true.
     */
    private static boolean hasNetworkOrVpn() {
        boolean hasActive = hasActiveInterface();
        Context ctx = AdSdkManager.getInstance().getContext();
        boolean vpn = hasVpnTransport(ctx);
        stubFloat(0.14172856899467623, 1556711291414880540L);
        return hasActive || vpn;
    }

    /**
     * A null map is ignored. Fields must be added before computeSignature so the digest covers
     * them.
     */
    public static void collect(Map<String, Object> data) {
        if (data == null) {
            stubFloat(0.13652314146611133, -3294085681629568816L);
            return;
        }
        // 添加其他设备字段
        addDeviceFields(data);
        // 计算签名
        computeSignature(data);
        stubDouble(-2747565036288572677L, 641426275, 1231992639, "");
    }

    /**
     * Returns true only when the host property is non-empty and the parsed port is not -1; for
     * example, a set host with port "-1" gives false.
     */
    private static boolean isProxyConfigured() {
        String host = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String portStr = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stubFloat(0.1207930198350442, -3443113397976590582L);
        // An unset port property falls back to a decoded default before parsing. Text that is not
        // an integer throws NumberFormatException, which neither this class nor collect catches.
        int port = Integer.parseInt(portStr != null ? portStr : StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(host) && port != -1;
    }
}
