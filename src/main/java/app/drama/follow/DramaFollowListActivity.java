/*
 * Shows a paged three-column grid of followed dramas for one source, loaded from the
 * "ellatia/binge-watch-list" endpoint. initPage reads the source extras, builds the grid and
 * refresh layout, and subscribes to DramaEvent; the layout's autoRefresh calls onRefresh, which
 * loads page 1, and each load-more asks for the next page and appends it. DramaEvents for this
 * source toggle entries in selectedDramas, and any entry still pending on the next onResume clears
 * the map and reloads from page 1. The empty view's add button opens a drama list chosen from the
 * source and then finishes this activity.
 */
package app.drama.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.latest.LatestDramaActivity;
import app.drama.list.HistoryDramaAdapter;
import app.drama.list.NewDramaGridActivity;
import app.drama.source.SourceTypes;
import app.util.RequestBuilder;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import response.DramaListResponse;

import event.DramaEvent;

import annotations.LocalStore;

import app.ellatia.EllatiaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

public class DramaFollowListActivity extends BaseActivity2 {
    /**
     * 1-based page number sent as "pn". onLoadMore raises it before the request and onFailure
     * lowers it again, so a failed page 3 leaves page at 2 and the next load-more asks for 3
     * again.
     */
    private int page = 1;
    /**
     * Sent as "ps", and also the end-of-data threshold: a page with fewer than 12 items marks the
     * list as finished.
     */
    private int pageSize = 12;
    /**
     * Read from the "source" extra in initPage; it filters DramaEvents, is sent as the request's
     * "source" parameter and picks the add-button target.
     */
    public SourceTypes.SourceTypeEnum source;
    /**
     * Read from the "secondSource" extra, which start does not put; it is used only as the
     * add-button target when source is ALL.
     */
    public SourceTypes.SourceTypeEnum secondarySource;
    /**
     * Drama ids with a follow change not yet shown; only presence is checked, and the stored
     * enabled flag is never read here.
     */
    private HashMap<String, Boolean> selectedDramas = new HashMap<>();
    private app.ellatia.client.widget.refresh.layout.RefreshLayout refreshLayout;
    private HistoryDramaAdapter adapter;

    public static void start(Context context, @LocalStore SourceTypes.SourceTypeEnum source) {
        context.startActivity(new Intent(context, DramaFollowListActivity.class).putExtra("source", source));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Light status bar mode so the bar's icons stay readable on this page's light background.
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        source = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        secondarySource = getSerializableArg("secondSource", SourceTypes.SourceTypeEnum.class);
        initViews();
        QfqStatistics.create("navigation_function").params("function", "追剧").send();
        // Guard so a repeated initPage does not register the same subscriber twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaFollowEvent(DramaEvent dramaEvent) {
        // Events can still be delivered while the activity is finishing, and the map is then
        // pointless to update.
        if (isFinishedOrDestroyed()) {
            return;
        }
        if (dramaEvent == null || source == null) {
            return;
        }
        // source.match, not equality, decides which event source types belong to this list; events
        // without a drama id are ignored.
        if (source.match(dramaEvent.sourceType) && !TextUtils.isEmpty(dramaEvent.dramaId)) {
            // Toggle per id: a follow and then an unfollow of the same drama cancel out, leaving
            // the map empty and avoiding a reload on resume.
            if (selectedDramas.containsKey(dramaEvent.dramaId)) {
                selectedDramas.remove(dramaEvent.dramaId);
            } else {
                selectedDramas.put(dramaEvent.dramaId, dramaEvent.enabled);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when follow changes arrived while another screen was in front; the map is
        // cleared first so the same changes do not trigger another reload.
        if (selectedDramas.size() > 0) {
            selectedDramas.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns, so one page of 12 fills four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivityRef.get(), 3));
        adapter = new HistoryDramaAdapter("追剧列表");
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);

        refreshLayout = (app.ellatia.client.widget.refresh.layout.RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers onRefresh, which performs the first load of page 1.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout layout) {
        // Resets paging so that after a refresh, load-more continues from page 2.
        page = 1;
        loadDramas(page);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadDramas(++page);
    }

    /**
     * The callback captures pn to choose between replacing the list (page 1) and appending (later
     * pages).
     */
    private void loadDramas(int pn) {
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/binge-watch-list")
                .addParam("source", source.getTypeStr())
                .addParam("pn", pn)
                .addParam("ps", pageSize)
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse result) {
                        // The response may arrive after the activity is gone, when the views must
                        // not be touched.
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        // A null result ends loading with the same second argument used for an
                        // empty page.
                        if (result == null) {
                            refreshLayout.finishLoading(true, true);
                        } else {
                            // Page 1 replaces the whole list, so a refresh drops earlier pages;
                            // later pages append only when they hold items.
                            if (pn == 1) {
                                adapter.setList(result.dramas);
                            } else {
                                if (CollectionUtils.isNotEmpty(result.dramas)) {
                                    adapter.addData(result.dramas);
                                }
                            }
                            // The second argument is true when the page is empty or short: 7 items
                            // with pageSize 12 gives true, a full 12 gives false and keeps
                            // load-more possible.
                            refreshLayout.finishLoading(true, CollectionUtils.isEmpty(result.dramas) || result.dramas.size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error, JSONObject errorResponse) {
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        // Undoes onLoadMore's increment; after a failed refresh page becomes 0, so
                        // the next load-more asks for page 1 again.
                        page--;
                        refreshLayout.finishLoading(false, false);
                    }

                    // Default behaviour of the callback interface
                    @Override
                    public void onError(int code, String message) {
                        CallbackDefaults.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        CallbackDefaults.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.getTag(this);
                    }

                    @Override
                    public String getLabel() {
                        return CallbackDefaults.getLabel(this);
                    }
                });
    }

    private View createEmptyView() {
        // Inflated with no parent because the adapter attaches it as its empty view.
        View view = LayoutInflater.from(weakActivityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // The add button is hidden on ellatia pages, so the empty state offers no way out there.
        if (EllatiaManager.getInstance().isEllatiaPage()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), this::onAddDramaClick);
        return view;
    }

    /**
     * 添加追剧列表
     */
    private void onAddDramaClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        // MIX opens the latest-drama list; ALL uses secondarySource as the target, and any other
        // source opens the grid for itself.
        if (source == SourceTypes.SourceTypeEnum.MIX) {
            LatestDramaActivity.start(weakActivityRef.get(), source);
        } else {
            NewDramaGridActivity.start(weakActivityRef.get(), source == SourceTypes.SourceTypeEnum.ALL ? secondarySource : source);
        }
        // The follow list closes once the add page has been launched.
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the subscriber after destruction.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        super.onDestroy();
    }
}
