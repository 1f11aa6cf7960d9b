/*
 * Drives AdSdkManager and AdSdkInitializer after WithAppServer.agree(), and records each start
 * callback as a string in a shared list that the assertions then compare in order. A @Before hook
 * clears the manager's static instance field by reflection, so each test calls getInstance with no
 * earlier manager in place. Each test idles the main looper before it compares the list, so
 * callbacks posted to that looper have run by then.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.reward.model.AdConfigResponse;
import adapter.AdInitCallback;
import server.WithAppServer;

/**
 * The ad side's start: after consent the app hands AdSdkManager its context and start config (the
 * ad config is not fetched, so the config switches stay off), and the CSJ SDK starts for an app id.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    /**
     * JUnit builds a new test object for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Turns a name into a callback that logs "name started" or "name failed code", so the expected
     * list also shows which callback fired and in what order.
     */
    private AdSdkInitializer.InitCallback record(String name) {
        return new AdSdkInitializer.InitCallback() {
            public void onSuccess() { results.add(name + " started"); }
            public void onFailed(int code, String message) { results.add(name + " failed " + code); }
        };
    }

    /** The manager starts once a process: a test before this one may have started it with its own app. */
    @Before
    public void newProcess() throws Exception {
        // Nulls the static field so that an earlier test's manager, built with its own
        // application, is not the one returned below.
        Field instance = AdSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void afterConsentTheCsjSdkStartsOnceForAnAppIdAndNotWithoutOne() {
        Application app = RuntimeEnvironment.getApplication();
        // Consent comes first, and the manager is expected to hold a context as soon as it is
        // fetched.
        WithAppServer.agree();
        AdSdkManager manager = AdSdkManager.getInstance();
        assertNotNull(manager.getContext());
        assertFalse(manager.isAftValid());
        assertFalse(manager.isFtValid());

        // An empty app id on its own initializer is expected to fail with code -1.
        new AdSdkInitializer(app).init("viewsprite", "", false, record("no id"));
        AdSdkInitializer initializer = new AdSdkInitializer(app);
        initializer.init("viewsprite", "5001", false, record("5001"));
        // A second init on the same initializer, with another id: the expected list holds no entry
        // for "again".
        initializer.init("viewsprite", "5002", false, record("again"));
        // Runs what the init calls posted to the main looper before the list is read.
        ShadowLooper.idleMainLooper();

        // Order matters here: the empty-id failure, then the 5001 success, and nothing else.
        assertEquals(Arrays.asList("no id failed -1", "5001 started"), results);
    }

    @Test
    public void aListenerAddedOnceTheConfigCameRunsTheStartAndHearsItsResult() throws Exception {
        WithAppServer.agree();
        AdSdkManager manager = AdSdkManager.getInstance();
        // A config whose only platform has the channel "other" is set into the private adConfig
        // field, as if it had been fetched.
        AdConfigResponse.PlatformBean platform = new AdConfigResponse.PlatformBean();
        platform.setChannel("other");
        AdConfigResponse.AdConfigModel config = new AdConfigResponse().new AdConfigModel();
        config.setPlatform(List.of(platform));
        Field adConfig = AdSdkManager.class.getDeclaredField("adConfig");
        adConfig.setAccessible(true);
        adConfig.set(manager, config);
        // With that config in place, the listener is expected to hear one failure with code -1 and
        // no success.
        manager.initWithCallback(new AdInitCallback() {
            public void onSuccess() { results.add("started"); }
            public void onFailed(int code, String msg) { results.add("failed " + code); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("failed -1"), results);
    }
}
