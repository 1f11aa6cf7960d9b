/*
 * Loads the shows of one label the first time the fragment resumes and shows them in a
 * ShowDetailFragment added as a child into the container. The show list goes to the child through
 * WeakObjectCache under a fixed key, while the Bundle carries the label id, page 1 and type code
 * 11. A failed fetch clears the loaded flag so the next resume tries again, but a successful empty
 * result does not.
 */
package app.dialer.callshow.ui.label;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.ShowDetailFragment;
import app.model2.ShowBean;
import app.model2.ShowIndexData;

import java.util.List;

import app.support.WeakObjectCache;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import app.base.ui2.BaseFragment;

/**
 * loads the shows of a label and hosts the show detail fragment
 */
public class ShowContainerFragment extends BaseFragment {
    private FrameLayout container;
    /**
     * Fixed at 1; nothing in this class changes it.
     */
    private int labelId = 1;
    /**
     * Guards against reloading. The shows are fetched on the first resume, and again on a later
     * resume after a failed fetch.
     */
    private boolean loaded;

    /**
     * create new instance
     */
    public static ShowContainerFragment newInstance() {
        Bundle args = new Bundle();
        ShowContainerFragment fragment = new ShowContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v7;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();

    }

    private void bindViews() {
        container = findViewById(R.id.container);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loaded) {
            return;
        }

        // Set before the request starts, so a resume while the request is still running does not
        // start a second one.
        loaded = true;
        reloadShows();
    }

    /**
     * reload show data as refresh
     */
    private void reloadShows() {
        loadShows(labelId);
    }

    /**
     * fetch show data
     */
    private void loadShows(int labelId) {
        DialerCache.getInstance().fetchShows(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData response) {
                // A null or empty result adds no fragment and leaves loaded true, so unlike a
                // failure it is not fetched again.
                if (response != null && response.getShow() != null && response.getShow().size() > 0) {
                    showResults(response.getShow());
                }
            }

            @Override
            public void onFailure() {
                // Lets the next onResume try the fetch again.
                loaded = false;
            }
        });
    }

    /**
     * add the show detail fragment for the loaded shows
     */
    private void showResults(List<ShowBean> shows) {
        Bundle args = new Bundle();
        // The list goes through the shared cache under this key, and the Bundle holds only ids and
        // numbers.
        WeakObjectCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", shows);
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        args.putInt("DIALER_SHOW_TYPE", 11);
        ShowDetailFragment fragment = ShowDetailFragment.newInstance(args);
        try {
            // The response can arrive after the fragment has left its host; isAdded stops the
            // child manager from being used then, and any other exception is printed.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), fragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
