package app.drama.upload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.drama.list2.DramaListActivity;

/**
 * The hidden entry of the drama catalogue tools (opened by repeated taps on the home toolbar and
 * the membership page): upload the CSJ or the KS catalogue, or compare the CSJ list with the
 * server's.
 */
public class UploadEntryActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code, with no layout file; buttons appear in the order addEntry is called.
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        addEntry(list, "穿山甲短剧上传", DramaDataUploadActivity.class);
        addEntry(list, "快手短剧上传", UploadDramaDataActivity.class);
        addEntry(list, "短剧差异对比", DramaListActivity.class);
        setContentView(list);
    }

    private void addEntry(LinearLayout list, String label, Class<? extends Activity> page) {
        Button button = new Button(this);
        button.setText(label);
        // Each tap starts a new instance of the page.
        button.setOnClickListener(v -> startActivity(new Intent(this, page)));
        list.addView(button);
    }
}
