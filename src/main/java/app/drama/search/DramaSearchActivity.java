/*
 * Runs a keyword search over dramas in a list view that falls back to a recommended list when a
 * search finds nothing. initPage wires the search button and the keyboard search action to
 * performSearch and the back icon to finish, then finds the views. performSearch installs a result
 * listener before it starts the search, so each search's outcome decides whether the empty text
 * and the recommend label show. A failed or empty search reloads the full list under the recommend
 * label.
 */
package app.drama.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.core.ui.widget.RequestAllDramaListView;

import java.util.List;

import entity.DramaItem;

import app.base.ui2.BaseActivity2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧搜索页
 */
public class DramaSearchActivity extends BaseActivity2 {

    private EditText searchEdit;
    private RequestAllDramaListView dramaListView;
    private View emptyView;

    /**
     * Used for both empty results and errors, and always paired with the recommend fallback.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        showRecommend();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions return false so the editor handles them normally; a search returns
        // true after the keyboard is hidden using the focused view's window.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // 点击搜索
        performSearch();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return true;
    }

    private void showRecommend() {
        // Runs only while the recommend label is hidden, so repeated empty searches do not reload
        // again. The listener is cleared before reloadAll, so the reloaded list is not treated as
        // a search result that would hide the empty text and label just shown.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        dramaListView.setOnDataBackListen(null);
        dramaListView.reloadAll();
    }

    private void closePage() {
        finish();
    }

    private void performSearch() {
        // A statistic is sent on every search, whether it comes from the button or the keyboard.
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();

        // 确认搜索
        dramaListView.setOnDataBackListen(new RequestAllDramaListView.DataBackListener() {
            @Override
            public void onDataLoaded(int loadedPage, List<DramaItem> result) {

                // A null or empty result is treated the same as an error.
                if (result == null || result.isEmpty()) {
                    showEmptyView();
                    return;
                }
                // Any non-empty page of results hides both the empty text and the recommend label.
                emptyView.setVisibility(View.GONE);
                hideRecommendView();
            }

            @Override
            public void onError() {
                showEmptyView();
            }
        });
        // Surrounding whitespace is trimmed, and the pages of this search reach the listener set
        // just above.
        dramaListView.searchDramas(searchEdit.getEditableText().toString().trim());
    }

    private void hideRecommendView() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 设置状态栏
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);

        // 搜索
        QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.btn_search_drama), this::performSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::closePage);

        // 设置搜索监听
        searchEdit = findViewById(com.finedrama.viewsprite.R.id.et_drama_search);
        searchEdit.setOnEditorActionListener(this::onEditorAction);

        emptyView = findViewById(com.finedrama.viewsprite.R.id.tv_data_empty);
        dramaListView = findViewById(com.finedrama.viewsprite.R.id.view_drama_list);

        // A second statistic, keyed function instead of function_desc, is sent once each time the
        // page is set up.
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
