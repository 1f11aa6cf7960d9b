/*
 * Checks the ad side's shared session manager from two sides: the host signs in by phone number,
 * changes its profile or refreshes its token, and each outcome reaches a login listener as "user
 * <id>" or "error"; the web page's event listener separately asks the session for the current
 * user. Each test waits on the shared heard list and logs out after, because the session instance
 * outlives the test.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.reward.model.UserProfile;
import ads2.SessionManager;
import server.AdRoutes;
import server.WithAppServer;
import startup.AdListeners;

/**
 * The ad side's account session as the host reaches it (ads2.ApplicationBootstrap's session
 * manager) and as the web page's session listener asks it: the user comes from the ad backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSessionTest extends WithAppServer {

    /**
     * Synchronized because the test thread polls this list in await while sign-in results may be
     * added from another thread.
     */
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());
    /**
     * One session instance from the ad bootstrap serves every test, so a user signed in here would
     * still be there in the next test without the logout in stop.
     */
    private final SessionManager session = ads2.ApplicationBootstrap.getSessionManager();

    private final SessionManager.LoginListener listener = new SessionManager.LoginListener() {
        @Override
        public void onLoginSuccess(UserProfile user, String token) {
            heard.add("user " + user.getId());
        }

        @Override
        public void onLoginError(String msg) {
            heard.add("error");
        }
    };

    @Before
    public void start() throws Exception {
        // The privacy terms are agreed first, as the ad requests below rely on it.
        agree();
    }

    @After
    public void stop() {
        // Clears the shared session so each test starts with nobody signed in.
        session.logout();
    }

    private void await(int count) throws InterruptedException {
        // Polls until at least count outcomes are heard; counts include earlier ones, so the
        // second sign-in waits for 2, not 1.
        await(() -> heard.size() >= count);
    }

    @Test
    public void theHostSignsInByNumberAndTheWebPagesSessionHearsTheUser() throws Exception {
        // An empty number fails before login returns (the next line asserts without waiting) and
        // never reaches the ad backend.
        session.login("", listener);
        assertEquals(List.of("error"), heard);
        assertEquals(List.of(), adRequests());

        session.login("13800000000", listener);
        await(2);
        assertEquals(List.of("error", "user 1"), heard);
        assertEquals("1", session.getUser().getId());

        // The web page's fragment sets its session listener, which asks the session for the user.
        startup.ApplicationBootstrap.getInstance().setListener(new AdListeners.AdEventListener() {
            @Override
            public void onAdFailed(String message) {
                heard.add("page error");
            }

            @Override
            public void onAdLoaded(UserProfile user, String body) {
                heard.add("page user " + user.getId());
            }
        });
        // Setting the page's listener is enough for it to ask the session and hear user 1, the
        // third outcome.
        await(3);
        assertEquals("page user 1", heard.get(2));

        session.logout();
        assertNull(session.getUser());
    }

    @Test
    public void anInviterCodeNeedsItsParamsAndAnUnreachableBackendSignsNobodyIn() throws Exception {
        String[] changed = new String[2];
        session.setUserListener((name, token) -> {
            changed[0] = name;
            changed[1] = token;
        });
        // The user listener hears the saved token and extra at once, so no wait is needed before
        // the check.
        session.saveSession("token-1", "extra");
        assertEquals("token-1 extra", changed[0] + " " + changed[1]);

        // Null params are refused immediately with "error"; an empty JSONObject is enough for the
        // backend to sign in user 1.
        session.updateProfile("INVITE1", null, listener);
        assertEquals(List.of("error"), heard);
        session.updateProfile("INVITE1", new JSONObject(), listener);
        await(2);
        assertEquals("user 1", heard.get(1));

        session.logout();
        // The backend's address stays, with nothing answering there.
        String address = System.getProperty(AdRoutes.URL_SETTING);
        // The server is stopped but its address property is put back, so the refresh below is sent
        // to an address where nothing answers.
        server.stop();
        server = null;
        System.setProperty(AdRoutes.URL_SETTING, address);
        try {
            session.refreshToken(listener);
            await(3);
        } finally {
            // Cleared in finally so later tests do not inherit the dead address even if the wait
            // fails.
            System.clearProperty(AdRoutes.URL_SETTING);
        }
        assertEquals("error", heard.get(2));
        assertNull(session.getUser());
    }
}
