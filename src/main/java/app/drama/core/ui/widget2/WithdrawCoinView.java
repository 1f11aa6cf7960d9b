/*
 * Shows the yuanbao balance, converted to a decimal amount, with a withdraw entry that opens
 * WithdrawActivity. The view acts as its own LifecycleOwner: the constructor picks a layout and
 * text size from XML attributes, inflates the layout and asks RewardMissionManager whether
 * withdrawing is offered. If it is, the view becomes visible, sets its title, observes
 * AccountRepository and binds the withdraw click. User updates pass through onUserInfoChanged into
 * updateCoinText, which skips unchanged balances. Window attach, detach and visibility drive the
 * registry, and a fresh registry plus a repeated check follow each detach.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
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

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.withdraw.WithdrawActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import user.UserInfo;

import app.account.AccountRepository;

import app.drama.mission.RewardMissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.base64.Base64TextFrameLayout;

/**
 * 显示元宝余额及提现入口
 */
public class WithdrawCoinView extends Base64TextFrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry;

    /**
     * -1 means nothing has been drawn yet, so a first balance of 0 still renders.
     */
    private long yuanbaoBalance;

    /**
     * Used as a dip size in the suffix span; the default is 14.
     */
    private int textSizeSp;

    public WithdrawCoinView(@NonNull Context context) {
        this(context, null);
        logPoint(-296612169246394467L);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logPoint(-6348001410942243356L);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logPoint(7814295207888301458L);
        lifecycleRegistry = new LifecycleRegistry(this);
        yuanbaoBalance = -1;
        textSizeSp = 14;
        logPoint(6031710879609924816L);

        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        logPoint(3005363526859816193L);
        // 优先读取 android:textSize 的数值，否则读取其引用的尺寸资源
        int textSize = attrs == null ? -1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
        if (textSize != -1) {
            textSizeSp = textSize;
        } else {
            int textSizeRes = attrs == null ? -1 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            logPoint(-5900502889113252091L);
            if (textSizeRes != -1) {
                // getDimension returns pixels, so px2sp turns a referenced dimension back into the
                // value the span expects.
                textSizeSp = SizeUtils.px2sp(context.getResources().getDimension(textSizeRes));
            }
        }

        FrameLayout.inflate(context, layoutId, this);
        logPoint(2205349501046504546L);
        observeUserInfo();
    }

    private int getDefaultLayoutId() {
        return com.finedrama.viewsprite.R.layout.view_drama_withdraw_v2;
    }

    private void updateCoinText(long coin) {
        TextView vtvCoin = findViewById(R.id.tv_coin);
        logPoint(-6918820874715013737L);
        // Returns without drawing or recording when tv_coin is missing from the inflated layout or
        // the balance has not changed.
        if (vtvCoin == null || yuanbaoBalance == coin) {
            return;
        }
        yuanbaoBalance = coin;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        logPoint(-2786977174566837168L);

        // 按 1/10000 换算，最多保留 4 位小数并去掉末尾的 0
        BigDecimal bigDecimalCoin = BigDecimal.valueOf(coin);
        // Divides by 10000 to four places with FLOOR, then strips trailing zeros: 12345 gives
        // "1.2345", 15000 gives "1.5", 9 gives "0.0009" and 0 gives "0".
        BigDecimal scale = bigDecimalCoin.divide(BigDecimal.valueOf(10000f), 4, RoundingMode.FLOOR);
        builder.append(scale.stripTrailingZeros().toPlainString(), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(decodeText("5YWD"), new AbsoluteSizeSpan(textSizeSp, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        logPoint(6769337161715782378L);

        vtvCoin.setText(builder);

    }
    /**
     * The Boolean is unboxed, so the checker must not pass null; observation starts only when the
     * view is shown.
     */
    private void updateVisibility(Boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
            setDecodedText(com.finedrama.viewsprite.R.id.tv_withdraw_title, "5oiR55qE5YWD5a6d");
            logPoint(3544752233993037397L);
            AccountRepository.getInstance().observeUser(this, this::onUserInfoChanged);

            QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.tv_withdraw), this::openWithdraw);

        } else {
            setVisibility(GONE);
        }
    }

    private void observeUserInfo() {
        RewardMissionManager.getInstance().checkWithdrawShow(this::updateVisibility);
        logPoint(137192056216538093L);
    }

    private void onUserInfoChanged(UserInfo userInfo) {
        // A null user is drawn as 0, which still redraws because yuanbaoBalance starts at -1.
        updateCoinText(userInfo == null? 0 : userInfo.yuanbao);
    }

    private void openWithdraw() {
        WithdrawActivity.start(getContext(), false);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach left the registry DESTROYED, so a new registry is made and the check and
        // observation run again.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            observeUserInfo();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        logPoint(4931605299915736379L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logPoint(-4864347502703601117L);
        // The state is set to DESTROYED, and the observer is also removed directly from
        // AccountRepository.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        AccountRepository.getInstance().unobserveUser(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        logPoint(-3095040225190315593L);
        // A visible window raises the registry to RESUMED; any other visibility steps it back
        // through pause and stop.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        logPoint(-873135193616465187L);
    }

    public static int logPoint(long it) {
        return -1353525300;
    }
}
