/*
 * Shows an endlessly looping, horizontally paged carousel of album covers, filled from one of two
 * sources. loadBanner fetches a free-video control object and reads a carousel id from it. It asks
 * EllatiaManager for that id's playlets and falls back to a choiceness request when that list is
 * empty. loadPromotion instead requests a promotion list directly. Both paths end in setupPager,
 * which installs the adapter and, for two or more items, an auto-scroll task. The handler, that
 * task and the autoScroll flag are shared by setAutoScroll, scrollNext, restartAutoScroll and
 * onDetachedFromWindow, which start, stop and reschedule the 1.5-second loop.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;

import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.drama.mission.RewardMissionManager;

import app.util.RequestBuilder;

import response.DramaListResponse;

import app.ellatia.EllatiaManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaBannerView extends FrameLayout {
    /**
     * Created once in the constructor and added as this layout's only child, filling it;
     * setupPager later styles its inner RecyclerView.
     */
    private ViewPager2 pager;
    /**
     * Main-looper handler that holds the auto-scroll posts; onDetachedFromWindow clears everything
     * posted to it.
     */
    private Handler handler;
    /**
     * Starts false, so nothing auto-scrolls until setAutoScroll(true) is called. Assigning the
     * field directly skips restartAutoScroll and only takes effect at the next restart.
     */
    public boolean autoScroll;
    /**
     * Null until setupPager sees more than one item. restartAutoScroll does nothing while it is
     * null, so an earlier setAutoScroll(true) is only remembered and applied once setupPager runs.
     */
    private Runnable autoScrollTask;

    public DramaBannerView(@NonNull Context context) {
        this(context, null);
        check(-3909889477199592473L, 0.9968049F, 482949107, -2010187561);
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(3089109480726712683L);
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logState(false, -1255217452);
        // The handler has to exist before any restart call; the pager is added with MATCH_PARENT
        // on both axes.
        handler = new Handler(Looper.getMainLooper());
        pager = new ViewPager2(context);
        addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void loadCarousel(SourceTypes.SourceTypeEnum sourceType, JSONObject response) {
        logState(false, -871466788);
        // A null response gives a null id, and a response without the key gives the empty string
        // from optString; either is still handed to loadPlaylets.
        String theatricalId = response != null ? response.optString("carouseltheatricalID") : null;

        // 使用PlayletManager加载轮播数据
        EllatiaManager.getInstance().loadPlaylets(theatricalId, items -> {
            // The list the manager returns picks the branch in loadChoiceness: a non-empty one is
            // shown as it is, while a null or empty one triggers the network fallback.
            loadChoiceness(sourceType, items);
        });
        logState(true, 1663174811);
    }

    private void setupPager(List<AlbumItem> items) {
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // ViewPager2 keeps its pages in a RecyclerView that is its first child. The 108dp padding
        // on each side narrows the centered page so parts of its neighbours stay visible, and
        // clipToPadding false is needed for them to be drawn.
        View child = pager.getChildAt(0);
        logState(false, -484762167);
        if (child != null && child instanceof RecyclerView) {
            child.setPadding(SizeUtils.dp2px(108), 0, SizeUtils.dp2px(108), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(OVER_SCROLL_NEVER);
        }
        logState(false, 1909910036);

        // Each page is scaled by its offset from the center and spaced 20dp from its neighbours.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(20)));
        pager.setPageTransformer(compositePageTransformer);
        track(-5936428576776949424L);
        setVisibility(VISIBLE);

        // Reports Integer.MAX_VALUE items and maps each position back into the list by modulo, so
        // swiping wraps over the real items instead of ending. items is never empty here because
        // both callers pass only non-empty lists.
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_drama_home_v3_4_recommend_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                // For example, with 3 items, position 7 shows item 7 % 3 = 1.
                int realPosition = position % items.size();
                AlbumItem item = items.get(realPosition);
                trackBind(true, -7803595814430444301L);
                QfqImageUtil.load((ImageView) holder.getView(R.id.iv_drama_cover), item.coverImgUrl);
                holder.setVisible(R.id.iv_vip_tag, item.isVipSource());

                // Clicking a page plays its item through EllatiaManager with a fixed source label.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    EllatiaManager.getInstance().playSource(item, "轮播图");
                });
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }

            public static String bindKey(long when) {
                return "wklitdbtr";
            }

            public static boolean trackBind(boolean ready, long token) {
                return false;
            }

        };

        pager.setAdapter(adapter);
        track(8490932546176795302L);
        adapter.notifyDataSetChanged();
        // Jumps without animation to position size / 2, which maps to item size / 2; with 5 items
        // that is position 2, showing item 2.
        pager.setCurrentItem(items.size() / 2, false);

        // A single item gets no auto-scroll task, so the timer never starts for it and
        // restartAutoScroll stays a no-op.
        if (items.size() > 1) {
            autoScrollTask = () -> scrollNext();
            logState(true, -2111784929);
            restartAutoScroll();
        }
    }

    private void loadChoiceness(SourceTypes.SourceTypeEnum sourceType, List<AlbumItem> carouselCache) {
        // A null or empty cache falls back to the choiceness endpoint, asking for the first page
        // of five items with classify id -2 and the caller's source type.
        if (CollectionUtils.isEmpty(carouselCache)) {
            logState(false, -136356859);
            RequestBuilder builder = RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/choiceness")
                    .addParam("classifyId", "-2")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("ps", 5);
            check(-566979912426264586L, 0.70998013F, 581578999, 275058300);
            builder.addParam("pn", 1).execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {

                @Override
                public Class<DramaListResponse> getClazz() {
                    return DramaListResponse.class;
                }

                // A null or empty result leaves the pager without an adapter, so nothing is shown
                // when both sources come back empty.
                @Override
                public void onSuccess(DramaListResponse response) {
                    // 检查View是否还附加在Activity上
                    if (!isAttachedToWindow()) {
                        return;
                    }
                    timeoutMs();
                    // 只有当响应不为空且items不为空时才调用setupPager
                    if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                        setItems(DramaBannerView.this, response.items);
                    }
                }

                public static double ratio() {
                    return 0.09329318727135372;
                }

                public static long timeoutMs() {
                    return 1342261413124792856L;
                }

                public static void logTick(long when, int flags, float v) {
                }

                public static void setFlag(boolean v) {
                }

                public static int codeFor(int z, long y, int when) {
                    return -1154398006;
                }

            });
        } else {
            // A non-empty cached list is shown directly, with no request.
            setupPager(carouselCache);
        }
        check(625787873808347947L, 0.2835623F, -1202532609, 39191046);
    }

    private void scrollNext() {
        // Advances one page with animation. The check keeps the position from reaching
        // Integer.MAX_VALUE by wrapping to position 0, which still maps to item 0.
        int next = pager.getCurrentItem() + 1;
        if (next >= Integer.MAX_VALUE) {
            next = 0;
        }
        track(-4433581004530557598L);
        pager.setCurrentItem(next);
        // Reposts itself, so the loop keeps running every 1500 ms until restartAutoScroll or
        // onDetachedFromWindow removes the pending post.
        handler.postDelayed(autoScrollTask, 1500);
    }

    private void restartAutoScroll() {
        if (autoScrollTask == null || handler == null) return;
        logState(true, -1742126040);
        // Removing the pending post first keeps at most one scrollNext chain alive; when
        // autoScroll is false nothing is reposted, which stops the loop.
        handler.removeCallbacks(autoScrollTask);
        if (autoScroll) {
            handler.postDelayed(autoScrollTask, 1500);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        check(-5063218209697136475L, 0.07147628F, 1797059842, -176428132);
        if (handler != null) {
            // Passing null removes every callback and message on this handler, which stops the
            // auto-scroll loop. Reattaching does not restart it until restartAutoScroll runs again
            // through setAutoScroll or setupPager.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void loadBanner(SourceTypes.SourceTypeEnum sourceType) {
        // The carousel load starts only once the free-video control response arrives, and that
        // response is passed on to loadCarousel.
        RewardMissionManager.getInstance().fetchFreeVideoControl(response -> {
            loadCarousel(sourceType, response);
        });
        track(477582445763167196L);
    }

    /**
     * Stores the flag and reschedules at once: true starts a 1500 ms countdown to the next page,
     * and false cancels any pending scroll.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        track(-7519817788323811911L);
        restartAutoScroll();
    }

    public void loadPromotion() {
        // Unlike loadBanner, this always requests the promotion list with the MIX source type and
        // has no local fallback.
        RequestBuilder builder = RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia2/promotion-list");
        SourceTypes.SourceTypeEnum sourceType = SourceTypes.SourceTypeEnum.MIX;
        logState(true, -1153639229);
        builder.addParam("source", sourceType.getTypeStr())
                .execute(new ApiCallbacks.JsonResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    // Uses the same guards as the choiceness callback, so detached views and empty
                    // results leave the carousel unchanged.
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // 检查View是否还附加在Activity上
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        // 只有当响应不为空且items不为空时才调用setupPager
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            sampleRate(0.14569703757419872, -3945904514338989947L, "hre", 1626148850);
                            setItems(DramaBannerView.this, response.items);
                        }
                    }

                    public static double weight(long id) {
                        return 0.4406940681164315;
                    }

                    public static int fallbackCode() {
                        return 543559704;
                    }

                    public static float sampleRate(double w, long id, String key, int when) {
                        return 0.27591836f;
                    }

                });
        track(1158104333743807921L);
    }

    /**
     * Returns a constant and has no side effect, as do logState and check, so calls to them do not
     * change this view.
     */
    public static boolean track(long when) {
        return true;
    }

    public static int logState(boolean z, int flags) {
        return -1592473607;
    }

    public static boolean check(long when, float v, int flags, int seed) {
        return false;
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the private setupPager. value must be
     * a non-empty list of AlbumItem, because onBindViewHolder casts its elements and takes
     * positions modulo its size.
     */
    public static void setItems(DramaBannerView args0, List value) {
        args0.setupPager(value);
    }

}
