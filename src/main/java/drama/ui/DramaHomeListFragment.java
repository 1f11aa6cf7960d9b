/*
 * A home tab that lists dramas from DramaRequestListView in a three-column grid. On creation it
 * fetches a theatre id from RewardMissionManager asynchronously. Once DPSdk has started,
 * showWidget wires up the history view, the list and the toolbar. Each data batch toggles the
 * empty view and, once the theatre id has arrived, inserts a placeholder titled "ks_drama_<id>",
 * the same convention DramaAdapter uses for theatre entries. When the tab becomes visible while
 * RewardMissionManager's enabled flag is set, the latest watched drama is shown.
 */
package drama.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.finedrama.viewsprite.R;

import app.ellatia.client.widget.DramaHomeToolbar;
import app.drama.core.feature.widget.DramaHistoryView;
import app.drama.core.feature.widget.LatestDramaHistoryView;
import app.drama.source.SourceTypes;
import app.drama.core.ui.widget2.DramaRequestListView;

import java.util.List;

import org.json.JSONObject;

import app.drama.mission.RewardMissionManager;

public class DramaHomeListFragment extends TTBaseFragment {

    private DramaHistoryView historyView;

    private View emptyView;
    private DramaRequestListView dramaListView;

    /**
     * This holds the id of the first drama in the last non-empty batch and stays 0 until such a
     * batch arrives.
     */
    private long firstDramaId;

    /**
     * It is filled by the fetchFreeVideoControl callback. A batch that arrives while it is still
     * null or empty gets no theatre entry.
     */
    private String theatricalId;

    public static DramaHomeListFragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeListFragment fragment = new DramaHomeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public boolean isContentReady() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        RewardMissionManager.getInstance().fetchFreeVideoControl(json -> readTheatricalId(json));
    }
    private void readTheatricalId(JSONObject json) {
        // optString returns an empty string when the key is missing, so a missing key also
        // suppresses the entry.
        theatricalId = json == null ? null : json.optString("kstheatricalID");
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            if (RewardMissionManager.getInstance().getEnabled()) {
                // The flag is cleared before showing, so the latest history appears once each time
                // the flag is set.
                RewardMissionManager.getInstance().setEnabled(false);
                LatestDramaHistoryView latestHistoryView = findViewById(R.id.view_latest_drama_history);
                latestHistoryView.showLatest(getSourceType());
            }
        }
    }

    @Override
    public void showWidget() {
        // Without a started SDK none of the views are wired and the list is never requested.
        if (!DPSdk.isStartSuccess()) {
            return;
        }

        historyView = findViewById(R.id.view_history);
        historyView.refreshFor(getSourceType());
        historyView.bindLifecycle(getViewLifecycleOwner());
        initDramaList();

        DramaHomeToolbar homeToolbar = findViewById(R.id.view_drama_home_toolbar);
        // firstDramaId is read at this moment. While it is still 0 because no batch has arrived,
        // null is passed instead of an id.
        homeToolbar.bindTabs(getSourceType(), firstDramaId <= 0 ? null : String.valueOf(firstDramaId));
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = findViewById(R.id.view_drama_list);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1, the theatre entry code, takes all three columns, and every other
                // item takes one.
                int dramaViewType = dramaListView.getItemViewType(position);
                if (dramaViewType == 1) {
                    // the theatre entry spans the full row
                    return 3;
                }
                return 1;
            }
        });
        dramaListView.setLayoutManager(gridLayoutManager);

        dramaListView.setOnDataBackListen(new DramaRequestListView.DataBackListener() {
            @Override
            public void onError() {
                updateEmptyState(true);
            }

            @Override
            public void onDataBack(List<DPDrama> dramas) {
                if (dramas == null || dramas.isEmpty()) {
                    updateEmptyState(true);
                    return;
                }

                // The id is taken before the placeholder is inserted, so it is a real drama id and
                // never -99.
                firstDramaId = dramas.get(0).id;
                updateEmptyState(false);

                // insert a placeholder entry for the theatre at position 12 at most
                if (!TextUtils.isEmpty(theatricalId)) {
                    DPDrama entry = new DPDrama();
                    entry.title = "ks_drama_" + theatricalId;
                    entry.id = -99;
                    // The entry goes at index min(size, 12). With 5 dramas it is appended at index
                    // 5, and with 20 it becomes the thirteenth item at index 12.
                    dramas.add(dramas.size() <= 12 ? dramas.size() : 12, entry);
                }
            }
        });
        dramaListView.restart();
    }

    private void updateEmptyState(boolean isEmpty) {
        if (isEmpty) {
            // Visibility is set only when it differs from the target state, for both views.
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaListView.getVisibility() == View.VISIBLE) {
                dramaListView.setVisibility(View.GONE);
            }
        } else {
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaListView.getVisibility() != View.VISIBLE) {
                dramaListView.setVisibility(View.VISIBLE);
            }
        }
    }

    private SourceTypes.SourceTypeEnum getSourceType() {
        // This is the fixed source type handed to the history views and the toolbar.
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }
}
