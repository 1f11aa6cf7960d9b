package config;

import org.json.JSONObject;

import remote.ConfigFetcher;

/**
 * A/B tests by task type: the test's config fetched from the app server by its id (the task type);
 * the listener hears it, or null when the server cannot answer.
 */
public class AbTestManager {

    public interface AbtestResponseListener {
        void onResponse(JSONObject result);
    }

    private final ConfigFetcher fetcher = new ConfigFetcher();

    public void fetchAbTest(int taskType, AbtestResponseListener listener) {
        // The task type doubles as the config id. listener::onResponse is evaluated here, so a
        // null listener throws now rather than when the answer comes.
        fetcher.fetchById(taskType, listener::onResponse);
    }
}
