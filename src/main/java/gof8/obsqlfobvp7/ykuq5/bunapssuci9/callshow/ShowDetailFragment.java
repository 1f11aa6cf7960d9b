/*
 * Shows a vertically paged, full-screen list of call-show videos. The show type in the fragment
 * arguments decides where the starting list comes from (the bundle itself or a weak object cache),
 * which back icon and title appear, and whether a pull-up fetches more items. onCreateView runs a
 * fixed order: bind views, wire the back button, parse arguments, style the header, build the
 * pager-backed RecyclerView and adapter, then maybe launch the guide and preload an ad. The pager
 * layout manager calls back into this fragment as pages settle, are released or finish their first
 * layout. Those callbacks drive adapter playback, count page switches and, for logged-in type 1
 * viewers, show a frequency-limited ad, while lifecycle and activity-result events are forwarded
 * to the adapter.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountManager;

import app.ad.bridge.AdBridge;

import app.base.ui2.BaseFragment;

import com.aldevan.library.ui.detail.ShowDetailAdapter;

import callback.StatusBarHelper;

import dialer.LocalDialerCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import app.model2.SearchResultBean;
import app.model2.ShowBean;
import app.model2.ShowIndexData;
import app.dialer.core.widget.pager.PagerLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import config2.DialerWithdrawConfig;

import app.dialer.DialerCache;
import app.dialer.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.math.PageChangeListener;

import app.permission.PermissionHelper;

import preload.AdPreloader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.support.ExpiryPrefs;
import app.support.WeakObjectCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/** 秀秀详情页，支持竖滑 */
public class ShowDetailFragment extends BaseFragment implements PageChangeListener {

    /**
     * Static, so the switch count is shared by every instance in the process and carries over when
     * the screen is reopened. onProgress raises it by one per page change, and showAdIfAvailable
     * subtracts the ad frequency after showing an ad.
     */
    private static int switchCount;
    /** 数据列表 */
    private List<ShowBean> dataList;

    /** RecyclerView展示位置 */
    private int currentPosition;
    /**
     * labelId and currentPn are the label and last loaded page number passed to fetchShows.
     * currentPn is pre-incremented for each request.
     */
    private int labelId = 1;
    private int currentPn = 1;
    /**
     * searchKey is the query used by searchShows for type 4. nextPage records whether the search
     * has more pages and gates load-more for that type.
     */
    private String searchKey;
    private boolean nextPage;

    private RecyclerView recyclerView;
    private PagerLayoutManager layoutManager;
    private ShowDetailAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView titleView;
    private ImageButton backButton;

    /**
     * Stays 1 when the bundle lacks the key. It selects the data source, the header look and which
     * loader a pull-up uses.
     */
    private int showType = 1;
    private final int maxCount = 100;


    /**
     * Called by the adapter through its StatusBarHelper listener. Disabling turns off both
     * load-more and pager scrolling. Enabling restores scrolling but allows load-more only for
     * types that support it, and pull-to-refresh stays off. It returns early once the fragment is
     * destroyed because the views may be gone.
     */
    private void updateRefreshState(boolean enabled) {
        if (isFragmentDestory()) {
            return;
        }
        refreshLayout.setEnableLoadMore(enabled && isLoadMoreSupported());
        refreshLayout.setEnableRefresh(false);
        layoutManager.setScrollEnabled(enabled);
    }

    /**
     * True for types 1, 6, 7, 9, 10 and 11, and for type 4 only while nextPage is true. This
     * matches the dispatch in the load-more listener.
     */
    private boolean isLoadMoreSupported() {
        return showType == 1 || showType == 6 || showType == 7 || showType == 9 || showType == 10
                || showType == 11 || (showType == 4 && nextPage);
    }

