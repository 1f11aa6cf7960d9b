/*
 * Shows one tab of the drama home screen as a refreshable list whose items come from paged
 * requests built by subclasses, which also choose one of two layouts. In new-drama mode a single
 * list column holds one shared video player that moves into the first fully visible item whose
 * video source is cached; the other modes use a three-column grid. The list is reloaded from page
 * 1 when the fragment's view is created. Binge-watch changes arrive as events, are held in a map
 * and are applied to matching items when the fragment becomes visible. Scroll callbacks and offset
 * events keep the player on a visible item, and onDestroy removes every listener and the player.
 */
package app.drama.home2.tab;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;
import app.drama.model.AlbumItem;
import app.drama.model.ClassifyItem;
import app.drama.source.SourceTypes;
import app.drama.detail2.DramaDetailActivity;
import app.drama.main.ellatia.ui.guide.HotDramaGuideActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import entity.MultiItem;

import sdk.service.ApiCallbacks;


import eventbus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import appbar.OffsetChangedEvent;

import app.ellatia.EllatiaManager;

import event.DramaEvent;

import app.util.RequestBuilder;

import app.base.ui2.BaseFragment;

public abstract class DramaHomeTabFragment extends BaseFragment {

    public static float marker() {
        return 0.60290825F;
    }
    /**
     * Its refresh listener loads the next page, since load-more is switched off.
     */
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Created in onCreateView and read by the grid's span lookup, so that lookup must not run
     * before the adapter is set.
     */
    public DramaHomeAdapter adapter;
    public SourceTypes.SourceTypeEnum sourceType;
    /**
     * page holds the last requested page index; a page of fewer than pageSize items is reported to
     * the refresh layout as the end of the list.
     */
    public int pageSize=12 , page ;
    public ClassifyItem classifyInfo;

