/*
 * A FrameLayout that stays hidden until several checks pass, then shows a daily countdown that
 * ticks once a second on the main thread. The remaining seconds are saved to MMKV as
 * "date_seconds". The constructor loads the saved countdown and requests a recharge config; the
 * first option with optionType 1 both gates visibility and is passed to the charge page on click.
 * refreshVisibility makes every show or hide decision and is reached from the network callback,
 * lifecycle resume and markStopped. It does nothing while paused, which is the initial state, so a
 * lifecycle must be bound and resumed before anything can show.
 */
package app.drama.core.feature.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui.limitedad.LimitedAdRightsActivity;
import app.vip.model.VipProduct;

import com.blankj.utilcode.util.CollectionUtils;
import com.finedrama.viewsprite.R;
import com.tencent.mmkv.MMKV;

import config.model.ConfigBlock;

import java.util.Date;

import api.AccountManager;
import sdk.service.ApiCallbacks;

import app.ellatia.EllatiaMemberManager;

import app.util.RequestBuilder;
import app.util.DateTimeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 合集：有限免广告权益
 * <p>
 * 满足条件时展示，展示期间有【倒计时】逻辑，从 30:00 开始递减；剩余秒数按“日期_秒”存储在 MMKV 中，次日重置。
 */
public class LimitedFreeAdRightsView extends FrameLayout {

    public LimitedFreeAdRightsView(@NonNull Context context) {
        this(context, null);
    }

