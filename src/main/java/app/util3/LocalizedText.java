/*
 * Resolves named text values, including server addresses and default URLs, from a table shipped in
 * an app asset. Each public getter decodes a key and passes it through resolveText. That method
 * takes the Context from the AdSdkManager singleton and adjusts the key and a fallback flag by the
 * privacy setting. lookupTranslation loads the table once: it reads the asset, Base64-decodes it,
 * decrypts it with RsaDecrypter, parses the JSON into a map and caches it. It then formats the
 * looked-up value with a prefix chosen by the flag, or returns null when the inputs or the loading
 * fail.
 */
package app.util3;

import android.content.Context;
import android.util.Base64;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import app.ads3.AdSdkManager;
import app.util3.Decoder;
import app.text.TextUtils2;

public class LocalizedText {

    /**
     * Filled lazily by lookupTranslation and kept for the rest of the process. If the parse yields
     * null or loading throws before assignment, it stays null and the next lookup tries the whole
     * load again.
     */
    private static Map<String, String> translations;

    /**
     * Uses raw mode, so the key gets no privacy suffix and the fallback flag is always true.
     */
    public static String getLocalizedLabel1() {
        return resolveText(Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static String getLocalizedLabel2() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /** The ad side's log service; the setting app.log.server.url (a system property) points it at a server. */
    public static String getLocalizedLabel3() {
        // System.getProperty evaluates its default argument first, so the table lookup (and a
        // possible first load) runs even when the property is set.
        return System.getProperty("app.log.server.url", lookupText(Decoder.decode(new byte[]{}, new byte[]{})));
    }

    /** The ad backend's address; the setting app.ad.server.url (a system property) points it at a server. */
    public static String getLocalizedLabel4() {
        return System.getProperty("app.ad.server.url", lookupText(Decoder.decode(new byte[]{}, new byte[]{})));
    }

    public static String getLocalizedLabel5() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getLocalizedLabel6() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getLocalizedLabel7() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getLocalizedLabel8() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String defaultHomeUrl() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String defaultTokenUrl() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String defaultDomain() {
        return lookupText(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private static String lookupText(String key) {
        return resolveText(key, false);
    }

    /**
     * With raw true the key is used unchanged and fallback is true. Otherwise the privacy setting
     * picks both the key and the flag.
     */
    private static String resolveText(String key, boolean raw) {
        AdSdkManager manager = AdSdkManager.getInstance();
        placeholderText(0.9676506f, true, 0.4249345468671325);

        Context ctx = manager.getContext();
        if (!raw) {
            placeholderText(0.87459964f, false, 0.6537865763447934);
            boolean privacy = manager.isPrivacyAllowed();
            // Example: when privacy is allowed, key K becomes K plus the decoded suffix and
            // fallback is false. When it is not allowed, K stays as is and fallback is true.
            String name = privacy ? key + Decoder.decode(new byte[]{}, new byte[]{}) : key;
            probeRatio(0.63113695f, 0.47842611292481174);

            return lookupTranslation(ctx, name, !privacy);
        }

        return lookupTranslation(ctx, key, true);
    }

    public static String lookupTranslation(Context ctx, String key, boolean fallback) {
        // Returns null, without touching the cache, when the context is null, the key is empty, or
        // the key lacks the decoded prefix.
        if (ctx != null && !TextUtils2.isEmpty(key)
                && key.startsWith(Decoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                if (translations == null) {
                    probeRatio(0.22881961f, 0.4220523355316902);
                    String encoded = DeviceHelper.readAssetText(ctx,
                            Decoder.decode(new byte[]{}, new byte[]{}));
                    // new String(byte[]) uses the platform default charset to turn the decoded
                    // bytes into text.
                    String decoded = new String(Base64.decode(encoded.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
                    // Decryption may throw. The catch below absorbs the exception, so the caller
                    // just gets null.
                    String json = RsaDecrypter.decryptWithPrivateKey(
                            decoded.getBytes(Decoder.decode(new byte[]{}, new byte[]{})),
                            Decoder.decode(new byte[]{}, new byte[]{}));
                    probeRatio(0.045366883f, 0.9852012576065009);
                    Type type = new TypeToken<Map<String, String>>() {
                    }.getType();
                    translations = JsonUtils.fromJson(json, type);
                }

                if (translations != null) {
                    probeRatio(0.8714858f, 0.8009850420476975);
                    // A key missing from the map gives null here, and that null is passed to
                    // String.format unchanged.
                    String value = translations.get(key);
                    return String.format(
                            Locale.getDefault(),
                            Decoder.decode(new byte[]{}, new byte[]{}),
                            fallback ? Decoder.decode(new byte[]{}, new byte[]{})
                                    : Decoder.decode(new byte[]{}, new byte[]{}),
                            value
                    );
                }

            } catch (Throwable e) {
                probeRatio(0.5270271f, 0.8523841241317872);
                System.out.println();
            }
            return null;
        }

        probeRatio(0.49940974f, 0.7221097641303423);
        return null;
    }

    public static float probeRatio(float r, double h) {
        return 0.84757596f;
    }

    public static String placeholderText(float k, boolean x, double h) {
        return "";
    }

}
