/*
 * Describes the share service found through AccountManager.getShareService(). It offers getters
 * for share text, link, image, icon and labels, one share action per channel that takes the
 * current Activity, and registerShare for a listener tied to the application Context. An
 * implementation must be registered under DialogShower.class to be found.
 */
package sdk.service;

import android.app.Activity;
import android.content.Context;

public interface DialogShower extends SdkComponent {

    /**
     * 获取分享文案
     */
    String getShareText();

    /**
     * 获取分享链接
     */
    String getShareUrl();

    /**
     * 获取分享图片
     */
    String getShareImage();

    /**
     * 获取icon
     */
    String getShareIcon();

    String getShareDesc();

    String getShareTitle();

    String getShareChannel();

    String buildShareUrl(String inviteCode);

    void shareCopyLink(Activity activity);

    void shareWeibo(Activity activity);

    void shareQq(Activity activity);

    void shareFriends(Activity activity);

    void shareMoments(Activity activity);

    void shareEmail(Activity activity);

    void shareSms(Activity activity);

    void shareWechat(Activity activity);

    void shareLink(Activity activity);

    void registerShare(Context appContext, ShareCallbacks.ShareListener l);

    String getShareTag();

    String getShareLabel();

    Class getShareClass();

    @Override
    String getName();
}
