/*
 * Action strings, a permission name and extra keys for linked-ad broadcasts about status, detail
 * closing, sound and play progress.
 */
package ad.view;

public interface LinkedAdActions {

    String DOWNLOAD_PERMISSION = "com.huawei.permission.app.DOWNLOAD";

    String LINKED_STATUS_CHANGED_ACTION = "com.huawei.hms.pps.action.LINKED_AD_STATUS_CHANGED";

    String AD_DETAIL_CLOSED_ACTION = "com.huawei.hms.pps.action.AD_DETAIL_CLOSED";

    String SOUND_SWITCH_KEY = "linked_ad_sound_switch";

    String PLAY_PROGRESS_KEY = "linked_ad_play_progress";

    String PLAYED_IN_LINKED_KEY = "linked_ad_played_in_linked";
}
