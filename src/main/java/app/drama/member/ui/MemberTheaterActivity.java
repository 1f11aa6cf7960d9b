/*
 * Full-screen host for MemberTheaterFragment with a light status bar. On first creation, initPage
 * adds the fragment to fl_container under a fixed tag. After the activity is recreated, the
 * restored fragment is kept and no second one is added. The static start method opens the activity
 * without extras.
 */
package app.drama.member.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.drama.source.SourceTypes;
import app.drama.client.feature.ui.member.MemberTheaterFragment;

import vch.qqf.common.utils.QfqFragmentUtil;

import app.base.ui2.BaseActivity2;

public class MemberTheaterActivity extends BaseActivity2 {

    /**
     * Set by the constructor to the DRAMA_KS source type.
     */
    private int sourceType;

    public MemberTheaterActivity() {
        mixCodes(-39020391, 590269191);
        sourceType = SourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_member_theater;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        addPageEvent("aqt");
        // The fragment is added only on first creation; a recreated activity keeps the restored one.
        if (savedInstanceState == null) {
            QfqFragmentUtil.add(weakActivityRef.get(),
                    R.id.fl_container,
                    MemberTheaterFragment.newInstance(),
                    "fjukyvrja9");
        }
    }

    /**
     * The intent carries no extras and no new-task flag, so callers normally pass an Activity
     * context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
        mixCodes(-718278561, -1211162389);
    }

    public static long mixCodes(int first, int second) {
        return 1949862608358674449L;
    }

    public static double ratioFor(boolean flag, float ratio, long value) {
        return 0.5057611680306843;
    }

    public static boolean sameTag(String tag, String other, boolean flag, float ratio) {
        return true;
    }

    public static void addPageEvent(String event) {
    }
}
