/*
 * Lets the user pick one of four calling-screen styles in a two-column grid and returns the choice
 * to the caller. init builds the style list from the intent's current style id and hands the list
 * and the selected index to the adapter. The save button later scans that same list for the bean
 * flagged as selected and returns it with result code 3001. The back button finishes without
 * setting a result.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter.VirtualCallStyleAdapter;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import app.ring.model.setting.CallingStyleBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import annotations.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

/**
 * 来电样式
 */
public class CallingStyleActivity extends BaseActivity2 {

    private ImageView backButton;
    private TextView saveText;
    /**
     * Both start values are overwritten from the intent. The index is replaced again in init when
     * the id matches one of the four styles.
     */
    private int selectedStyleIndex = 0;
    private int selectedStyleId = 1;

    private VirtualCallStyleAdapter adapter;
    private List<CallingStyleBean> styles;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_calling_style;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        bindViews();
        bindClickEvents();
        init();
    }

    private void init() {
        if (getIntent() != null) {
            selectedStyleIndex = getIntent().getIntExtra("callStylePosition", 0);
            selectedStyleId = getIntent().getIntExtra("callingStyleId", 1);
        }
        styles = new ArrayList<>();
        int[] contentResId = {R.drawable.pub_call_show_style_01, R.drawable.pub_call_show_style_02, R.drawable.pub_call_show_style_03, R.drawable.pub_call_show_style_04};
        // Style ids run from 1 to 4 and map to contentResId[id - 1]. For callingStyleId 3, the
        // third bean is the only selected one and selectedStyleIndex becomes 2. An id outside 1..4
        // leaves every bean unselected and keeps the passed callStylePosition.
        for (int index = 0; index < 4; index++) {
            int styleId = index + 1;
            if (selectedStyleId == styleId) {
                selectedStyleIndex = index;
                styles.add(new CallingStyleBean(styleId, "来电样式" + styleId, contentResId[index], true));
            } else {
                styles.add(new CallingStyleBean(styleId, "来电样式" + styleId, contentResId[index], false));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Uses 14 dp spacing with a span count of 2, matching the grid layout manager above.
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(14), 2, false));
        recyclerView.setAdapter(adapter = new VirtualCallStyleAdapter(styles, this, selectedStyleIndex));
    }

    private void onSaveClick() {
        // Returns the first bean whose select flag is set, reading the flags from the list shared
        // with the adapter. If no flag is set, the screen stays open and no result is sent.
        if (styles != null) {
            Iterator<CallingStyleBean> callingStyleBeanIterator = styles.iterator();
            while (callingStyleBeanIterator.hasNext()) {
                CallingStyleBean bean = callingStyleBeanIterator.next();
                bean.toString();
                if (bean.isSelect()) {
                    Intent intent = new Intent();
                    intent.putExtra("callingStyleBean", bean);
                    setResult(3001, intent);
                    finish();
                    break;
                }
            }
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        saveText = findViewById(R.id.tv_save);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveText, this::onSaveClick);
    }

    private void onBackClick() {
        finish();
    }

}
