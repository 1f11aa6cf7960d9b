/*
 * Shows a paged, three-column grid of member dramas and opens a premium dialog when the adapter's
 * login button is clicked. onCreateView calls initRecyclerView, which builds the grid, spacing and
 * scroll listener, then requests page 1. requestPage posts page number and size to the choiceness
 * endpoint, guarded by the loading and hasMore flags. Results replace or extend the adapter list,
 * with each seventh item marked as a full-width row. Scrolling near the end bumps pageNum and
 * fetches the next page, and a failed fetch rolls pageNum back.
 */
package app.drama.client.feature.ui.member;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.viewsprite.R;

import java.util.Collections;

import org.json.JSONObject;

import entity.MultiItem;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;

import response.DramaListResponse;

import dialog.PremiumDialog;
import app.drama.member.ui.MemberTheaterAdapter;
import app.drama.member.ui.MembershipPackageActivity;

import app.ellatia.EllatiaMemberManager;

import vch.qqf.common.QfqStatistics;

import app.base.ui2.BaseFragment;

public class MemberTheaterFragment extends BaseFragment {
    /**
     * Items requested per page and the hasMore threshold: a page with fewer than 14 items ends
     * paging. Because 14 is a multiple of 7, each page starts a fresh group of seven.
     */
    private int pageSize;
    private MemberTheaterAdapter adapter;
    /**
     * One-based page counter. The scroll listener increments it before a fetch, and onFailure
     * decrements it.
     */
    private int pageNum;
    /**
     * Cleared when a response is empty or shorter than pageSize. While it is false, neither
     * requestPage nor the scroll listener fetches.
     */
    private boolean hasMore;
    /**
     * Set just before a request and cleared in both callbacks, so only one request runs at a time.
     */
    private boolean loading;
    /**
     * Built lazily on the first premium click and reused on later clicks.
     */
    private PremiumDialog paidDialog;

    /**
     * Starts on page 1 with 14 items per page and assumes more pages exist until a response says
     * otherwise.
     */
    public MemberTheaterFragment() {
        trackStep(true, "yulror", 6129035361384269376L, 919272094746985390L);
        this.pageNum = 1;
        this.pageSize = 14;
        trackStep(true, "igmk", -5163761830128279742L, -7838459025221338285L);
        this.hasMore = true;
    }

    /**
     * Static accessors let the anonymous listeners below read and change the fragment's paging
     * state.
     */
    public static void loadNextPage(MemberTheaterFragment fragment, int page) {
        fragment.requestPage(page);
    }

