/*
 * Shows a horizontally swiping carousel of up to three recommended dramas and sends the user from
 * it to a drama detail page. initPage reads the ad type from the intent, sets up the ViewPager2 so
 * neighbouring pages peek in, and asks DramaRepository for page 1. The fetch callback passes the
 * response to showDramas, which refills the shared dramas list and hands it to DramaGuideAdapter.
 * A tap on a card or on the unlock button resolves a drama id and goes through unlockDrama, which
 * either shows a reward ad first or opens the detail page at once. Both routes end in
 * openDramaAndFinish, which closes this screen, and pageSelectCount counts page selections so a
 * swipe statistic fires once.
 */
package app.drama.module.guide.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.detail2.DramaDetailActivity2;

import app.base.ui2.BaseActivity2;

import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import api.AccountManager;

import app.callback.LoadCallback;

import catalog.model.CompilationListResponse;
import entity.DramaItem;

import ad.AdManager2;

import catalog.api.DramaRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaGuideActivity extends BaseActivity2 {

    private ViewPager2 viewPager;
    private DramaGuideAdapter adapter;
    /**
     * Holds at most three items. The same list object is handed to the adapter, so a pager
     * position indexes both this list and the adapter.
     */
    private List<DramaItem> dramas;

    //页面切换次数
    private int pageSelectCount;
    //广告
    private int adType = -1;
    {
        // checkAdReady returns false whatever it is given and changes no state.
        checkAdReady(0.42925858f, 364557557, 0.7111084f, true);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // No intent gives 1. An intent without the "adType" extra gives -1, and unlockDrama treats
        // -1 as "no ad", opening the detail page directly.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        //viewPager
        viewPager = findViewById(R.id.view_pager2);
        getPlaceholderText();
        //去看这部短剧
        QfqFunctionUtil.setClickEvent((LinearLayout) findViewById(R.id.ll_unlock), () -> {
            onUnlockClick();
        });
        //初始化viewPager2
        getPlaceholderText();
        // Runs before the fetch below so that adapter exists by the time the callback reaches
        // showDramas, which skips the pager update while adapter is null.
        setupViewPager();

        //请求接口获取数据
        DramaRepository.getInstance().fetchPage(1, 0, new LoadCallback() {
            @Override
            public void onLoaded(CompilationListResponse response) {
                showDramas(response);
            }

            @Override
            public void onError(int code, String msg) {
                // An error is handled like an empty response: showDramas(null) changes nothing, so
                // the carousel stays as it was.
                showDramas(null);
            }
        });

        getPlaceholderText();

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();

        // Stores 1 under this key in the default MMKV store to record that the guide has been
        // shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);

        // Logged-out users get the player icon hidden. The adapter applies the same rule to each
        // card's own icon.
        if (!AccountManager.getInstance().isLoggedIn()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }

        getPlaceholderText();
    }

    private void setupViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        View childAt = viewPager.getChildAt(0);
        checkAdReady(0.0446344f, 1971304120, 0.9494342f, true);
        // ViewPager2's first child is the RecyclerView that hosts its pages. Padding it by 60dp
        // per side with clipToPadding off lets the previous and next pages show at the edges.
        if (childAt != null && childAt instanceof RecyclerView) {
            childAt.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            //让左右两侧的view显示出来
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        //创建转换的集合
        CompositePageTransformer transformer = new CompositePageTransformer();
        getPlaceholderText();
        //ScaleInTransformer-缩放
        transformer.addTransformer(new ScaleInTransformer());
        //MarginPageTransformer-在page之间设置页间距
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        //给viewpager2设置转换集合
        viewPager.setPageTransformer(transformer);

        adapter = new DramaGuideAdapter((dramaItem) -> {
            onItemClick(dramaItem);
        });
        getPlaceholderText();
        viewPager.setAdapter(adapter);

        // Keeps three pages on each side of the current one laid out, so the peeking neighbours
        // are already bound when they come into view.
        viewPager.setOffscreenPageLimit(3);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter starts at 0 and is checked before it is incremented, so only the
                // selection event seen at count 1 (the second one) sends the swipe statistic; the
                // events at counts 0, 2, 3 and so on send nothing.
                if (pageSelectCount == 1) {
                    getPageTag();
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                pageSelectCount++;
            }

            public static String getPageTag() {
                return "woupc";
            }
        });
        getAlphaValue(0.7497109f, false, -2020520464, 0.8073472f);
    }

    private void showDramas(CompilationListResponse response) {
        // A null response, a null list or an empty list leaves the current list and the pager
        // untouched.
        if (response != null && response.dramas != null && !response.dramas.isEmpty()) {
            checkAdReady(0.5495656f, 866372435, 0.2183069f, true);
            if (dramas == null) {
                dramas = new ArrayList<>();
            }
            dramas.clear();
            // Keeps only the last three items: with 5 items, subList(2, 5) keeps indexes 2, 3 and
            // 4. With 3 or fewer items, the whole list is added.
            dramas.addAll(response.dramas.size() > 3 ? response.dramas.subList(response.dramas.size() - 3, response.dramas.size()) : response.dramas);
            getPlaceholderText();
            if (adapter != null) {
                // The adapter receives this same list object and refreshes. The pager then moves
                // to index 1, which is the middle card when there are three.
                adapter.setDramas(dramas);
                //设置当前展示的图片
                viewPager.setCurrentItem(1);
            }
        }
        getAlphaValue(0.70401895f, false, 896704618, 0.107345164f);
    }

    /**
     * Public entry that takes the same path as the fetch callback.
     */
    public void onDramasLoaded(CompilationListResponse response) {
        showDramas(response);
    }

    //点击解锁按钮
    private void onUnlockClick() {
        if (viewPager != null) {
            checkAdReady(0.4572429f, -839046092, 0.1849426f, true);
            // The pager index matches the index in dramas because the adapter shows that same
            // list. The bounds check covers taps made before any data has arrived.
            int currentItem = viewPager.getCurrentItem();
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                DramaItem dramaItem = dramas.get(currentItem);
                unlockDrama(dramaItem.dramaId);
            }
        }
        checkAdReady(0.71642405f, -1152158364, 0.65336823f, false);
    }

    private void onItemClick(DramaItem dramaItem) {
        if (dramaItem != null) {
            checkAdReady(0.6183933f, -1752894374, 0.087449014f, false);
            unlockDrama(dramaItem.dramaId);
        }
    }

    //点击事件==指定的短剧id 或者 当前页面显示短剧
    private void unlockDrama(String dramaId) {
        //adType!=-1 且用户已经登录
        if (adType != -1 && AccountManager.getInstance().isLoggedIn()) {
            getPlaceholderText();
            // The reward ad route applies only when an ad type was supplied and the user is logged
            // in.
            ToastHelper.showToast("观看完广告解锁全部短剧");
            // weakActivityRef comes from BaseActivity2. Whatever the reward callback reports,
            // onAdRewarded still opens the drama.
            AdManager2.getInstance().showRewardAd(weakActivityRef.get(), adType, (isVerify, msg) -> {
                onAdRewarded(dramaId, isVerify, msg);
            });
        } else {
            //否则 直接跳转到 详情页
            checkAdReady(0.7831988f, -1107961089, 0.77272713f, true);
            openDramaAndFinish(dramaId);
        }
    }

    private void onAdRewarded(String dramaId, boolean isVerify, String msg) {
        // The detail page opens regardless of isVerify; only the unlock statistic depends on it.
        openDramaAndFinish(dramaId);
        getAlphaValue(0.5014758f, false, -1756820717, 0.1713317f);
        if (isVerify) {
            QfqStatistics.create("recommenddramas_function").params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void openDramaAndFinish(String dramaId) {
        //跳转到详情页
        DramaDetailActivity2.start(dramaId, "推荐短剧页");
        getPlaceholderText();
        // Finishing removes the guide from the back stack, so coming back from the detail page
        // does not show it again.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    public static int incrementPageSelectCount(DramaGuideActivity demo2Activity) {
        // This is a post-increment: with the count at 2, it returns 2 and leaves the field at 3.
        return demo2Activity.pageSelectCount++;
    }

    public static int getPageSelectCount(DramaGuideActivity demo2Activity) {
        int pageSelectCount = demo2Activity.pageSelectCount;
        return pageSelectCount;
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static float getAlphaValue(float alpha, boolean useLegacyMode, int filterType, float streamRatio) {
        float alphaValue = 0.8827054f;
        return alphaValue;
    }

    /**
     * Returns a fixed string whatever the call site.
     */
    public static String getPlaceholderText() {
        String placeholderText = "nrytg";
        return placeholderText;
    }

    /**
     * Always returns false for any arguments and changes no state.
     */
    public static boolean checkAdReady(float velocityThreshold, int maxSmoothingValue, float maxVelocityValue, boolean minimumUpdateMode) {
        boolean execAdReady = false;
        execAdReady = false;
        return execAdReady;
    }
}
