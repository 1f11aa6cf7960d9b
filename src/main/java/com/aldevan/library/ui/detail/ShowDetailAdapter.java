/*
 * Drives a paged list of call-show videos and carries the chosen video through to being set as a
 * ringtone or saved to the gallery. The layout and binder for every row come from the viewType
 * fixed at construction, not from the type RecyclerView passes in. Playback is steered through the
 * public methods playAt, resumeVideo, releaseVideo and onResumeStop, which find the current row by
 * position or by the layout manager's snap position. The ringtone path runs set-button tap, then
 * an optional ad or tip dialog, then storage and write-settings checks, prepareRingtone, download
 * or local file, saveRingtoneList, mergeVideoAudio and finally setRingtoneIfReady. The fields
 * ringSetPending, autoPlay, pendingAction, videoPath and audioPath carry state across these
 * asynchronous steps, and setRingtoneIfReady acts only when the first two are true and
 * pendingAction holds a final value.
 */
package com.aldevan.library.ui.detail;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import app.ad.bridge.AdBridge;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog.StatusDialog;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog.PermissionTipDialog;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.nycjpovpqi4.dialog.DownloadLoadingDialog;
import app.callshow.ui.permission.PermissionGuideActivity;
import app.dialer.callshow.view.RingSettingPopup;
import app.dialer.callshow.view.VideoPlayerView;
import app.dialer.core.widget.pager.PagerLayoutManager;
import app.dialer.callshow.view.SettingShowPopup;
import app.ui.ringresult.StoragePermissionPopup;
import app.ui.ringresult.CallShowResultPopup;
import app.image.scale.NetworkHelper;
import app.model2.RingModel;
import app.model2.ShowBean;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import adloader.AdLoader;

import ads.feed.BaseAdListener;
import ads.feed.SkipNotifier;
import ads.feed.VideoAdListener;

import adtarget.AdTarget;

import appconfig.AppSwitches;

import media.audio.AudioMerger;

import callback.DownloadCallback;
import callback.SettingPopupListener;
import callback.StatusBarHelper;

import app.util.ChannelUtils;
import app.util.NumberFormatUtils;

import ads.AdLauncher;

import app.support.FileDownloader;
import app.support.RingResultHelper;

import app.events.EventPayload;

import eventbus.EventBusHelper;

import com.bumptech.glide.Glide;

import app.dialer.DialerCache;

import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.AdTipsDialogFragment;
import gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow.WechatBellGuideActivity;

import nativead.NativeAdPreloader;

import config2.DialerWithdrawConfig;

import database.DatabaseHelper;
import database.PhoneInfo;

import app.permission.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Raw RecyclerView.Adapter: each binder casts the holder itself, and a holder of the wrong class
 * is skipped by its instanceof check rather than failing.
 */
public class ShowDetailAdapter extends RecyclerView.Adapter {
    /**
     * Final outcome codes stored in pendingAction by mergeVideoAudio and downloadVideoFile;
     * setRingtoneIfReady treats any negative value as finished, and only RESULT_OK (-1) can lead
     * to an actual ringtone set.
     */
    private final int RESULT_OK = -1;
    private final int TYPE_SET_DIALER = 3;
    public boolean verifyShown;
    public boolean playing;
    private String dialerId;
    private String audioPath;
    private String videoPath;
    /**
     * Second gate of setRingtoneIfReady besides ringSetPending; set true by hasStorageAccess,
     * onSetRingtoneClick, onPermissionReady and the settings popup callbacks, and cleared once a
     * result has been consumed.
     */
    private boolean autoPlay;
    private boolean videoReady = true;
    /**
     * Set together with ringSetPending by checkAndSetRingtone and the set-dialer ad response, and
     * passed as it stands to RingResultHelper.setRingtone.
     */
    private boolean downloadPending;
    /**
     * Marks that a ringtone-set request is in flight; setRingtoneIfReady ignores results until it
     * is true and clears it when it consumes one.
     */
    private boolean ringSetPending;
    private List<ShowBean> dataList;
    private RecyclerView recyclerView;
    private PagerLayoutManager layoutManager;
    /**
     * Held weakly, so the adapter alone does not keep the fragment from being collected; most
     * methods dereference get() directly.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * When non-empty, saveRingtoneList writes one database row per number; when null or empty a
     * single model goes to PhoneInfo instead.
     */
    private List<String> phoneNumbers;
    private DownloadLoadingDialog loadingDialog;
    private AdTipsDialogFragment adTipDialog;
    private SettingShowPopup setHelper;
    /**
     * One mute state shared by all rows; toggleMute flips it and applies it to the tapped row's
     * player.
     */
    private boolean soundMuted = false;
    private StatusDialog statusDialog;
    private Toast toast;
    private RingSettingPopup tipDialog;
    /**
     * Progress of the ringtone pipeline: 0 idle, 1 download running, 2 (STATUS_ACTIVE) download
     * denied, RESULT_OK merge succeeded, RESULT_CANCELED any failure. setRingtoneIfReady keeps
     * waiting while it is 0 or 1.
     */
    private int pendingAction = 0;
    private PermissionTipDialog permissionDialog;
    private final int RESULT_CANCELED = -2;
    private final int STATUS_NONE = 0;
    private final int STATUS_DEFAULT = 1;
    private final int STATUS_ACTIVE = 2;
    /**
     * Fixed by the five-argument constructor (default 1) and read by onCreateViewHolder,
     * onBindViewHolder and the result dialogs to pick layout, binder and result UI; each value
     * from 1 to 11 maps to a layout.
     */
    private int viewType = 1;
    private StatusBarHelper listener;

    /**
     * Keeps the caller's list instance, so addItems and later edits to that list are what the
     * adapter shows; recyclerView and layoutManager are later used to locate the current row.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> list, RecyclerView recyclerView, PagerLayoutManager layoutManager) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.dataList = list;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    /**
     * Sets viewType after the base constructor has stored the shared references; see
     * onCreateViewHolder for which layout each value selects.
     */
    public ShowDetailAdapter(Fragment fragment, List<ShowBean> list, RecyclerView recyclerView, PagerLayoutManager layoutManager, int type) {
        this(fragment, list, recyclerView, layoutManager);
        this.viewType = type;
    }

