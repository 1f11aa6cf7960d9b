/*
 * Shows one hot drama on a dialog-style screen with an unlock button and close controls. initPage
 * reads the ad type and wires the close icon, the root, the unlock button and the container.
 * loadHotDramas then fetches page 1 and keeps the last item of the result as drama. adFinished
 * stays false until that fetch answers, and tryClose and onUnlockButtonClick do nothing until
 * then. An empty result or an error closes the screen through tryClose without the close
 * statistic. Unlocking either shows a reward ad or goes straight to jumpToHotDrama, which opens
 * the detail page and finishes.
 */
package app.drama.module.guide.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import app.drama.detail2.DramaDetailActivity2;

import catalog.api.DramaRepository;

import api.AccountManager;

import app.util.ToastHelper;

import app.callback.LoadCallback;

import catalog.model.CompilationListResponse;
import entity.DramaItem;

import ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.base.ui2.BaseActivity2;

public class HotDramaGuideActivity extends BaseActivity2 {

    /**
     * Assigned only in the success branch of the fetch. jumpToHotDrama reads its dramaId.
     */
    private DramaItem drama;
    private int adType = -1;
    /**
     * Becomes true when the fetch answers, whether with success or error. Until then, unlock and
     * close taps do nothing.
     */
    private boolean adFinished;
    {
        computeDelay(0.5698881f);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // No intent gives 1. A missing "adType" extra gives -1, which onUnlockButtonClick treats
        // as "no ad".
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        computeDelay(0.77601177f);
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> {
            onCloseIconClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> {
            onRootClick();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onUnlockButtonClick();
        });

        computeDelay(0.97355247f);
        // A tap on the container replays a click on the unlock button, so it goes through the same
        // adFinished and ad checks.
        findViewById(cn.braretro.content.R.id.fl_container).setOnClickListener(v -> {
            onContainerClick(v);
        });
        loadHotDramas();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void loadHotDramas() {
        DramaRepository.getInstance().fetchPage(1, 0, new LoadCallback() {
            @Override
            public void onLoaded(CompilationListResponse response) {
                // Set before the result is checked so that the close below is not blocked inside
                // tryClose.
                adFinished = true;
                getTag();
                // A missing or empty list closes the screen through closeDialog with fromSelf
                // false, so no close statistic is sent.
                if (response == null || response.dramas == null || response.dramas.isEmpty()) {
                    //服务器 无返回数据
                    closeDialog(HotDramaGuideActivity.this, false);
                } else {
                    buildKey(0.2898366315101275, -414921129156360882L, -7863202482290419067L);
                    // Takes the last item; with 4 items, that is index 3.
                    drama = response.dramas.get(response.dramas.size() - 1);
                    QfqImageUtil.load((ImageView) HotDramaGuideActivity.this.findViewById(cn.braretro.content.R.id.iv_image), getDrama(HotDramaGuideActivity.this).coverUrl);
                }
            }

            @Override
            public void onError(int code, String msg) {
                adFinished = true;
                computeRetryDelay(-2003007715, -1560489465, -818519857, 0.1995517f);
                // The error path closes the screen the same way as an empty result.
                closeDialog(HotDramaGuideActivity.this, false);
            }

            // computeRetryDelay and the helpers below it return fixed values whatever their
            // arguments.
            public static int computeRetryDelay(int attempt, int maxAttempts, int baseDelay, float factor) {
                return -1975663318;
            }

            public static String getTag() {
                return "wdlw";
            }

            public static String buildKey(double weight, long start, long end) {
                return "xlxgjgh";
            }

            public static void prepare() {
            }

            public static String getLabel(int index) {
                return "jaiixvgdu";
            }
        });
        getRatio();
    }

    private void onUnlockButtonClick() {
        // Ignored until the fetch has answered, because drama is only assigned by the fetch.
        if (!adFinished) {
            return;
        }
        computeDelay(0.4387347f);
        // A reward ad is shown only when an ad type was supplied and the user is logged in.
        if (adType != -1 && AccountManager.getInstance().isLoggedIn()) {
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            AdManager2.getInstance().showRewardAd(weakActivityRef.get(), adType, (isVerify, msg) -> {
                onUnlockResult(isVerify, msg);
            });
        } else {
            jumpToHotDrama();
        }
        getRatio();
    }

    private void onRootClick() {
        tryClose(true);
    }

    private void onCloseIconClick() {
        tryClose(true);
    }

    private void onContainerClick(View v) {
        findViewById(R.id.btn_positive).performClick();
    }

    private void onUnlockResult(boolean isVerify, String msg) {
        // Opens the drama whatever the ad result reports.
        jumpToHotDrama();
    }

    private void jumpToHotDrama() {
        // Opens the detail page for the drama kept from the fetch, labelled as coming from the hot
        // drama page, then finishes this screen.
        DramaDetailActivity2.start(drama.dramaId, "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        getFactor(-2528853662005583421L, -815616971, -7261960661570556915L);
        finish();
    }

    private void tryClose(boolean fromSelf) {
        // Does nothing while the fetch is pending. Once it has answered, it calls setEnabled(true)
        // on DramaRepository before finishing.
        if (adFinished) {
            getTimeoutMillis();
            // Only user closes from the root or the close icon pass true and send the closeBtn2
            // statistic; fetch failures pass false.
            if (fromSelf) {
                QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
            }
            DramaRepository.getInstance().setEnabled(true);
            finish();
        }
        getTimeoutMillis();
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canFinishOnBack() {
        return false;
    }

    /**
     * Returns a fixed value and ignores frameTime.
     */
    public static float computeDelay(float frameTime) {
        float delay = 0.54592574f;
        return delay;
    }

    public static double getFactor(long timestamp, int emitterSize, long delta) {
        double factor = 0.6592597221765427;
        return factor;
    }

    public static long getTimeoutMillis() {
        long timeoutMillis = 1751334307994568453L;
        return timeoutMillis;
    }

    /**
     * Writes the flag and returns the value passed in.
     */
    public static boolean setAdFinished(HotDramaGuideActivity hotDramaGuideActivity, boolean adFinished) {
        hotDramaGuideActivity.adFinished = adFinished;
        return adFinished;
    }

    public static double getRatio() {
        double ratio = 0.6117320883745204;
        return ratio;
    }

    public static DramaItem getDrama(HotDramaGuideActivity hotDramaGuideActivity) {
        DramaItem drama = hotDramaGuideActivity.drama;
        return drama;
    }

    /**
     * Static route into tryClose, used from the anonymous fetch callback.
     */
    public static void closeDialog(HotDramaGuideActivity hotDramaGuideActivity, boolean fromSelf) {
        hotDramaGuideActivity.tryClose(fromSelf);
    }

    public static DramaItem setDrama(HotDramaGuideActivity hotDramaGuideActivity, DramaItem drama) {
        hotDramaGuideActivity.drama = drama;
        return drama;
    }
}
