/*
 * Base fragment for a user-center screen. It inflates a layout the subclass supplies, fills a
 * RecyclerView of setting rows, places a banner ad and possibly an interstitial ad, and fetches up
 * to two task cards from the server. onCreateView runs a fixed order: read the timing values and
 * ad ids from saved state or arguments, build the setting list, let the subclass bind its views,
 * try the ads, then request tasks. One Handler serves both ad timers, re-arming the adReady and
 * adAllowed flags after a delay, and its pending work is cleared when the view is destroyed.
 * Subclasses provide the layout, cached setting items and view setup, and may handle unknown row
 * keys and extra row binding.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.checkin.model.TaskItem;
import app.net.http.HttpRequest;
import app.base.AppResources;
import app.ad.bridge.AdBridge;
import app.ui.settings.PermissionGuideActivity;
import app.usercenter.setting.UserSettingActivity;
import app.ui.holder.InfoViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.GateProvider;

import app.build.StringFogHelper;

import app.support2.AppConfig;
import app.support2.AdRouter;

import app.usercoin.SettingItem;
import app.usercoin.BaseAdapter;

import adcallback.AdCallbacks;

import ads.AdLauncher;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {


    /**
     * These keys name both the fragment arguments and the saved-state entries, so one set of keys
     * serves first creation and restoration alike.
     */
    public static final String KEY_BANNER_ID = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_INTERSTITIAL_ID = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_INTERVAL = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_DISMISS_DELAY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private View rootView;
    private RecyclerView.Adapter<InfoViewHolder> settingAdapter;

    /**
     * Banner refresh period in milliseconds; the arguments give it in seconds and it is converted
     * on creation.
     */
    private int refreshIntervalMs;
    /**
     * Interstitial cooldown in milliseconds, or -1 when interstitials are off for this instance;
     * the -1 is kept through saved state.
     */
    private int dismissDelayMs;
    /**
     * With clickCount, tracks the hidden tap run on one setting row: the time of the last tap and
     * the number of taps in the current run.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    private boolean adReady = true;    //广告是否准备好

    private String bannerId;
    private String interstitialId;
    private boolean adAllowed = true;             //能否展示全屏广告，弹窗后不允许展示

    private List<SettingItem> items = new ArrayList<>();
    /**
     * Created without a looper argument, so it binds to the thread that constructs the fragment;
     * every delayed flag reset runs there.
     */
    private Handler handler = new Handler();

    public abstract void initViews();

    public abstract ArrayList<SettingItem> loadCachedItems();


    /**
     * Searches the inflated root only; it returns null until onCreateView has inflated it, so
     * subclasses can rely on it from initViews onward.
     */
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root must be set first because every later step finds its views through it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initSettingList();
        initViews();
        // At this point the view has not been returned yet, so Fragment.isVisible() is false and
        // this call normally only places the banner; the interstitial waits for onFragmentVisible.
        tryShowAd();
        loadTasks();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (handler != null) {
            // Drops pending flag resets so they don't run after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean firstVisible) {
        super.onFragmentVisible(firstVisible);

        if (firstVisible) {
            // Only the first time the fragment becomes visible; later visibility changes don't
            // retry the ads.
            tryShowAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The values saved are already in milliseconds, so restoration reads them back without
        // converting again.
        outState.putInt(KEY_INTERVAL, refreshIntervalMs);
        outState.putInt(KEY_DISMISS_DELAY, dismissDelayMs);
        outState.putString(KEY_BANNER_ID, bannerId);
        outState.putString(KEY_INTERSTITIAL_ID, interstitialId);

        super.onSaveInstanceState(outState);
    }

    public @LayoutRes
    int getSettingItemLayout() {
        return AppResources.layout.layout_usercenter_setting_item;
    }


    /**
     * Fills the timing and ad id fields from saved state if present, else from arguments, else
     * from defaults; it must run before initSettingList and tryShowAd use them.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            refreshIntervalMs = savedInstanceState.getInt(KEY_INTERVAL);
            dismissDelayMs = savedInstanceState.getInt(KEY_DISMISS_DELAY);
            bannerId = savedInstanceState.getString(KEY_BANNER_ID);
            interstitialId = savedInstanceState.getString(KEY_INTERSTITIAL_ID);
            // A saved -1 cooldown means the arguments disabled interstitials, so the flag is
            // turned off again after restoration.
            if (dismissDelayMs == -1) {
                adAllowed = false;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                //banner多久刷新
                refreshIntervalMs = Math.max(arguments.getInt(KEY_INTERVAL), 60) * 1000;
                // A missing key defaults to -1, which the branch below treats as interstitials
                // disabled.
                dismissDelayMs = arguments.getInt(KEY_DISMISS_DELAY, -1);
                bannerId = arguments.getString(KEY_BANNER_ID);
                interstitialId = arguments.getString(KEY_INTERSTITIAL_ID);
                if (dismissDelayMs != -1) {
                    //全屏广告再次展示的间隔
                    dismissDelayMs = Math.max(dismissDelayMs, 60) * 1000;
                } else {
                    adAllowed = false;
                }
            } else {
                // Without arguments both timers are 60 seconds and the interstitial stays allowed.
                refreshIntervalMs = 60_000;
                dismissDelayMs = 60_000;
                bannerId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                interstitialId = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }


    /**
     * Handles the banner and the interstitial independently; any exception is printed and
     * swallowed so an ad failure can't break view creation.
     */
    private void tryShowAd() {
        try {
            // Ignores calls that arrive after detach or before inflation.
            if (!isAdded() || rootView == null) {
                return;
            }

            View adView = findViewById(AppResources.id.advertIv);

            if (
                    adView != null
                            && AppConfig.isPrimaryFeatureEnabled()
            ) {
                // adReady is false when the banner was placed less than refreshIntervalMs ago, so
                // a repeat call leaves the current banner alone.
                if (adReady) {
                    FrameLayout adLayout = (FrameLayout) adView;
                    adLayout.setVisibility(View.VISIBLE);
                    AdBridge.showFeedAdByGroup(getActivity(), adLayout, bannerId, null);
                    armAdReset();
                }

                if (isVisible() && adAllowed) {
                    // Cleared before the request so a second call while the ad is pending can't
                    // open another; startAdCooldown reopens it after an error or a dismiss.
                    adAllowed = false;
                    AdBridge.showInteractionAdOrOpen(getActivity(), 2, interstitialId, true, new AdCallbacks.AdListener() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            startAdCooldown();
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {
                            startAdCooldown();
                        }
                    });
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-allows the interstitial after dismissDelayMs; with -1 the guard skips, so the flag stays
     * false for the rest of the view. With 60000 it is allowed again a minute after dismissal, but
     * it only shows at the next tryShowAd call.
     */
    private void startAdCooldown() {
        if (dismissDelayMs >= 0) {
            adAllowed = false;
            handler.postDelayed(() -> adAllowed = true, dismissDelayMs);
        }
    }


    /**
     * Blocks a banner reload for refreshIntervalMs after each placement, then re-arms it.
     */
    private void armAdReset() {
        adReady = false;
        handler.postDelayed(() -> adReady = true, refreshIntervalMs);
    }


    /**
     * Requests the task list only while the primary feature flag is on and builds at most two task
     * cards in taskPnl from the response.
     */
    private void loadTasks() {
        if (!AppConfig.isPrimaryFeatureEnabled()) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.get(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).
                setParams(params).
                execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);

                        // A detached fragment has no activity or views to fill, so the response is
                        // dropped.
                        if (jsonObject == null || !isAdded()) {
                            return;
                        }

                        JSONObject response = jsonObject.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        if (response != null && response.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                            // opt(...).toString() turns the task field into JSON text for Gson;
                            // the TypeToken keeps the list element type at runtime.
                            String tasks = response.opt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).toString();
                            ArrayList<TaskItem> taskItems = QfqStringUtil.fromJson(tasks, new TypeToken<ArrayList<TaskItem>>() {

                            }.getType());

                            if (taskItems != null && !taskItems.isEmpty()) {
                                LinearLayout taskPnl = (LinearLayout) findViewById(AppResources.id.taskPnl);
                                // Clears earlier cards so a repeated response replaces them
                                // instead of appending.
                                taskPnl.removeAllViews();
                                for (TaskItem taskItem : taskItems) {

                                    //最多两个
                                    if (taskPnl.getChildCount() >= 2) {
                                        break;
                                    }

                                    int action = taskItem.action;

                                    //已经安装了就不显示了
                                    if (action == 4 && taskItem.actionSetting != null && AdLauncher.isPackageInstalled(getActivity(), taskItem.actionSetting.packageName, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                                        continue;
                                    }

                                    View inflate = LayoutInflater.from(getActivity()).inflate(AppResources.layout.layout_usercenter_task_item, null);
                                    ((TextView) inflate.findViewById(AppResources.id.titleTv)).setText(taskItem.title);
                                    ((TextView) inflate.findViewById(AppResources.id.descTv)).setText(taskItem.desc);
                                    ((TextView) inflate.findViewById(AppResources.id.moreTv)).setText(action == 4 ? StringFogHelper.decrypt(new byte[]{23, -65, 120, -17, 78, -70, 26, -91, 117, -30, 124, -111}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{-45, -96, -65, -18, -71, -72, -46, -108, -111, -20, -88, -128}, new byte[]{}));
                                    QfqImageUtil.load((ImageView) inflate.findViewById(AppResources.id.imageIv), taskItem.icon);
                                    inflate.setOnClickListener(v -> {
                                        // Without action settings a tap opens nothing and is not
                                        // reported.
                                        if (taskItem.actionSetting == null) {
                                            return;
                                        }

                                        // Actions other than 4, 6 and 7 open nothing but still
                                        // fall through to the click report below.
                                        switch (action) {
                                            case 4:
                                                AdLauncher.openAdPage(getActivity(), taskItem.actionSetting.url, taskItem.actionSetting.name, "", StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                                                break;
                                            case 6:
                                                AdRouter.openPage(getActivity(), taskItem.actionSetting.url, taskItem.title);
                                                break;
                                            case 7:
                                                AdLauncher.reportAdClick(1, taskItem.actionSetting.url, null, getActivity());
                                                break;
                                        }

                                        //上报用户点击
                                        reportAction(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + taskItem.id, "");
                                    });

                                    taskPnl.addView(inflate);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Sends a request whose reply is ignored by the empty callback; empty ids are dropped before
     * any request is made.
     */
    private void reportAction(String id, String type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), id);
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpRequest.
                get(AppConfig.getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).
                setParams(params).
                execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    /**
     * Attaches the adapter to the RecyclerView, then picks the data source: the subclass cache, or
     * the items held by the shared BaseAdapter instance.
     */
    private void initSettingList() {
        BaseAdapter userCoinManager = BaseAdapter.getInstance();

        RecyclerView listView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        settingAdapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getSettingItemLayout(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                SettingItem item = items.get(position);
                holder.bindInfo(item.title, item.desc, item.icon);
                // The arrow icon and the moreTv text exclude each other: the arrow shows only when
                // moreText is empty.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);
                holder.itemView.setOnClickListener(v -> {
                    // The shared callback gets the tap first; returning true consumes it and skips
                    // the built-in routing below.
                    BaseAdapter.ItemClickListener callback = userCoinManager.getCallback();
                    if (callback != null) {
                        if (callback.onItemClick(position, item)) {
                            return;
                        }
                    }

                    // Keys are compared in order and the first match wins; a key that matches none
                    // goes to onCustomAction.
                    String key = item.key;
                    if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                            || key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        AdRouter.openReport(getActivity());
                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        AdRouter.openFeedbackForm(getActivity());

                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        AdRouter.openTerms(getActivity());
                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        AdRouter.openDeveloperPage(getActivity());

                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        AdRouter.openPrivacyPage(getActivity());
                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        // A tap more than 800 ms after the previous one starts a new run at 1 and
                        // calls GateProvider setVisible; a faster tap adds one. With every gap
                        // under 800 ms, the seventh tap opens the debug info and resets the count
                        // to 0.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            GateProvider.getInstance().setVisible(getActivity(), true);
                        } else {
                            clickCount++;
                        }
                        if (clickCount == 7) {
                            clickCount = 0;
                            AdRouter.openDebugInfo(getActivity());
                        }
                        lastClickTime = System.currentTimeMillis();
                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                    } else if (key.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        startActivity(new Intent(getContext(), PermissionGuideActivity.class));
                    } else {
                        onCustomAction(item.key);
                    }
                });

                // The subclass hook runs after the default binding, so it can override anything
                // set above for this row.
                onBindSettingItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        listView.setAdapter(settingAdapter);

        //先读缓存，如果缓存没有就读内存中的
        ArrayList<SettingItem> cache = loadCachedItems();
        // A non-empty cache means the shared item source is never observed, so later updates from
        // it don't reach this list.
        if (cache != null && !cache.isEmpty()) {
            items = cache;
            settingAdapter.notifyDataSetChanged();
        } else {
            // The observer is bound to the view's lifecycle owner, so it stops with the view
            // instead of the fragment.
            userCoinManager.getItems().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        }
    }

    private void onItemsLoaded(List<SettingItem> items) {
        // A null emission keeps the current list unchanged.
        if (items == null) {
            return;
        }
        this.items = items;
        settingAdapter.notifyDataSetChanged();
    }


    public abstract int getContentLayoutId();

    /**
     * Does nothing by default, so unknown row keys are ignored unless a subclass overrides it.
     */
    public void onCustomAction(String key) {
    }

    public void onBindSettingItem(InfoViewHolder holder, SettingItem settingItem) {

    }

}