    /**
     * Binder for viewType 11. Each bind resets the holder's ConstraintSet so the set group follows
     * AppSwitches.showSetButton and the preview group is hidden, so a recycled row does not keep
     * the preview state of a previous item.
     */
    private void bindVerifyHolder3(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof VerifyShowDetailViewHolder3) {
            VerifyShowDetailViewHolder3 holder3 = (VerifyShowDetailViewHolder3) holder;
            // 设置按钮布局
            holder3.constraintSet.setVisibility(
                    holder3.setGroup.getId(),
                    AppSwitches.showSetButton ? android.view.View.VISIBLE
                            : android.view.View.GONE);

            // 预览布局默认不显示
            holder3.constraintSet.setVisibility(
                    holder3.previewGroup.getId(),
                    android.view.View.INVISIBLE);

            // 更新布局变化
            holder3.constraintSet.applyTo(holder3.parentLayout);

            // 加载封面图片
            if (!StringUtils.isEmpty(bean.getDetailcover()) && fragmentRef != null) {
                // The fragment may be gone when a row binds, so the cover load is skipped instead
                // of handing Glide a null context.
                if (fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                    Glide.with(fragmentRef.get().getContext())
                            .load(bean.getDetailcover())
                            .into(holder3.coverView);
                }
            }
            // 下载按钮
            QfqFunctionUtil.setClickEvent(holder3.downloadView, () -> {
                // Goes through requestVideoPermission(false), which saves the current item to the
                // gallery once the needed read permission is granted.
                onDownloadClick();
            });
            // 设置按钮
            QfqFunctionUtil.setClickEvent(holder3.setDialerView, () -> {
                // Leads to onSetRingClick, which validates the current item before the ringtone
                // flow starts.
                onDismissClick();
            });
            // A tap anywhere on the row swaps between the set-button group and the preview group,
            // but only while set buttons are enabled; the cover is hidden on every swap.
            QfqFunctionUtil.setClickEvent(holder3.itemView, () -> {
                if (!AppSwitches.showSetButton)
                    return;
                // 在设置布局和预览布局之间切换
                if (holder3.constraintSet.getVisibility(holder3.setGroup.getId()) == android.view.View.VISIBLE) {
                    holder3.constraintSet.setVisibility(
                            holder3.setGroup.getId(), android.view.View.GONE);
                    holder3.constraintSet.setVisibility(
                            holder3.previewGroup.getId(), android.view.View.VISIBLE);
                } else {
                    holder3.constraintSet.setVisibility(
                            holder3.setGroup.getId(), android.view.View.VISIBLE);
                    holder3.constraintSet.setVisibility(
                            holder3.previewGroup.getId(), android.view.View.INVISIBLE);
                }
                holder3.constraintSet.setVisibility(
                        holder3.coverView.getId(), android.view.View.INVISIBLE);
                // ConstraintSet edits take effect only when applied to the parent layout; the set
                // lives in the holder, so the next tap reads the visibility written here.
                holder3.constraintSet.applyTo(holder3.parentLayout);
            });
        }
    }

    /**
     * Binder for viewType 1. Likes are shown in units of ten thousand with two decimals and a
     * two-space pad, e.g. a count of 12345 becomes 1.2345 and is shown as "  1.23w".
     */
    private void bindVideoHolder(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof ShowDetailViewHolder && bean != null) {
            ShowDetailViewHolder holder2 = (ShowDetailViewHolder) holder;
            holder2.nickNameView.setText("@" + bean.getNickname());
            holder2.titleView.setText(bean.getTitle());
            if (!StringUtils.isEmpty(bean.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(bean.getDetailcover()).into(holder2.coverView);
            }
            if (bean.getStar() != null) {
                holder2.likeCountView.setText("  " + String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");
                // Liked items jump the heart animation to a fixed frame without playing it;
                // toggleLike plays it only when the user likes the item.
                int frame = bean.getStar().isIslike() ? 47 : 0;
                holder2.heartAnimation.setFrame(frame);
            }
            // Both ringtone entry points on this layout hide together when
            // AppSwitches.showSetButton is false.
            holder2.setRingButton.setVisibility(AppSwitches.showSetButton ? android.view.View.VISIBLE : android.view.View.GONE);
            holder2.bellLayout.setVisibility(AppSwitches.showSetButton ? android.view.View.VISIBLE : android.view.View.GONE);
            // The count text and the heart both call toggleLike, so either tap flips the like
            // once.
            QfqFunctionUtil.setClickEvent(holder2.likeCountView, () -> {
                onLikeVideoClick(holder2, bean);
            });
            QfqFunctionUtil.setClickEvent(holder2.heartAnimation, () -> {
                onLikeClick(holder2, bean);
            });
            // Mute is adapter-wide state; see toggleMute.
            QfqFunctionUtil.setClickEvent(holder2.soundButton, () -> {
                toggleMute(holder2);
            });
            QfqFunctionUtil.setClickEvent(holder2.setRingButton, () -> {
                onStatusClick();
            });
            // The bell row leads to onSetClick, which picks between the ad-tip dialog, an ad, or
            // opening the guide page directly, based on ad readiness and config.
            QfqFunctionUtil.setClickEvent(holder2.bellLayout, () -> {
                onSetClick();
            });
        }
    }

    /**
     * Binder for viewTypes 7 and 10. Likes use the same ten-thousand format as bindVideoHolder but
     * without the leading spaces, and the liked state swaps between two star drawables instead of
     * animating.
     */
    private void bindShowDetail(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof VerifyShowDetailViewHolder2 && bean != null) {
            VerifyShowDetailViewHolder2 holder2 = (VerifyShowDetailViewHolder2) holder;

            // 标题
            holder2.titleView.setText(bean.getTitle());
            holder2.nickNameView.setText("@" + bean.getNickname());
            // The play icon starts hidden; the row tap below shows it while paused and hides it
            // while playing.
            holder2.playIconView.setVisibility(android.view.View.INVISIBLE);

            // 封面
            if (!StringUtils.isEmpty(bean.getDetailcover())) {
                if (fragmentRef.get() != null && fragmentRef.get().getContext() != null) {
                    Glide.with(fragmentRef.get().getContext())
                            .load(bean.getDetailcover())
                            .into(holder2.coverView);
                }
            }

            // 点赞
            if (bean.getStar() != null) {
                // 点赞数
                holder2.likeCountView.setText(String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");
                // 点赞图标
                holder2.likeIconView.setImageResource(bean.getStar().isIslike() ?
                        R.drawable.pub_call_show_dialer_show_like_star_icon :
                        R.drawable.pub_call_show_dialer_show_unlike_star_icon);
            }

            // 设置为铃声按钮
            holder2.setDialerView.setVisibility(AppSwitches.showSetButton ? android.view.View.VISIBLE : android.view.View.GONE);
            // 点赞
            QfqFunctionUtil.setClickEvent(holder2.likeIconView, () -> {
                // The count moves by one in the direction of the new like state, e.g. 20000 liked
                // becomes 20001 and reads 2.00w. The cache call below runs even when getStar is
                // null, and no refresh event is posted here, unlike toggleLike.
                if (bean.getStar() != null) {
                    // 更新
                    bean.getStar().setIslike(!bean.getStar().isIslike());
                    if (bean.getStar().isIslike()) {
                        holder2.likeIconView.setImageResource(R.drawable.pub_call_show_dialer_show_like_star_icon);
                        bean.getStar().setCount(bean.getStar().getCount() + 1);
                    } else {
                        holder2.likeIconView.setImageResource(R.drawable.pub_call_show_dialer_show_unlike_star_icon);
                        bean.getStar().setCount(bean.getStar().getCount() - 1);
                    }
                    // 同步更新数量
                    holder2.likeCountView.setText(String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");
                }
                DialerCache.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());
            });
            // 设置为铃声按钮点击事件
            QfqFunctionUtil.setClickEvent(holder2.setDialerView, () -> {
                // Same entry as the other set buttons: onSetRingClick.
                onVideoClick();
            });
            // 视频点击事件
            QfqFunctionUtil.setClickEvent(holder2.itemView, () -> {
                // Tap toggles playback and keeps the play icon in step: visible when paused,
                // hidden when playing.
                if (holder2.videoView.isPlaying()) {
                    holder2.videoView.pausePlayback();
                    holder2.playIconView.setVisibility(android.view.View.VISIBLE);
                } else {
                    holder2.videoView.resumePlayback();
                    holder2.playIconView.setVisibility(android.view.View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Binder for viewTypes 2 to 6, 8 and 9; the same holder class serves two different layouts
     * chosen in onCreateViewHolder.
     */
    private void bindVerifyHolder(RecyclerView.ViewHolder holder, ShowBean bean) {
        if (holder instanceof VerifyShowDetailViewHolder && bean != null) {
            VerifyShowDetailViewHolder holder2 = (VerifyShowDetailViewHolder) holder;
            // 封面
            if (!StringUtils.isEmpty(bean.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext())
                        .load(bean.getDetailcover())
                        .into(holder2.coverView);
            }
            // 设置为铃声按钮背景色
            if (viewType == 2 || viewType == 3 || viewType == 4) {
                // Types 2 to 4 and types 5 to 6 get two different gradient backgrounds on the set
                // button; 8 and 9 keep whatever their layout defines.
                holder2.setDialerView.setBackground(
                        fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_8dp_ff8a32ef_to_ff4566ff_bg));
            } else if (viewType == 5 || viewType == 6) {
                holder2.setDialerView.setBackground(
                        fragmentRef.get().getContext().getDrawable(R.drawable.pub_call_show_radius_10dp_ff802e_to_ff26ce_bg));
            }
            holder2.setDialerView
                    .setVisibility(AppSwitches.showSetButton ? android.view.View.VISIBLE : android.view.View.GONE);
            holder2.playIconView.setVisibility(android.view.View.INVISIBLE);
            // 设置为铃声按钮点击事件
            QfqFunctionUtil.setClickEvent(holder2.setDialerView, () -> {
                // The set button on these layouts also leads to onSetRingClick.
                onPlayClick();
            });
            // 视频点击事件
            QfqFunctionUtil.setClickEvent(holder2.itemView, () -> {
                if (holder2.videoView.isPlaying()) {
                    holder2.videoView.pausePlayback();
                    holder2.playIconView.setVisibility(android.view.View.VISIBLE);
                } else {
                    holder2.videoView.resumePlayback();
                    holder2.playIconView.setVisibility(android.view.View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted before it.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // For viewType 1 the default implementation is used, which forwards to the two-argument
        // onBindViewHolder and drops the payloads.
        if (viewType == 1) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 找到播放按钮，刷新时使用
            ImageView imageView = holder.itemView.findViewById(R.id.iv_play_icon);
            // A non-empty payload list means a partial refresh: only the named string payloads are
            // acted on and the row is not otherwise rebound; an empty list falls through to a full
            // bind.
            if (payloads != null && payloads.size() > 0) {
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        // Hides the play icon on rows whose layout has iv_play_icon; rows without
                        // it ignore this payload.
                        if (((String) payload).equals("刷新播放按钮")) {
                            if (imageView != null) {
                                imageView.setVisibility(android.view.View.INVISIBLE);
                            }
                        } else if (((String) payload).equals("更新布局")) {
                            // 更新布局
                            if (viewType == 11) {
                                // Only viewType 11 creates VerifyShowDetailViewHolder3, so the
                                // viewType check guards this cast. A fresh ConstraintSet is cloned
                                // from the current layout, then the set group follows
                                // AppSwitches.showSetButton and the preview group is hidden, the
                                // same state a full bind produces.
                                Group group = ((VerifyShowDetailViewHolder3) holder)
                                        .itemView.findViewById(R.id.set_group);
                                Group previewGroup = ((VerifyShowDetailViewHolder3) holder)
                                        .itemView.findViewById(R.id.preview_group);
                                ConstraintLayout root = ((VerifyShowDetailViewHolder3) holder).itemView
                                        .findViewById(R.id.cl_parent);
                                if (root != null && group != null && previewGroup != null) {
                                    ConstraintSet constraintSet = new ConstraintSet();
                                    constraintSet.clone(root);
                                    constraintSet.setVisibility(
                                            group.getId(),
                                            AppSwitches.showSetButton ? android.view.View.VISIBLE
                                                    : android.view.View.GONE);
                                    constraintSet.setVisibility(
                                            previewGroup.getId(),
                                            android.view.View.INVISIBLE);
                                    constraintSet.applyTo(root);
                                }
                            }
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The position must be valid for dataList; the binder is chosen by viewType, and a value
        // not listed leaves the row unbound.
        ShowBean bean = dataList.get(position);
        switch (viewType) {
            case 1:
                bindVideoHolder(viewHolder, bean);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                // 设置布局
                bindVerifyHolder(viewHolder, bean);
                break;
            case 7:
            case 10:
                bindShowDetail(viewHolder, bean);
                break;
            case 11:
                bindVerifyHolder3(viewHolder, bean);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Layouts by viewType: 1 item_show_detail, 2 to 6 item_video_detail, 7 and 10 verify_4, 8
        // and 9 verify_5, 11 verify_7; types 8 and 9 reuse VerifyShowDetailViewHolder on a
        // different layout.
        RecyclerView.ViewHolder holder = null;
        // 布局由构造时传入的类型决定
        switch (viewType) {
            case 1:
                android.view.View view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail, parent, false);
                holder = new ShowDetailViewHolder(view);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_video_detail, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
                break;
            case 7:
            case 10:
                view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_4, parent, false);
                holder = new VerifyShowDetailViewHolder2(view);
                break;
            case 8:
            case 9:
                view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_5, parent, false);
                holder = new VerifyShowDetailViewHolder(view);
                break;
            case 11:
                view = LayoutInflater.from(fragmentRef.get().getContext())
                        .inflate(R.layout.pub_call_show_item_show_detail_verify_7, parent, false);
                holder = new VerifyShowDetailViewHolder3(view);
                break;
        }
        return holder;
    }

    /**
     * Pauses the row at the snap position, since -1 tells findViewHolder to use it. If no holder
     * is found the resulting exception is caught and printed, so the call then does nothing.
     */
    public void onResumeStop() {
        try {
            RecyclerView.ViewHolder lastHolder = findViewHolder(-1);
            VideoPlayerView videoView = lastHolder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.pausePlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(StatusBarHelper listener) {
        this.listener = listener;
    }

    /**
     * onDismissClick, onStatusClick, onVideoClick and onPlayClick each just call onSetRingClick,
     * one per layout's set button.
     */
    private void onDismissClick() {
        onSetRingClick();
    }

    /**
     * Passing false lets requestVideoPermission prompt for the permission instead of returning
     * quietly.
     */
    private void onDownloadClick() {
        requestVideoPermission(false);
    }

    /**
     * Starts the bell guide activity from the fragment; reached from onSetClick when no ad path
     * applies and from the ad response in startWechatSet.
     */
    private void openDetailPage() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    private void onStatusClick() {
        onSetRingClick();
    }

    /**
     * Passed to RingResultHelper.setRingtone as its cancel action; it finishes the hosting
     * activity and hands the RINGTONE value to BottomTabManager.
     */
    private void onRingSetCancel() {
        finishToRingtoneTab();
    }

    private void finishToRingtoneTab() {
        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    /**
     * Starts the video for the row at position. The bean is marked playable first, and the error
     * listener below sets it back to false, which later makes checkAndSetRingtone refuse this
     * item.
     */
    public void playAt(int position) {
        // The RecyclerView's context is not an Activity in every host; when it is not, the
        // lifecycle check below is skipped.
        Activity activity = recyclerView.getContext() instanceof Activity ? (Activity) recyclerView.getContext() : null;
        ShowBean bean = dataList.get(position);
        if (bean != null) {
            bean.setCanPlay(true);
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            android.view.View playerParent = holder.itemView.findViewById(R.id.video_view);
            if (playerParent instanceof VideoPlayerView) {
                VideoPlayerView player = (VideoPlayerView) playerParent;

                // 检查Activity的有效性
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    // A finishing or destroyed activity gets its player released rather than
                    // started.
                    player.stopAndReleasePlayer();
                    return;
                }

                // A player already running is left alone, so calling playAt twice for the same row
                // does not restart it; an empty video URL also leaves it idle.
                if (holder != null && !player.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(bean.getVideo())) {
                        return;
                    }
                    player.setVideoPath(bean.getVideo());
                    player.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                        // 3：开始渲染画面，隐藏封面
                        if (what == 3) {
                            android.view.View videoCover = holder.itemView.findViewById(R.id.iv_video_cover);
                            if (videoCover != null) {
                                videoCover.setVisibility(android.view.View.INVISIBLE);
                            }
                        }
                        return false;
                    });
                    player.setOnVideoProgressUpdateListener((progress, duration) -> {
                    });
                    if (player.getMediaPlayer() != null) {
                        // On a playback error the user gets a toast and the bean is marked
                        // unplayable, so a later set-ringtone tap on it stops at the format check
                        // in checkAndSetRingtone.
                        player.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer mp, int what, int extra) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                ShowBean playingBean = bean;
                                if (playingBean != null) {
                                    playingBean.setCanPlay(false);
                                }
                                return true;
                            }
                        });
                    }
                    player.reportDialerShow(bean);
                    // Looping is set before the asynchronous prepare so the preview repeats; the
                    // cover stays visible until the render-start info event hides it.
                    player.setLooping(true);
                    player.prepareAsyncPlayback();
                }
            }
        }
    }

    /**
     * Resumes the snapped row's player and hides its play icon, the same state a row tap produces
     * when resuming. Errors are caught and printed.
     */
    public void resumeVideo() {
        try {
            RecyclerView.ViewHolder lastHolder = findViewHolder(-1);
            if (lastHolder != null) {
                VideoPlayerView videoView = lastHolder.itemView.findViewById(R.id.video_view);
                if (videoView != null) {
                    videoView.resumePlayback();
                }
                android.view.View imageView = lastHolder.itemView.findViewById(R.id.iv_play_icon);
                if (imageView != null) {
                    imageView.setVisibility(android.view.View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and releases the player at position and shows the cover again, so a later playAt on
     * this row shows the cover until the first frame renders. A missing holder returns early.
     */
    public void releaseVideo(int position) {
        try {
            RecyclerView.ViewHolder holder = findViewHolder(position);
            if (holder == null) {
                return;
            }
            VideoPlayerView videoView = holder.itemView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.stopAndReleasePlayer();
            }
            ImageView coverView = holder.itemView.findViewById(R.id.iv_video_cover);
            if (coverView != null) {
                coverView.setVisibility(android.view.View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A negative position means the current page: the layout manager's snap position is used
     * instead. If that is also negative, or the row is not laid out, the result is null. E.g.
     * findViewHolder(-1) with snap position 3 returns the holder at layout position 3.
     */
    private RecyclerView.ViewHolder findViewHolder(int position) {
        int finalPosition = position;
        if (position < 0) {
            finalPosition = layoutManager.getSnapPosition();
        }
        if (finalPosition >= 0) {
            return recyclerView.findViewHolderForLayoutPosition(finalPosition);
        } else {
            return null;
        }
    }

    /**
     * Retries ringtone preparation once media permissions are granted: on API 33 and up both
     * READ_MEDIA_AUDIO and READ_MEDIA_VIDEO must be held, below that the STORAGE group.
     * hasStorageAccess may then open the permission guide or write-settings screen and return
     * false, so prepareRingtone waits for the next check.
     */
    public void onResumeCheck() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionUtils.isGranted("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")) {
                if (hasStorageAccess()) {
                    prepareRingtone();
                }
            }
        } else {
            // 检查权限
            if (PermissionUtils.isGranted(PermissionConstants.getPermissions("STORAGE"))) {
                if (hasStorageAccess()) {
                    prepareRingtone();
                }
            }
        }

    }

    /**
     * The current item is the layout manager's last visible position. Three checks stop the flow
     * with a toast: no video path, a local file that no longer exists, and a video with no audio
     * track. Only then is checkAndSetRingtone handed to QfqFunctionUtil.throttle under the key
     * callOnSetRingBtnClicked with an 800 ms interval.
     */
    public void onSetRingClick() {
        ShowBean bean = dataList.get(layoutManager.findLastVisibleItemPosition());
        // 数据检查
        if (bean == null || StringUtils.isEmpty(bean.getVideo())) {
            ToastUtils.showShort("视频路径不存在!");
            return;
        }

        // 文件检测
        if (bean.isLocalData()) {
            // 检测文件是否存在
            if (!FileUtils.isFileExists(bean.getVideo())) {
                ToastUtils.showShort("本地文件路径不存在");
                return;
            }
        }

        // The audio check also runs for remote items, with the remote path passed to
        // AudioMerger.hasAudioTrack.
        if (!checkVideoHasAudio(bean.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }

        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
            checkAndSetRingtone(bean);
        }, 800L);
    }

    /**
     * An empty or null path counts as having no audio, so the track probe is not called with it.
     */
    private static boolean checkVideoHasAudio(String videoPath) {
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }
        return AudioMerger.hasAudioTrack(videoPath);
    }

    /**
     * With an ad ready, the native permission feed is preloaded and the flow goes straight to the
     * storage check with both pending flags set. With no ad ready, the set-dialer ad dialog is
     * shown, either directly when the popup window switch is off or after the ad-tip dialog
     * returns result 1.
     */
    private void checkAndSetRingtone(ShowBean bean) {
        if (!bean.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        if (AdLoader.getInstance().isReady()) {
            NativeAdPreloader.preload(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");
        }
        if (AdLoader.getInstance() == null || !AdLoader.getInstance().isReady()) {
            // 没广告，检查开关
            if (!DialerWithdrawConfig.getInstance().isPopupWindowEnabled()) {
                showSetDialerDialog();
                return;
            }
            showAdTips(1);
            return;
        }
        // Both flags are set before checkStoragePermission, since setRingtoneIfReady ignores any
        // result that arrives while ringSetPending is false.
        ringSetPending = true;
        downloadPending = true;
        checkStoragePermission();
    }

    /**
     * The ad route applies only when an ad is ready, the config enables it and names an ad type;
     * then the popup switch decides between the ad-tip dialog (result 2 leads to startWechatSet)
     * and going straight to the ad. In every other case the guide page opens without an ad.
     */
    private void onSetClick() {
        // 是否有广告
        if (AdLoader.getInstance() != null && AdLoader.getInstance().isReady()) {
            if (DialerWithdrawConfig.getInstance().isWechatEnabled()
                    && !StringUtils.isEmpty(DialerWithdrawConfig.getInstance().getWechatAdType())) {
                // 检查开关
                if (DialerWithdrawConfig.getInstance().isPopupWindowEnabled()) {
                    showAdTips(2);
                } else {
                    startWechatSet();
                }
                return;
            }
        }
        openDetailPage();
    }

    /**
     * Missing permissions show the failure result and pass the permission-back ad through a 2000
     * ms throttle; missing write-settings access opens that request and stops. It sets autoPlay
     * but not ringSetPending, so setRingtoneIfReady later acts only if an earlier flow set that
     * flag.
     */
    public void onSetRingtoneClick() {
        Context context = fragmentRef.get().getContext();
        // 检查权限
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            showPermissionDenied();
            showAdThrottled();
            return;
        }
        if (!PermissionHelper.getInstance()
                .canWriteSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return;
        }
        autoPlay = true;
        prepareRingtone();
    }

    /**
     * Only write-settings access is checked here, and a refusal shows the failure result instead
     * of requesting again.
     */
    public void onPermissionReady() {
        if (!PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {
            showPermissionDenied();
            return;
        }
        // 系统权限已开启
        autoPlay = true;
        prepareRingtone();
    }

    private void showAdThrottled() {
        QfqFunctionUtil.throttle("dialer_permissback_ad", () -> {
            showPermissionBackAd();
        }, 2000L);
    }

    /**
     * Picks the ad form from the config string: reward loads a rewarded video by slot, fullscreen
     * shows a video ad, interaction shows through the callback loader with a tagged AdTarget. Any
     * other or empty value, a disabled switch or no ready ad does nothing.
     */
    private void showPermissionBackAd() {
        if (AdLoader.getInstance() != null && AdLoader.getInstance().isReady()) {
            if (DialerWithdrawConfig.getInstance().isPermissionBackEnabled()) {
                String adType = DialerWithdrawConfig.getInstance().getPermissionBackAdType();
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        // 激励视频
                        AdBridge.loadVideoAdBySlot(fragmentRef.get().getActivity(),
                                "dialer_permissionback_reward", null);
                    } else if (adType.equals("fullscreen")) {
                        AdBridge.showVideoAd(fragmentRef.get().getActivity(),
                                "dialer_permissback_newinteraction", null);
                    } else if (adType.equals("interaction")) {
                        if (AdLoader.getCallbackInstance() != null) {
                            AdTarget target = new AdTarget(fragmentRef.get().getActivity());
                            target.setTag("dialer_permissback_interaction");
                            AdLoader.getCallbackInstance().showAd(target, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the current item to the gallery once read access is held: on API 33 and up only
     * READ_MEDIA_VIDEO, below that the STORAGE group, with the rationale read for
     * WRITE_EXTERNAL_STORAGE. With recheck true a missing permission returns quietly without
     * prompting.
     */
    public void requestVideoPermission(boolean recheck) {
        String[] permissions;
        boolean rationale;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[] {"android.permission.READ_MEDIA_VIDEO"};
            rationale = fragmentRef.get().shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_VIDEO");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            rationale = fragmentRef.get().shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");

        }
        // 检查权限
        if (PermissionUtils.isGranted(permissions)) {
            downloadVideo();
        } else {
            if (recheck) {
                return;
            }
            // The rationale flag is read before the request and captured here. If it was false and
            // the request reports a permanent denial, the app's permission settings open with
            // request code 1060; any other denial does nothing.
            boolean shouldShow = rationale;
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    downloadVideo();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (!permissionsDeniedForever.isEmpty() && !shouldShow) {
                        // 用户拒绝并勾选了不再提示，跳转到设置页
                        PermissionHelper.getInstance().openFragmentPermissionSettings(fragmentRef.get(), 1060);
                    }
                }
            }).request();
        }
    }

    /**
     * Android 11 and up: with all-files access granted, the usual storage-access checks run before
     * prepareRingtone; without it the failure result is shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public void requestManageStorage() {
        if (Environment.isExternalStorageManager()) {
            if (hasStorageAccess()) {
                prepareRingtone();
            }
        } else {
            showPermissionDenied();
        }
    }

    private void onVideoClick() {
        onSetRingClick();
    }

    private void onLikeVideoClick(ShowDetailViewHolder holder2, ShowBean bean) {
        toggleLike(holder2, bean);
    }

    private void onLikeClick(ShowDetailViewHolder holder, ShowBean bean) {
        toggleLike(holder, bean);
    }

    private void onPlayClick() {
        onSetRingClick();
    }

    /**
     * Flips the adapter-wide flag and sets both channels of the tapped row's player to 0 or 1; a
     * row whose player does not exist yet gets only the icon change.
     */
    private void toggleMute(ShowDetailViewHolder holder) {
        soundMuted ^= true;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(),
                soundMuted ? R.drawable.pub_call_show_show_detail_nosound : R.drawable.pub_call_show_show_detail_sound, null));
        float volume = soundMuted ? 0.0F : 1.0F;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }
    }

    /**
     * Flips the like and adjusts the count by ±1 in memory, updates the cache, then posts
     * REFRESH_INDEX_DATA so other lists refresh. Does nothing when getStar is null.
     */
    private void toggleLike(ShowDetailViewHolder holder, ShowBean bean) {
        if (bean.getStar() == null) {
            return;
        }
        // 更新本地数据和UI
        bean.getStar().setIslike(!bean.getStar().isIslike());
        if (bean.getStar().isIslike()) {
            // The animation plays only on a new like; un-liking cancels it and parks it on frame
            // 0.
            holder.heartAnimation.playAnimation();
            bean.getStar().setCount(bean.getStar().getCount() + 1);
        } else {
            holder.heartAnimation.cancelAnimation();
            holder.heartAnimation.setFrame(0);
            bean.getStar().setCount(bean.getStar().getCount() - 1);
        }
        // Same count format as the bind, e.g. 9999 liked becomes 10000 and reads "  1.00w".
        holder.likeCountView.setText("  " + String.format("%.2f", bean.getStar().getCount() / 10000.0) + "w");
        // 写入缓存
        DialerCache.getInstance().toggleLike(bean.getId(), bean.isTmpLocalData());
        // 发送通知，刷新索引数据
        EventBusHelper.getInstance().post(new EventPayload("REFRESH_INDEX_DATA", bean.getId()));
    }

    /**
     * One dialog is created lazily and reused; its listener maps result 1 to showSetDialerDialog
     * and 2 to startWechatSet. It is shown only while the fragment's child manager is alive and
     * the dialog is not already added, so repeated taps do not stack copies.
     */
    private void showAdTips(int type) {
        if (adTipDialog == null) {
            adTipDialog = new AdTipsDialogFragment();
            adTipDialog.setListener(new AdTipsDialogFragment.AdTarget() {
                @Override
                public void onResult(int type) {
                    if (type == 1) {
                        showSetDialerDialog();
                    } else if (type == 2) {
                        startWechatSet();
                    }
                }
            });
        }
        if (!fragmentRef.get().getChildFragmentManager().isDestroyed()
                && !adTipDialog.isAdded()) {
            adTipDialog.showWithLabel(fragmentRef.get().getChildFragmentManager(),
                    "adTips", type);
        }
    }

    /**
     * Chooses fullscreen or rewarded: a zero channel uses fullscreen; otherwise a positive
     * ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER setting defers to AppSwitches.fullscreenAbTest, and
     * anything else to isDialerSettingEnabled. The same flag picks both the mode and the slot
     * name.
     */
    private void showSetDialerDialog() {
        boolean z;

        if (ChannelUtils.isZeroChannel(fragmentRef.get().getContext())) {
            z = true;
        } else {

            int setDialerAdType = NumberFormatUtils.parseIntSetting(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER");
            if (setDialerAdType > 0) {
                z = AppSwitches.fullscreenAbTest;
            } else {
                z = DialerWithdrawConfig.getInstance().isDialerSettingEnabled();
            }
        }
        AdBridge.showAdByMode(fragmentRef.get().getActivity(), z, z ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward",
                new BaseAdListener() {
                    // Group C shows the success result without the storage steps unless dark mode
                    // is on; group B also sends one device manufacturer to the storage check; any
                    // other group, unknown ones included, goes to checkStoragePermission.
                    private void onAbTestGroup(String style) {
                        switch (style) {
                            case "dialer_setting_ABtest_groupC":
                                if (AdLauncher.isDarkMode()) {
                                    checkStoragePermission();
                                } else {
                                    showDialerStatus();
                                }
                                break;
                            case "dialer_setting_ABtest_groupB":
                                if (AdLauncher.isDarkMode() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    checkStoragePermission();
                                } else {
                                    showDialerStatus();
                                }
                                break;
                            default:
                                checkStoragePermission();
                                break;
                        }
                    }

                    // Runs whatever the success flag is, so a failed or closed ad still continues.
                    // The pending flags are set first, then the set-dialer A/B group is fetched
                    // and its style routed through onAbTestGroup.
                    @Override
                    public void onResponse(boolean success, String message) {
                        ringSetPending = true;
                        downloadPending = true;

                        AdLoader.getAbTestInstance().fetchGroup("ABTEST_4_SET_DIALER", style -> onAbTestGroup(style));
                    }

                    @Override
                    public void onVideoShow() {
                        // Each shown video may raise the daily toast; see showDailyToast for its
                        // cap.
                        showDailyToast();
                    }

                    @Override
                    public void onVideoSkip() {
                        SkipNotifier.notifyVideoSkip(this);
                    }
                });
    }

    /**
     * viewType 11 uses the in-fragment StatusDialog; every other type uses CallShowResultPopup,
     * told whether viewType differs from 1.
     */
    private void showDialerStatus() {
        if (viewType == 11) {
            showStatusDialog(true);
        } else {
            new CallShowResultPopup(fragmentRef.get().getContext(), true, isNotDefaultType()).showPopupWindow();
        }
    }

    /**
     * Failure counterpart of showDialerStatus, passing false to the same two UIs.
     */
    public void showPermissionDenied() {
        if (viewType == 11) {
            showStatusDialog(false);
        } else {
            new CallShowResultPopup(fragmentRef.get().getContext(), false, isNotDefaultType()).showPopupWindow();
        }
    }

    /**
     * reward maps to type 4 with its reward slot and fullscreen to type 5 with its fullscreen
     * slot. Any other ad type leaves type at -1 and nothing is shown, and the guide page opens
     * only from the ad's response callback.
     */
    private void startWechatSet() {
        String adType = DialerWithdrawConfig.getInstance().getWechatAdType();
        String slot = null;
        int type = -1;
        if (!StringUtils.isEmpty(adType)) {
            if (adType.equals("reward")) {
                slot = "dialer_wechat_reward";
                type = 4;
            } else if (adType.equals("fullscreen")) {
                type = 5;
                slot = "dialer_wechat_fullscreen";
            }
        }
        if (type != -1 && !StringUtils.isEmpty(slot)) {
            AdBridge.showVideoAdByType(fragmentRef.get().getActivity(), type, slot, new VideoAdListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    openDetailPage();
                }

                @Override
                public void onVideoShow(String ad) {
                }

                @Override
                public void onVideoSkip() {
                    SkipNotifier.notifyVideoSkip(this);
                }
            });
        }
    }

    /**
     * Does nothing when the dialog was never created or is not currently added; downloadVideo
     * calls it on each outcome.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Caps the ad toast per day. The preference holds today's date followed by the count, so
     * removing today's date leaves the count: today plus "2" gives 2, the toast shows and today
     * plus "3" is stored; the next call reads 3 and returns. A value from an earlier day keeps its
     * date text, fails isDigitsOnly and counts as 0, so the cap resets daily and allows three
     * toasts.
     */
    private void showDailyToast() {
        if (!DialerWithdrawConfig.getInstance().isAdShowPopupEnabled()) {
            return;
        }
        Context context = fragmentRef.get().getContext();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // 存储格式为日期加当天次数，去掉日期即为当天次数
        String todayKey = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "")
                .replace(today, "");
        try {
            int validCount = 0;
            if (!TextUtils.isEmpty(todayKey) && TextUtils.isDigitsOnly(todayKey)) {
                validCount = Integer.valueOf(todayKey);
            }

            if (validCount > 2) {
                return;
            }

            // One Toast is kept and reused, with a fresh view inflated for each show.
            if (toast == null) {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            android.view.View v = LayoutInflater.from(context).inflate(R.layout.pub_call_show_dialog_video_toast, null);
            toast.setView(v);
            toast.show();
            // The count is written only after show() returns; any failure, including a count too
            // large to parse, is swallowed by the catch without writing.
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", today, validCount + 1));
        } catch (Exception e) {
        }
    }

    /**
     * Compares viewType with STATUS_DEFAULT (1), so it is false only for the viewType 1 layout.
     */
    private boolean isNotDefaultType() {
        return viewType != STATUS_DEFAULT;
    }

    /**
     * Lazily creates one StatusDialog and shows it with the success flag, skipping when the
     * fragment is gone, its child manager is destroyed or the dialog is already added.
     */
    private void showStatusDialog(boolean success) {
        if (statusDialog == null) {
            statusDialog = new StatusDialog();
        }
        if (fragmentRef != null && fragmentRef.get() != null
                && !fragmentRef.get().getChildFragmentManager().isDestroyed()
                && !statusDialog.isAdded()) {
            statusDialog.show(fragmentRef.get().getChildFragmentManager(), "dialerStatus", success);
        }
    }

    /**
     * Same single-instance, show-once guard as showStatusDialog, for the loading dialog that
     * downloadVideo later dismisses.
     */
    private void showDownloadLoading() {
        if (fragmentRef != null && fragmentRef.get() != null) {
            if (loadingDialog == null) {
                loadingDialog = new DownloadLoadingDialog();
            }
            if (!fragmentRef.get().getChildFragmentManager().isDestroyed() &&
                    !loadingDialog.isAdded()) {
                loadingDialog.show(fragmentRef.get().getChildFragmentManager(),
                        "downloadLoading");
            }
        }
    }

    /**
     * Shown by checkStoragePermission when media permissions are missing; going to settings runs
     * requestStoragePermission, and cancelling leaves the flow where it stopped. The fragment must
     * also be added, not just present.
     */
    private void showPermissionTip() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog();
            permissionDialog.setListener(new PermissionTipDialog.Listener() {
                @Override
                public void onGoSetting(int action) {
                    requestStoragePermission();
                }

                @Override
                public void onCancel(int action) {
                }
            });
        }
        if (fragmentRef != null && fragmentRef.get() != null &&
                fragmentRef.get().isAdded() &&
                !fragmentRef.get().getChildFragmentManager().isDestroyed() &&
                !permissionDialog.isAdded()) {
            permissionDialog.show(fragmentRef.get().getChildFragmentManager(),
                    "permissionTip", null, -1);
        }
    }

    /**
     * Saves the current item to the gallery: the file goes to the external files dir as
     * video/<title>-<id>.mp4, e.g. title Rain and id 42 give video/Rain-42.mp4, and
     * downloadIfMissing fetches it. The gallery copy runs on an IO thread, and a null File from
     * saveVideoFile counts as failure. The loading dialog is dismissed on success, save failure
     * and download failure alike.
     */
    private void downloadVideo() {
        ShowBean bean = dataList.get(layoutManager.findLastVisibleItemPosition());
        if (bean == null || StringUtils.isEmpty(bean.getVideo())) {
            return;
        }

        showDownloadLoading();

        String fileName = bean.getTitle() + "-" + bean.getId();
        String videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), fileName);
        new FileDownloader().downloadIfMissing(fragmentRef.get().getContext(), bean.getVideo(), videoPath, new DownloadCallback() {
            @Override
            public void onSuccess(String localPath) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        return saveVideoFile(fragmentRef.get().getContext(), localPath) != null;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        dismissLoading();
                        ToastUtils.showShort(aBoolean ? "视频已保存至手机相册" : "视频保存失败");
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        // 处理失败
                        dismissLoading();
                        ToastUtils.showShort("视频保存失败");
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                dismissLoading();
                ToastUtils.showShort("视频下载失败");
            }
        });
    }

    /**
     * Runs AudioMerger.mergeAudioTracks on the cached pool with the current videoPath and
     * audioPath, then records the outcome in pendingAction: true becomes RESULT_OK; false, null,
     * cancel or an exception become RESULT_CANCELED. Each outcome then calls setRingtoneIfReady on
     * the UI thread, which consumes the result only if a set request is pending.
     */
    private void mergeVideoAudio() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioMerger.mergeAudioTracks(videoPath, audioPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {

                    if (result) {
                        pendingAction = RESULT_OK;
                    } else {
                        pendingAction = RESULT_CANCELED;
                    }
                } else {
                    pendingAction = RESULT_CANCELED;
                }
                ThreadUtils.runOnUiThread(() -> retryAfterSuccessLocal());
            }

            @Override
            public void onCancel() {
                pendingAction = RESULT_CANCELED;
                ThreadUtils.runOnUiThread(() -> retryAfterCancel());
            }

            @Override
            public void onFail(Throwable t) {
                pendingAction = RESULT_CANCELED;
                // A failure also shows the raw exception message in a toast.
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> retryAfterFail());
            }

            private void retryAfterSuccessLocal() {
                setRingtoneIfReady();
            }

            private void retryAfterCancel() {
                setRingtoneIfReady();
            }

            private void retryAfterFail() {
                setRingtoneIfReady();
            }
        });
    }

    /**
     * Fills videoPath and audioPath from one base name: video in the app's external files dir,
     * audio under Download/<package>/audio on shared storage, e.g. Rain-42 gives video/Rain-42.mp4
     * and audio/Rain-42.aac. Any exception, such as a null external files dir, switches both to
     * the internal files dir.
     */
    private void buildLocalPaths(String name) {
        try {
            videoPath = String.format("%s/video/%s.mp4",
                    fragmentRef.get().getContext().getExternalFilesDir(null)
                            .getAbsolutePath(), name);
            audioPath = String.format("%s/Download/%s/audio/%s.aac",
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    fragmentRef.get().getContext().getPackageName(), name);
        }catch (Exception e){
            videoPath = String.format("%s/video/%s.mp4",
                    fragmentRef.get().getContext().getFilesDir()
                            .getAbsolutePath(), name);
            audioPath = String.format("%s/audio/%s.aac",
                    fragmentRef.get().getContext().getFilesDir()
                            .getAbsolutePath(), name);
        }

    }

    /**
     * The settings popup is created once. Closing or cancelling it sets autoPlay and retries
     * setRingtoneIfReady, so a merge result that arrived while autoPlay was false is applied once
     * the popup goes away.
     */
    private SettingShowPopup getSetHelper() {
        if (setHelper == null) {
            setHelper = new SettingShowPopup(fragmentRef.get().getContext(), new SettingPopupListener() {
                @Override
                public void onClose() {
                    autoPlay = true;
                    setRingtoneIfReady();
                }

                @Override
                public void onCancel() {
                    autoPlay = true;
                    setRingtoneIfReady();
                }
            });
        }
        return setHelper;
    }

    /**
     * Starts the set-ringtone work for the current item: shows the settings popup, derives the
     * paths from title and id, and either uses the bean's local file or downloads it. The
     * statistics event is sent right away, before the file work finishes; a null bean only shows a
     * toast.
     */
    public void prepareRingtone() {
        ShowBean bean = dataList.get(layoutManager.findLastVisibleItemPosition());
        if (bean != null) {
            getSetHelper().showWithMessage("");
            String fileName = bean.getTitle() + "-" + bean.getId();
            buildLocalPaths(fileName);
            // 使用本地文件
            if (bean.isLocalData()) {
                // For local items the derived video path is replaced by the bean's own path, while
                // audioPath keeps the derived location for the merge.
                videoPath = bean.getVideo();
                saveRingtoneList();
            } else {
                // 下载
                downloadVideoFile(bean.getVideo());
            }
            // 上报
            boolean isMsgEnabled = NetworkHelper.isNoticeEnabled(fragmentRef.get().getContext());
            reportDialerShow("" + bean.getId(), bean.getTitle(), "", isMsgEnabled);
        } else {
            ToastUtils.showShort("资源不存在");
        }
    }

    /**
     * Sends the dialerSetShow event; the caller's notice-enabled result fills dialer_is_default
     * and type fills dialer_desc, which prepareRingtone passes as an empty string.
     */
    private void reportDialerShow(String dialerId, String title, String type, boolean noticeEnabled) {
        QfqStatistics.create("dialerSetShow")
                .params("dialer_id", dialerId)
                .params("dialer_title", title)
                .params("dialer_desc", type)
                .params("dialer_is_default", noticeEnabled)
                .send();
    }

    /**
     * Sets pendingAction to 1 so setRingtoneIfReady waits while the download runs. Success
     * continues to saveRingtoneList. A "denied" error keeps the URL in dialerId and sets
     * STATUS_ACTIVE (2); any other error sets RESULT_CANCELED; either way setRingtoneIfReady then
     * closes the popup and shows the failure result.
     */
    private void downloadVideoFile(String video) {
        pendingAction = 1;
        new FileDownloader().downloadWithPermission(fragmentRef.get().getContext(),
                video, videoPath, new DownloadCallback() {
                    @Override
                    public void onSuccess(String path) {
                        saveRingtoneList();
                    }

                    @Override
                    public void onFailure(String error) {
                        if ("denied".equals(error)) {
                            dialerId = video;
                            pendingAction = STATUS_ACTIVE;
                        } else {
                            pendingAction = RESULT_CANCELED;
                        }
                        String message = "downloadFail popSuccessTipFace code:" + error;
                        setRingtoneIfReady();
                    }
                });
    }

    /**
     * Records the paths before any merge: one RingModel per number in phoneNumbers, or a single
     * model without a number through PhoneInfo. On API 29 and up when PermissionHelper's device
     * check is true, the video is first copied to the gallery on an IO thread and videoPath
     * switches to that copy before merging; otherwise the merge starts at once.
     */
    private void saveRingtoneList() {
        if (phoneNumbers != null && phoneNumbers.size() != 0) {
            for (String phone : phoneNumbers) {
                RingModel model = new RingModel();
                model.setVideoLocalPath(videoPath);
                model.setAudioLocalPath(audioPath);
                model.setPhoneNumber(phone);
                DatabaseHelper.insert(fragmentRef.get().getContext(), model);
            }
        } else {
            RingModel model = new RingModel();

            model.setVideoLocalPath(videoPath);
            model.setAudioLocalPath(audioPath);
            PhoneInfo.getInstance().savePhone(model);
        }
        // 保存到相册中
        if (PermissionHelper.getInstance().isHuaweiApi28() && Build.VERSION.SDK_INT >= 29) {

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    return saveVideoFile(fragmentRef.get().getContext(), videoPath);
                }

                @Override
                public void onSuccess(File path) {
                    Log.e("TAG", "保存到相册成功");
                    // 保存成功
                    if (path != null) {
                        // The RingModel rows stored above keep the earlier path; only the merge
                        // and the later ringtone call see the gallery copy.
                        videoPath = path.getAbsolutePath();
                        mergeVideoAudio();
                    } else {
                        // 保存失败
                        getSetHelper().dismiss();
                        // On a failed copy the popup closes, but pendingAction is left as it was
                        // and setRingtoneIfReady is not called, so the ringtone flow ends with
                        // this toast.
                        ToastUtils.showShort("保存失败");
                    }
                }
            });
        } else {
            mergeVideoAudio();
        }
    }

    /**
     * Returns the gallery copy of path, reusing it when a file of the same name already exists
     * under Movies/dialer on shared storage, so saving the same title and id twice adds no second
     * entry. Otherwise insertToMediaStore creates it; an empty or null path skips the existence
     * check and is handed straight on.
     */
    public File saveVideoFile(Context context, String path) {
        boolean exists = false;
        String fileAbsolutePath;
        if (!StringUtils.isEmpty(path)) {
            File originFile = new File(path);
            fileAbsolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/" + Environment.DIRECTORY_MOVIES + File.separator + "dialer/" + originFile.getName();
            exists = FileUtils.isFileExists(fileAbsolutePath);
        } else {
            fileAbsolutePath = null;
        }

        if (exists) {
            return FileUtils.getFileByPath(fileAbsolutePath);
        }
        return insertToMediaStore(context, path);
    }

    /**
     * Insert a row, copy the bytes, then clear IS_PENDING so the file becomes visible. Below
     * Android 10 the file is copied under Movies/dialer first and the row points to it. Any
     * exception, including a null uri from insert, returns null, which callers treat as a failed
     * save.
     */
    private File insertToMediaStore(Context context, String path) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File file = new File(path);
            // 1. 准备数据资源
            ContentValues values = buildMediaValues(context, file, System.currentTimeMillis());
            // Below Android 10 the returned File is the copy itself; from Android 10 on it is
            // resolved back from the content uri with UriUtils.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File target = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/" + Environment.DIRECTORY_MOVIES + File.separator + "dialer/" + file.getName());
                if (!FileUtils.copy(file, target)) {
                    return null;
                }
                values.put(MediaStore.Video.Media.DATA, target.getAbsolutePath());
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                return target;
            }
            // 2. 执行插入
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // 3. 复制到MediaStore文件
            copyToMediaStore(context, resolver, file, uri);
            // 4. 标记文件已完成写入
            values.clear();
            values.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            return UriUtils.uri2File(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All three date columns get the same millisecond time, TITLE and DISPLAY_NAME are the file
     * name, and SIZE is the file length, 0 if it does not exist. RELATIVE_PATH Movies/dialer is
     * set only on Android 10 and up; below that insertToMediaStore supplies DATA instead.
     */
    public ContentValues buildMediaValues(Context context, File binFile, long now) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + File.separator + "dialer");
        }
        values.put(MediaStore.Video.Media.TITLE, binFile.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, binFile.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, now);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, now);
        values.put(MediaStore.Video.Media.DATE_ADDED, now);
        values.put(MediaStore.Video.Media.SIZE, binFile.length());
        return values;
    }

    /**
     * Writes the file's bytes into the MediaStore row and then deletes the source, so after a
     * successful save the original download is gone. It does this only when both the device and
     * the app's targetSdkVersion are Android 10 or higher; otherwise it writes nothing.
     */
    private void copyToMediaStore(Context context, ContentResolver resolver, File file, Uri uri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            OutputStream stream = resolver.openOutputStream(uri);
            Files.copy(file.toPath(), stream);
            stream.close();
            // 复制成功，删除原文件
            file.delete();
        }
    }

    /**
     * Consumes the pipeline result only when ringSetPending and autoPlay are both true and
     * pendingAction is final (negative or 2); 0 and 1 mean nothing has finished, so it returns and
     * waits for the next call. Once it proceeds, both flags clear, the popup closes and
     * pendingAction resets to 0, so each result is handled once. Only RESULT_OK with all
     * permissions and write-settings access reaches RingResultHelper.setRingtone; every other case
     * shows the failure result.
     */
    private void setRingtoneIfReady() {
        if (ringSetPending && autoPlay) {
            if (pendingAction < 0 || pendingAction == 2) {
                ringSetPending = false;
                autoPlay = false;
                getSetHelper().dismiss();
            } else {
                return;
            }

            if (pendingAction == RESULT_OK) {
                // 有权限时才设置
                if (PermissionHelper.getInstance().hasAllPermissions(fragmentRef.get().getContext())
                        && PermissionHelper.getInstance().canWriteSettings(fragmentRef.get().getContext())) {

                    // When PermissionHelper's device check is true the video file is passed as the
                    // source, otherwise the separate audio file from the merge.
                    RingResultHelper.setRingtone(fragmentRef.get().getContext(),
                            downloadPending, PermissionHelper.getInstance().isHuaweiApi28() ? videoPath : audioPath,
                            () -> onRingSetCancel(), new RingResultHelper.ResultCallback() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success) {
                                        showDialerStatus();
                                    } else {
                                        showPermissionDenied();
                                    }
                                }
                            });
                } else {
                    showPermissionDenied();
                }
            } else {
                showPermissionDenied();
            }
            pendingAction = 0;
        }
    }

    /**
     * Prompts for the media permissions: video and audio on API 33 and up, the STORAGE group
     * below. A grant runs the storage-access checks and prepareRingtone; a permanent denial offers
     * a popup leading to app settings with request code 1050; an ordinary denial shows the failure
     * result.
     */
    public void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // 检查权限
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            private void openPermissionSettings() {
                PermissionHelper.getInstance().openFragmentPermissionSettings(fragmentRef.get(), 1050);
            }

            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                if (hasStorageAccess()) {
                    prepareRingtone();
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                    // 用户选择了拒绝并勾选了不再提示
                    new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> openPermissionSettings()).showPopupWindow();
                } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                    // 用户拒绝
                    showPermissionDenied();
                }
            }
        }).request();
    }

    /**
     * Gate between the ad steps and prepareRingtone: with media permissions already granted it
     * runs hasStorageAccess and then prepareRingtone; without them it shows the tip dialog, whose
     * settings button leads to requestStoragePermission.
     */
    private void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        // 检查权限
        if (PermissionUtils.isGranted(permissions)) {
            if (hasStorageAccess()) {
                prepareRingtone();
            }
        } else {
            showPermissionTip();
        }
    }

    /**
     * Appends to the list object given at construction and redraws every row; existing items keep
     * their positions, so their ids stay the same.
     */
    public void addItems(List<ShowBean> list) {
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Not a pure check: a missing permission starts PermissionGuideActivity, missing
     * write-settings access opens that request, and both return false. Only when both are present
     * does it set autoPlay and return true, so callers can go straight to prepareRingtone.
     */
    private boolean hasStorageAccess() {
        Context context = fragmentRef.get().getContext();
        if (!PermissionHelper.getInstance().hasAllPermissions(context)) {
            PermissionGuideActivity.startFromFragment(fragmentRef.get());
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(context)) {
            PermissionHelper.getInstance().requestWriteSettingsFragment(fragmentRef.get());
            return false;
        }
        autoPlay = true;
        return true;
    }

    /**
     * The ConstraintSet is cloned from the parent layout once, at creation; bindVerifyHolder3 and
     * its tap handler edit that copy and apply it, so the holder carries its own layout state
     * across binds.
     */
    public class VerifyShowDetailViewHolder3 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView downloadView;
        private TextView setDialerView;
        private Group setGroup;
        private Group previewGroup;
        private ConstraintSet constraintSet;

        public VerifyShowDetailViewHolder3(@NonNull View view) {
            super(view);
            parentLayout = view.findViewById(R.id.cl_parent);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            downloadView = view.findViewById(R.id.iv_download);
            setDialerView = view.findViewById(R.id.tv_set_dialer);
            setGroup = view.findViewById(R.id.set_group);
            previewGroup = view.findViewById(R.id.preview_group);
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * Views for the verify_4 layout used by viewTypes 7 and 10.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIconView;
        private TextView setDialerView;
        private TextView titleView;
        private TextView nickNameView;
        private ImageView likeIconView;
        private TextView likeCountView;

        public VerifyShowDetailViewHolder2(@NonNull View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            playIconView = view.findViewById(R.id.iv_play_icon);
            setDialerView = view.findViewById(R.id.tv_set_dialer);
            titleView = view.findViewById(R.id.tv_title);
            nickNameView = view.findViewById(R.id.tv_nick_name);
            likeIconView = view.findViewById(R.id.iv_like_status);
            likeCountView = view.findViewById(R.id.tv_like_count);
        }
    }

    /**
     * Shared by the item_video_detail and verify_5 layouts; it looks up the same four ids in
     * either one.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {
        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIconView;
        private TextView setDialerView;

        public VerifyShowDetailViewHolder(@NonNull View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            playIconView = view.findViewById(R.id.iv_play_icon);
            setDialerView = view.findViewById(R.id.tv_set_dialer);
        }
    }

    /**
     * Holder for viewType 1; toggleMute and toggleLike read its player, buttons and text views
     * directly.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;
        public TextView nickNameView;
        public TextView titleView;
        public TextView likeCountView;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnimation;
        private LinearLayout bellLayout;

        public ShowDetailViewHolder(View view) {
            super(view);
            videoView = view.findViewById(R.id.video_view);
            coverView = view.findViewById(R.id.iv_video_cover);
            soundButton = view.findViewById(R.id.soundIb);
            nickNameView = view.findViewById(R.id.tv_nick_name);
            titleView = view.findViewById(R.id.tv_title);
            likeCountView = view.findViewById(R.id.tv_like_count);
            setRingButton = view.findViewById(R.id.setPRingBtn);
            heartAnimation = view.findViewById(R.id.anim_heart);
            bellLayout = view.findViewById(R.id.ll_wechat_bell);
        }
    }
}
