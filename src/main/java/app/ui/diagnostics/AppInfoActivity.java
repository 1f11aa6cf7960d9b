/*
 * Builds a scrolling list of text rows in code, with no layout resource, showing the package,
 * version, channel, user id and device; start opens it from any context.
 */
package app.ui.diagnostics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import api.AccountManager;

import app.util.ChannelUtils;

/**
 * The hidden app-info page opened by repeated taps in the settings and user center: the app's
 * package, version, channel, signed-in user and device.
 */
public class AppInfoActivity extends Activity {

    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        // Starting an activity from a non-activity context needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        addRow(list, "package: " + getPackageName());
        // If the package lookup fails, only the version row is left out and the other rows still
        // show.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // For example, version name 1.2 with code 12 reads "version: 1.2 (12)".
            addRow(list, "version: " + info.versionName + " (" + info.versionCode + ")");
        } catch (Exception ignored) {
        }
        addRow(list, "channel: " + ChannelUtils.getChannel(this));
        addRow(list, "user: " + AccountManager.getInstance().getUserId());
        addRow(list, "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
        // The list is wrapped in a ScrollView so that rows past the screen height can still be
        // reached.
        ScrollView content = new ScrollView(this);
        content.addView(list);
        setContentView(content);
    }

    private void addRow(LinearLayout list, String text) {
        TextView row = new TextView(this);
        row.setText(text);
        list.addView(row);
    }
}
