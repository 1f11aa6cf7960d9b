/*
 * Loads call-show data in two chained requests and shows it in a child ShowDetailFragment. On the
 * first resume it fetches with label 1, looks for a label whose text is "明星" and keeps that
 * label's id. Whether that succeeds or fails, it then fetches shows for the kept id. If any shows
 * come back, it hands them to ShowDetailFragment, the list through WeakObjectCache and settings
 * through a Bundle, and attaches that fragment into the container view.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.ShowDetailFragment;
import app.model2.ShowLabelBean;
import app.model2.ShowBean;
import app.model2.ShowIndexData;

import java.util.List;

import app.support.WeakObjectCache;

import app.dialer.ResultCallback;
import app.dialer.DialerCache;

import app.base.ui2.BaseFragment;

public class CallShowVerifyFragment2 extends BaseFragment {

    /**
     * Set on the first onResume, so later resumes of this instance do not repeat the requests.
     */
    private boolean isDataLoaded;
    private FrameLayout container;
    /**
     * Label used for the show request. It stays 1 unless the label fetch finds a matching label,
     * so a failed or unmatched lookup falls back to 1.
     */
    private int labelId = 1;//默认找1标签

    public static CallShowVerifyFragment2 newInstance() {
        Bundle args = new Bundle();
        CallShowVerifyFragment2 fragment = new CallShowVerifyFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isDataLoaded) {
            return;
        }
        isDataLoaded = true;
        initData();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    private void initData() {
        loadLabels();
    }

    private void setupListeners() {

    }

    /**
     * 获取首页标签
     */
    private void loadLabels() {
        // Only the label list of this response is read. Its shows are ignored.
        DialerCache.getInstance().fetchShows(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData showIndexData) {

                if (showIndexData != null
                        && showIndexData.getLabel() != null) {
                    List<ShowLabelBean> labels = showIndexData.getLabel();
                    for (ShowLabelBean labelBean : labels) {
                        if (!StringUtils.isEmpty(labelBean.getText())) {
                            // The first label with exactly this text wins. Labels with empty text
                            // are skipped before the comparison.
                            if (labelBean.getText().equals("明星")) {
                                labelId = labelBean.getId();
                                break;
                            }
                        }
                    }
                }
                //下一步
                loadShowList(labelId);
            }

            @Override
            public void onFailure() {

                //下一步
                loadShowList(labelId);
            }
        });
    }

    /**
     * 获取来电秀列表
     */
    private void loadShowList(int labelId) {
        // The parameter holds the same value as the field at this point. Nothing is shown when the
        // list is null or empty or when the request fails.
        DialerCache.getInstance().fetchShows(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                if (showIndexData != null
                        && showIndexData.getShow() != null && showIndexData.getShow().size() > 0) {
                    showList(showIndexData.getShow());
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    private void showList(List<ShowBean> list) {

        Bundle args = new Bundle();

        // The list goes through the shared cache under this key. The Bundle carries only ints: the
        // label id, a value of 1 for the current page key and a show type of 7.
        WeakObjectCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        args.putInt("DIALER_SHOW_TYPE", 7);

        ShowDetailFragment fragment = ShowDetailFragment.newInstance(args);
        try {
            // The reply can arrive after the fragment is detached, and getChildFragmentManager
            // would throw then. container is set in initViews, which runs in onCreateView before
            // onResume starts the requests.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        container = findViewById(R.id.container);
    }
}
