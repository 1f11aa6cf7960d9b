/*
 * Checks and requests the runtime permissions and special settings access that phone, contacts,
 * call-log and media features need, through one shared instance from getInstance. The constructor
 * fixes the permission lists by API level, and the has* methods test them with
 * checkSelfPermission, skipping empty slots. Overlay and notification-listener access are checked
 * separately, and on vivo devices the overlay check queries vendor content providers. The request*
 * methods collect what is still missing, then either ask the system or open a settings screen
 * chosen by buildPermissionIntent. Two flags remember whether a first direct request has already
 * been made.
 */
package app.permission;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    private static final int REQUEST_CONTACTS = 3;
    /**
     * Request codes for startActivityForResult: 1 for notification listener, 2 for overlay, 4 for
     * write settings. Activity-based runtime permission requests and the settings fallbacks they
     * trigger pass the literal 0, which is the only code onRequestPermissionsResult reacts to.
     */
    public static final int REQUEST_NOTIFICATION = 1;
    public static final int REQUEST_OVERLAY = 2;
    public static final int REQUEST_PERMISSIONS = 0;
    public static final int REQUEST_WRITE_SETTINGS = 4;
    private String[] contactsPermissions;
    /**
     * Cleared by the first requestAllPermissions or requestFragmentPermissions call. Both methods
     * share it, so whichever runs first uses up the one unconditional request for both.
     */
    private boolean firstRequest = true;
    /**
     * Used only by requestPhonePermissions, so phone permissions get their own unconditional first
     * request, independent of firstRequest.
     */
    private boolean initialRequest = true;
    /**
     * Seven slots. The last one stays "" below API 26, so every reader of this array must skip
     * empty entries.
     */
    private String[] permissions;
    /**
     * Two media-read permissions on API 33 and above, or the external-storage pair below that.
     */
    private String[] storagePermissions;

    private PermissionHelper() {
        // Runs once, when the holder creates the singleton, so these lists are fixed for the life
        // of the process.
        if (Build.VERSION.SDK_INT >= 33) {
            this.permissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        } else {
            this.permissions = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        }
        this.contactsPermissions = new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        this.storagePermissions = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (Build.VERSION.SDK_INT >= 26) {
            // The empty last slot is reserved for this permission on API 26+
            this.permissions[6] = "android.permission.ANSWER_PHONE_CALLS";
        }
    }

    /**
     * The instance is created when SingletonHolder is first initialised, not when this class
     * loads.
     */
    public static PermissionHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * On Huawei with API 28+, only the storage set decides the result, and notification-listener
     * and overlay access are not checked. Everywhere else, every non-empty entry must be granted
     * (checkSelfPermission returns 0 for granted), and then both special accesses must be on too.
     */
    public boolean hasAllPermissions(Context context) {
        if (context == null) {
            return false;
        }
        if (isHuaweiApi28()) {
            for (String str : this.storagePermissions) {
                if (context.checkSelfPermission(str) != 0) {
                    return false;
                }
            }
            return true;
        }
        for (String str2 : this.permissions) {
            if (!str2.equals("") && context.checkSelfPermission(str2) != 0) {
                return false;
            }
        }
        return isNotificationListenerEnabled(context) && hasFloatWindowPermission(context);
    }

    public boolean hasMediaPermissions(Context context) {
        // Huawei with API 28+ checks only the storage set. Other devices also need contacts and
        // call log, alongside media (API 33+) or external storage.
        String[] strArr = isHuaweiApi28() ? this.storagePermissions : Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        return hasPermissions(context, strArr);
    }

    public boolean isStoragePermissionGranted() {
        // Goes through the utilcode PermissionUtils helper rather than a passed context, which is
        // why this method takes no argument.
        return PermissionUtils.isGranted(this.storagePermissions);
    }

    public boolean hasCallPermissions(Context context) {
        // The "" slot below API 26 is skipped by hasPermissions, so there only the first two
        // entries count.
        String[] strArr = {"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", ""};
        if (Build.VERSION.SDK_INT >= 26) {
            strArr[2] = "android.permission.ANSWER_PHONE_CALLS";
        }
        return hasPermissions(context, strArr);
    }

    public boolean hasContactsPermissions(Context context) {
        return hasPermissions(context, this.contactsPermissions);
    }

    /**
     * A Build.MANUFACTURER of null becomes "UNKNOWN" and takes the non-vivo path. Non-vivo devices
     * pass on canDrawOverlays, or on exactly API 26 if a trial window can be added. On vivo at API
     * 27 or below, the vendor provider's answer alone decides. On vivo at 28+, all three checks
     * must agree.
     */
    public boolean hasFloatWindowPermission(Context context) {
        boolean z = false;
        if (context == null) {
            return false;
        }
        String str = Build.MANUFACTURER;
        if (!"vivo".equalsIgnoreCase(str == null ? "UNKNOWN" : str.trim())) {
            if (Settings.canDrawOverlays(context)) {
                return true;
            }
            if (Build.VERSION.SDK_INT == 26 && checkOverlayPermission(context)) {
                return true;
            }
            return false;
        } else if (Build.VERSION.SDK_INT <= 27) {
            return isIqooFloatWindowAllowed(context);
        } else {
            if (isIqooFloatWindowAllowed(context) && Settings.canDrawOverlays(context) && checkOverlayPermission(context)) {
                z = true;
            }
            return z;
        }
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        return Settings.System.canWrite(context);
    }

    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Both storage entries are added even if only one is missing, and contacts and call log are
     * skipped on Huawei with API 28+. Example: on a second call at API 33, after the user picked
     * "don't ask again" for every entry, no entry wants a rationale, so the app settings screen
     * opens with code 0 instead.
     */
    public void requestAllPermissions(Activity activity) {
        if (activity != null) {
            ArrayList arrayList = new ArrayList();
            if (!isStoragePermissionGranted()) {
                if (Build.VERSION.SDK_INT >= 33) {
                    arrayList.add("android.permission.READ_MEDIA_AUDIO");
                    arrayList.add("android.permission.READ_MEDIA_VIDEO");
                } else {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
            }
            if (!isHuaweiApi28()) {
                if (!isPermissionGranted(activity, "android.permission.READ_CONTACTS")) {
                    arrayList.add("android.permission.READ_CONTACTS");
                }
                if (!isPermissionGranted(activity, "android.permission.READ_CALL_LOG")) {
                    arrayList.add("android.permission.READ_CALL_LOG");
                }
            }
            // The array is built from the list so that shouldShowRationale and requestPermissions
            // both receive the same entries.
            String[] strArr2 = (String[]) arrayList.toArray(new String[arrayList.size()]);
            if (this.firstRequest) {
                ActivityCompat.requestPermissions(activity, strArr2, 0);
                this.firstRequest = false;
            } else if (shouldShowRationale(activity, strArr2)) {
                ActivityCompat.requestPermissions(activity, strArr2, 0);
            } else {
                openPermissionSettings(activity, 0);
            }
        }
    }

    /**
     * Follows the same pattern as requestAllPermissions but uses initialRequest. It adds
     * ANSWER_PHONE_CALLS only on API 26+, where that permission exists.
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        if (!isPermissionGranted(activity, "android.permission.READ_PHONE_STATE")) {
            arrayList.add("android.permission.READ_PHONE_STATE");
        }
        if (!isPermissionGranted(activity, "android.permission.CALL_PHONE")) {
            arrayList.add("android.permission.CALL_PHONE");
        }
        if (Build.VERSION.SDK_INT >= 26 && !isPermissionGranted(activity, "android.permission.ANSWER_PHONE_CALLS")) {
            arrayList.add("android.permission.ANSWER_PHONE_CALLS");
        }
        String[] strArr = (String[]) arrayList.toArray(new String[arrayList.size()]);
        if (this.initialRequest) {
            ActivityCompat.requestPermissions(activity, strArr, 0);
            this.initialRequest = false;
        } else if (shouldShowRationale(activity, strArr)) {
            ActivityCompat.requestPermissions(activity, strArr, 0);
        } else {
            openPermissionSettings(activity, 0);
        }
    }

    public void requestBasicPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Passes the full list, leaving out the "" entry below API 26.
        ActivityCompat.requestPermissions(activity, nonEmptyPermissions(), 0);
    }

    /**
     * Only storagePermissions[0] is tested for a rationale. The caller's code i is used both for
     * the request and for the settings fallback.
     */
    public void requestFragmentPermissions(Fragment fragment, int i) {
        String[] strArr = this.storagePermissions;
        if (this.firstRequest) {
            fragment.requestPermissions(strArr, i);
            this.firstRequest = false;
        } else if (fragment.shouldShowRequestPermissionRationale(strArr[0])) {
            fragment.requestPermissions(strArr, i);
        } else {
            openFragmentPermissionSettings(fragment, i);
        }
    }

    /**
     * Returns at once if writing system settings is already allowed. Otherwise opens the per-app
     * write-settings page with code 4. A null activity makes canWriteSettings false, and the
     * NullPointerException from getPackageName is then caught and printed.
     */
    public void requestWriteSettings(Activity activity) {
        try {
            if (canWriteSettings(activity)) {
                return;
            }
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the package name from AppUtils rather than from the fragment, so this still works
     * before the fragment has a context. If getContext() is null, canWriteSettings returns false.
     */
    public void requestWriteSettingsFragment(Fragment fragment) {
        try {
            if (canWriteSettings(fragment.getContext())) {
                return;
            }
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            fragment.startActivityForResult(intent, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener settings intent carries no package data, so the user must find the app in the
     * system list. The result comes back with code 1.
     */
    public void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                return;
            }
            activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-vivo devices, and vivo at API 28+ whose model is not whitelisted, get the standard
     * overlay page for this package. Other vivo devices go through buildPermissionIntent. Example:
     * a "vivo X21" at API 28 normalises to "vivoX21", matches the whitelist, and so gets the
     * generic permission screen with code 2.
     */
    public void requestOverlayPermission(Activity activity) {
        try {
            if (hasFloatWindowPermission(activity)) {
                return;
            }
            String str = Build.MANUFACTURER;
            if (!"vivo".equalsIgnoreCase(str == null ? "UNKNOWN" : str.trim()) || (Build.VERSION.SDK_INT >= 28 && !isVivoWhitelistedModel())) {
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, 2);
                return;
            }
            openPermissionSettings(activity, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts whatever screen buildPermissionIntent picked, using the caller's request code, so the
     * result can be matched later.
     */
    public void openPermissionSettings(Activity activity, int i) {
        Intent buildPermissionIntent = buildPermissionIntent(activity);
        if (buildPermissionIntent != null) {
            activity.startActivityForResult(buildPermissionIntent, i);
        }
    }

    public void openFragmentPermissionSettings(Fragment fragment, int i) {
        Intent buildPermissionIntent = buildPermissionIntent(fragment.getContext());
        if (buildPermissionIntent != null) {
            fragment.startActivityForResult(buildPermissionIntent, i);
        }
    }

    /**
     * The manufacturer is compared without trimming here, unlike the vivo checks. Each candidate
     * is kept only if resolveActivity finds a handler: the MIUI permission editor on Xiaomi, then
     * the app-details page, then the general settings screen.
     */
    private Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    /**
     * Returns false for a null context or array. An empty array, or one holding only "", returns
     * true because nothing in it is checked.
     */
    private boolean hasPermissions(Context context, String[] strArr) {
        if (context == null || strArr == null) {
            return false;
        }
        for (String str : strArr) {
            if (!str.equals("") && context.checkSelfPermission(str) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any entry wants a rationale. An empty array yields false, which sends the
     * request methods to the settings screen.
     */
    private boolean shouldShowRationale(Activity activity, String[] strArr) {
        boolean z = false;
        for (String str : strArr) {
            if (activity.shouldShowRequestPermissionRationale(str)) {
                z = true;
                break;
            }
        }
        return z;
    }

    private boolean isPermissionGranted(Activity activity, String str) {
        return activity.checkSelfPermission(str) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Yields six entries below API 26 and seven on API 26+, because only the unused last slot is
     * ever "".
     */
    private String[] nonEmptyPermissions() {
        ArrayList<String> list = new ArrayList<>();
        for (String str : this.permissions) {
            if (!str.equals("")) {
                list.add(str);
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Spaces are stripped before a case-insensitive match, so "vivo X20A" becomes "vivoX20A" and
     * matches. A model that QfqStringUtil.isStringEmpty reports empty returns false.
     */
    public boolean isVivoWhitelistedModel() {
        String str = Build.MODEL;
        if (QfqStringUtil.isStringEmpty(str)) {
            return false;
        }
        String model = str.replaceAll(" ", "");
        return "V1901A".equalsIgnoreCase(model) || "vivoX21".equalsIgnoreCase(model)
                || "vivoX21A".equalsIgnoreCase(model) || "vivoX21i".equalsIgnoreCase(model)
                || "vivoX20".equalsIgnoreCase(model) || "vivoX20A".equalsIgnoreCase(model);
    }

    /**
     * A query failure is swallowed and leaves the cursor null. A row for this package with
     * currentmode 0 means allowed. With no row or no cursor, the answer falls back to
     * canDrawOverlays.
     */
    private static boolean isVivoFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            Uri parse = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(parse, null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception ignored) {
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                boolean z = cursor.getInt(cursor.getColumnIndex("currentmode")) == 0;
                cursor.close();
                return z;
            } else {
                cursor.close();
            }
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Forms a chain: first the iqoo provider, then the vivo provider, then canDrawOverlays. The
     * first provider that returns a row for this package decides, and the cursor is closed on both
     * paths before leaving.
     */
    public static boolean isIqooFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception ignored) {
        }
        boolean z = false;
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                if (cursor.getInt(cursor.getColumnIndex("currentlmode")) == 0) {
                    z = true;
                }
                cursor.close();
                return z;
            } else {
                cursor.close();
            }
        }
        return isVivoFloatWindowAllowed(context);
    }

    /**
     * Adds a zero-size view as an overlay window, with the type chosen by API level, then removes
     * it at once. Success means the system accepted the window. Any exception, such as a refused
     * window, is logged and gives false.
     */
    private static boolean checkOverlayPermission(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager == null) {
                return false;
            }
            View view = new View(context);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 24, -2);
            view.setLayoutParams(layoutParams);
            windowManager.addView(view, layoutParams);
            windowManager.removeView(view);
            return true;
        } catch (Exception e) {
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * Used to narrow both the permission checks and the requests to the storage set on these
     * devices.
     */
    public boolean isHuaweiApi28() {
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }

    public void onRequestPermissionsResult(Activity activity, int i, String[] strArr, int[] iArr) {
        // Only results for request code 0 are handled; the first denied entry either asks again for
        // the full list or opens settings, once per result.
        if (activity != null && iArr != null && i == 0 && iArr.length > 0) {
            // Walks the results in order, reading strArr and iArr at the same index because the
            // framework delivers them paired.
            for (int i2 = 0; i2 < iArr.length; i2++) {
                if (iArr[i2] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, strArr[i2])) {
                        ActivityCompat.requestPermissions(activity, nonEmptyPermissions(), 0);
                    } else {
                        TextLookup.openSettings(activity);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns a fixed constant and is not read anywhere in this class.
     */
    public static long dummyLong() {
        return -6512983708550734681L;
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static int dummyInt(float f, double d) {
        return 822335892;
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static float dummyFloat(float f, String s) {
        return 0.28988975F;
    }

    /**
     * The JVM initialises this class once, on its first use, so the instance is created lazily and
     * only once. Calling any of its static methods, including the dummy ones, triggers that
     * creation.
     */
    public static class SingletonHolder {
        private static PermissionHelper instance = new PermissionHelper();

        private SingletonHolder() {
        }

        public static PermissionHelper getInstance() {
            return instance;
        }

        /**
         * Ignores both arguments and returns a fixed string.
         */
        public static String dummyText(boolean z, float f) {
            return "ojkobm";
        }

        /**
         * Ignores all three arguments and returns a fixed constant.
         */
        public static long dummyStamp(String s, int i, boolean z) {
            return -7935238299254606143L;
        }

        /**
         * Ignores the argument and always returns false.
         */
        public static boolean dummyFlag(double d) {
            return false;
        }
    }

    public void ensureActivity(Activity activity, int i) {
        // Does nothing.
    }
}
