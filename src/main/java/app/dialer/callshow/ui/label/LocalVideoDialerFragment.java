/*
 * Shows the device's local videos in a two-column grid once video read access is granted;
 * otherwise it shows a tip and a button that lead through a tip dialog to the runtime permission
 * request. onCreateView checks the permission and calls updateGrantedState. On success, that
 * method registers a media-store observer and starts a CursorLoader query, and onLoadFinished
 * turns the cursor rows into ShowBean items for the adapter. The loader, observer, resolver and
 * current cursor are fields shared across these callbacks and released in onDestroy. Every reload
 * after the first goes through refreshVideos, which destroys loader 1 before starting it again so
 * a fresh query runs.
 */
package app.dialer.callshow.ui.label;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui2.BaseFragment;

import app.support.WeakObjectCache;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.model2.ShowBean;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog.PermissionTipDialog;
import app.callshow.ui.widget.decoration.GridEdgeSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class LocalVideoDialerFragment extends BaseFragment {
    /**
     * Type value that enables the gradient background and title, and the only value for which
     * isReady returns true.
     */
    private static final int TYPE_DEFAULT = 1;
    private LinearLayout parentLayout;
    private TextView titleText;
    private TextView tipsText;
    private TextView getPermissionButton;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DialerShowAdapter adapter;
    private PermissionTipDialog permissionTipDialog;
    private Cursor cursor;
    private LoaderManager loaderManager;
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;
    /**
     * Result of shouldShowRequestPermissionRationale taken just before the request; onDenied opens
     * the system settings page only while this is false.
     */
    private boolean shouldShowRationale = false;
    /**
     * One list instance, created on the first load and then cleared and refilled by every later
     * load.
     */
    private List<ShowBean> videoList;
    /**
     * Stays TYPE_DEFAULT when no arguments were set; newInstance stores the value under the
     * "dialerType" key that onCreate reads back.
     */
    private int dialerType = TYPE_DEFAULT;

    public static LocalVideoDialerFragment newInstance(final int type) {
        Bundle args = new Bundle();
        args.putInt("dialerType", type);
        LocalVideoDialerFragment fragment = new LocalVideoDialerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dialerType = getArguments().getInt("dialerType");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        initRefreshLayout();
        boolean granted;
        // API 33 and up check READ_MEDIA_VIDEO; older releases check the storage group through
        // PermissionUtils.
        if (Build.VERSION.SDK_INT >= 33) {
            granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            granted = PermissionUtils.isGranted("STORAGE");
        }
        // If granted, observing and loading start at once; otherwise the grid is hidden and
        // pull-to-refresh is disabled until a grant arrives.
        updateGrantedState(granted);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are set in registerMediaObserver, so they are null here only if the observer was
        // never registered.
        if(mediaObserver != null && contentResolver != null){
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            // Id 1 is the only loader id loadVideos uses; destroying it stops further
            // onLoadFinished callbacks after the fragment is gone.
            loaderManager.destroyLoader(1);
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    private void initViews() {
        parentLayout = findViewById(R.id.ll_parent);
        // Any type other than TYPE_DEFAULT gets a null background and a hidden title; for example,
        // type 2 shows only the tips, the button and the grid.
        parentLayout.setBackground((dialerType == TYPE_DEFAULT) ? getResources().getDrawable(R.drawable.pub_call_show_ff2b00a0_to_ff6034e0_bg) : null);
        titleText = findViewById(R.id.tv_title);
        titleText.setVisibility((dialerType == TYPE_DEFAULT) ? View.VISIBLE : View.GONE);
        tipsText = findViewById(R.id.tv_tips);
        getPermissionButton = findViewById(R.id.tv_get_permission);
        QfqFunctionUtil.setClickEvent(getPermissionButton, () -> {
            onPermissionClick();
        });
    }

    private void onPermissionClick() {
        showPermissionTip();
    }

    private void showPermissionTip() {
        // The dialog and its listener are built once and reused on later clicks.
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setListener(new PermissionTipDialog.Listener() {
                @Override
                public void onCancel(int btnId) {
                }

                @Override
                public void onGoSetting(int btnId) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // Read before requestPermission runs, because the answer can change after
                        // a denial; onDenied compares against this earlier value.
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                    requestPermission();
                }
            });
        }
        // Avoids showing into a detached fragment or a destroyed child manager, and avoids adding
        // the same dialog instance twice on a double tap.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip", null, -1);
        }
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Two columns with 10dp spacing from GridEdgeSpacingDecoration; the adapter also receives
        // dialerType.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(10), 2, false));
        recyclerView.setAdapter(adapter = new DialerShowAdapter(getActivity(), dialerType));
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-down refresh is used; load more is off because one query returns all matching
        // rows at once.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener((layout) -> {
            onRefresh(layout);
        });
    }

    private void onRefresh(RefreshLayout layout) {
        refreshVideos();
    }

    private void updateGrantedState(boolean granted) {
        if (granted) {
            registerMediaObserver();
            loadVideos();
            tipsText.setVisibility(View.INVISIBLE);
            getPermissionButton.setVisibility(View.INVISIBLE);
        } else {
            // Refresh stays off while access is denied, so a pull cannot start a media query.
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(getString(R.string.pub_call_show_storage_permission));
            getPermissionButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1050 is the request code passed when onDenied opens the settings page; on return the
        // grant is checked again, and nothing changes if it is still denied.
        if (requestCode == 1050) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)) {
                    onPermissionGranted();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    onPermissionGranted();
                }
            }
        }
    }

    public void requestPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{"STORAGE"};
        }
        // onGranted mirrors the granted branch of updateGrantedState, but also re-enables refresh,
        // which the denied path turned off.
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                tipsText.setVisibility(View.INVISIBLE);
                getPermissionButton.setVisibility(View.INVISIBLE);
                if (refreshLayout != null) {
                    refreshLayout.setEnableRefresh(true);
                }
                registerMediaObserver();
                loadVideos();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                // 如果是被永久拒绝, 就需要跳转到设置页面开启权限
                if (!shouldShowRationale && permissionsDeniedForever != null && permissionsDeniedForever.size() > 0) {
                    // Settings open only for a permanent denial when the rationale flag was false
                    // before the request; for example, with the flag true, a permanent denial just
                    // leaves the tip shown.
                    PermissionHelper.getInstance().openFragmentPermissionSettings(LocalVideoDialerFragment.this, 1050);
                }
                // Every denial, permanent or not, restores the no-permission layout so the button
                // can start the flow again.
                refreshLayout.setEnableRefresh(false);
                recyclerView.setVisibility(View.INVISIBLE);
                tipsText.setText(getString(R.string.pub_call_show_storage_permission));
                tipsText.setVisibility(View.VISIBLE);
                getPermissionButton.setVisibility(View.VISIBLE);
            }
        }).request();
    }

    @Override
    public boolean isReady() {
        return dialerType == TYPE_DEFAULT;
    }

    public void refreshVideos() {
        // initLoader reuses an existing loader with the same id and redelivers its last cursor, so
        // loader 1 is destroyed first to force a new query.
        if (loaderManager != null) {
            loaderManager.destroyLoader(1);
        }
        loadVideos();
    }

    private void loadVideos() {
        // 要查询的字段
        final String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        // The selection below joins these into an SQL IN list on projection[6], the MIME_TYPE
        // column, giving mime_type in ('video/mp4','video/x-vnd.on2.vp8',...); rows with any other
        // type are excluded.
        final String[] mimeTypes = {
                "video/mp4",
                "video/x-vnd.on2.vp8",
                "video/x-vnd.on2.vp9",
                "video/avc",
                "video/hevc",
                "video/mpeg2",
                "video/mp4v-es",
                "video/3gpp",
                "audio/3gpp",
                "audio/amr-wb",
                "audio/mpeg",
                "audio/mp4a-latm",
                "audio/vorbis",
                "audio/g711-alaw",
                "audio/g711-mlaw"
        };
        // 配置查询条件，例如时间，特定类型等等
        final String selection = projection[6] + " in " + "('" + TextUtils.join("','", mimeTypes) + "')";
        // projection[5] is DATE_MODIFIED, so the newest files come first.
        final String sortOrder = projection[5] + " desc";
        // 使用CursorLoader来异步查询数据
        if (loaderManager == null) {
            // LoaderManager.getInstance(this) ties the loader to this fragment's lifecycle; the
            // instance is kept for refreshVideos and onDestroy.
            loaderManager = LoaderManager.getInstance(this);
        }
        loaderManager.initLoader(1, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(final int id, @Nullable final Bundle args) {
                // Id 1 is the only id requested, so any other id yields null.
                Loader cursorLoader = null;
                if (id == 1) {
                    cursorLoader = new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, null, sortOrder);
                }
                return cursorLoader;
            }

            @Override
            @SuppressLint("Range")
            public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor data) {
                if (data != null) {
                    try {
                        // The previous cursor is closed when a different one arrives, while the
                        // same cursor delivered again is kept open; the field holds the latest
                        // cursor so onDestroy can close it.
                        if (cursor != null && cursor != data) {
                            if (!cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                        cursor = data;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A new cursor starts before the first row at position -1, while a cursor that
                    // was already walked sits past the end, so a redelivery does not rebuild the
                    // list from an exhausted cursor.
                    if (data.getPosition() == -1) {
                        if (videoList == null) {
                            videoList = new ArrayList<>();
                        }
                        videoList.clear();
                        // 游标从-1开始
                        while (data.moveToNext()) {
                            // 获取ID、地址、名字和大小
                            final String id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                            final String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
                            final String name = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                            final long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                            // Zero-byte entries are skipped so they never reach the grid.
                            if (size == 0) {
                                continue;
                            }
                            final ShowBean show = new ShowBean();
                            show.setDetailcover(path + "");
                            show.setVideo(path + "");
                            int showId = 0;
                            // An empty or non-numeric id leaves showId at 0 instead of dropping
                            // the row; for example, "42" gives 42.
                            if (!QfqStringUtil.isStringEmpty(id)) {
                                try {
                                    showId = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                            show.setId(showId);
                            String title = name;
                            if (!QfqStringUtil.isStringEmpty(title)) {
                                // Strips only the last extension, so "clip.final.mp4" becomes
                                // "clip.final"; a name with no dot stays whole.
                                int length = title.lastIndexOf(".");
                                if (length != -1) {
                                    title = title.substring(0, length);
                                }
                            }
                            show.setTitle(title + "");
                            show.setLocalData(true);
                            videoList.add(show);
                        }
                        // If no rows survive, a no-videos hint replaces the grid; the list cannot
                        // be null here because it was created above.
                        if ((videoList == null) || videoList.size() == 0) {
                            tipsText.setText("当前手机无视频文件,请先保存视频再来制作来电秀吧");
                            tipsText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            tipsText.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        if(adapter != null){
                            adapter.setShows(videoList);
                            // The list is also stored in WeakObjectCache under the key
                            // "LOCAL_VIDEO", so other code can look it up by that key.
                            WeakObjectCache.getInstance().put("LOCAL_VIDEO", videoList);
                        }
                        // Scrolls back to the top because, after each reload, the newest video is
                        // first.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs for every delivery, including a null cursor or a skipped redelivery, so the
                // pull spinner always stops.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull final Loader<Cursor> loader) {

            }
        });
    }

    // 注册一个内容观察者，媒体库变化时重新加载视频
    public void registerMediaObserver() {
        // Registration happens once; later grants reuse the existing observer instead of stacking
        // duplicates.
        if (mediaObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }

        // UiHandler is built on the calling thread's Looper, so onChange and the reload it
        // triggers run on that thread, which for these callers is the main thread.
        mediaObserver = new ContentObserver(new UiHandler()) {
            // 当所监听的Uri发生改变时，就会回调此方法
            // 参数selfChange表示该Uri的呗视察着是否是本身引起的，一般为false
            // 参数uri为发生改变的uri
            @Override
            public void onChange(final boolean selfChange, @Nullable final Uri uri) {
                super.onChange(selfChange, uri);
                // Any change under the video collection reruns the whole query through
                // refreshVideos.
                refreshVideos();
            }
        };
        // 监听外部资源的变化
        contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                false,
                mediaObserver);
    }

    /**
     * Called from onActivityResult after the settings page; it uses refreshVideos rather than
     * loadVideos, so any loader left from before is replaced by a fresh query.
     */
    private void onPermissionGranted() {
        // 如果发现已经有权限了，需要去加载数据
        tipsText.setVisibility(View.INVISIBLE);
        getPermissionButton.setVisibility(View.INVISIBLE);
        registerMediaObserver();
        refreshLayout.setEnableRefresh(true);
        refreshVideos();
    }

    /**
     * Adds no message handling of its own; it gives the ContentObserver a Handler to dispatch
     * onChange on.
     */
    public static class UiHandler extends Handler {
        @Override
        public void handleMessage(@NonNull final Message msg) {
            super.handleMessage(msg);
        }
    }
}
