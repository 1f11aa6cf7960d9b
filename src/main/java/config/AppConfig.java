package config;

import android.content.Context;

import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.tencent.mmkv.MMKV;

import api.AccountManager;

/**
 * The Kuaishou short-drama settings: the content id the home config hands over (kept once it is
 * set), the scene id the Kuaishou pages load under, and the tube page built from them.
 */
public class AppConfig {

    /**
     * The id is stored under this key in the default MMKV, so renaming the key loses a stored id.
     */
    private static final String KEY_KS_CONTENT_ID = "ks_content_id";

    /**
     * Eager singleton, built when the class loads.
     */
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    private AppConfig() {
    }

    public Context getContext() {
        return AccountManager.getInstance().getApplication();
    }

    /** The Kuaishou content id, 0 while none has been handed over. */
    public long getKsContentId() {
        // An absent key reads as 0.
        return MMKV.defaultMMKV().decodeLong(KEY_KS_CONTENT_ID, 0L);
    }

    public void setKsContentId(long ksContentId) {
        MMKV.defaultMMKV().encode(KEY_KS_CONTENT_ID, ksContentId);
    }

    /** The Kuaishou home modules show their page only once a content id has been handed over. */
    public long getDramaCount() {
        // Both counts return the content id, so they are non-zero exactly when an id has been set.
        return getKsContentId();
    }

    public long getSessionCount() {
        return getKsContentId();
    }

    /** The scene (position) id of the Kuaishou drama pages: the content id. */
    public long getKsPosId() {
        // The scene id and the content id are the same value.
        return getKsContentId();
    }

    /** The Kuaishou tube page for the scene, or null when the SDK has no load manager. */
    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Callers must handle a null page when the SDK has no load manager.
        return loadManager == null ? null : loadManager.loadTubePage(scene, param);
    }
}