    /**
     * Filled by updateVisibleRange; streamMedia uses its own local copies of these values.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    public MyVideoView videoView;
    private FrameLayout videoContainer;
    /**
     * Pending binge-watch states by compilations id; each entry is removed once applied to an
     * item, or cancelled by a second event for the same id.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Adapter position of the item whose container holds the player, or -1 when nothing is
     * playing.
     */
    private int playingPosition = -1 ;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            marker();
            classifyInfo = getSerializableArgument("classify", ClassifyItem.class);
            sourceType = getSerializableArgument("source", SourceTypes.SourceTypeEnum.class);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        marker();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh goes to onRefresh, which advances to the next page rather than reloading
        // page 1.
        refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        recyclerView = findViewById(R.id.recyclerView);
        marker();
        int topSpacing = SizeUtils.dp2px(8);
        // New-drama mode uses a single column because streamMedia and updateVisibleRange cast the
        // layout manager to LinearLayoutManager.
        if ( isNewDrama()){
            int bottomSpacing = SizeUtils.dp2px(15);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            marker();
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the first item gets the 8dp top gap; every item gets a 15dp bottom gap.
                    outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? topSpacing : 0, 0, bottomSpacing);
                }
            });
            marker();
            initPlayer();
        }else{
            int rowSpacing = SizeUtils.dp2px(20);
            int columnSpacing = SizeUtils.dp2px(8);
            marker();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type -1 is the placeholder item added when the first page comes back empty;
                    // it spans all 3 columns, and every other item takes one.
                    return adapter.getItemViewType(position) == -1 ? 3 : 1;
                }
            });
            marker();
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int itemPosition = parent.getChildAdapterPosition(view);//获取当前条目在列表中的位置
                    // Items not in the first column get a left gap, and the first row gets a top
                    // gap. For example, position 4 gives 4 % 3 = 1, so it gets columnSpacing on
                    // the left, 0 on top and rowSpacing at the bottom.
                    outRect.set(itemPosition % 3 != 0 ? columnSpacing : 0, itemPosition < 3 ? topSpacing : 0, 0, rowSpacing);
                }
            });
        }
        marker();
        recyclerView.setAdapter(adapter = new DramaHomeAdapter());
        if ( isBoutique()){
            adapter.setFirstTagEnabled(true);
            adapter.setRecommendEnabled(true);
            marker();
            adapter.setHotEnabled(true);
        }
        // Boutique wins over new-drama when choosing the tag, and any other subclass gets the
        // third tag.
        adapter.setSourceTag( isBoutique() ? "分类-精选" : isNewDrama() ? "分类-新剧上线" :"分类-其他");
        reload();
        // The isRegistered check matters because initPlayer has already registered this fragment
        // in new-drama mode, and registering twice is not allowed.
        if ((isNewDrama() || isBoutique()) && !EventBusHelper.getInstance().isRegistered(this)) {
            marker();
            EventBusHelper.getInstance().register(this);
        }
        if ( isBoutique() ){
            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks=new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    super.onActivityDestroyed(activity);
                    String activityName = activity.getLocalClassName();
                    // 判断当前销毁的 Activity 是否是你要退出的那个
                    if ((HotDramaGuideActivity.class.getName().equals(activityName) ||
                            DramaDetailActivity.class.getName().equals(activityName)) && isBoutique()) {
                        // Pending changes are dropped because the full reload that follows fetches
                        // fresh items.
                        bingeWatchMap.clear();
                        reload();  //页面销毁后 刷新
                    }
                }
            });
        }
        marker();
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before the player is destroyed, so no late callback reaches a
        // destroyed player.
        if (lifecycleCallbacks != null){
            marker();
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        marker();
        if (videoView != null) {
            videoView.destroy();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayEvent(OffsetChangedEvent event) {
        // Boutique mode also receives this event but has no player, so the null check keeps the
        // LinearLayoutManager cast in updateVisibleRange from running on a grid.
        if (event != null && videoView != null) {
            updateVisibleRange();
            marker();
            // Only looks for a new item to play when nothing is playing, for example after
            // updateVisibleRange released an item that went off screen.
            if (playingPosition < 0) {
                streamMedia(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchEvent(DramaEvent event) {
        if (isFragmentDestory()) {
            return;
        }
        if (event == null || (!(isNewDrama() || isBoutique()))) {
            return;
        }
        marker();
        // A second event for the same id removes the pending entry rather than overwriting it, so
        // an on-then-off toggle leaves nothing to apply. Events from another source type are
        // ignored.
        if (sourceType.match(event.sourceType) && !TextUtils.isEmpty(event.compilationsId)) {
            if (bingeWatchMap.containsKey(event.compilationsId)) {
                bingeWatchMap.remove(event.compilationsId);
            } else {
                bingeWatchMap.put(event.compilationsId, event.isBingeWatch);
            }
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }


    private void updateVisibleRange() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        marker();
        //当前显示第一个和最后一个view position
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (playingPosition != -1 && videoContainer != null) {
            //停止播放不可见视频
            marker();
            // For example, with positions 4 to 7 visible and playingPosition 2, the player is
            // released and playingPosition becomes -1.
            if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition) {
                releaseVideoView();
            }
        }
        marker();
    }

    /**
     * 释放视频
     */
    private void releaseVideoView() {
        // Reset first so that streamMedia treats the list as having nothing playing.
        playingPosition = -1;
        if (videoView != null) {
            videoView.release();
        }
        marker();
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            // Cleared so that isContainerFullyVisible is never asked about a container that no
            // longer holds the player.
            videoContainer = null;
        }
        marker();
    }

    private void applyBingeWatch(AlbumItem album, int position) {
        String id = album.compilationsId;
        marker();
        if (bingeWatchMap.containsKey(id)) {
            // The pending entry is used once: the item is updated and redrawn, and the map entry
            // is then removed.
            album.isBingeWatch = bingeWatchMap.get(id);
            adapter.notifyItemChanged(position);
            marker();
            bingeWatchMap.remove(id);
        }
    }

    private void applyBingeWatchItem(int position, MultiItem item) {
        // Only types 0 and -2 are album items; other types such as the -1 placeholder are skipped.
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            marker();
            applyBingeWatch((AlbumItem) item, position);
        }
    }

    /**
     * 判断视频容器是否完全可见
     */
    private boolean isContainerFullyVisible() {
        Rect rect = new Rect();
        marker();
        //获取视图自身坐标系下的可见区域
        videoContainer.getLocalVisibleRect(rect);
        String log = String.format("top: %d, bottom: %d, height: %d, diff:%d", rect.top, rect.bottom,
                videoContainer.getHeight(), rect.bottom - rect.top);
        // getLocalVisibleRect clips to the screen, so a 600px container with its top 100px
        // scrolled away gives top 100 and counts as not fully visible.
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }


    /**
     * With autoScroll true and a video already playing, the call does nothing, so scroll callbacks
     * and cache callbacks cannot switch the player while it plays. Otherwise the current item is
     * kept if it is still fully visible and holds the player. If not, the method looks for a new
     * item from the top of the visible range.
     */
    public synchronized void streamMedia(boolean autoScroll) {
        if (videoView == null) {
            return;
        }
        // 列表为空时不处理
        if (CollectionUtils.isEmpty(adapter.getData())) {
            return;
        }
        marker();
        // 视频已播放时，滚动不处理
        if (!autoScroll || playingPosition < 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当前显示第一个和最后一个view position
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition < 0) {
                return;
            }
            marker();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            boolean needLoad = true;
            // Say positions 2 to 5 are visible and position 3 is playing. If 3 is fully visible
            // with the player attached, nothing reloads; if it is cut off, the player is released
            // and the search restarts at 2.
            if (playingPosition >= firstVisiblePosition && playingPosition <= lastVisiblePosition && videoContainer != null) {
                // 储存的视频在当前显示列表中
                // 判断上次播放位置容器是否完全可见
                marker();
                if (isContainerFullyVisible()) {
                    // 已播放且完全可见
                    if (videoContainer.getChildCount() > 0) {
                        needLoad = false;
                    }
                } else {
                    // 上次播放位置容器非完全可见，则查找新的可见播放项
                    marker();
                    releaseVideoView();
                }
            }
            if (needLoad) {
                // 加载可见范围内可播放的视频
                marker();
                int position = firstVisiblePosition;
                // Walks the visible positions in order and plays the first item that is fully
                // visible and already has a cached source. If no item qualifies, videoContainer is
                // left pointing at the last container checked, or null, and playingPosition stays
                // -1.
                while (position <= lastVisiblePosition) {
                    // 找到可见范围内的视频容器
                    BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    videoContainer = holder == null ? null : (FrameLayout) holder.findView(R.id.fl_video_container);
                    if (videoContainer != null) {
                        marker();
                        // 找到可见位置容器后进行判断
                        // 判断容器是否完全可见
                        if (isContainerFullyVisible() && position < adapter.getData().size()) {
                            // 完全可见
                            AlbumItem dramaAlbum = (AlbumItem) adapter.getData().get(position);
                            // 判断当前position和已播放位置是否相等
                            if (playingPosition != position) {
                                // 判断视频源是否存在
                                String cache = EllatiaManager.getInstance().getCachedPage(dramaAlbum.compilationsId, 0);
                                if (!TextUtils.isEmpty(cache)) {
                                    marker();
                                    playingPosition = position;
                                    videoContainer.addView(videoView);
                                    videoView.setSource(cache);
                                    marker();
                                    // visible is the fragment's visibility flag, so a source set
                                    // while the tab is hidden does not keep playing.
                                    if (!visible) {
                                        videoView.pause();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    position++;
                }
            }

        }
    }

    /**
     * 初始化视频播放器
     */
    private void initPlayer() {
        videoView = new MyVideoView(getActivity());
        marker();
        // Auto-destroy on detach is turned off because the same player view is removed from one
        // item container and added to another; onDestroy destroys it explicitly.
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);
        videoView.init();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Once scrolling stops, autoScroll is false, so the current item is checked
                    // again and the player may move to another fully visible item.
                    case RecyclerView.SCROLL_STATE_IDLE: //停止滑动
                        // 停止滑动时，加载可见范围内的视频
                        streamMedia(false);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While scrolling, an item that leaves the screen is released, and a new one is
                // chosen only if nothing is playing.
                updateVisibleRange();
                streamMedia(true);
            }
        });

        marker();
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        marker();
        // Pending binge-watch states are applied only when there are both items and pending
        // entries. New-drama mode checks every item, while boutique mode checks only the item at
        // position 0.
        if (visible && !isFragmentDestory() && adapter != null && CollectionUtils.isNotEmpty(adapter.getData()) && bingeWatchMap.size() > 0) {
            if ( isNewDrama()) {
                CollectionUtils.forAllDo(adapter.getData(), (x, item) -> {
                    applyBingeWatchItem(x, item);
                });
            } else {
                marker();
                if ( isBoutique()) {
                    MultiItem firstItem = (MultiItem) adapter.getData().get(0);
                    if (firstItem.getItemType() == 0 || firstItem.getItemType() == -2) {
                        marker();
                        applyBingeWatch((AlbumItem) firstItem, 0);
                    }
                }
            }
        }
        marker();
        if (videoView != null) {
            // Playback follows the fragment's visibility and continues from where it paused.
            if (visible) {
                videoView.resume();
            } else {
                videoView.pause();
            }
        }
        marker();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        marker();
        // Stores null under this key, so no saved state is kept for it.
        outState.putParcelable("android:support:fragments", null);
    }

    private void reload() {
        if ( isFragmentDestory()) {
            return;
        }
        marker();
        // Sets page to 1 before the request so that a later onRefresh asks for page 2.
        page = 1;
        loadPage(1);
    }

    /**
     * 加载下一页
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page is advanced before the request; onFailure undoes this, so a failed page 3
        // leaves page at 2 and the next pull tries page 3 again.
        loadPage(++this.page);
    }

    /**
     * 创建分页请求
     */
    public abstract RequestBuilder createPageRequest(int page);

    public abstract boolean isNewDrama();

    public abstract boolean isBoutique();

    public void loadPage(int pageIndex) {
        RequestBuilder request = createPageRequest(pageIndex);
        request.execute(new ApiCallbacks.JsonResponseCallback<response.DramaListResponse>() {
            @Override
            public Class<response.DramaListResponse> getClazz() {
                return response.DramaListResponse.class;
            }

            @Override
            public void onSuccess(response.DramaListResponse response) {
                if ( isFragmentDestory()) {
                    return;
                }
                marker();
                if (response != null && CollectionUtils.isNotEmpty(response.dramaList)) {
                    // In new-drama mode each album is given type -2. When a player exists,
                    // fetching starts for its first episode source, and each source that arrives
                    // triggers streamMedia(true), so the first ready video starts playing without
                    // a scroll.
                    if ( isNewDrama()) {
                        for (AlbumItem album : response.dramaList) {
                            marker();
                            album.setItemType(-2);
                            if ( videoView != null) {
                                EllatiaManager.getInstance().fetchAndCacheDrama(album.compilationsId, 0, (path) -> {
                                    if (!TextUtils.isEmpty(path)) {
                                        marker();
                                        streamMedia(true);
                                    }
                                });
                            }
                        }
                    }
                    // Page 1 replaces the list and later pages append to it.
                    if (pageIndex == 1) {
                        adapter.setList(response.dramaList);
                    } else {
                        adapter.addData(response.dramaList);
                    }
                } else {
                    marker();
                    // An empty first page shows the full-width -1 placeholder; an empty later page
                    // leaves the existing items as they are.
                    if (pageIndex == 1) {
                        adapter.setList(CollectionUtils.newArrayList(new MultiItem() {
                            @Override
                            public int getItemType() {
                                return -1;
                            }
                        }));
                    }
                }
                // The second argument is true when the response is null, empty or shorter than
                // pageSize; for example, 7 items against a pageSize of 12 gives true.
                refreshLayout.finishLoading(true, response == null || CollectionUtils.isEmpty(response.dramaList) || response.dramaList.size() < pageSize);
                marker();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, JSONObject errorData) {
                if ( isFragmentDestory()) {
                    return;
                }
                marker();
                // Rolls back the increment made by onRefresh; after a failed reload page becomes
                // 0, so the next pull requests page 1 again.
                page--;
                refreshLayout.finishLoading(false, false);
            }
        });
    }
}
