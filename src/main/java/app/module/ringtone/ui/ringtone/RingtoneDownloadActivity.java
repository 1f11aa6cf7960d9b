/*
 * Shows a transparent page that downloads the audio at the "url" extra into a ring folder under
 * external storage. After a successful download it asks for permission to write system settings,
 * then inserts the file as the ringtone and opens SetRingResultActivity. A denied permission, a
 * failed download or a file name that leaves the folder just closes the page. The back key is
 * swallowed, so only this flow ends the page.
 */
package app.module.ringtone.ui.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import callback.DownloadCallback;

import annotation.BundleNullable;

import app.ringtone2.RingtoneDownloader;
import app.ringtone2.RingtoneInserter;

import app.base.ui2.BaseActivity2;
import app.module.ringtone.AppResources;

public class RingtoneDownloadActivity extends BaseActivity2 {

    public static void launchDownload(Context context, String audioUrl, String name) {
        Intent intent = new Intent(context, RingtoneDownloadActivity.class);

        // A context that is not an Activity has no task to start into, so the new-task flag is
        // added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("url", audioUrl);
        intent.putExtra("name", name);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_ringtone_4_pop_download_ring;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @BundleNullable Bundle savedInstanceState) {

        // Example: with storage root /storage/emulated/0 and package p.q, the folder is
        // /storage/emulated/0/Download/p.q/ring.
        String ringDir = String.format("%s/Download/%s/ring",
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                getPackageName()
        );
        // The name extra goes into the path as is. A missing name gives null.aac.
        String file = String.format("%s/%s.aac",
                ringDir,
                getIntent().getStringExtra("name")
        );

        // Names such as ../x resolve outside the ring folder, and the page then closes without
        // downloading anything.
        if (!isInsideFolder(ringDir, file)) {
            finish();
            return;
        }

        new RingtoneDownloader().setRingtone(weakSelf.get(), getIntent().getStringExtra("url"), file, new DownloadCallback() {
            @Override
            public void onSuccess(String result) {

                // Write-settings permission is asked for only after the download succeeds.
                PermissionUtils.requestWriteSettings(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // A return value of 0 from insertAndSetRingtone counts as success, and no
                        // error message is passed to the result page.
                        SetRingResultActivity.launchResult(weakSelf.get(), RingtoneInserter.insertAndSetRingtone(weakSelf.get(), result) == 0, null);
                        // This page closes 500 ms after the result page has been launched.
                        ThreadUtils.runOnUiThreadDelayed(() -> finishSelf(), 500);
                    }

                    private void finishSelf() {
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });

            }

            @Override
            public void onFailure(String errorMessage) {
                finish();
            }
        });

    }


    private static boolean isInsideFolder(String folder, String path) {
        try {
            // The trailing separator stops a sibling folder such as ring2 from passing the prefix
            // check. An IOException counts as outside.
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Left empty, together with onKeyDown returning true for back, so the back key cannot close
     * the page.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

}
