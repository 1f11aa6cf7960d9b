/*
 * Lists fixed start delays of 5, 10, 20, 30 and 40 seconds and returns the one the user taps.
 * initPage marks the row at the intent's startTimePosition as checked and passes the same index to
 * the adapter. The adapter's selection callback is returnResult, which sends result code 2001 with
 * the tapped position and seconds and closes the screen. Back closes without a result.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.nvh1.adapter.StartTimeAdapter;
import app.callshow.ui.widget.decoration.OrientationSpacingDecoration;
import app.ring.model.setting.CountdownBean;

import java.util.ArrayList;
import java.util.List;

import annotations.BundleNullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

public class StartTimeActivity extends BaseActivity2 {

    private ImageView backButton;
    private List<CountdownBean> items;
    private StartTimeAdapter adapter;
    /**
     * 数组
     */
    private final int[] timeOptions = {5, 10, 20, 30, 40};
    private int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public int getThemeColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        if (getIntent() != null) {
            selectedIndex = getIntent().getIntExtra("startTimePosition", 0);
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (timeOptions != null) {
            // One bean is checked when selectedIndex is 0 to 4, and any other value leaves all
            // rows unchecked.
            for (int index = 0; index < timeOptions.length; index++) {
                if (selectedIndex == index) {
                    items.add(new CountdownBean(timeOptions[index], true));
                } else {
                    items.add(new CountdownBean(timeOptions[index], false));
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new OrientationSpacingDecoration(SizeUtils.dp2px(12), 1, false));
        // The adapter calls returnResult as soon as a different row is tapped, so choosing a row
        // closes the screen without a separate save step.
        recyclerView.setAdapter(adapter = new StartTimeAdapter(items, weakSelf.get(), selectedIndex, this::returnResult));
    }

    /**
     * 回调的结果
     *
     * @param index   选中的位置
     * @param seconds 选中的秒数
     */
    private void returnResult(int index, int seconds) {
        // For the third row, index 2 and seconds 20 are sent as callbackPosition and
        // contentSeconds.
        Intent intent = new Intent();
        intent.putExtra("callbackPosition", index);
        intent.putExtra("contentSeconds", seconds);
        setResult(2001, intent);
        finish();
    }

    /**
     * 返回
     */
    private void onBackClick() {
        finish();
    }

}
