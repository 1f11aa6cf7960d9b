/*
 * Runs the search entry screen: a text box capped at 20 characters, a search button, a grid of
 * suggested keywords and a vertical list of recommended labels. The button and the Enter key both
 * trim the input; a non-empty key clears the box and opens SearchResultActivity, and an empty one
 * shows a toast. onCreateView binds the views, wires the listeners and builds both lists before
 * one DialerCache.searchShows request fills the keyword grid and the label list.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.callshow.ui.widget.decoration.OrientationSpacingDecoration;
import app.model2.SearchResultBean;

import java.util.ArrayList;
import java.util.List;

import app.input.MaxLengthInputFilter;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.base.ui2.BaseFragment;

public class SearchFragment extends BaseFragment {
    private RecyclerView recommendList;
    private RecyclerView wordList;
    private EditText searchInput;
    private TextView searchButton;
    /**
     * Created in setupRecyclers and kept as fields so that the search callback can hand them data.
     */
    private DialerLabelAdapter recommendAdapter;
    private RecommendWordAdapter searchKeyAdapter;
    /**
     * Only created and cleared, in setLabels; the labels themselves go straight to
     * recommendAdapter.
     */
    private List<SearchResultBean.LabelListBean> labels;

    /**
     * create new instance
     */
    public static SearchFragment newInstance() {
        // The arguments bundle is empty; this fragment reads no arguments.
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        bindViews();

        setupListeners();

        setupRecyclers();

        // Runs after setupRecyclers, so both adapters already exist when the response arrives.
        loadSearchKeys();
    }

    /**
     * bind view
     */
    private void bindViews() {
        recommendList = findViewById(R.id.rv_recommend);
        wordList = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
    }

    /**
     * set recyclers
     */
    private void setupRecyclers() {
        // Three keyword columns with 9dp gaps; spanCount passed to the decoration must match the
        // layout manager's 3, or the spacing is worked out for the wrong number of columns.
        wordList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        int spanCount = 3;
        int spaceW = QfqDensityUtil.dip2px(getApplicationContext(), 9);
        wordList.addItemDecoration(new GridEdgeSpacingDecoration(spaceW, spanCount, false));
        wordList.setAdapter(searchKeyAdapter = new RecommendWordAdapter());

        recommendList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // 30dp of space between recommended labels.
        int spaceH = QfqDensityUtil.dip2px(getApplicationContext(), 30);
        recommendList.addItemDecoration(new OrientationSpacingDecoration(spaceH, 1, false));
        recommendList.setAdapter(recommendAdapter = new DialerLabelAdapter());
    }

    /**
     * set listeners
     */
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(searchButton, () -> {
            performSearch();
        });

        searchInput.setFilters(new InputFilter[] { new MaxLengthInputFilter(20, getContext()) });
        searchInput.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Handles only the key-down of Enter, so releasing the key does not start a second
                // search.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))
                {
                    String searchKey = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(searchKey)) {
                        openSearchResult(searchKey);
                        // The key event is consumed only when a search starts; with empty input
                        // the toast shows, false is returned, and the event goes on to other
                        // handlers.
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }

                return false;
            }
        });
    }

    /**
     * click event
     */
    private void performSearch() {
        // Trimming makes input made only of spaces count as empty, which is the same check the
        // Enter key uses.
        String searchKey = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(searchKey)) {
            openSearchResult(searchKey);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    /**
     * load search keys and recommend labels
     */
    private void loadSearchKeys() {
        // A null key and page 1 ask for the default data: the suggested keywords and the
        // recommended labels.
        DialerCache.getInstance().searchShows(null, 1, new ResultCallback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean response) {
                if (response != null) {
                    // Keywords are passed on exactly as received, but labels are passed only when
                    // the list is non-empty, so an empty label list leaves the current rows in
                    // place.
                    searchKeyAdapter.setWords(response.getSearchkeys());
                    if (response.getLabellist() != null && response.getLabellist().size() > 0) {
                        setLabels(response.getLabellist());
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * open result page
     */
    public void openSearchResult(String searchKey) {
        // Clears the box before leaving, so it is empty when the user comes back.
        searchInput.setText("");

        Intent intent = new Intent(getContext(), SearchResultActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", searchKey);
        startActivity(intent);
    }

    private void setLabels(List<SearchResultBean.LabelListBean> result) {
        if (labels == null) {
            labels = new ArrayList<>();
        }

        labels.clear();
        if (recommendAdapter != null) {
            recommendAdapter.setLabelList(result);
        }
    }
}
