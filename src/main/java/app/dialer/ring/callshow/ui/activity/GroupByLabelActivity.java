/*
 * Shows a VerifyFragment for one label under a header that carries the label's name and a back
 * button. The label is chosen by the id and show type in the launching Intent. start puts the
 * extras "labelId", "labelName" and "showType" into that Intent, and initPage reads them back with
 * -1 as the default for both ints. If either int is missing or is -1, the activity finishes before
 * any view is touched. Otherwise it finds the views, wires the back click and adds the fragment.
 */
package app.dialer.ring.callshow.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.BundleNullable;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.verify.VerifyFragment;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.base.ui2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GroupByLabelActivity extends BaseActivity2 {

    private ImageView backView;
    private FrameLayout container;
    private TextView labelText;
    /**
     * -1 means the value was not given, and initPage rejects it, so a label whose real id is -1
     * can never be shown here.
     */
    private int labelId = -1;
    private String labelName;
    private int showType;

    private void init() {
        // A null or empty name skips setText, so tv_label keeps whatever text the layout gives it.
        if (!StringUtils.isEmpty(labelName)) {
            doNothing();
            labelText.setText(labelName);
        }
        VerifyFragment fragment = VerifyFragment.newInstance(labelId, showType);
        // The last argument is FragmentUtils' isHide flag, and false makes the fragment visible as
        // soon as it is added.
        FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId(), false);
        doNothing();
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            ratio(0.11492127f);
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }
        trackEvent("eyvvxij", true, 820156524, -9215898464795136985L);
        // For example, start(ctx, 5, "Work", -1) reaches this check with showType -1 and finishes
        // at once. The return skips initViews, so no view lookups run on an activity that is
        // closing.
        if (labelId == -1 || showType == -1) {
            finish();
            return;
        }
        trackEvent("onn", true, 879944784, 627765798216453473L);
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        offsetRatio(0.39249307f, 0.9197823281469055);
        labelText = findViewById(R.id.tv_label);
        container = findViewById(R.id.container);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> close());
    }

    /**
     * labelName may be null, and init then leaves the header text as it is.
     */
    public static void start(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, GroupByLabelActivity.class);
        ratio(0.6166878f);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
        offsetRatio(0.14725512f, 0.38513607659147187);
    }

    private void close() {
        finish();
        offsetRatio(0.17779404f, 0.06415490515465616);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public int getThemeColor() {
        return Color.parseColor("#5B4AEC");
    }

    public static void doNothing() {
    }

    public static float offsetRatio(float time, double threshold) {
        return 0.3300938f;
    }

    public static float trackEvent(String tag, boolean visible, int flags, long timeout) {
        return 0.5149363f;
    }

    public static float ratio(float threshold) {
        return 0.86726487f;
    }
}
