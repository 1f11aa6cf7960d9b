package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import ad.reward.model.AdChannelInfo;
import ad.splash.PrivacyActivity;
import app.ads3.AdSdkManager;
import callback.ResultCallback;

/**
 * Device and text helpers of the ad SDK: empty checks, the ad network's name for a mediation
 * result, the device's ids, network and carrier, the status bar's style, asset text and APK install.
 */
public class DeviceHelper {

    /** Device ids (OAID) that take the debugging path (proxy allowed, request logging). */
    private static final Set<String> BLOCKED_IDS = new HashSet<>();

    /**
     * 与打开的页面同源（协议、主机、端口相同）：只有这样的网页在带 JS 接口的 WebView 里加载，其他网页交给外部应用
     */
    public static boolean isSameOrigin(String link, String page) {
        Uri target = Uri.parse(link);
        Uri origin = Uri.parse(page);
        return TextUtils.equals(target.getScheme(), origin.getScheme()) && TextUtils.equals(target.getHost(), origin.getHost()) && target.getPort() == origin.getPort();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** The ad network's name of a mediation eCPM result: its SDK name, else the custom network's name. */
    public static String normalizeLocale(String sdkName, String customSdkName) {
        if (!isNullOrEmpty(sdkName)) {
            return sdkName;
        }
        return customSdkName == null ? "" : customSdkName;
    }

    /** The ad network's name for a TopOn (AnyThink) network firm id. */
    public static String getNetworkTypeLabel(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
            case 50:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return "";
        }
    }

    /** The name of an ad type (0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 full screen, 7 express full screen). */
    public static String getNameForType(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "express_fullscreen";
            default:
                return String.valueOf(type);
        }
    }

    public static boolean hasAdId(AdChannelInfo channel) {
        return channel != null && !isNullOrEmpty(channel.getAdId());
    }

    /** Ads may load only once the user has agreed to the privacy terms. */
    public static boolean isConsentGiven() {
        Context context = AdSdkManager.getInstance().getContext();
        return context != null && PrivacyActivity.isAgreed(context);
    }

    public static boolean isInBlockedList(Context context, String oaid) {
        return !isNullOrEmpty(oaid) && BLOCKED_IDS.contains(oaid);
    }

    public static String getAndroidId(Context context) {
        if (context == null) return "";
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable e) {
            return "";
        }
    }

    /** The device's advertising id (OAID) as the id helper gave it, "" until it has one. */
    public static String getDeviceId(Context context) {
        String oaid = AdSdkManager.getInstance().getOaidFromHelper();
        return oaid == null ? "" : oaid;
    }

    /** The OAID for reports: the cached one, "" when the device has none. */
    public static String getPlaceholder(Context context) {
        String oaid = AdSdkManager.getInstance().getOaid();
        return oaid == null ? "" : oaid;
    }

    public static void addIdentifiers(Context context, JSONObject props) {
        if (props == null) return;
        try {
            props.put("android_id", getAndroidId(context));
            props.put("oaid", getPlaceholder(context));
        } catch (Throwable ignored) {
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isHuaweiDevice() {
        String maker = Build.MANUFACTURER;
        return maker != null && (maker.equalsIgnoreCase("huawei") || maker.equalsIgnoreCase("honor"));
    }

    public static String getVersionName(Context context) {
        if (context == null) return "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getCarrierName(Context context) {
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** "wifi", "2g", "3g", "4g", "5g", or "" when there is no connection. */
    public static String getNetworkType(Context context) {
        if (context == null) return "";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return "";
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                default:
                    return "3g";
            }
        } catch (Throwable e) {
            return "";
        }
    }

    public static String readAssetText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Opens the system installer for the APK at the path; the callback (if any) gets 1 when the
     * installer was opened, 0 when the file is missing or could not be handed over.
     */
    public static void installApkFile(Context context, String apkPath, ResultCallback<Integer> callback) {
        int code = 0;
        try {
            File file = isNullOrEmpty(apkPath) ? null : new File(apkPath);
            if (context != null && file != null && file.exists()) {
                Uri uri;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".appfileprovider", file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                code = 1;
            }
        } catch (Throwable ignored) {
        }
        if (callback != null) {
            callback.onResult(code);
        }
    }

    /**
     * Status bar style of a page: translucent (content under the bar) with dark or light icons,
     * or an opaque bar in the given colour ("#RRGGBB").
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (!isNullOrEmpty(color)) {
                try {
                    window.setStatusBarColor(Color.parseColor(color));
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }
}
