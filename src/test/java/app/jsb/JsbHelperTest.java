/*
 * Tests the two ad page commands that take an ad's JSON. AppStatusRegisterProxy adds a download
 * listener for the promoted app's package, and AppStatusUnregisterHandler removes it. A repeated
 * app and an ad without appInfo add nothing. The counts are read through g.I().getListeners, which
 * is queried with new AppInfo objects that carry the same package names.
 */
package app.jsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.huawei.openalliance.ad.download.app.g;
import com.huawei.openalliance.ad.inter.data.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.view.AppStatusRegisterProxy;
import ad.view.AppStatusUnregisterHandler;

/** The download helper as the PPS ads' page commands call it: one download listener per promoted app. */
@RunWith(RobolectricTestRunner.class)
public class JsbHelperTest {

    /**
     * Builds an ad JSON whose contentId is derived from the package name and whose appInfo names
     * that package with a loopback download URL.
     */
    private static String ad(String packageName) {
        return "{\"contentId\":\"c-" + packageName + "\",\"appInfo\":{\"packageName\":\"" + packageName
                + "\",\"appName\":\"App\",\"downloadUrl\":\"http://127.0.0.1/app.apk\"}}";
    }

    @Test
    public void thePagesCommandsRegisterOneListenerForEachPromotedAppAndRemoveIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These AppInfo objects are separate from the ones the commands parse, so the lookups
        // below match on their contents.
        AppInfo game = new AppInfo("com.example.game", "App", "");
        AppInfo reader = new AppInfo("com.example.reader", "App", "");
        AppStatusRegisterProxy register = new AppStatusRegisterProxy();
        register.execute(context, ad("com.example.game"), null);
        register.execute(context, ad("com.example.reader"), null);
        // The same app again, and an ad that promotes no app, register nothing more.
        register.execute(context, ad("com.example.game"), null);
        register.execute(context, "{\"contentId\":\"c-none\"}", null);
        // The game was registered twice but has only one listener.
        assertEquals(1, g.I().getListeners(game).size());
        assertEquals(1, g.I().getListeners(reader).size());
        new AppStatusUnregisterHandler().execute(context, ad("com.example.game"), null);
        assertEquals(0, g.I().getListeners(game).size());
        assertEquals(1, g.I().getListeners(reader).size());
        // An app that was never registered yields null, while the game's removed listener leaves
        // an empty list.
        assertNull(g.I().getListeners(new AppInfo("com.example.none", "App", "")));
    }
}