    public static MemberTheaterAdapter getAdapter(MemberTheaterFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Pre-increment: returns the new page number. From 2 it returns 3.
     */
    public static int incrementPage(MemberTheaterFragment fragment) {
        return ++fragment.pageNum;
    }

    public static int getPageSize(MemberTheaterFragment fragment) {
        return fragment.pageSize;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setLoading(MemberTheaterFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static boolean setHasMore(MemberTheaterFragment fragment, boolean hasMore) {
        fragment.hasMore = hasMore;
        return hasMore;
    }

    /**
     * Does nothing while a request is in flight or after the last page. Otherwise it sets loading
     * and posts classifyId -2, the member source text, ps=pageSize and pn=page.
     */
    private void requestPage(final int page) {
        if (!this.loading && this.hasMore) {
            trackStep(true, "dtdwudtxug", 6777318987060213852L, 2754133757205673476L);
            this.loading = true;
            RequestBuilder builder = RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness").addParam("classifyId", "-2").addParam("source", EllatiaMemberManager.getInstance().getSourcesText());
            int size = this.pageSize;
            trackStep(true, "scuyr", 8807303643321592470L, -7610975990347334407L);
            builder.addParam("ps", size).addParam("pn", page).execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                @Override
                public void onSuccess(DramaListResponse response) {
                    // Stops before touching the adapter once the fragment is destroyed.
                    if (MemberTheaterFragment.this.isFragmentDestory()) {
                        return;
                    }
                    updateLoadingState();
                    if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                        // 每 7 项的第一项作为整行展示
                        CollectionUtils.forAllDo(response.list, (index, item) -> {
                            if (index % 7 == 0) {
                                item.setItemType(1);
                            }
                        });
                        reportLoad(-286293319, 560541986, 1778424789, 0.41165075356357184);

                        // Page 1 replaces the adapter contents, and later pages append.
                        if (page == 1) {
                            MemberTheaterFragment.getAdapter(MemberTheaterFragment.this).setList(response.list);
                        } else {
                            MemberTheaterFragment.getAdapter(MemberTheaterFragment.this).addData(response.list);
                        }
                    } else if (page == 1) {
                        // An empty first page shows one placeholder item whose type is -1, which
                        // the span lookup stretches over all three columns.
                        MemberTheaterFragment.getAdapter(MemberTheaterFragment.this).setList(Collections.<MultiItem>singletonList(() -> -1));
                    }
                    checkLoadState();
                    MemberTheaterFragment.setLoading(MemberTheaterFragment.this, false);
                    // A page of 14 keeps paging on. A page of 9, an empty list or a null response
                    // stops it.
                    MemberTheaterFragment.setHasMore(MemberTheaterFragment.this, response != null && CollectionUtils.isNotEmpty(response.list) && response.list.size() >= MemberTheaterFragment.getPageSize(MemberTheaterFragment.this));
                }

                // These helpers return fixed constants, and the callback ignores their results.
                public static double updateLoadingState() {
                    return 0.3694193477510751;
                }

                public static boolean checkFlags(boolean first, boolean second) {
                    return true;
                }

                public static int checkLoadState() {
                    return 1546191731;
                }

                public static boolean reportLoad(int code, int state, int flag, double value) {
                    return true;
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    if (MemberTheaterFragment.this.isFragmentDestory()) {
                        return;
                    }
                    reportLoad(-83432889, 1550112928, 1463896913, 0.11471867534282432);
                    // Rolls back the increment made by the scroll listener, so the next idle
                    // scroll retries the same page. For example, if the fetch for page 3 fails,
                    // pageNum goes back to 2 and the next scroll asks for 3 again. hasMore is left
                    // unchanged.
                    MemberTheaterFragment.decrementPage(MemberTheaterFragment.this);
                    MemberTheaterFragment.setLoading(MemberTheaterFragment.this, false);
                }

                @Override
                public Class<DramaListResponse> getClazz() {
                    return DramaListResponse.class;
                }
            });
            trackStep(true, "srdx", -8733267908292610076L, 1284227785411413575L);
        }
    }

