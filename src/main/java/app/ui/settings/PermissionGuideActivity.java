/*
 * Shows one text row per TabItem name in a scrolling list built in code. onCreate reads the static
 * list only once, so setItems has to be called before the activity is created for its items to
 * appear.
 */
package app.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lib.common.core.model.TabItem;

/**
 * The settings page that lists the app's parts for the permission guide, one row per item that
 * the main screen hands it.
 */
public class PermissionGuideActivity extends Activity {

    /**
     * Static, so it is shared by every instance and outlives the activity; setItems replaces its
     * contents.
     */
    private static final List<TabItem> items = new ArrayList<>();

    public static void setItems(List<TabItem> tabs) {
        // Cleared first so that each call replaces the previous items; a null list leaves the list
        // empty.
        items.clear();
        if (tabs != null) {
            items.addAll(tabs);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (TabItem item : items) {
            TextView row = new TextView(this);
            row.setText(item.name);
            list.addView(row);
        }
        ScrollView content = new ScrollView(this);
        content.addView(list);
        setContentView(content);
    }
}
