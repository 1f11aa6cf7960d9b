/*
 * Carries the parameters of one ad request: the activity and container to show in, two ad unit
 * codes, the ad type, flags for orientation, caching, backup and video kinds, and the text of the
 * reward dialog. The class offers only getters, so a caller reads these values and cannot change
 * them through this type.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * 一次广告请求的参数
 */
public class AdConfig {

    /**
     * Checked by isInvalid before a request is made.
     */
    private Activity activity;
    private ViewGroup container;
    private String adCode;
    private String adCode2;
    private int adType;
    /**
     * Defaults to vertical when never set.
     */
    private boolean vertical = true;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    /** 1：带金额的弹窗（preDesc/number/unit），其他：两行文字弹窗（text1/text2） */
    private int dialogType;
    private String preDesc;
    /**
     * Zero until set; shown only in the dialogType 1 popup with preDesc and unit.
     */
    private int number;
    private String unit;
    private String text1;
    private String text2;

    /** 没有页面或广告位时无效 */
    public boolean isInvalid() {
        // Tests the activity for null first, so isFinishing is never called on null. An empty or
        // null adCode makes the request invalid, while a missing container or adCode2 does not.
        return activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }
}
