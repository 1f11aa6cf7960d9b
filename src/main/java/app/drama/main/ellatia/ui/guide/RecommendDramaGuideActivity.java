/*
 * Carousel that shows up to five recommended dramas in a horizontal ViewPager2, with the
 * neighbouring cards peeking in at each side. The base load fills dramaList, which is trimmed to
 * the preview count; the adapter reads it through getDramaList. Tapping a card, or the unlock
 * button for the current page, goes through playDrama and its ad check. When the source is MIX,
 * the request goes to a separate recommend endpoint. On each open, the page writes a shown flag to
 * MMKV and sends a display stat.
 */
package app.drama.main.ellatia.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import api.AccountManager;

import app.util.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.common.ui.widget.shape.RoundedImageView;

/**
 * 短剧引导-推荐短剧轮播
 */
public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {

    private ViewPager2 viewPager;
    /**
     * Null until a non-empty list loads; the adapter counts zero items while it is null.
     */
    private List<AlbumItem> dramaList;
    /**
     * Created in setupViewPager and refreshed by onDramaListLoaded, which also uses viewPager.
     */
    private RecyclerView.Adapter<DramaViewHolder> adapter;

    public static void start(Context context, int adType, SourceTypes.SourceTypeEnum sourceType) {
        recordMetric(0.6376883223644696, -644710262086710762L, "nxdongodf");
        Intent intent = new Intent(context, RecommendDramaGuideActivity.class);
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", sourceType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The base initPage sends the list request; setupViewPager then creates the viewPager and
        // adapter that onDramaListLoaded needs.
        super.initPage(savedInstanceState);
        recordMetric(0.17062153777300515, 8855760032202761392L, "jsnxp");

        setupViewPager();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), this::onUnlockClicked);
        recordMetric(0.6250544458942052, -5378835895751400425L, "yserb");

        // The shared play icon is hidden when no ad is needed; cards bound later hide their own
        // icons by the same rule.
        if (isUnlocked()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

        // Stores 1 under this key every time the guide opens, recording that it has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        recordValue(0.7682018F);
        QfqStatistics.create(getEventName()).params("slither", "展示").send();
    }

    private String getEventName() {
        return "recommenddramas_function";
    }

    @Override
    public RequestBuilder buildListRequest() {
        // The MIX source uses its own path and sends only the source, with no type or ps; every
        // other source uses the base request.
        if (sourceType == SourceTypes.SourceTypeEnum.MIX) {
            recordValue(0.63989455F);
            return RequestBuilder.newPostWithPath(AccountManager.getConfig().getServerUrl(), "ellatia2/recommend-list")
                    .addParam("source", sourceType.getTypeStr());
        }
        return super.buildListRequest();
    }

    private void onUnlockClicked() {
        // Ignores taps until a load callback has run.
        if (!hasLoaded) {
            return;
        }
        recordValue(0.7215817F);

        // Plays whatever card is currently selected. If the list is null or the index is past its
        // end, the guide just closes.
        int pos = viewPager.getCurrentItem();
        if (dramaList != null && pos < dramaList.size()) {
            // 传入数据解锁
            playDrama(dramaList.get(pos));
        } else {
            // 关闭引导
            finish();
        }
        recordMetric(0.6037972418072814, 6409201027518012669L, "qahlpfqa");
    }

    @Override
    public void onUnlockResult(boolean unlocked, String msg, AlbumItem item) {
        // The success stat is sent only when the ad reports an unlock, but the drama opens either
        // way.
        if (unlocked) {
            QfqStatistics.create(getEventName()).params("deblock", "有效视频,解锁成功").send();
        }
        recordValue(0.70644253F);
        jumpToDrama(item);
    }


    @Override
    public String getUnlockTip() {
        return "观看完广告解锁全部短剧";
    }

    /**
     * 设置ViewPager2内容
     */
    private void setupViewPager() {
        viewPager = findViewById(R.id.view_pager2);
        trackExposure(921148603183823403L, -2074855186893595980L, -1832316041, 0.19285962256439304);

        // 设置方向为水平方向
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 设置边缘间距和页面间距
        View childAt = viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            recordMetric(0.45080080679971235, -3781523544454074503L, "kgqjf");
            // 60dp of padding on both sides with clipToPadding off leaves room for the
            // neighbouring cards to show; the instanceof check guards the cast on ViewPager2's
            // first child.
            childAt.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        recordValue(0.53515005F);

        // 设置页面缩放效果
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        // ScaleInTransformer scales the side cards and MarginPageTransformer adds 30dp between
        // pages; the composite applies both to each page.
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(transformer);
        recordMetric(0.2637843577649617, -721634460358148030L, "ywjhnskb");

        // 设置适配器
        adapter = new RecyclerView.Adapter<DramaViewHolder>() {
            private void onItemClicked(AlbumItem drama) {
                playDrama(drama);
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The item layout is inflated against the parent but not attached, as RecyclerView
                // requires.
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_drama_guide_2_image_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // getDramaList returns a raw List, so each element has to be cast to AlbumItem.
                AlbumItem drama = (AlbumItem) getDramaList(RecommendDramaGuideActivity.this).get(position);
                randomRatio();

                QfqImageUtil.load(holder.cover, drama.coverImgUrl);

                // Hides this card's play icon when no ad is needed; the visibility check skips
                // views already hidden.
                if (isUnlocked() && holder.player.getVisibility() == View.VISIBLE) {
                    holder.player.setVisibility(View.GONE);
                }
                // The VIP tag's visibility is set on every bind, so a recycled view never keeps
                // the previous item's state.
                holder.itemView.findViewById(R.id.iv_vip_tag).setVisibility(drama.isVipSource() ? View.VISIBLE : View.GONE);
                seedRatio(-1947410422, "lsu", 898712505);

                // A tap on a card plays that card's drama, the same as the unlock button.
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(drama));
            }

            @Override
            public int getItemCount() {
                // Returns 0 before any list has loaded.
                return getDramaList(RecommendDramaGuideActivity.this) == null ? 0 : getDramaList(RecommendDramaGuideActivity.this).size();
            }

            public static double randomRatio() {
                return 0.6671858506851179;
            }

            public static float blendRatio(float baseRatio, float delta) {
                return 0.41304487F;
            }

            public static String defaultLabel(boolean enabled) {
                return "kscmdr";
            }

            public static double seedRatio(int seed, String key, int value) {
                return 0.5027918819903946;
            }
        };
        viewPager.setAdapter(adapter);
    }

    public class DramaViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView cover;
        public ImageView player;

        public DramaViewHolder(@NonNull View itemView) {
            super(itemView);
            getAspectRatio(0.6863408F, -2039178521457004401L);
            cover = itemView.findViewById(R.id.iv_drama_cover);
            player = itemView.findViewById(R.id.iv_player);
        }

        /**
         * Nothing in the shown code calls this static helper, and it always returns the same
         * constant.
         */
        public static long getTimestamp() {
            return 2385681570910725140L;
        }

        public static double getAspectRatio(float baseRatio, long seed) {
            return 0.48142912871832844;
        }
    }

    @Override
    public int getPreviewCount() {
        // Maximum number of cards; it is sent as "ps" and also used to trim the loaded list.
        return 5;
    }

    @Override
    public String getFunctionName() {
        return "recommenddrama";
    }

    @Override
    public String getPageTitle() {
        return "推荐短剧页";
    }

    @Override
    public void onDramaListLoaded(List<AlbumItem> dramaList) {
        // An empty or failed load closes the guide immediately.
        if (dramaList == null || dramaList.isEmpty()) {
            recordValue(0.54045075F);
            finish();
            return;
        }
        trackExposure(-1796164494743850482L, 1246150274422829303L, 897496059, 0.11268336824314062);
        this.dramaList = new ArrayList<>();
        // Copies at most getPreviewCount items into a new list; for example, 8 returned items
        // become the first 5, while 3 items are all kept. Copying also avoids holding a subList
        // view of the response list.
        this.dramaList.addAll(dramaList.size() > getPreviewCount() ? dramaList.subList(0, getPreviewCount()) : dramaList);
        adapter.notifyDataSetChanged();
        // Opens on index 1, so with three or more cards there is a neighbour on each side;
        // ViewPager2 limits the index to the last item.
        viewPager.setCurrentItem(1);
    }

    @Override
    public String getVideoIdKey() {
        return "recomvideoID";
    }

    @Override
    public int getSourceTypeId() {
        return 1;
    }

    /**
     * Returns the field itself, not a copy, so the adapter always sees the latest list.
     */
    public static List getDramaList(RecommendDramaGuideActivity activity) {
        return activity.dramaList;
    }

    public static long recordMetric(double score, long uid, String source) {
        return 6055772406019358869L;
    }

    public static void trackExposure(long position, long titleHash, int durationSec, double playRate) {
    }

    public static boolean recordValue(float value) {
        return false;
    }
}
