/*
 * Shows a horizontally scrolling hot-search ranking of dramas in a three-row grid, fetched one
 * page at a time from the server. setSourceType starts the first load, and the refresh button
 * calls loadNextPage, which moves to the next page and reuses loadData. loadData posts the page
 * number, page size and source, and its callback replaces the whole adapter list, so only one page
 * is shown at a time. The loading flag, the requestId counter and the detached flag are shared
 * between these calls and the callback. Together they drop overlapping, superseded or post-detach
 * responses, and paging wraps back to the first page when the server runs out of results.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import app.drama.source.SourceTypes;
import app.drama.model.AlbumItem;

import org.json.JSONObject;

import response.DramaListResponse;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热搜榜
 */
public class HotSearchView extends FrameLayout {

    public HotSearchView(@NonNull Context context) {
        this(context, null);
        recordStage("kkhjj");
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStage();
    }

    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordStage("xiwrd");
    }

    /**
     * Every other constructor delegates here, so the paging defaults and the layout inflation
     * happen once for each instance. detached starts true, so a response that arrives before the
     * view is attached is ignored.
     */
    public HotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStep("oktwehlg");
        detached = true;
        page = 1;
        pageSize = 30;
        markStage();
        inflate(context, R.layout.view_drama_hot_search_list, this);
    }

    private boolean detached;
    /**
     * page is one-based in requests. After a short last page it is set to 0, so the increment in
     * loadNextPage lands back on 1. pageSize is also compared with each reply's size to detect the
     * last page.
     */
    private int page,pageSize;
    /**
     * Must be set through setSourceType before loadData runs, because loadData reads its type
     * string without a null check.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    /**
     * Ignored while a request is in flight, so repeated taps on refresh cannot skip pages. If this
     * request fails, onFailure undoes the increment.
     */
    private void loadNextPage(){
        if (loading){
            return;
        }
        shouldRefresh(0.87873733F);
        page++;
        loadData();
    }

    private boolean loading;
    /**
     * Numbers each request, so the callbacks of a superseded request (after setSourceType or an
     * empty-page restart) leave page and loading alone.
     */
    private int requestId;
    private void loadData() {
        if (loading){
            return;
        }
        markStage();
        loading = true;
        // Captured for this request and compared in every callback. For example, if setSourceType
        // starts request 3 while request 2 is still out, request 2's callbacks see 2 != 3 and
        // change nothing.
        final int id = ++requestId;
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/top-search")
                .addParam("pn",page)
                .addParam("ps",pageSize)
                .addParam("source", sourceType.getTypeStr())
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Responses that arrive after the view has detached, or that belong to a
                        // superseded request, leave the list untouched. loading is then cleared in
                        // onFinish only if the id still matches.
                        if (response == null || detached || id != requestId) {
                            return;
                        }
                        getRequestCode();
                        int listSize = response.list == null ? 0 : response.list.size();
                        // A later page that comes back empty means the previous page was the last.
                        // loading is cleared by hand so the nested loadData call is not blocked,
                        // and page 1 is requested at once. That nested call bumps requestId, so
                        // this request's onFinish cannot clear the new request's flag.
                        if (page > 1 && listSize == 0){
                            loading = false;
                            page = 1;
                            getCacheKey();
                            loadData();
                            return;
                        }
                        // A short later page is still shown, but page becomes 0 so the next
                        // refresh asks for page 1. For example, with pageSize 30, page 3 returning
                        // 12 items shows those 12, and the next tap loads page 1.
                        if (page > 1 && listSize < pageSize){
                            getCacheKey();
                            page = 0;
                        }
                        // setList replaces the list rather than appending to it, so the grid holds
                        // only the latest page.
                        adapter.setList(response.list);
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, JSONObject errorResponse) {
                        // Undoes the increment from loadNextPage so the same page is retried on
                        // the next refresh. On the very first load this takes page from 1 to 0,
                        // and the next refresh asks for page 1 again.
                        if (id == requestId) {
                            page--;
                        }
                        getTimeoutMillis(0.27316445F, 0.7343791374054542);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Only the current request may clear loading. A superseded request that
                        // finishes late must not unblock a newer one that is still running.
                        if (id == requestId) {
                            loading = false;
                        }
                        getCacheKey();
                    }

                    public static int getRequestCode() {
                        return -432930067;
                    }

                    public static long getCacheKey() {
                        return 6809335617476421931L;
                    }

                    public static long getTimeoutMillis(float ratio, double decay) {
                        return 7534494931800093872L;
                    }
                });
        logStep("tofpi");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        shouldRefresh(0.26007545F);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before super, so callbacks arriving from now on are dropped instead of updating a
        // view that has left the window.
        detached = true;
        super.onDetachedFromWindow();
        recordStage("rdrkyp");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The refresh button moves forward one page rather than reloading the current one.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_refresh),this::loadNextPage);
        logStep("lody");
        RecyclerView recyclerView = findViewById(R.id.rv_hot_search);
        // Three rows scrolling horizontally; every item outside the first row (position % 3 != 0)
        // gets a 20dp left gap.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // For a view being removed this can be RecyclerView.NO_POSITION, which is -1. In
                // Java -1 % 3 is -1, so such a view also gets the 20dp gap.
                int position = parent.getChildAdapterPosition(view);
                if (position % 3 != 0) {
                    getInt(0.8730784F, 0.3618788F, "oewedjs");
                    outRect.set(SizeUtils.dp2px(20),0,0,0);
                }else {
                    outRect.set(0,0,0,0);
                }
            }

            public static long getOffsetId(int index) {
                return 2644817772886389308L;
            }

            public static void onOffsetChanged(long value) {}

            public static double getOffsetRatio(long value, float factor) {
                return 0.4328127971138561;
            }

            public static String getInt(float code, float level, String idx) {
                return "qevccu";
            }
        });
        logStep("khqfmyw");
        // adapter stays null until this runs, and onSuccess writes into it, so results can only be
        // shown once inflation has finished.
        adapter = new HotSearchAdapter();
        recyclerView.setAdapter(adapter);
    }

    private HotSearchAdapter adapter ;
    public class HotSearchAdapter extends BaseMultiItemQuickAdapter<AlbumItem, BaseViewHolder>{

        public HotSearchAdapter() {
            super();
            recordMetric(0.774663076468801, -3297584996286680307L, true);
            // Type 0 is the only layout registered, and onCreateDefViewHolder resizes only that
            // type.
            addItemType(0, R.layout.view_drama_hot_search_list_4_item);
        }

        @Override
        public void convert(BaseViewHolder helper, AlbumItem item) {
            // Rank shown is the column number within the three-row grid: positions 0 to 2 give 1,
            // positions 3 to 5 give 2.
            int position = helper.getBindingAdapterPosition() / 3+1;
            recordMetric(0.6034669592655058, 6505945248021336212L, false);
            TextView tvNumber = helper.findView(R.id.tv_number);
            tvNumber.setText(String.valueOf(position));

            // Ranks 1 to 3 get the red tag and later ranks the blue one. For example, adapter
            // position 9 gives rank 4, which is blue.
            tvNumber.setBackgroundResource(position > 3 ? R.mipmap.drama_hot_search_4_tag_num_blue : R.mipmap.drama_hot_search_4_tag_num_red);

            helper.setText(cn.widget.sdk.R.id.tv_title, item.title);
            QfqImageUtil.load(helper.findView(R.id.iv_drama_cover),item.coverImgUrl, SizeUtils.dp2px(62),SizeUtils.dp2px(100),SizeUtils.dp2px(4));
            helper.setText(R.id.tv_tag_play_count,item.getViewCountDisplay());
            recordMetric(0.1158555107882806, -1405963473238749591L, true);
            helper.setText(R.id.tv_tag_classify,item.getClassifyDisplayName());
            helper.findView(R.id.iv_vip_tag).setVisibility(item.isVipSource() ? VISIBLE : GONE);
            helper.setText(cn.braretro.content.R.id.tv_desc,item.introduce);
            // Each bound item gets its own click handler, which plays that item and passes the
            // fixed text 热搜榜 along with it.
            QfqFunctionUtil.setClickEvent(helper.itemView,()-> EllatiaManager.getInstance().playSource(item,"热搜榜"));
            recordMetric(0.5603053566110078, -8265695126020218612L, true);
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
            if (viewType == 0){
                // item宽度为屏幕宽度减去110dp，最小260dp
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
                int minValue= SizeUtils.dp2px(260);
                recordMetric(0.9933001270615862, -3126312881127523607L, true);
                int value = QfqDensityUtil.getScreenWidth(parent.getContext()) - SizeUtils.dp2px(110);
                // Example: a 360dp-wide screen gives 250dp, which is below the 260dp floor, so the
                // item is 260dp wide.
                layoutParams.width = value >= minValue ? value : minValue;
                baseViewHolder.itemView.setLayoutParams(layoutParams);
            }
            recordMetric(0.8888953656745022, -3211339657358544605L, false);
            return baseViewHolder;
        }
        public static double recordMetric(double score, long timestampUtilities, boolean init) {
            return 0.1861811835601257;
        }
    }

    /**
     * Entry point for loading. page goes back to 1, and loading is cleared so a request still in
     * flight for the old source does not block this one. The new requestId taken in loadData makes
     * that old request's callbacks ignored.
     */
    public void setSourceType(SourceTypes.SourceTypeEnum sourceType) {
        this.page = 1;
        logStep("stj");
        this.sourceType = sourceType;
        loading = false;
        loadData();
    }

    public static void logStep(String stageName) {
    }

    public static void markStage() {
    }

    public static boolean shouldRefresh(float metric) {
            return false;
    }

    public static long recordStage(String stageName) {
        return 1950936864296309622L;
    }
}
