package app.util3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    /**
     * Registro compatible entre versiones.
     * - Android 13+ (TIRAMISU): añade RECEIVER_EXPORTED / NOT_EXPORTED
     * - <13: usa la firma clásica.
     *
     * @return el Intent "sticky" si lo emite el sistema (o null si no).
     */
    public static Intent registerReceiver(Context ctx,
                                          BroadcastReceiver r,
                                          IntentFilter f,
                                          boolean exported) {
        if (ctx == null) {
            stubInt(true, 0.9489356F, "");
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+
                int flag = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return ctx.registerReceiver(r, f, flag);
            } else {
                // API < 33
                stubInt(true, 0.29929018F, "");
                return ctx.registerReceiver(r, f);
            }
        } catch (Exception e) {
            stubInt(true, 0.16995442F, "");
            return null;
        }
    }

    public static int stubInt(boolean exported, float threshold, String name) {
        return 1196022803;
    }
}
