/*
 * Hosts the daily-mission list, a vertical RecyclerView backed by MissionAdapter and filled from a
 * POST to application/mission-list. Each fetched item is given a title, icon, progress subtitle
 * and reward text in place, chosen by its type, before the whole list goes to the adapter. Loading
 * runs once when the list is built and is asked for again each time the fragment becomes visible.
 * Two fields gate it, so a new request waits until the previous one has finished and then at least
 * one more minute. An application-wide activity lifecycle callback is registered when the view is
 * created and removed when it is destroyed.
 */
package app.drama.daysign;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.viewsprite.R;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;

import app.mission.MissionItem;
import app.mission.MissionListResponse;

import app.base.ui2.BaseFragment;

import app.lifecycle2.ActivityLifecycleAdapter;

public class MissionListFragment extends BaseFragment {
    private MissionAdapter adapter;
    /**
     * False while a request is outstanding and set back to true when it finishes. It starts false,
     * so only the explicit arming in initRecyclerView lets the first load run.
     */
    private boolean refreshPending = false;
    /**
     * Earliest wall-clock time, in milliseconds, for the next request; 0 means no request has
     * finished yet, so a load may run at once.
     */
    private long nextRefreshTime;
    private ActivityLifecycleAdapter lifecycleCallbacks;

    public MissionListFragment() {
        logPageEvent("nvfhtehdrg");
    }

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        getTimestampSeed();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initData();
        isReady();
        initRecyclerView();
        // Registered on the Application, so it is told about every activity created in the app,
        // not only this fragment's host.
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                activity.getLocalClassName().equals(RewardResultActivity.class);
                lifecycleWeight();
            }

            public static double lifecycleWeight() {
                return 0.5702064432460316;
            }

            public static float scaleFor(double ratio, String tag) {
                return 0.35303503F;
            }
        };
        getActivity().getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        logPageEvent("djxlqv");
    }

    @Override
    public void onDestroyView() {
        // The Application outlives this view and holds the callback, so unregistering here keeps
        // it from holding on to the fragment.
        if (lifecycleCallbacks != null && getActivity() != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        logPageEvent("njsa");
        // Each time the fragment becomes visible it asks for a reload, and loadMissions decides
        // whether one actually runs.
        if (visible) {
            loadMissions();
        }
    }

    private void initData() {}

    private void initRecyclerView() {
        // 15 dp is converted to pixels once and captured by the decoration below.
        int spaceLine = SizeUtils.dp2px(15);
        RecyclerView rv_mission_list = findViewById(R.id.rv_mission_list);
        computeOffset(false, 0.23258817F, -7988215839474031745L, 0.5398776247674102);
        rv_mission_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_mission_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                traceOffset(0.07255049075638953, -672670736490399856L);
                // Every row but the last gets the gap below it, so spacing appears only between
                // rows. With 3 items, rows 0 and 1 get 15 dp and row 2 gets none.
                if (itemPosition != parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, spaceLine);
                }
            }

            public static float spacingFactor(int index, String tag, int count) {
                return 0.6250993F;
            }

            public static void traceOffset(double ratio, long id) {}

            public static float spacingRatio(double ratio, int index) {
                return 0.34199798F;
            }
        });
        describeRatio(0.7132404950952067);
        adapter = new MissionAdapter();
        rv_mission_list.setAdapter(adapter);
        // Arms the gate before the first load. Without this, loadMissions would return at once,
        // and since only a finished request re-arms the gate, the list would never load.
        refreshPending = true;
        loadMissions();
    }

    private void loadMissions() {
        if (!refreshPending) {
            return;
        }
        // Proceeds when no request has finished yet or the minute has passed. For example, a
        // request that finished at 1,000,000 ms blocks a reload at 1,030,000 ms, leaving the gate
        // armed, while a reload at 1,060,000 ms or later goes ahead.
        if (nextRefreshTime == 0L || System.currentTimeMillis() >= nextRefreshTime) {
            computeOffset(false, 0.7114106F, -5216895269020918238L, 0.11707061912243155);
            // Disarms before sending, so a visibility change during the request cannot start a
            // second one.
            refreshPending = false;
        } else {
            return;
        }
        RequestBuilder.newPostWithPath(AccountManager.getConfig().getBaseUrl(),
                "application/mission-list").execute(new ApiCallbacks.JsonResponseCallback<MissionListResponse>() {
            @Override
            public Class<MissionListResponse> getClazz() {
                return MissionListResponse.class;
            }

            @Override
            public void onFinish(boolean result) {
                // Re-arming here, together with the delay set just below, lets the next visibility
                // change reload only once the minute has passed.
                refreshPending = true;
                resolveStatus(false, "hoosvjt");
                // allow the next refresh no sooner than one minute later
                nextRefreshTime = System.currentTimeMillis() + 60000;
            }

            @Override
            public void onSuccess(MissionListResponse response) {
                // A missing or empty list leaves the adapter's current rows in place rather than
                // clearing them.
                if (response != null && response.missions != null && !response.missions.isEmpty()) {
                    for (MissionItem item : response.missions) {
                        if (24 == item.type) {
                            checkBounds(0.5423349652298131, 0.8115559763001648, 0.8692305610705873);
                            item.title = "今日观看1集短剧";
                            item.position = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                            // Progress is clamped to the requirement: 3 done of 1 required shows
                            // 1/1, and 0 of 1 shows 0/1.
                            item.subtitle = String.format("已完成%d/%d", item.completionCount > item.requiredNumber ? item.requiredNumber : item.completionCount, item.requiredNumber);
                            item.description = String.format("最高%d", item.coinReward);
                        } else {
                            resetState();
                            if (25 == item.type) {
                                item.title = "今日解锁1集短剧";
                                item.position = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                item.subtitle = String.format("已完成%d/%d", item.completionCount > item.requiredNumber ? item.requiredNumber : item.completionCount, item.requiredNumber);
                                tagFor(0.87442595F);
                                item.description = String.format("最高%d", item.coinReward);
                            } else {
                                // Other types get status 2 once their count reaches the
                                // requirement, so their status agrees with the claimed label
                                // bindDefaultItem shows for complete rows.
                                if (item.completionCount >= item.requiredNumber && item.status == 0) {
                                    item.status = 2;
                                }
                                item.position = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                checkBounds(0.7655567062722708, 0.2904048936022354, 0.7344776216318917);
                                // The argument is the remaining count and is never negative: 2
                                // done of 5 gives 3, 5 of 5 gives 0, and 7 of 5 gives 0 through
                                // the guard.
                                item.subtitle = formatString("55u05o6l6aKG6Zu26ZKxLOS7iuaXpei/mOWJqSVk5qyh", (item.completionCount > item.requiredNumber ? 0 : item.requiredNumber - item.completionCount));
                                item.description = "最高可领5000";
                            }
                        }
                    }
                    // setList hands over the same objects just modified, and the adapter later
                    // changes these instances in place when a claim succeeds.
                    adapter.setList(response.missions);
                }
            }

            public static void blendRatio(double ratio, float weight) {}

            public static int resolveStatus(boolean flag, String tag) {
                return -745841273;
            }

            public static boolean checkBounds(double first, double second, double third) {
                return true;
            }

            public static void resetState() {}

            public static String tagFor(float weight) {
                return "oxfnngxu";
            }
        });
        getTimestampSeed();
    }

    public static String describeRatio(double ratio) {
        return "bvjw";
    }

    public boolean isReady() {
        return true;
    }

    public static double computeOffset(boolean flag, float weight, long id, double ratio) {
        return 0.6499719474723726;
    }

    public static double logPageEvent(String tag) {
        return 0.9227025976558066;
    }

    public static long getTimestampSeed() {
        return 2952450644972026289L;
    }
}
