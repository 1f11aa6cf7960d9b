package config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialer.init.DialerInitializer;
import server.WithAppServer;
import vch.qqf.common.QfqBaseInitializer;

/**
 * The dialer's remote configs: fetched once the user agrees to the privacy terms (not before), the
 * app config's third option from the end is the withdrawal amount, and the global config's
 * switches turn the dialer's help, tab test and video ads on.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerConfigTest extends WithAppServer {

    @Test
    public void theConfigsArriveOnceTheUserAgrees() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As androidx.startup creates the dialer library's initializer at the app's start.
        new DialerInitializer().create(app);
        // Before the agreement, creating the initializer fetches nothing.
        assertFalse(server.requests().contains("Home/GetAppConfig"));

        agree();
        // The dialer library is told of the agreement separately, after the app's own agree().
        QfqBaseInitializer.notifyPrivacyConfirm();
        // The request arrives before its values are parsed, so the wait also covers the parsed
        // values.
        await(() -> server.requests().contains("Home/GetAppConfig") && DialerFunctionConfig.getInstance().isTabAbTestEnabled()
                && "5".equals(AppConfigManager.getInstance().getConfigValue()));
        // "5" is the app config's third option from the end.
        assertEquals("5", AppConfigManager.getInstance().getConfigValue());
        assertTrue(DialerFunctionConfig.getInstance().isTabAbTestEnabled());
        DialerWithdrawConfig withdraw = DialerWithdrawConfig.getInstance();
        assertTrue(withdraw.isHelpSettingDialer());
        assertTrue(withdraw.isPopupWindowEnabled());
        assertTrue(withdraw.isVideoEnabled());
        assertEquals("video", withdraw.getVideoAdType());
        // The ad frequency comes from the global config as the number 5.
        assertEquals(5, withdraw.getAdFrequency());
        // Switches the config leaves out stay off.
        assertFalse(withdraw.isPermissionBackEnabled());
    }
}
