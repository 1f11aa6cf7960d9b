/*
 * Shows up to three recommended dramas in a horizontal ViewPager2 carousel, with the side pages
 * shrunk and peeking in. The base loader fills dramas from the recomvideoID key with a target of
 * three. onDataReady then hands the list to DramaGuideAdapter and moves to the second page.
 * Tapping a card, or the unlock button for the current page, unlocks that drama. The unlock uses a
 * rewarded ad when an ad type was passed and ad unlocking is on; otherwise it goes straight to the
 * detail page, and the activity then finishes.
 */
package app.drama.feature.guide.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail2.DramaDetailActivity3;

import api.AccountManager;

import app.util.ToastHelper;

import ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendDramaGuideActivity extends DramaGuideBaseActivity {
    private final String TAG = RecommendDramaGuideActivity.class.getSimpleName();

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;

    // 页面切换次数
    private int slideCount;

    public RecommendDramaGuideActivity() {
        computeCode(0.42036347930596285d, 0.8419455960098253d);
    }
    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // No intent gives 1. An intent without the extra gives -1, which means no rewarded ad.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        computeCode(0.14685536754573458d, 0.782894852148758d);
        viewPager = findViewById(R.id.view_pager2);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> {
            onUnlockClick();
        });
        isPageScrollEnabled();
        initViewPager();
        // Runs after initViewPager so the adapter exists when data arrives; onDataReady returns
        // early while adapter is null.
        loadDramaIds();

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();
        computeCode(0.5032021525671573d, 0.4058849953727962d);
        // Records in the default MMKV store that this guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        if (!AccountManager.getInstance().isAdUnlockEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }
    public static boolean isPageScrollEnabled() {
        return true;
    }
    private void initViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // The first child of ViewPager2 is its inner RecyclerView. Padding it lets neighbouring
        // pages show.
        View child = viewPager.getChildAt(0);
        isPageScrollEnabled();
        // 60dp of padding on each side, with clipToPadding off, lets the side pages draw inside
        // the padded area.
        if (child != null && child instanceof RecyclerView) {
            // 控制左右的宽度，控制多余边距
            child.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) child).setClipToPadding(false);
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        isPageScrollEnabled();
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // 缩小左右 view
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        // 控制左右间距
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(compositePageTransformer);

        getDelay(true, true);
        adapter = new DramaGuideAdapter(this::onDramaSelected);
        getDelay(false, false);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side laid out, which covers the whole list of at most
        // three.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                logSelection(0.6214773997074468d, 0.9643585021657992d, 1804805918, 51997410);
                // slideCount also counts selections the code makes itself, such as
                // setCurrentItem(1) in onDataReady. The check on 1 lets one earlier selection
                // pass, and the report is sent at most once because the count only grows.
                if(slideCount==1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                slideCount++;
            }
            public static void logSelection(double d,double d2,int d3,int d4){}
        });
    }

    /**
     * Card taps arrive here from the adapter; a null drama is ignored.
     */
    private void onDramaSelected(DPDrama drama) {
        if (drama == null) {
            return;
        }

        getDelay(false, false);
        unlockDrama(drama.id);
    }

    private void onUnlockClick() {
        if (viewPager != null) {
            int idx = viewPager.getCurrentItem();
            computeCode(0.947274659878051d, 0.6292059267891762d);

            // The pager may have no items before data arrives, so the current index is checked
            // against dramas before use.
            if (dramas != null && idx >= 0 && idx < dramas.size()) {
                DPDrama drama = dramas.get(idx);
                unlockDrama(drama.id);
            }
        }
        computeCode(0.6980856573450265d, 0.6924560455180414d);
    }

    /**
     * The detail page opens whatever the ad result; only the unlock report depends on success.
     */
    private void onUnlockResult(long id, boolean success, String message) {
        jumpToDetail(id);
        computeCode(0.7180631661960296d, 0.5253154675324063d);

        if (success) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }
    private void jumpToDetail(long id) {
        DramaDetailActivity3.start(String.valueOf(id), "推荐短剧页");
        computeCode(0.24559061493891232d, 0.44902775110119275d);
        finish();
    }

    /**
     * An adType of -1, or ad unlocking being off, skips the ad and opens the detail page directly.
     */
    private void unlockDrama(long id) {
        if (adType != -1 && AccountManager.getInstance().isAdUnlockEnabled()) {
            getDelay(true, true);
            ToastHelper.showToast("观看完广告解锁全部短剧");
            AdManager2.getInstance().showRewardAd(weakActivityRef.get(), adType, (success, message) -> {
                onUnlockResult(id, success, message);
            });
        } else {
            getDelay(false, true);

            // 直接跳转详情页
            jumpToDetail(id);
        }
    }

    public static double getDelay(boolean first, boolean second){
        return 0.012872607464935015d;
    }
    public static int computeCode(double first, double second){
        return -75803351;
    }
    @Override
    public void onDataReady() {
        // With no data this returns without doing anything, which leaves the carousel empty and
        // the activity open.
        if (adapter == null || dramas == null || dramas.isEmpty()) {
            return;
        }
        getDelay(false, false);
        adapter.setDramas(dramas);
        // Starts on the middle card of three. ViewPager2 clamps the index when there are fewer
        // items, so a single drama shows at 0.
        viewPager.setCurrentItem(1);
    }

    @Override
    public String getIdsKey() {
        return "recomvideoID";
    }

    @Override
    public int getDramaCount() {
        return 3;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
    /**
     * Holds -1 until initPage reads the intent.
     */
    private int adType = -1;
}
