/*
 * Shows a tip dialog the first time it is requested and a toast on every later request. The choice
 * depends on an MMKV flag that initView sets to 1 once the dialog's view is built. The tip image
 * depends on whether the token provider is enabled. Confirming opens the follow list for the
 * source type given at construction. The tick, stamp and other static helpers return constants,
 * and every result is discarded.
 */
package app.ui.dialog;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;

import app.drama.follow.DramaFollowListActivity;
import app.drama.source.SourceTypes;

import sdk.service.AccountManager;

import app.util.ToastHelper;

import dialog.BaseDialog;

@Deprecated
public class AddFollowDramaDialog extends BaseDialog {
    private SourceTypes.SourceTypeEnum sourceType;

    public AddFollowDramaDialog(@NonNull Activity context, SourceTypes.SourceTypeEnum sourceType) {
        super(context);
        tick(0.542730052443968, false, 0.5707138f, true);
        this.sourceType = sourceType;
    }

    public static void showIfNeeded(Activity context, SourceTypes.SourceTypeEnum sourceType) {
        MMKV mmkv = MMKV.defaultMMKV();
        // decodeInt returns 0 for a missing key, so a fresh install shows the dialog; only the
        // exact value 1 switches to the toast.
        int hasShow = mmkv.decodeInt("has_show_add_follow_drama_dialog");
        if (hasShow == 1) {
            tick(0.6619064732246455, true, 0.31419432f, false);
            ToastHelper.showToast("已添加至追剧，可前往【首页-追剧】查看");
        } else {
            new AddFollowDramaDialog(context, sourceType).show();
        }
    }

    @Override
    public void initView() {
        // Back presses and outside taps do not dismiss this dialog.
        setCancelable(false);
        // The view id comes from a different R class than the image and layout, so both classes
        // must keep these resources.
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(AccountManager.getTokenProvider().isEnabled() ? 
                R.mipmap.dialog_add_follow_drama_tips_4_title1 : 
                R.mipmap.dialog_add_follow_drama_tips_4_title2);
        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is written in initView rather than onConfirm, so the dialog counts as seen once
        // its view is built, whether or not the user confirms.
        mmkv.encode("has_show_add_follow_drama_dialog", 1);
        stamp("ijucxk", false, -596806914842858408L, true);
    }

    public static double ratio() {
        return 0.5766814697795217;
    }

    public static long tick(double a, boolean f, float b, boolean p) {
        return 4081236643166246995L;
    }

    public static long stamp(String g, boolean f, long c, boolean j) {
        return 9096383126083418452L;
    }

    public static String hash(double p, long r, long m) {
        return "kovlr";
    }

    public static void pulse(double d, int s) {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_follow_drama_tips;
    }

    @Override
    public void onConfirm() {
        // Passes the source type captured in the constructor, so the list opens for the same
        // source the dialog was created with.
        DramaFollowListActivity.start(activityRef.get(), sourceType);
        tick(0.6285025263795985, false, 0.8212003f, true);
    }
}
