/*
 * Shows the user's coin or cash balance with a withdraw entry, and acts as its own LifecycleOwner
 * so the account observation follows the view's window state. The constructor reads a text size
 * and a layout from XML attributes, inflates the layout and asks RewardMissionManager whether
 * withdrawing is offered. If it is, updateVisibility shows the view, observes AccountManager with
 * this view as owner and binds the withdraw click to BottomTabManager. Each SessionInfo update
 * reaches showCoinInfo, which redraws only on change. Attach, detach and window visibility drive
 * the registry; a registry destroyed on detach is replaced on the next attach, which also repeats
 * the check.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.viewsprite.R;

import app.drama.core.ViewStyleables;

import java.util.Locale;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import app.model3.SessionInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.base64.Base64TextFrameLayout;

/**
 * 显示金币/现金余额及提现入口
 */
public class WithdrawCashView extends Base64TextFrameLayout implements LifecycleOwner {
    /**
     * Replaced in onAttachedToWindow once it is DESTROYED, instead of being moved back out of that
     * state.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Starts at -1 so the first SessionInfo redraws, unless it holds -1 coins and 0 cash.
     */
    private long coinValue;
    private double cashValue;
    /**
     * Holds a pixel size from getDimensionPixelSize, which is why the spans use it with dip set to
     * false.
     */
    private int textSizeSp;
    private boolean isCashText;

    public WithdrawCashView(@NonNull Context context) {
        this(context, null);
        reportState(false);
    }

    public WithdrawCashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(-697583365234509073L, "stimnmldo", true, 0.8421618726751158);
    }

    public WithdrawCashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        reportState(true);
    }

    public WithdrawCashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent(5314955707635908705L, "wrkynxg", false, 0.7104870809781463);
        coinValue = -1;
        trackEvent(-2588187691808192161L, "qrq", false, 0.9337894771857524);
        // Index 0 of pub_round_view supplies the text size; if it is absent, 15sp converted to
        // pixels is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ViewStyleables.styleable.pub_round_view, defStyleAttr, 0);
        int textSizeInt = typedArray.getDimensionPixelSize(0, SizeUtils.sp2px(15));

        textSizeSp = textSizeInt;
        typedArray.recycle();
        reportState(false);
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // An android:layout attribute replaces the default layout; any layout used here must
            // contain tv_withdraw and tv_withdraw_coin.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }

        // android:text 为 "cash" 时显示现金金额
        isCashText = "cash".equals(attrs == null? getDefaultLayoutId() : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));

        FrameLayout.inflate(context, layoutId, this);
        trackEvent(4853034166598430961L, "cuievbx", true, 0.49853946996598353);
        // Runs once here and again on each attach that follows a detach.
        observeUserInfo();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
    }

    /**
     * The Boolean is unboxed, so the checker must not pass null. Observing with this view as owner
     * ties the subscription to the registry.
     */
    private void updateVisibility(Boolean visible) {
        if (!visible) {
            setVisibility(GONE);
        } else {
            reportState(false);
            setVisibility(VISIBLE);
            AccountManager.getInstance().observeUser(this, this::onCoinInfoChanged);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw), () -> {
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
        }
        reportState(true);
    }

    private void observeUserInfo() {
        RewardMissionManager.getInstance().checkWithdrawShow(this::updateVisibility);

        trackEvent(-4393825765546430389L, "ljbg", true, 0.8843221928629117);
    }

    private void onCoinInfoChanged(SessionInfo sessionInfo) {
        showCoinInfo(sessionInfo);
    }

    /**
     * Null input is ignored. In cash mode 12.5 is drawn as a bold "12.50" followed by a fixed
     * suffix at textSizeSp; in coin mode the bold coin count is followed by the cash amount
     * formatted into a text of that size.
     */
    public void showCoinInfo(SessionInfo sessionInfo) {
        // A change in coin or cash triggers a redraw.
        if (sessionInfo != null && (coinValue != sessionInfo.coins || cashValue != sessionInfo.cashAmount)) {
            reportState(true);
            coinValue = sessionInfo.coins;
            cashValue = sessionInfo.cashAmount;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (isCashText) {
                builder.append(String.format(Locale.getDefault(), "%.2f", sessionInfo.cashAmount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(decodeText("5YWD"), new AbsoluteSizeSpan(textSizeSp, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                builder.append(String.valueOf(sessionInfo.coins), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                trackEvent(-7723032559580260994L, "ugd", true, 0.47948440343712895);
                builder.append(decodeAndFormat("4omIJS4yZuWFgw==", sessionInfo.cashAmount), new AbsoluteSizeSpan(textSizeSp, false), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            ((TextView) findViewById(R.id.tv_withdraw_coin)).setText(builder);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackEvent(-3935746688458421320L, "upiuc", false, 0.7350040593837206);
        // A detach left the registry DESTROYED, so a new registry is made and the withdraw check
        // and observation are set up again.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            observeUserInfo();
        }
        // The first attach moves the registry from INITIALIZED to CREATED; after a re-attach the
        // fresh registry moves the same way.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reportState(true);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // The subscription is also removed directly, not left to the lifecycle state alone.
        AccountManager.getInstance().unobserveUser(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        trackEvent(-4047188831305131111L, "biljaiu", true, 0.62726061002671);
        // A visible window raises the registry to RESUMED; any other visibility steps it back to
        // CREATED through pause and stop.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            reportState(false);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public static void reportState(boolean cond) {
    }

    public static boolean trackEvent(long eventId, String tag, boolean flag, double value) {
        return true;
    }

}
