/*
 * Runs every request on one worker thread, so downloads happen one at a time and two requests for
 * the same url never write its file at once. Each url maps to a file in the cache folder's
 * ad_images directory, named by the hex MD5 of the url. An existing file is read back instead of
 * downloading. Otherwise OkHttp fetches the bytes, which are written to the file and then handed
 * with it to the listener. Any exception, including a failed write, ends in
 * onDownloadResult(null).
 */
package imageloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BaseApplication;
import app.image.ImageCacheListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The ad images' loader: an image is downloaded once into the app's cache folder; the listener
 * gets its bytes and file, on a worker thread. A failed download gets a result callback with no
 * result.
 */
public final class TextLookup {

    private static final TextLookup INSTANCE = new TextLookup();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TextLookup() {
    }

    public static TextLookup getInstance() {
        return INSTANCE;
    }

    public void loadImage(final String url, final ImageCacheListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = cacheFile(url);
                    byte[] bytes;
                    if (file.exists()) {
                        bytes = Files.readAllBytes(file.toPath());
                    } else {
                        bytes = download(url);
                        try (OutputStream out = new FileOutputStream(file)) {
                            out.write(bytes);
                        } catch (IOException e) {
                            // A failed write deletes the file, so that a partial copy is not read
                            // back as cached on the next request.
                            file.delete();
                            throw e;
                        }
                    }
                    if (listener != null) {
                        listener.onFileSaved(url, bytes, file);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onDownloadResult(null);
                    }
                }
            }
        });
    }

    private byte[] download(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx response or a missing body becomes an IOException carrying the status
            // code, which run turns into the null result.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("image download failed: " + response.code());
            }
            return body.bytes();
        }
    }

    private static File cacheFile(String url) throws NoSuchAlgorithmException {
        File dir = new File(BaseApplication.instance.getCacheDir(), "ad_images");
        dir.mkdirs();
        byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
        // %032x zero-pads the 128-bit digest to 32 hex digits, since BigInteger drops leading
        // zeros; signum 1 keeps the value positive.
        return new File(dir, String.format("%032x", new BigInteger(1, digest)));
    }
}
