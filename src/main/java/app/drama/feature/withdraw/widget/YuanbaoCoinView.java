/*
 * A balance chip that shows the user's yuanbao balance in yuan and acts as its own LifecycleOwner,
 * so it can observe AccountRepository user data and EllatiaMemberManager member info. On
 * construction it passes onLoginStateChanged to RewardMissionManager.checkWithdrawShow. When that
 * Boolean is true, the chip subscribes to both sources and opens WithdrawActivity on click; when
 * false, it hides itself. Its lifecycle follows the window: CREATED on attach, started and resumed
 * or paused and stopped with window visibility, and DESTROYED with explicit unobserve calls on
 * detach. The chip is visible only while the cached member info is not valid.
 */
package app.drama.feature.withdraw.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import cn.app_dialer.library.R;

import app.drama.withdraw.WithdrawActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import user.UserInfo;

import app.vip.MemberInfo;

import app.ellatia.EllatiaMemberManager;

import app.account.AccountRepository;

import app.drama.mission.RewardMissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.base64.Base64TextFrameLayout;

/**
 * 元宝余额展示控件.
 * <p>
 * 业务进行更新，自己通过Account Repository和playlet member manager监听没必要再传递.
 */
public class YuanbaoCoinView extends Base64TextFrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;
    /**
     * -1 means nothing has been drawn yet, so the first balance, even 0, always renders; after
     * that, an equal balance skips the redraw.
     */
    private int coinCount;

    public YuanbaoCoinView(@NonNull Context context) {
        this(context, null);
    }

    public YuanbaoCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanbaoCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanbaoCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The registry is created before checkWithdrawShow is called, because its callback passes
        // this as the lifecycle owner to both observers.
        lifecycleRegistry = new LifecycleRegistry(this);
        coinCount = -1;

        FrameLayout.inflate(context, com.finedrama.viewsprite.R.layout.view_drama_yuanbao, this);

        RewardMissionManager.getInstance().checkWithdrawShow(this::onLoginStateChanged);
    }

    private void onLoginStateChanged(Boolean loginStatus) {
        // loginStatus is unboxed here, so it must not be null.
        if (loginStatus) {
            updateVisibility(EllatiaMemberManager.getInstance().isCacheValid());
            AccountRepository.getInstance().observeUser(this, this::onYuanbaoLoaded);
            // The wallet click is wired only on the logged-in path, so a hidden chip never gets a
            // click handler.
            QfqFunctionUtil.setClickEvent(this, this::openWallet);

            EllatiaMemberManager.getInstance().observeMemberInfo(this, this::onUserChanged);
        } else {
            setVisibility(GONE);
        }
    }

    private void onUserChanged(MemberInfo memberInfo) {
        updateVisibility(EllatiaMemberManager.getInstance().isCacheValid());
    }

    /**
     * Adds yuanbao just paid to the user's balance; every balance chip shows it.
     */
    public static void updateYuanBao(int yuanBao) {
        AccountRepository.getInstance().addYuanbao(yuanBao);
    }

    private void openWallet() {
        WithdrawActivity.start(getContext(), false);
    }

    private void onYuanbaoLoaded(UserInfo userInfo) {
        // A null user shows a balance of 0.
        showCoinCount(null != userInfo ? userInfo.yuanbao : 0);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A registry destroyed by a detach cannot be reused, so a re-attached view gets a fresh one
        // and subscribes again.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            RewardMissionManager.getInstance().checkWithdrawShow(this::onLoginStateChanged);
        }
        // The registry stays at CREATED until onWindowVisibilityChanged raises it to RESUMED when
        // the window is visible.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED plus the explicit unobserve calls drop both subscriptions on detach;
        // onAttachedToWindow subscribes again when the view is re-attached.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

        AccountRepository.getInstance().unobserveUser(this);
        EllatiaMemberManager.getInstance().removeMemberInfoObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Visible windows move the owner up through ON_START and ON_RESUME; any other visibility
        // moves it down through ON_PAUSE and ON_STOP.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Valid member info hides the chip, and invalid info shows it; the getVisibility checks skip
     * setVisibility calls that would change nothing.
     */
    private void updateVisibility(boolean memberInfoValid) {
        if (memberInfoValid) {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        } else {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    private void showCoinCount(int balance) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (null == tvCoin) return;

        if (coinCount == balance) return;
        coinCount = balance;

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The balance is divided by 10000 at scale 4 with FLOOR, then trailing zeros are stripped.
        // For example, 12345 gives "1.2345", 50000 gives "5", and 100000 gives "10", because
        // toPlainString turns the stripped 1E+1 back into plain digits.
        final String balanceYuan = BigDecimal.valueOf(coinCount).divide(BigDecimal.valueOf(10000f),
                4, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString();
        // Only the numeric part is bold.
        builder.append(balanceYuan,
                new StyleSpan(Typeface.BOLD),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        final String unit = decodeText("5YWD");

        // The decoded unit label is appended at 8dp, since AbsoluteSizeSpan's dip flag is true.
        builder.append(unit, new AbsoluteSizeSpan(8, true),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tvCoin.setText(builder);
    }

}
