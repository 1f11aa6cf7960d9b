/*
 * Reads the source and secondSource numbers from the arguments and builds a three-column grid.
 * loadDramas runs whenever the refresh layout asks for data. Pull-to-refresh resets page to 1, and
 * load-more advances page before requesting. A result for page 1 replaces the list and later pages
 * are appended; each result also tells the layout whether more pages may follow. A failed request
 * steps page back, so the next load-more asks for the same page again.
 */
package app.drama.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.drama.latest.LatestDramaActivity;
import app.drama.list.HistoryDramaAdapter;
import app.drama.list.NewDramaGridActivity;
import app.drama.source.SourceTypes;
import app.util.RequestBuilder;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import response.DramaListResponse;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

/**
 * The follow tab: the grid of followed dramas (ellatia/binge-watch-list) for the "source" type,
 * paged 12 at a time. Adding dramas opens the newest list of "secondSource" when the source is ALL.
 */
public class HistoryFragment extends BaseFragment {
    /**
     * The 1-based number of the last page requested; changed in the refresh listeners and stepped
     * back in onFailure.
     */
    private int page = 1;
    /**
     * Also the end test: a page holding fewer items than this stops further loading.
     */
    private int pageSize = 12;
    private SourceTypes.SourceTypeEnum source;
    /**
     * Used only when source is ALL and the user chooses to add dramas.
     */
    private SourceTypes.SourceTypeEnum secondarySource;
    private app.ellatia.client.widget.refresh.layout.RefreshLayout refreshLayout;
    private HistoryDramaAdapter adapter;

    public static HistoryFragment newInstance(int source, int secondSource) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putInt("secondSource", secondSource);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Without arguments the defaults below apply: ALL for the source and UNDEFINE for the
        // second source.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Numbers that match no source become UNDEFINE through SourceTypes.fromType.
        source = SourceTypes.fromType(args.getInt("source", SourceTypes.SourceTypeEnum.ALL.getType()));
        secondarySource = SourceTypes.fromType(args.getInt("secondSource", SourceTypes.SourceTypeEnum.UNDEFINE.getType()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new HistoryDramaAdapter("追剧列表");
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);

        refreshLayout = (app.ellatia.client.widget.refresh.layout.RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The assignment runs inside the call, so page becomes 1 and 1 is requested.
        refreshLayout.setOnRefreshListener(layout -> loadDramas(page = 1));
        // Pre-increment advances page first, so the first load-more after a refresh asks for page
        // 2.
        refreshLayout.setOnLoadMoreListener(layout -> loadDramas(++page));
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // The followed list can change on any other screen, so it is reloaded each time the tab shows.
        if (visible && refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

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
                        // The response can arrive after the fragment is gone, when its views must
                        // not be touched.
                        if (isFragmentDestory()) {
                            return;
                        }
                        if (result == null) {
                            // A null result ends the load as successful and sets the same flag
                            // that a short page sets.
                            refreshLayout.finishLoading(true, true);
                        } else {
                            // Page 1 replaces the whole list, so a refresh discards earlier pages;
                            // later pages are appended only when they hold items.
                            if (pn == 1) {
                                adapter.setList(result.dramas);
                            } else if (CollectionUtils.isNotEmpty(result.dramas)) {
                                adapter.addData(result.dramas);
                            }
                            // With pageSize 12, a page of 12 items leaves more to load, while a
                            // page of 7 items or none at all marks the end.
                            refreshLayout.finishLoading(true, CollectionUtils.isEmpty(result.dramas) || result.dramas.size() < pageSize);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error, JSONObject errorResponse) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        // Undoes the advance from load-more; if page 3 fails, page returns to 2
                        // and the next load-more asks for 3 again.
                        page--;
                        refreshLayout.finishLoading(false, false);
                    }
                });
    }

    private View createEmptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        // On the Ellatia page the add button is hidden; elsewhere a click leads to
        // onAddDramaClick.
        if (EllatiaManager.getInstance().isEllatiaPage()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), this::onAddDramaClick);
        return view;
    }

    private void onAddDramaClick() {
        // MIX opens the latest list for MIX itself. ALL is swapped for secondarySource, which is
        // UNDEFINE if none was given. Any other source is passed on unchanged.
        if (source == SourceTypes.SourceTypeEnum.MIX) {
            LatestDramaActivity.start(getActivity(), source);
        } else {
            NewDramaGridActivity.start(getActivity(), source == SourceTypes.SourceTypeEnum.ALL ? secondarySource : source);
        }
    }
}