    public LimitedFreeAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedFreeAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LimitedFreeAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);

        // Only refreshVisibility makes the view visible, and only after all of its checks pass.
        setVisibility(GONE);//默认隐藏，等待内部独立判断，再展示

        /* -------- 加载C端数据 -------- */
        loadCountdown();

        //读取充值按钮ITEM
        RequestBuilder.newPostWithPath(AccountManager.getApiConfig().getBaseUrl(), "ellatia/recharge-index")
                .addParam("optionType", 1)
                .execute(new ApiCallbacks.JsonResponseCallback<ConfigBlock>() {
                    @Override
                    public Class<ConfigBlock> getClazz() {
                        return ConfigBlock.class;
                    }

                    @Override
                    public void onSuccess(ConfigBlock config) {
                        if (config != null && CollectionUtils.isNotEmpty(config.options)) {
                            // find yields the first option with optionType 1, or null if there is
                            // none; a null item keeps the view hidden because refreshVisibility
                            // requires it.
                            chargeItem = CollectionUtils.find(config.options, option -> option.optionType == 1);

                            refreshVisibility();
                        }
                    }
                });

        //点击事件
        QfqFunctionUtil.setClickEvent(this, () -> openChargePage());
    }

    /**
     * Gates visibility and is sent to the charge page as the "chargeItem" extra.
     */
    private VipProduct chargeItem;

    private Handler handler;
    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;
    private boolean counting;//是否正在倒计时
    /**
     * Starts true, so refreshVisibility returns early until the bound lifecycle delivers onResume.
     */
    private boolean paused = true;//记录相关页面是否暂停，初始为true，配合全局的started
    private boolean started;//记录外部是否已开始，配合全局的paused
    private boolean chargeOpened;//是否打开了充值页面

    /**
     * 数据相关，数据从MMKV存储+读取
     */
    private final int maxSeconds = 30 * 60;//最大剩余30分钟=30*60秒，不需要存储
    /**
     * Read back by loadCountdown; for example, a stored "<today>_1200" restores 1200, which
     * displays as 20:00.
     */
    private int remainingSeconds;//剩余的秒数，范围【30 * 60, 0】，从30分钟到结束，{存储 日期_秒，结果重置为 30 * 60}
    private String todayDate;//今天的日期字符串，不需要存储，仅当前页面使用

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the observer so that a detached view no longer reacts to pause and resume.
        if (lifecycle != null && lifecycleObserver != null) {//移除观察者
            lifecycle.removeObserver(lifecycleObserver);
        }
        // Drops the pending tick so that it cannot run after detach.
        stopCountdown();
    }

    /**
     * 【上层调用】标记外部已开始，暂停倒计时
     */
    public void markStarted() {
        // Repeated calls do nothing until markStopped clears the flag.
        if (started) {//已经启动，不需要重复设置
            return;
        }
        started = true;
        // started is already true here, so pauseCountdown stops ticking and returns the deducted
        // second.
        pauseCountdown();
    }

    /**
     * 【上层调用】标记外部已停止，重新判断展示并恢复倒计时
     */
    public void markStopped() {
        if (!started) {//未启动，不需要重复设置
            return;
        }
        started = false;
        // Ticking still stays off if the page is paused, because refreshVisibility checks paused
        // first.
        refreshVisibility();
    }

    /**
     * 绑定生命周期
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycle = (lifecycleOwner == null ? null : lifecycleOwner.getLifecycle());
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    paused = true;
                    pauseCountdown();
                }

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    paused = false;
                    refreshVisibility();//界面恢复时，可能需要重新开启计时器
                }
            };
            // LifecycleRegistry brings a new observer up to the current state, so binding on a
            // page that is already resumed calls onResume and refreshVisibility straight away.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * 手动刷新UI，加载界面+数据，最终决策是显示并计时 or 隐藏
     */
    public void refreshVisibility() {
        if (paused || started) {//此处仅判断独立逻辑，全局的靠上层{bindLifecycle, markStarted}来保证
            return;
        }

        /* ------ 先判断展示/隐藏 ------ */
        boolean policyOK = true;
        // All checks must hold: no valid member cache, logged in, positive user id, today's
        // ad-block count reached, and a charge item loaded.
        policyOK &= !EllatiaMemberManager.getInstance().isCacheValid();//没有活动会员
        policyOK = policyOK && AccountManager.getInstance().isLoggedIn();//已登录
        policyOK = policyOK && AccountManager.getInstance().getUserId() > 0;//用户ID有效
        policyOK = policyOK && isWatchAdBlocked();
        policyOK = policyOK && chargeItem != null;//非空

        if (!policyOK) {//独立状态
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
            }
            return;
        }

        //检查（剩余秒数大于0）且（不是从充值页面返回）
        if (remainingSeconds > 0 && !chargeOpened) {//本地计时有效，且不是从充值页面返回，直接展示
            startCountdown();
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
            return;
        }

        //从充值页面返回或计时已结束，重新加载倒计时，非0立即开启
        chargeOpened = false;
        stopCountdown();
        loadCountdown();
        if (remainingSeconds > 0) {//非0立即开启
            startCountdown();
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        } else if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    //今天观看第2集广告的次数大于2次时返回true
    private boolean isWatchAdBlocked() {
        final String dateKey = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        // Picks up a day change while the view is alive; a countdown left running past midnight is
        // reset to 1800 by this reload.
        if (!TextUtils.equals(dateKey, todayDate)) {
            loadCountdown();//更新
        }

        //存储格式：date_x，x为看广告次数
        //读取格式：用_拆分，拆成2个，看数字是否大于2
        boolean screenOut = false;
        final String SPKey_TODAY_WATCH_AD_2_BLOCKCOUNT = "today_watch_ad_2_block_count";
        String value = MMKV.defaultMMKV().decodeString(SPKey_TODAY_WATCH_AD_2_BLOCKCOUNT, "");
        if (!TextUtils.isEmpty(value)) {
            String[] arr = value.split("_");
            String oldDate = arr.length > 0 ? arr[0] : "";
            if (isSameText(oldDate, DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd"))) {//同一天才判断次数
                // A count that is missing or not numeric counts as 0. For example, "<today>_3"
                // blocks because 3 > 2, "<today>_2" does not, and an entry from another day never
                // blocks.
                int oldNum = (arr.length > 1 && !TextUtils.isEmpty(arr[1]) && TextUtils.isDigitsOnly(arr[1]) ? Integer.valueOf(arr[1]) : 0);//最新的
                if (oldNum > 2) {
                    screenOut = true;
                }
            }
        }
        return screenOut;
    }

    private void loadCountdown() {
        //重置当前日期
        todayDate = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");

        //读取缓存：存储的日期和今天的日期对比，一致则解析，不一致则重置
        String cacheKey = "today_limited_free_ad_right_countdown";
        String countdown = MMKV.defaultMMKV().decodeString(cacheKey, "");
        if (!TextUtils.isEmpty(countdown)) {
            //格式：日期_秒
            String[] arr = countdown.split("_");
            String oldDate = arr.length > 0 ? arr[0] : "";
            if (isSameText(oldDate, todayDate)) {//是今天的，需要继续
                // An entry "<today>_abc" fails isDigitsOnly and falls back to 1800, as does an
                // entry with no "_" part.
                remainingSeconds = (arr.length > 1 && !TextUtils.isEmpty(arr[1]) && TextUtils.isDigitsOnly(arr[1]) ? Integer.valueOf(arr[1]) : 30 * 60);
            } else {//非今天的，重置
                remainingSeconds = 30 * 60;
            }
        } else {//无数据，重置
            remainingSeconds = 30 * 60;
        }
    }

    private boolean isSameText(String s0, String s1) {
        return TextUtils.equals(s0, s1);
    }

    private void openChargePage() {
        getContext().startActivity(new Intent(getContext(), LimitedAdRightsActivity.class)
                        .putExtra("chargeItem", chargeItem)
        );
        // Makes the next refreshVisibility reload from storage instead of continuing the in-memory
        // count.
        this.chargeOpened = true;
    }

    private void startCountdown() {
        if (handler == null) {//创建handler
            // Ticks run on the main looper because they update the TextView and visibility.
            handler = new Handler(Looper.getMainLooper());
        }

        //重新开启倒计时，肯定要先取消
        stopCountdown();
        //开启计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                // At 0 the view hides itself without writing storage or posting another tick.
                if (remainingSeconds <= 0) {//结束
                    counting = false;
                    //倒计时结束，直接隐藏
                    setVisibility(View.GONE);
                } else {//计时中，每1秒回调一次
                    TextView tvCountdown = findViewById(R.id.tv_countdown);
                    tvCountdown.setText(DateTimeUtils.formatMinutesSeconds(remainingSeconds));
                    //存储数据
                    String cacheKey = "today_limited_free_ad_right_countdown";
                    // Saves the value before decrementing, so storage holds the number on screen.
                    // For example, 30:00 saves 1800 while memory moves to 1799.
                    MMKV.defaultMMKV().encode(cacheKey, todayDate + "_" + remainingSeconds);
                    //过一秒，继续下一次
                    remainingSeconds--;
                    //标记正在倒计时
                    counting = true;

                    // Reposts this tick a second later; stopCountdown cancels it through the
                    // shared handler.
                    handler.postDelayed(this::run, 1000);
                }
            }
        });
    }

    /**
     * Acts only when started or paused is set, so a call while the page is running and unblocked
     * changes nothing. After a tick, memory is one below the shown value; for example, shown 12:00
     * (720) with memory 719 is restored to 720, so the displayed second is not lost.
     */
    public void pauseCountdown() {//暂停倒计时，若正在计时则补回已扣除的1秒
        if (started || paused) {//外部已开始或页面暂停时才暂停
            stopCountdown();
            //补回已扣除的1秒
            if (counting) {
                counting = false;
                remainingSeconds++;
            }
        }
    }

    private void stopCountdown() {//仅移除handler中的回调
        if (handler != null) {
            // A null token removes every callback and message on this handler, which only this
            // view posts to.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
