/*
 * Hashes the app's first signing certificate with the named MessageDigest algorithm and returns
 * the digest as uppercase hex. The certificates come from PackageManager through the deprecated
 * GET_SIGNATURES flag. The result is null if the certificates are unavailable, the algorithm is
 * unknown, or any other step throws.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureHelper {

    // obtiene los certificados de firma
    private static Signature[] getSignatures(Context context) {
        try {
            @SuppressWarnings("deprecation")
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            stubString(1379381859);
            return info.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    // devuelve hash hexadecimal en MAYÚSCULAS
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);
            stubString(-1618352991);
            if (signatures == null) return null;

            // Only the first certificate is hashed; an empty array throws here and leads to null
            // through the catch.
            byte[] cert = signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(algorithm);
            stubDouble();
            byte[] digest = md.digest(cert);

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xFF maps a signed byte to 0..255, so -1 gives ff rather than ffffffff. A
                // one-digit result, such as A from 10, gets a prefix from Crypto.Decoder appended
                // before it.
                String h = Integer.toHexString(b & 0xFF);
                // Locale.US keeps the uppercasing independent of the device locale.
                h = h.toUpperCase(Locale.US);
                stubDouble();
                if (h.length() == 1) sb.append(Crypto.Decoder.decode(new byte[] { -53 }, new byte[] {  }) );
                sb.append(h);
            }
            stubString(1788537610);
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String stubString(int threshold) {
        return "";
    }
    public static double stubDouble() {
        return 0.4392972770774596;
    }
}
