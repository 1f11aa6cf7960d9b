/*
 * Popup that downloads a ring file and applies it. downloadRing builds a target path in external
 * storage and hands the link to FileDownloader with a permission request. On success it hides the
 * ring layout, passes the file to RingResultHelper.setRingtone and closes the popup half a second
 * later. On failure it only hides the layout.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.support.FileDownloader;

import app.support.RingResultHelper;

import callback.DownloadCallback;

public class RingSettingPopup2 extends BasePopupWindow {
    /*********************************************
     * Purpose:
     *    设置铃声的弹窗
     *********************************************
     */

    private LinearLayout ringLayout;

    public RingSettingPopup2(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ext_ring_pop);
        // ringLayout is kept so the download callbacks can hide it; it is set during construction,
        // before any downloadRing call.
        ringLayout = view.findViewById(R.id.extRingLl);
        return view;
    }

    /*********************************************
     * 下载铃声
     *********************************************
     * @param link  铃声链接
     * @param  name  铃声文件名
     *********************************************
     */
    public void downloadRing(String link, String name) {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Example: name "bell" gives <external storage>/Download/<package name>/ring/bell.aac; the
        // .aac extension is fixed whatever the link serves.
        String filePath = String.format("%s/Download/%s/ring/%s.aac", absolutePath, getContext().getPackageName(), name);
        FileDownloader downloader = new FileDownloader();
        downloader.downloadWithPermission(getContext(), link, filePath, new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                ringLayout.setVisibility(View.GONE);
                // Dismissal is posted to the UI thread 500 ms later, while setRingtone runs right
                // away inside this callback.
                ThreadUtils.runOnUiThreadDelayed(RingSettingPopup2.this::onDownloadDone, 500);
                RingResultHelper.setRingtone(getContext(), true, filePath, null, null);
            }
            @Override
            public void onFailure(String msg) {
                // Failure hides the layout but leaves the popup open.
                ringLayout.setVisibility(View.GONE);
            }
        });
    }

    private void onDownloadDone() {
        dismiss(true);
    }
}