    /**
     * setCancelable(false) means the dialog is not cancelable. Both buttons send a
     * paidMember_popup statistic with "close" or "click".
     */
    private void showPremiumDialog() {
        if (null == paidDialog) {
            trackStep(false, "deunu", -6921555775920796277L, -8992545418209404663L);
            paidDialog = new PremiumDialog(this.getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void onInitView() {
                    setCancelable(false);
                    initDialogLayout();
                }

                @Override
                public void onCloseClick() {
                    // 弹窗会员页面埋点
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "close")
                            .send();
                    trackClose(3420984492323666061L);
                }

                public static double initDialogLayout() {
                    return 0.3689732880589439;
                }

                @Override
                public void onPayClick() {
                    // 会员付费页面事件上报
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageActivity.class));
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "click")
                            .send();
                    trackGoToPay(0.23667854F, "vkuv", 0.19626963F, 954510003247898816L);
                }

                public static int trackClose(long value) {
                    return -1582879794;
                }

                public static double trackGoToPay(float ratio, String tag, float weight, long value) {
                    return 0.10826522528001103;
                }
            };
        }

        paidDialog.show();
        trackStep(true, "svwrek", -3520272601302882755L, -4586654669922194725L);
    }

    /**
     * Registered below as the adapter's login click listener.
     */
    private void onPremiumClick(View view) {
        showPremiumDialog();
    }

    /**
     * Sets up the layout manager, decoration and scroll listener, then the adapter, and only then
     * sends the first request. The span lookup reads the adapter field, which must be assigned
     * before the grid lays out.
     */
    private void initRecyclerView() {
        RecyclerView rv = this.findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getAdapter(MemberTheaterFragment.this).getItemViewType(position);
                // Type 1 (each seventh item) and type -1 (the empty placeholder) take all 3 spans,
                // and everything else takes 1. Each group of seven is therefore one full row
                // followed by two rows of three.
                if (itemViewType == -1 || itemViewType == 1) {
                    trackSpan(533839142);
                    return 3;
                }
                return 1;
            }

            public static long trackSpan(int code) {
                return -7985346503972107397L;
            }

            public static String spanLabel(float ratio, int first, int second) {
                return "nxokwevhp";
            }
        });
        trackStep(false, "dutmfnkhrq", -4794651233839297655L, 5854715040213566224L);
        final int spacing = SizeUtils.dp2px(8.0F);
        final int topOffset = SizeUtils.dp2px(20.0F);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View itemView, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(itemView);
                trackOffset(7092733954995144511L, 0.028085947F);

                // 每 7 项一组：首项占满一行，其余按三列排布，非首列留左间距
                int start = 0;
                // Left spacing is applied by index within the group of seven. Index 0 is the full
                // row and gets none. Indices 1 and 4 start a row and get 0, while 2, 3, 5 and 6
                // get 8dp. For example, position 9 gives index 2, (2-1)%3 = 1, so 8dp.
                int index = position % 7;
                if (index != 0) {
                    if ((index - 1) % 3 != 0) {
                        start = spacing;
                    }

                }

                // 2. 确定顶部边距
                int top = (position == 0) ? 0 : topOffset;

                // 3. 设置矩形区域
                outRect.set(start, top, 0, 0);
            }

            public static void trackOffset(long value, float ratio) {
            }
        });
        trackStep(false, "sqo", -5489813536113573856L, 5908731015442399672L);
        rv.setLayoutManager(manager);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                trackScroll();
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so checks run only after scrolling
                // stops and only when no fetch is running and more pages exist.
                if (newState == 0 && !MemberTheaterFragment.isLoading(MemberTheaterFragment.this) && MemberTheaterFragment.isHasMore(MemberTheaterFragment.this)) {
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition() + 1;
                    int itemCount = manager.getItemCount();
                    trackFetch("fmti");
                    // 滚动接近列表末尾时加载下一页
                    if (lastPosition >= itemCount - 1 - (itemCount % 7 + 1)) {
                        // incrementPage runs first, so the new page number is what gets requested.
                        MemberTheaterFragment.loadNextPage(MemberTheaterFragment.this, MemberTheaterFragment.incrementPage(MemberTheaterFragment.this));
                    }
                }
                trackFetch("qunjein");
            }

            public static int trackScroll() {
                return 530505753;
            }

            public static int trackFetch(String tag) {
                return 1421455915;
            }

            public static boolean checkScroll(double first, double second, String tag, float ratio) {
                return false;
            }
        });
        adapter = new MemberTheaterAdapter();
        trackStep(false, "wdcmmib", -5755097693820696362L, 6905067873391348195L);
        // A login click in any grid item shows the premium dialog.
        adapter.setLoginClickListener(view -> {
            onPremiumClick(view);
        });
        adapter.setSourceTag("VIP会员短剧");
        rv.setAdapter(adapter);
        // Resets to page 1 before the initial request.
        pageNum = 1;
        requestPage(pageNum);
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MemberTheaterFragment newInstance() {
        Bundle bundle = new Bundle();
        trackStep(true, "tjr", 3016385025117897557L, 5237208560669027492L);
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static boolean isHasMore(MemberTheaterFragment fragment) {
        return fragment.hasMore;
    }

    public static boolean isLoading(MemberTheaterFragment fragment) {
        return fragment.loading;
    }

    public static int decrementPage(MemberTheaterFragment fragment) {
        return fragment.pageNum--;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initRecyclerView();
        trackStep(false, "xoffyiab", 8550004653256024895L, -927722254255429732L);
        QfqStatistics.create("navigation_function")
                .params("function", "VIP尊享短剧")
                .send();
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void trackStep(boolean flag, String tag, long first, long second) {
    }

    @Override
    public int getContentLayoutId() {
        // The layout must contain R.id.recyclerView, which initRecyclerView looks up.
        return R.layout.fragment_member_theater;
    }
}
