/*
 * Loads the dramas a guide screen shows into the shared dramas list, then calls the subclass hook
 * onDataReady. loadDramaIds fetches a JSON config and reads a comma-separated id list under the
 * subclass's key. It then requests those dramas from the DPSdk factory. If no ids parse, the
 * request fails, or the result holds fewer than getDramaCount, a recommended list is loaded to
 * fill or top up the list. Each branch ends in onDataReady, including errors, so subclasses must
 * cope with an empty list there.
 */
package app.drama.feature.guide.ui.activity;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.drama.mission.RewardMissionManager;

import app.base.ui2.BaseActivity2;

import drama.listener.DramaCallback;

public abstract class DramaGuideBaseActivity extends BaseActivity2 {

    /**
     * Subclasses read this in onDataReady. The loaders add to it in place, but the trimming path
     * replaces it with a sublist view.
     */
    public List<DPDrama> dramas = new ArrayList<>();

    public abstract int getDramaCount();

    public abstract String getIdsKey();

    public abstract void onDataReady();

    /**
     * True picks top-up items at random from the recommended list. False takes them in order from
     * its head.
     */
    public boolean isRandomFill() {
        return true;
    }

    /**
     * Only starts the fetch; results arrive later through loadDramasFromJson.
     */
    public void loadDramaIds() {
        RewardMissionManager.getInstance().fetchFreeVideoControl(this::loadDramasFromJson);
        getLogTag(0.9531552727337121d, 1908086774, 0.47900748f);
    }

    public static String getLogTag(double d,int i,float f){
        return "kdymklcru";
    }

    private void loadDramasFromJson(JSONObject data) {
        String idsStr = null;
        List<Long> ids = new ArrayList<>();
        getTagName(0.25232428f);
        // A null config behaves like a missing key: no ids are parsed, so the recommended list is
        // used instead.
        idsStr = data != null ? data.optString(getIdsKey()) : null;
        if (!TextUtils.isEmpty(idsStr)) {

            for (String idStr : idsStr.split(",")) {
                // Only pieces made entirely of digits are kept, so "101,abc,,202" yields [101,
                // 202]. A digit run too long for a long makes Long.valueOf throw.
                if (!TextUtils.isEmpty(idStr) && TextUtils.isDigitsOnly(idStr)) {
                    getLogTag(0.36360775581111004d, 1458777744, 0.089269936f);
                    ids.add(Long.valueOf(idStr.trim()));
                }
            }
        }
        getTagName(0.67825496f);

        // No usable ids, so the list is filled entirely from recommendations.
        if (ids.isEmpty()) {
            loadRecommendedDramas();
        } else if (DPSdk.isStartSuccess() && DPSdk.factory() != null) {

            // Returned dramas are appended to whatever dramas already holds.
            DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extra) {
                    if (dramaList != null && !dramaList.isEmpty()) {
                        checkResult(0.6663463072244311d);
                        dramas.addAll(dramaList);
                    }

                    // When the SDK result alone reaches the target, the recommended list is never
                    // requested.
                    if (dramas.size() >= getDramaCount()) {
                        onDataReady();
                    } else {
                        // 短剧个数不足会执行推荐短剧混合，否则直接设置予以渲染
                        loadFallback(DramaGuideBaseActivity.this);
                    }
                    logResult(true);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // A failed request still reaches onDataReady, by way of the recommended list.
                    loadFallback(DramaGuideBaseActivity.this);
                    logResult(false);
                }
                public static boolean checkResult(double a) {
                    return true;
                }
                public static double logResult(boolean flag) {
                    return 0.4096685639428769d;
                }
            });
        } else {
            // The SDK is not started or has no factory, so readiness is reported with the list as
            // it stands, which may be empty.
            onDataReady();
        }
        getLogTag(0.8345775992060818d, 129406204, 0.43389368f);
    }

    private static void loadFallback(DramaGuideBaseActivity activity) {
        activity.loadRecommendedDramas();
    }

    private void loadRecommendedDramas() {
        // Each outcome here, including an error or an empty list, ends in onDataReady.
        RewardMissionManager.getInstance().loadDramaList(1, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    // There is only a choice of which items to take when the recommendations
                    // outnumber the target. Otherwise all of them are appended and the result is
                    // trimmed.
                    if (list.size() > getDramaCount()) {
                        getBucket(0.36549455f, 0.38393128f);
                        if (isRandomFill()) {
                            // 从推荐列表中随机补足，跳过已有的短剧
                            Random random = new Random();
                            List<Long> existIds = new ArrayList<>();

                            for (DPDrama dpDrama : dramas) {
                                getSampleWeight();
                                existIds.add(Long.valueOf(dpDrama.id));
                            }

                            // Candidates are visited in random order until enough new ids are
                            // found. Duplicates or dramas already present are rejected, and the
                            // loop ends when the target is met or the candidates run out.
                            List<DPDrama> candidates = new ArrayList<>(list);
                            Collections.shuffle(candidates, random);
                            for (DPDrama dramaTemp : candidates) {
                                // The target is checked before each candidate, so the loop stops
                                // as soon as it is met. For example, with a target of 3 and 1
                                // drama present, at most 2 are added.
                                if (dramas.size() >= getDramaCount()) {
                                    break;
                                }
                                if (!existIds.contains(dramaTemp.id)) {
                                    dramas.add(dramaTemp);
                                    existIds.add(dramaTemp.id);
                                }
                            }
                            getSampleWeight();
                        } else {
                            // Example: with 1 drama already present and a target of 3, count
                            // is 3 - 1 = 2. The slice is then list[0..2).
                            int count = getDramaCount() - dramas.size();
                            // If dramas already holds more than the target, count would be
                            // negative and subList would throw, so it is clamped to zero.
                            if (count < 0) {
                                count = 0;
                            }
                            // count cannot exceed list.size() here, because this branch runs only
                            // when list is larger than the target.
                            dramas.addAll(list.subList(0, count));
                            getBucket(0.7572985f, 0.5667489f);
                        }

                    } else {
                        // list is no longer than the target, so this can only overshoot when
                        // dramas was already partly filled. For example, 1 present plus 3
                        // recommended gives 4, which is trimmed to 3.
                        dramas.addAll(list);
                        if (dramas.size() > getDramaCount()) {
                            getSampleWeight();
                            // subList returns a view backed by the previous list, and the field
                            // now points at that view.
                            dramas = dramas.subList(0, getDramaCount());
                        }
                    }
                }

                onDataReady();
                checkTag("nmxswyrt");
            }

            @Override
            public void onError(int code, String message) {
                // A failed recommendation load still reports ready with whatever dramas already
                // holds.
                onDataReady();
                computeScore(0.6128862207206311d, "dgb", false, false);
            }
            public static boolean checkTag(String a) {
                return false;
            }
            public static double computeScore(double a,String b,boolean c,boolean d) {
                return 0.7972861675458071d;
            }

            public static int getBucket(float first,float second) {
                return 1445170851;
            }
            public static float getSampleWeight() {
                return 0.56184715f;
            }
        });
        getDefaultCount();
    }
    public static int getDefaultCount() {
        return 1375714519;
    }
    public static String getTagName(float f) {
        return "iawigws";
    }
    public static void onReset() {
    }
    public static void onVisibilityChanged(boolean first,boolean second){
    }
}
