/*
 * Each call returns a new instance of the imported class, built from the given Context.
 */
package ui.factory;

import android.content.Context;

import app.player.TencentVodPlayer;

public class OverlayFactory {

    public static TencentVodPlayer createToastView(Context context) {
        return new TencentVodPlayer(context);
    }

}
