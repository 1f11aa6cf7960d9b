/*
 * Loads a list of dramas from the server when the page opens and hands the result to the subclass.
 * It also makes playback wait for a reward ad unless the user already counts as unlocked. initPage
 * reads the "source" and "adType" extras, falls back to a default source, then sends the request
 * built by buildListRequest. Both callbacks drop the result if the activity is already finishing
 * or destroyed; otherwise they set hasLoaded and call onDramaListLoaded with the list or null.
 * playDrama either opens the drama straight away or shows a reward ad and passes the outcome to
 * onUnlockResult.
 */
package app.drama.main.ellatia.ui.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;
import app.base.ui2.BaseActivity2;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import response.DramaListResponse;

import app.ellatia.EllatiaManager;
import app.ellatia.EllatiaMemberManager;

import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import ad.AdManager2;

import vch.qqf.common.QfqStatistics;

/**
 * 短剧引导-基类
 */
public abstract class BaseDramaGuideActivity extends BaseActivity2 {

    /**
     * Read by buildListRequest, so it must be non-null before the request is built; initPage
     * guarantees this.
     */
    public SourceTypes.SourceTypeEnum sourceType;
    /**
     * Starts at 1 and is replaced by the "adType" extra when present; -1 makes isUnlocked return
     * true.
     */
    private int adType;
    /**
     * Set only once a load callback has run on a live activity, success or failure; subclasses use
     * it to ignore taps made before then.
     */
    public boolean hasLoaded;

    public BaseDramaGuideActivity() {
        trackEvent("mvbgj", 0.6377876259336273);
        adType = 1;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 读取来源与广告类型
        if (getIntent() != null) {
            trackEvent("gaedyd", 0.22192673874769886);
            sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
            // Passing the current value as the fallback keeps 1 when the intent has no "adType"
            // extra.
            adType = getIntent().getIntExtra("adType", adType);
        }

        // 默认数据源
        if (sourceType == null) {
            // buildListRequest calls getTypeStr() on the source, so a missing extra has to be
            // replaced here before the request goes out.
            sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;
        }

        trackEvent("iplslccbaw", 0.8011278535616994);
        buildListRequest().execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // A reply that arrives after the page has closed is dropped, so the subclass never
                // updates a finished activity.
                if (canSkipLoadCheck(BaseDramaGuideActivity.this)) return;

                trackFloat("ftselshih", true, "xfrnt", -1129354813);

                hasLoaded = true;
                // A null response turns into a null list, the same value the failure path passes,
                // so subclasses handle both as "nothing to show".
                onDramaListLoaded(response == null ? null : response.dramaList);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                if (canSkipLoad(BaseDramaGuideActivity.this)) return;

                // Marked as loaded even on failure, so the loading phase ends.
                hasLoaded = true;
                trackDelay(0.442415539524724, -6233265734504702618L, 2070615311);

                onDramaListLoaded(null);
            }

            public static float trackFloat(String event, boolean flag, String tag, int value) {
                return 0.16694629F;
            }

            public static void trackDelay(double value, long seed, int count) {}

            public static boolean checkFlag(int value, float first, float second, String tag) {
                return true;
            }

            public static void trackFlags(boolean first, boolean second, boolean third) {}

            public static float defaultRatio() {
                return 0.28265607F;
            }
        });
        trackEvent("isdju", 0.9111103991912116);
    }

    /**
     * Gets either the server list or null; null means the request failed or returned no body.
     */
    public abstract void onDramaListLoaded(List<AlbumItem> dramaList);

    /**
     * When locked, the toast and the reward ad are shown together. The ad result goes to
     * onUnlockResult whether or not the unlock succeeded, so the subclass decides what to do.
     */
    public void playDrama(AlbumItem item) {
        if (isUnlocked()) {
            trackEvent("jhuoy", 0.33659936541897684);
            jumpToDrama(item);
        } else {
            ToastHelper.showToast(getUnlockTip());
            AdManager2.getInstance().showRewardAd(weakActivityRef.get(), adType,
                    (unlocked, msg) -> handleUnlockResult(item, unlocked, msg));
        }
    }

    private void handleUnlockResult(AlbumItem item, boolean unlocked, String msg) {
        onUnlockResult(unlocked, msg, item);
    }

    public abstract void onUnlockResult(boolean unlocked, String msg, AlbumItem item);

    /**
     * POSTs to the configured server with the source string, the subclass type id and the preview
     * count as "ps"; for example, the hot guide sends type 3 and ps 1. Subclasses may override
     * this to use another endpoint.
     */
    public RequestBuilder buildListRequest() {
        SourceTypes.SourceTypeEnum source = sourceType;
        trackEvent("qejdi", 0.7718925040026673);

        return RequestBuilder.newPostWithPath(
                AccountManager.getConfig().getServerUrl(), "ellatia/random-ellatia-query")
                .addParam("source", source.getTypeStr())
                .addParam("type", getSourceTypeId())
                .addParam("ps", getPreviewCount());
    }

    public abstract int getSourceTypeId();

    public abstract int getPreviewCount();

    /**
     * True if ads are turned off (adType -1), if no user is logged in, or if the member cache is
     * valid; so a logged-out user never sees the ad.
     */
    public boolean isUnlocked() {
        return (adType == -1) || !AccountManager.getInstance().isLoggedIn()
                || EllatiaMemberManager.getInstance().isCacheValid();
    }

    /**
     * Starts playback with the subclass page title, sends the navigation stat with the subclass
     * function name, then closes the guide.
     */
    public void jumpToDrama(AlbumItem info) {
        EllatiaManager.getInstance().playSource(info, getPageTitle());
        trackEvent("iiwpphpun", 0.809438060393736);
        QfqStatistics.create("navigation_function")
                .params("function_desc", getFunctionName())
                .send();

        finish();
    }

    public abstract String getFunctionName();

    public abstract String getPageTitle();

    public abstract String getUnlockTip();

    public abstract String getVideoIdKey();

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static void trackEvent(String event, double value) {
    }

    /**
     * Both skip checks give the same result: whether the activity is finishing or destroyed.
     */
    public static boolean canSkipLoad(BaseDramaGuideActivity activity) {
        return activity.isFinishedOrDestroyed();
    }

    public static boolean canSkipLoadCheck(BaseDramaGuideActivity activity) {
        return activity.isFinishedOrDestroyed();
    }
}
