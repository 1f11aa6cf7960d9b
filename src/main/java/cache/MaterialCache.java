/*
 * Keeps downloaded ad materials as files named by the MD5 hex of their address, in an ad_materials
 * folder under the app cache. Every lookup maps the address through fileFor, and then through
 * cachedFile. The lookups return null when the SDK has no context, the address is empty, or the
 * file is missing or empty. The image, GIF and H5 readers all share this path. Templates use the
 * same folder under a "template_" prefix, resolved from the caller's context.
 */
package cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import app.ads3.AdSdkManager;

/**
 * The ad materials kept on disk, one file per address (images, GIFs, H5 pages and templates), in
 * the ad SDK's cache folder. Nothing is cached while the SDK has no context.
 */
public final class MaterialCache {

    private static final MaterialCache instance = new MaterialCache();

    private MaterialCache() {
    }

    public static MaterialCache getInstance() {
        return instance;
    }

    /** The cached file of an image, or null. */
    public File findImage(String url) {
        return cachedFile(fileFor(url));
    }

    public boolean isCached(String url) {
        return findImage(url) != null;
    }

    public byte[] getGifBytes(String url) {
        File file = findImage(url);
        if (file == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // Allocates the whole file at once. The loop repeats reads until the buffer is full or
            // the stream ends early, which leaves the remaining bytes zero.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    public File getGifFile(String url) {
        return findImage(url);
    }

    /** The power-of-two sample size that keeps the cached image at least w by h; 1 when unknown. */
    public int calculateSampleSize(String url, int w, int h) {
        File file = findImage(url);
        if (file == null || w <= 0 || h <= 0) {
            return 1;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        // Doubles the sample size while the next halving still covers w by h. For 1000x800 toward
        // 200x150: 2 (500x400), 4 (250x200), then 8 gives 125 < 200, so the result is 4. If the
        // bounds could not be read the loop does not run and 1 is returned.
        while (options.outWidth / (sampleSize * 2) >= w && options.outHeight / (sampleSize * 2) >= h) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public Bitmap getBitmap(String url, int sampleSize) {
        File file = findImage(url);
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A zero or negative sample size decodes at full size.
        options.inSampleSize = Math.max(1, sampleSize);
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** The path of the cached H5 page, or null. */
    public String getH5Path(String url) {
        File file = cachedFile(fileFor(url));
        return file == null ? null : file.getPath();
    }

    /** The path of the cached template, or null. */
    public String getTemplatePath(Context context, String templateId) {
        if (context == null || TextUtils.isEmpty(templateId)) {
            return null;
        }
        // Uses the given context rather than the SDK's, so templates resolve even before the SDK
        // has one.
        File file = cachedFile(new File(new File(context.getCacheDir(), "ad_materials"), "template_" + hash(templateId)));
        return file == null ? null : file.getPath();
    }

    /** Stores the downloaded bytes of an address and returns the file, or null when it cannot. */
    public File put(String url, InputStream in) throws IOException {
        File file = fileFor(url);
        if (file == null) {
            return null;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Bytes go to a sibling ".part" file first. The real name only appears once the copy is
        // complete, so cachedFile never sees a half-written material.
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        // If the rename fails the partial file is removed and the caller gets null, as if nothing
        // was stored.
        if (!part.renameTo(file)) {
            part.delete();
            return null;
        }
        return file;
    }

    private static File cachedFile(File file) {
        // A zero-length file counts as not cached, so an empty download is never served.
        return file != null && file.isFile() && file.length() > 0 ? file : null;
    }

    private static File fileFor(String url) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        // The same address always maps to the same file, so a later put overwrites the earlier
        // material.
        return new File(new File(context.getCacheDir(), "ad_materials"), hash(url));
    }

    private static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Falls back to the hex of String.hashCode when MD5 or UTF-8 is unavailable. The
            // resulting name is shorter and may collide.
            return Integer.toHexString(value.hashCode());
        }
    }
}