    /**
     * Runs only when video ads are enabled and switchCount has reached the configured frequency.
     * The configured type picks a reward, fullscreen or interaction ad. An empty type shows
     * nothing and leaves the counter and expiry untouched.
     */
    private void showAdIfAvailable() {
        if (isFragmentDestory()) {
            return;
        }
        if (DialerWithdrawConfig.getInstance().isVideoEnabled()) {
            // 频次控制
            if (switchCount < DialerWithdrawConfig.getInstance().getAdFrequency()) {
                // For example, with a frequency of 3 and switchCount at 2, no ad is shown and the
                // method returns.
                return;
            }

            String adType = DialerWithdrawConfig.getInstance().getVideoAdType();
            // 类型
            if (!StringUtils.isEmpty(adType)) {

                if (adType.equals("reward")) {
                    AdBridge.loadVideoAdBySlot(getActivity(), getRewardScene(), null);
                } else if (adType.equals("fullscreen")) {
                    AdBridge.showVideoAd(getActivity(), getNewInteractionScene(), null);
                } else if (adType.equals("interaction")) {
                    AdBridge.showInteractionAdById(getActivity(), 2, getInteractionScene(), false);
                }

                // Stores the expiry key with a 60_000 argument. onStateChanged checks this key
                // with isExpired before calling here again.
                ExpiryPrefs.saveExpiry(getApplicationContext(), "next_play_dialer_video_expired",
                        60_000L);
                // Subtracts instead of zeroing, so extra switches carry over. With a frequency of
                // 3 and a count of 4, the count drops to 1.
                switchCount -= DialerWithdrawConfig.getInstance().getAdFrequency();

            }
        }
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // 加载下一页视频
    private void loadDetailPage() {
        // The page number is incremented before the request and rolled back on failure, so a
        // failed page is asked for again on the next pull-up.
        DialerCache.getInstance().fetchShows(labelId, ++currentPn, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                // A null response or null show list ends the load-more as failed without adding
                // items.
                if (showIndexData != null && showIndexData.getShow() != null && adapter != null) {
                    adapter.addItems(showIndexData.getShow());
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                // Rolls back the pre-increment so the same page number is requested on the next
                // pull-up.
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }


    /**
     * Uses the same increment-then-rollback paging as loadDetailPage, but for the search key.
     * After a successful page it copies isNextPage into nextPage and toggles load-more, so the
     * footer stops appearing after the last page. isLoadMoreSupported later reads the same
     * nextPage.
     */
    private void loadSearchPage() {
        DialerCache.getInstance().searchShows(searchKey, ++currentPn, new ResultCallback<SearchResultBean>() {
            @Override
            public void onSuccess(SearchResultBean searchResultBean) {
                if (searchResultBean != null && searchResultBean.getShow() != null && adapter != null) {
                    adapter.addItems(searchResultBean.getShow());
                    refreshLayout.finishLoadMore(true);
                    nextPage = searchResultBean.isNextPage();
                    if (searchResultBean.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }



    /**
     * Must run before parseArguments, which calls refreshLayout.
     */
    private void bindViews() {
        recyclerView = findViewById(R.id.detail_recyclerview);
        refreshLayout = findViewById(R.id.detail_refresh_layout);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            finishActivity();
        });
    }

    /**
     * Resets dataList, then fills it according to showType. Types 1 and 3 replace the list with
     * the serialized bundle list, which may be null. Types 2, 4, 5, 6, 7, 9, 10 and 11 append from
     * WeakObjectCache entries, so a collected entry leaves the list empty. Type 8 appends the
     * bundle list.
     */
    private void parseArguments() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        } else {
            dataList.clear();
        }
        // The real arguments sit nested under "argument_bundle", the key newInstance uses to store
        // them.
        final Bundle bundle = getArguments() != null ? getArguments().getBundle("argument_bundle") :
                null;
        if (bundle != null) {
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);
            if (showType == 1) {
                dataList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                nextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                // For every non-1 type load-more starts disabled. It is re-enabled below only for
                // type 4 with nextPage, and for types 6, 7, 9, 10 and 11.
                refreshLayout.setEnableLoadMore(false);
                if (showType == 2) {
                    Object local = WeakObjectCache.getInstance().get("LOCAL_VIDEO");

                    if (local != null) {
                        // If the cached object is not a List, the cast throws and the exception is
                        // printed, leaving dataList without those items.
                        try {
                            dataList.addAll((List<ShowBean>) local);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    dataList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    Object local = WeakObjectCache.getInstance().get("SEARCH_DATA");

                    if (local != null) {
                        try {
                            dataList.addAll((List<ShowBean>) local);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (nextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }

                } else if (showType == 5) {
                    Object local = WeakObjectCache.getInstance().get("LOCAL_VIDEO");
                    if (local != null) {
                        try {
                            dataList.addAll((List<ShowBean>) local);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    Object local = WeakObjectCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (local != null) {
                        try {
                            dataList.addAll((List<ShowBean>) local);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);

                } else if (showType == 7 || showType == 10 || showType == 11) {
                    Object local = WeakObjectCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (local != null) {
                        try {
                            dataList.addAll((List<ShowBean>) local);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);

                } else if (showType == 8) {

                    dataList.addAll((List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }

        // An empty or null list finishes the host activity, but only when that host is a
        // DetailActivity.
        if (dataList == null || dataList.size() == 0) {
            if (getActivity() != null && getActivity() instanceof DetailActivity) {
                getActivity().finish();
            }
            return;
        }
    }

    /**
     * Picks the back icon per type; types 7 and 11 hide the button with INVISIBLE, which keeps its
     * space in the layout. The title is shown only for types 5, 7 and 10, with type 5 getting its
     * own text.
     */
    private void updateViewsForType() {
        if (showType == 1) {
           backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 || showType == 3 || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7 || showType == 11) {
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }

        if (showType == 5 || showType == 7 || showType == 10) {
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5) {
                titleView.setText("自制来电秀");
            } else {
                titleView.setText("来电视频");
            }

        } else {
            titleView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Registers this fragment as the PagerLayoutManager callback so that page events reach
     * onProgress, onStateChanged and onReset. The adapter gets the same dataList and layout
     * manager. Auto load-more is off, so more items load only on an explicit pull-up.
     */
    private void initRecyclerView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new PagerLayoutManager(getContext(), 1);
        layoutManager.setCallback(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowDetailAdapter(this, dataList, recyclerView, layoutManager, showType);
        adapter.setListener(new StatusBarHelper() {
            @Override
            public void onSetEnabled(boolean enabled) {
                updateRefreshState(enabled);
            }

        });
        recyclerView.setAdapter(adapter);
        // Opens on the item position passed in the arguments rather than the first item.
        recyclerView.scrollToPosition(currentPosition);


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 秀秀搜索结果列表
                if (showType == 4) {
                    loadSearchPage();
                } else if (showType == 1 || showType == 6 || showType == 7 || showType == 9
                        || showType == 10 || showType == 11) {
                    // Types 2, 3, 5 and 8 have no loader, so a pull-up on those screens does
                    // nothing.
                    loadDetailPage();
                }
            }

        });

    }

    /**
     * The null check covers calls made before initRecyclerView has created the adapter.
     */
    private void setAdapterPosition(int position) {
        if (adapter != null) {
            adapter.playAt(position);
        }
    }

    private void resumeAdapter() {
        if (adapter != null) {
            adapter.resumeVideo();
        }
    }

    private void pauseAdapter() {
        if (adapter != null) {
            adapter.onResumeStop();
        }
    }

    /**
     * Marks the page as released and asks the adapter to release the video at that position.
     */
    private void releasePage(int position) {
        if (!pageReleased) {
            pageReleased = true;
        }
        if (adapter != null) {
            adapter.releaseVideo(position);
        }
    }

    private boolean pageReleased;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    /**
     * Wraps the caller's bundle under "argument_bundle" rather than using it as the arguments
     * directly; parseArguments unwraps it.
     */
    public static ShowDetailFragment newInstance(Bundle bundle) {
        final Bundle bar = new Bundle();
        bar.putBundle("argument_bundle", bundle);
        final ShowDetailFragment result = new ShowDetailFragment();
        result.setArguments(bar);
        return result;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Routes results by request code. Code 4 follows a permission screen, and the statistics event
     * is sent only if write-settings access is now granted. Code 100 is the guide launched in
     * maybeShowVideoAd, acted on only with result 1000. Code 1010 needs result 1011, while codes
     * 1050 and 1060 act on any result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4) {
            // 权限授予后回调处理
            if (adapter != null) {
                adapter.onPermissionReady();
            }
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing")
                        .params("dialer_permission", "修改系统设置")
                        .send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                // 取消显示引导指
                if (adapter != null) {
                    adapter.onSetRingClick();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.onResumeCheck();
            }
        } else if (requestCode == 1010 && resultCode == 1011) {
            if (adapter != null) {
                adapter.onSetRingtoneClick();
            }
        } else if (requestCode == 1060) {

            if (adapter != null) {
                adapter.requestVideoPermission(true);
            }
        }
    }


    /**
     * The order matters: views must be bound before parseArguments touches refreshLayout, and
     * dataList and showType must be set before the adapter is built.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupClickListeners();
        parseArguments();
        updateViewsForType();
        initRecyclerView();
        maybeShowVideoAd();
    }


    /**
     * Applies only to a logged-in user on type 1 while LocalDialerCache.forceReload is set. It
     * launches the guide with request code 100, whose result onActivityResult handles. It then
     * preloads the ad kind matching the configured type, so showAdIfAvailable can later show it
     * under the same scene name.
     */
    private void maybeShowVideoAd() {

        // 登录后
        if (AccountManager.getInstance() != null && AccountManager.getInstance().isLoggedIn()) {

            if (showType == 1 && LocalDialerCache.forceReload) {
                DetailGuideActivity.launchGuideFromFragment(this, 100);
                if (DialerWithdrawConfig.getInstance().isVideoEnabled()) {
                    String adType = DialerWithdrawConfig.getInstance().getVideoAdType();
                    if (!StringUtils.isEmpty(adType)) {

                        if (adType.equals("reward")) {
                            AdPreloader.preloadRewardVideo(getActivity(), getRewardScene());
                        } else if (adType.equals("fullscreen")) {
                            AdPreloader.preloadFullScreenVideo(getActivity(), getNewInteractionScene());
                        } else if (adType.equals("interaction")) {
                            AdPreloader.preloadInteraction(getActivity(), getInteractionScene());
                        }

                    }
                }
            }
        }
    }

    /**
     * These scene names are shared by the preload calls and the show calls, so a preloaded ad
     * matches the slot later requested.
     */
    private String getRewardScene() {
        return "dialer_playvideo_reward";
    }

    private String getInteractionScene() {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionScene() {
        return "dialer_playvideo_newinteraction";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video at the last selected position when the fragment is destroyed.
        releasePage(currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdapter();
    }


    /**
     * Called by the pager when a page is released. It frees that page's video first. Then, for a
     * logged-in type 1 viewer with forceReload set and the ad expiry passed, it tries
     * showAdIfAvailable, which still applies the switch-count threshold.
     */
    @Override
    public void onStateChanged(boolean isNext, int position) {
        String logMessage = "onPageRelease:" + position;
        releasePage(position);
        if (AccountManager.getInstance() != null && AccountManager.getInstance().isLoggedIn()) {

            if (showType == 1 && LocalDialerCache.forceReload
                    && ExpiryPrefs.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                showAdIfAvailable();
            }
        }
    }

    /**
     * Fires once the pager finishes its first layout and starts playback at the position read from
     * the arguments.
     */
    @Override
    public void onReset() {
        String logMessage = "onInitComplete:" + currentPosition;
        setAdapterPosition(currentPosition);
    }


    /**
     * Called when a page is selected. A switch counts only when the position changes, so 0 to 1
     * adds one while selecting page 1 again adds nothing. The adapter is not null-checked here
     * because initRecyclerView creates it before the pager can report pages.
     */
    @Override
    public void onProgress(int position, boolean isBottom) {

        if (currentPosition != position) {
            switchCount++;
        }
        currentPosition = position;
        String logMessage = "onPageSelected:" + currentPosition;

        setAdapterPosition(position);
        // Types other than 1 get a payload update so the play button redraws for the new page;
        // type 11 additionally gets a layout payload.
        if (showType != 1) {
            // 刷新播放按钮
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }

        if (showType == 11) {
            adapter.notifyItemChanged(position, "更新布局");
        }
    }
}
