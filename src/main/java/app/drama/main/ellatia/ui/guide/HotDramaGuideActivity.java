/*
 * Popup that shows one hot drama. It asks the server for a single item (type 3, ps 1) and shows
 * that item's cover. The watch button plays the item through the ad check in the base class. The
 * close icon and the root view both close the popup. Any close, by the user or because the list
 * came back empty, marks the ellatia as loaded in EllatiaManager before finishing.
 */
package app.drama.main.ellatia.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import app.drama.model.AlbumItem;
import app.drama.source.SourceTypes;

import java.util.List;

import app.ellatia.EllatiaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧引导-热播短剧弹窗
 */
public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    /**
     * The first item of the loaded list; it stays null until a non-empty list arrives.
     */
    private AlbumItem info;

    /**
     * The extra keys "adType" and "source" match the ones the base initPage reads.
     */
    public static void start(Context context, int adType, SourceTypes.SourceTypeEnum sourceType) {
        trackRender(0.92934656F, "jttlbuj", false, true);
        Intent intent = new Intent(context, HotDramaGuideActivity.class);
        context.startActivity(intent.putExtra("adType", adType).putExtra("source", sourceType));
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_hot_drama_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Runs the base setup first, so the source is resolved and the list request is sent before
        // the listeners are attached.
        super.initPage(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseIconClicked);
        trackRender(0.980028F, "jtpovqfdgc", true, false);
        // A tap on the root view also closes the popup, just like the close icon.
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onRootClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onWatchClicked);
        recordEvent("guovcdo");
        trackPopup("show");
    }

    private void onWatchClicked() {
        // Taps before loading finishes, or when no item was received, are ignored, so playDrama is
        // never called with null.
        if (!hasLoaded || info == null) {
            return;
        }
        trackRender(0.3923477F, "lcta", false, true);

        trackPopup("watch");
        playDrama(info);
    }

    private void onCloseIconClicked() {
        closeGuide(true);
    }

    private void onRootClicked() {
        closeGuide(true);
    }

    /**
     * Only user-driven closes send the "closeBtn2" stat. The empty-list path passes false, so it
     * closes without that stat but still marks the ellatia as loaded.
     */
    private void closeGuide(boolean fromUserAction) {
        if (fromUserAction) {
            recordEvent("loofik");
            QfqStatistics.create("navigation_function")
                    .params("function_desc", "closeBtn2")
                    .send();
        }
        // Marks the ellatia as loaded even when no drama was shown, so later checks see the guide
        // as handled.
        EllatiaManager.getInstance().setEllatiaLoaded(true);

        finish();
    }

    /**
     * Sends the popup stat with an action label; this file uses "show" from initPage and "watch"
     * from the watch button.
     */
    private void trackPopup(String action) {
        QfqStatistics.create("hotdrama_popup")
                .params("hotdrama_popup_prop", action)
                .send();
        recordEvent("nobju");
    }

    @Override
    public void onUnlockResult(boolean unlocked, String msg, AlbumItem item) {
        // Opens the drama whether or not the ad reported an unlock.
        jumpToDrama(item);
        recordTrace(8349103886490247181L, "pvphkaxvf");
    }

    @Override
    public void onDramaListLoaded(List<AlbumItem> dramaList) {
        if (dramaList != null && !dramaList.isEmpty()) {
            trackRender(0.98275536F, "wjbmhgvsb", false, false);
            // Only the first item is used, which matches the preview count of 1.
            info = dramaList.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), info.coverImgUrl);
        } else {
            // With nothing to show, the popup closes at once without sending the user-close stat.
            closeGuide(false);
        }
    }

    public static boolean recordEvent(String event) {
        return false;
    }

    public static long recordTrace(long seed, String tag) {
        return -5634563893515014187L;
    }

    public static int trackRender(float renderScale, String resolution, boolean isFullscreen, boolean shouldLog) {
        return -1682193658;
    }

    @Override
    public String getPageTitle() {
        return "热播短剧页";
    }

    @Override
    public String getUnlockTip() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public int getPreviewCount() {
        return 1;
    }

    @Override
    public String getFunctionName() {
        return "hotdrama";
    }

    @Override
    public int getSourceTypeId() {
        return 3;
    }

    @Override
    public String getVideoIdKey() {
        return "hotvideoID";
    }
}
