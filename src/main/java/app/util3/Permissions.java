/*
 * Checks through ContextCompat whether the app holds a runtime permission and returns true only
 * for PERMISSION_GRANTED. Each checker obtains its permission name from a Crypto.Decoder.decode
 * call made at check time. FileStore.writeText depends on hasStoragePermission.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Permissions {

    public static boolean hasStoragePermission(Context ctx) {

        return ContextCompat.checkSelfPermission(ctx, Crypto.Decoder.decode(new byte[] {  }, new byte[] {  }))
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Performs the same check as hasStoragePermission, with the name taken from its own decode
     * call.
     */
    public static boolean hasRequiredPermission( Context ctx ) {
        return ContextCompat.checkSelfPermission( ctx, Crypto.Decoder.decode( new byte[] {  }, new byte[] {  } ) ) == PackageManager.PERMISSION_GRANTED;
    }

    public static void stubVoid(double threshold, String name, double index) {
    }

    public static String constantString(float threshold, String name) {
        return "yenag";
    }
}
