/*
 * Shows a single-drama popup. The base loader fills dramas from the hotvideoID key with a target
 * of one. onDataReady then shows the first drama's cover, or closes the screen if none came back.
 * The close and root views close the popup. The positive button opens the drama's detail page,
 * first through a rewarded ad when an ad type was passed and ad unlocking is on. The loaded flag
 * blocks closing and unlocking until data has arrived.
 */
package app.drama.feature.guide.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.detail2.DramaDetailActivity3;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import app.util.ToastHelper;

import ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends DramaGuideBaseActivity {

    /**
     * Set once onDataReady runs. Before that, close, skip and unlock taps have no effect.
     */
    private boolean loaded;
    /**
     * The first loaded drama. It stays null until onDataReady sees a non-empty list.
     */
    private DPDrama drama;
    /**
     * -1 means no ad type, which sends an unlock tap straight to the detail page.
     */
    private int adType;

    public HotDramaGuideActivity () {
        trackEvent(0.85447645f, "wfuam", 737385906);
        adType = -1;
    }

    public static double trackEvent(float f,String s,int i){
        return 0.18063540655389587d;
    }
    @Override
    public boolean canFinishOnBack() {
        return false;
    }
    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Reads drama.id, so this is reached only after onDataReady has set drama. It starts the
     * detail page, then finishes this popup.
     */
    private void jumpToDramaPage() {
        DramaDetailActivity3.start(String.valueOf(drama.id), "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        trackEvent(0.49231422f, "uvnbjcrbm", -296679851);
        finish();
    }

    private void reportPopup(String action) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", action).send();
        trackEvent(0.26085395f, "supqje", -571025102);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // With no intent, adType becomes 1. With an intent that lacks the extra, it stays -1.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            onCloseClick();
        });
        trackEvent(0.10445732f, "tlwgmboaqr", 481809173);

        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> {
            onSkipClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            onUnlockClick();
        });
        trackEvent(0.24641657f,"rfcxrjaw",-1583205199);
        // Loading is asynchronous, so the "show" report is sent before any data arrives.
        loadDramaIds();
        reportPopup("show");
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getIdsKey() {
        return "hotvideoID";
    }

    @Override
    public int getDramaCount() {
        return 1;
    }

    @Override
    public void onDataReady() {
        loaded = true;
        // An empty result closes with false, so no close report is sent. RewardMissionManager is
        // still re-enabled and the activity finished.
        if (dramas.isEmpty()) {
            closeGuide(false);
        } else {
            trackEvent(0.42624706f,"wqyyv",975926616);

            drama = dramas.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImage);
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
    private void onSkipClick() {
        closeGuide(true);
    }
    private void onUnlockClick() {
        if (!loaded) {
            return;
        }
        trackEvent(0.97375536f,"wcecfj",2091268863);

        reportPopup("watch");
        if (adType != -1 && AccountManager.getInstance().isAdUnlockEnabled()) {
            ToastHelper.showToast("观看完广告解锁该短剧哦");
            AdManager2.getInstance().showRewardAd(weakActivityRef.get(), adType, (success, msg) -> {
                onAdCallback(success, msg);
            });
        } else {
            trackEvent(0.95227945f,"ypjrsvgljd",989524683);
            jumpToDramaPage();
        }
    }
    /**
     * Opens the detail page whether or not the ad reports success.
     */
    private void onAdCallback(boolean success, String message) {
        jumpToDramaPage();
    }
    private void onCloseClick() {
        closeGuide(true);
    }
    /**
     * bl controls whether a close report is sent. The empty-data path passes false so that only
     * user-initiated closes are counted.
     */
    private void closeGuide(boolean bl) {
        // Before loading completes this does nothing, so the popup cannot be dismissed early.
        if (loaded) {
            trackEvent(0.6070998f,"bghsqy",-1562314567);
            if (bl) {
                reportPopup("close");
            }
            RewardMissionManager.getInstance().setEnabled(true);
            finish();
        }
        trackEvent(0.7221587f, "cntd", 907190887);
    }
}
