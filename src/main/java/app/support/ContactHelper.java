/*
 * Looks up device contacts by phone number through an in-memory list of every phone row, reads
 * contact photo blobs, and checks running services, installed packages, screen size and
 * permissions. It also copies asset trees to disk. cacheAllContacts builds the list and stores it
 * under Constants.CACHE_ALL_CONTACT. findContactByPhone and loadContactsAsync reach it through
 * refreshContactCache on ThreadUtils' single-thread executor. Because both run on that one thread,
 * a lookup queued after a load sees the filled cache.
 */
package app.support;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.model2.ContactInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import app.callback.ResultCallback;

public   class ContactHelper {

    /**
     * The mobile number must not be null. It is matched only after spaces and dashes are stripped,
     * the same rule cacheAllContacts applies to stored numbers, so "12 34-56" matches a stored
     * "123456".
     */
    public   static void findContactByPhone(Context context, String mobile, ResultCallback<ContactInfo> callback) {
        // 先格式化手机号，去除空格和横线
        String formattedMobile = mobile.replace(" ", "");
        String replaceMobile = formattedMobile.replace("-", "");

        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {

            @Override
            public void onCancel() {

            }

            @Override
            public ContactInfo doInBackground() {
                // 首先从缓存中查找
                List<ContactInfo> cachedContacts = (List<ContactInfo>) CacheMemoryStaticUtils.get(Constants.CACHE_ALL_CONTACT);
                // An absent or empty cache is filled synchronously here, still on the background
                // thread, before onSuccess runs. The lookup then returns null so onSuccess can
                // scan the fresh list.
                if (cachedContacts != null && !cachedContacts.isEmpty()) {
                    // Uses exact string equality and the first match wins, so a number shared by
                    // two contacts resolves to whichever row the query returned first.
                    for (ContactInfo contact : cachedContacts) {
                        if (replaceMobile.equals(contact.getPhone())) {
                            return contact;
                        }
                    }
                    return null;
                } else {
                    // 缓存为空时重新加载通讯录
                    refreshContactCache(context);
                    return null;
                }

            }

            @Override
            public void onSuccess(ContactInfo result) {
                // A null result gets a second scan of the cache. This covers the first call, where
                // doInBackground only refilled the list. When the scan still fails, the callback
                // receives null.
                if (result == null) {
                    List<ContactInfo> cachedContacts = (List<ContactInfo>) CacheMemoryStaticUtils.get(Constants.CACHE_ALL_CONTACT);
                    if (cachedContacts != null && !cachedContacts.isEmpty()) {
                        for (ContactInfo contact : cachedContacts) {
                            if (replaceMobile.equals(contact.getPhone())) {
                                callback.onResult(contact);
                                return;
                            }
                        }

                    }
                }
                callback.onResult(result);
            }

            @Override
            public void onFail(Throwable t) {
                // An exception in the background task reaches the caller only as fail(), with no
                // error detail.
                callback.fail();
            }
        });
    }

    /**
     * Returns silently without a resolver, without READ_CONTACTS or when the query gives no
     * cursor. The cache is then left as it was, and lookups keep resolving to null.
     */
    private   static void cacheAllContacts(Context context) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return;
        }
        if (!PermissionUtils.isGranted(android.Manifest.permission.READ_CONTACTS)) {
            return;
        }
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID
        };

        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor == null) {
            return;
        }
        List<ContactInfo> contacts = new ArrayList<>();
        // Produces one entry per phone row, so a contact with two numbers appears twice with the
        // same id.
        while (cursor.moveToNext()) {
            // Column indices 0 to 3 follow the order of the projection array above.
            int id = cursor.getInt(0);
            String number = cursor.getString(1);
            String name = cursor.getString(2);
            long photoId = cursor.getLong(3);
            String formattedNumber = number.replace(" ", "").replace("-", "");
            ContactInfo info = new ContactInfo(id, formattedNumber, name, photoId);
            contacts.add(info);
        }
        cursor.close();

        // Replaces the whole cached list on each call rather than merging with the old one.
        CacheMemoryStaticUtils.put(Constants.CACHE_ALL_CONTACT, contacts);
    }

    public   static void refreshContactCache(Context context) {
        cacheAllContacts(context);
    }

    /**
     * Returns the photo blob only when photoId is positive. The query keeps rows of the Photo MIME
     * type for this contact id that are not marked deleted, and reads the blob from the first such
     * row.
     */
    public   static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }
        byte[] photoData = null;
        if (photoId > 0) {
            // 使用RawContactsEntity.CONTENT_URI查询联系人数据
            Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
            // 查询联系头像缩略图
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO};

            Cursor cursor = resolver.query(uri, projection, ContactsContract.Data.CONTACT_ID + " = ?" + " and " +
                    ContactsContract.Data.MIMETYPE + " = ?" +
                    " and " + ContactsContract.Data.DELETED + " = ?",
                    new String[]{String.valueOf(contactId), ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE, "0"}, null);

            if (cursor.moveToNext()) {
                photoData = cursor.getBlob(0);
            }
            cursor.close();
        }
        // An empty blob is returned as null, so callers need only a null check.
        if (photoData == null || photoData.length == 0) {
            return null;
        } else {
            return photoData;
        }
    }

    /**
     * Compares the full class name of each running service for exact equality; className must not
     * be null.
     */
    public static boolean isServiceRunning(Context context, String className) {

        // 1、获取ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 2、获取当前正在运行的服务，activityManager.getRunningServices(int)，里面最多能够获取多少个服务，参数写一个比较大的值即可
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);

        // 3、从集合中遍历服务数据
        if (runningServices != null) {
            for (ActivityManager.RunningServiceInfo info : runningServices) {
                String name = info.service.getClassName();
                if (className.equals(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Matches on a substring of the class name, so "Dialer" matches a service named
     * "x.y.DialerService". Services with empty names are skipped.
     */
    public   static boolean isServiceNameContaining(Context context, String classSubName) {

        // 1、获取ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 2、获取当前正在运行的服务，activityManager.getRunningServices(int)，里面最多能够获取多少个服务，参数写一个比较大的值即可
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        // 3、从集合中遍历服务数据
        if (runningServices == null || runningServices.isEmpty()) {
            return false;
        }
        for (int i = 0; i < runningServices.size(); i++) {
            String name = runningServices.get(i).service.getClassName();
            if (!TextUtils.isEmpty(name)) {
                if (name.contains(classSubName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * An installed package is detected by getPackageInfo returning without NameNotFoundException;
     * the GET_ACTIVITIES flag only widens what that call loads.
     */
    public   static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean isInstalled;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true; // 应用已安装
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false; // 应用未安装
        }
        return isInstalled;
    }

    /**
     * AssetManager.list returns entries only for a directory. A path with none is treated as a
     * file, so an empty asset directory falls into the file branch and fails on open.
     */
    public   static boolean copyAssetDir(Context context, String assetPath, String destPath) {
        if (TextUtils.isEmpty(assetPath)) {
            return false;
        }
        try {
            String[] assetList = context.getAssets().list(assetPath);
            if (assetList != null && assetList.length > 0) {
                // 如果是文件夹（即有子文件或子文件夹），递归复制
                for (String fileName : assetList) {
                    // Results of the recursive calls are not checked. The directory call returns
                    // true once the loop ends.
                    copyAssetDir(context, assetPath + File.separator + fileName, destPath + File.separator + fileName);
                }
            } else {
                // 如果是文件
                File destFile = new File(destPath);
                // An existing destination file is kept as is and counted as copied.
                if (destFile.exists()) {
                    return true;
                }
                File destDir = destFile.getParentFile();
                // Missing parent directories are created before the copy. The method returns false
                // only if creating them fails.
                if (!destDir.exists() && !destDir.mkdirs()) {
                    return false;
                }
                // 文件没有子文件或子文件夹，直接复制
                InputStream isFrom = new BufferedInputStream(context.getAssets().open(assetPath));
                OutputStream osDest = new BufferedOutputStream(new FileOutputStream(destFile));

                // Copies in 1024-byte chunks until read reports end of stream with -1.
                byte[] buffer = new byte[1024];
                int bytesRead;
                while ((bytesRead = isFrom.read(buffer)) != -1) {
                    osDest.write(buffer, 0, bytesRead);
                }

                osDest.flush();
                isFrom.close();
                osDest.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public   static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public   static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * Returns true only when media, call and overlay permissions are all held.
     */
    public   static boolean hasRequiredPermissions(Context context) {
        boolean hasMediaPermission = PermissionHelper.getInstance().hasMediaPermissions(context);
        boolean hasPhonePermission = PermissionHelper.getInstance().hasCallPermissions(context);
        boolean hasOverlay = PermissionHelper.getInstance().hasFloatWindowPermission(context);
        if (hasOverlay && hasPhonePermission && hasMediaPermission) {
            return true;
        }
        return false;
    }

    /**
     * Refreshes the contact cache on the same single-thread executor as findContactByPhone, so a
     * lookup queued later sees the result. Outcome and failures are ignored.
     */
    public   static void loadContactsAsync(Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                refreshContactCache(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    public   static void trackPoint(String str) {
    }
}
