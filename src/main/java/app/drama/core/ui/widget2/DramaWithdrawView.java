/*
 * Shows the user's coin balance with a withdraw button, visible only when RewardMissionManager
 * reports that the entry should show. The view is its own LifecycleOwner: the window attach,
 * visibility and detach callbacks drive its LifecycleRegistry, and the AccountManager coin
 * listener is registered against that lifecycle and removed on detach. Because a destroyed
 * registry cannot be reused, reattaching creates a new one and subscribes again. Coin updates are
 * rendered by updateCoinText, which switches to a scaled form from 10000 coins up.
 */
package app.drama.core.ui.widget2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import app.model3.SessionInfo;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.ui.widget.base64.Base64TextFrameLayout;

public class DramaWithdrawView extends Base64TextFrameLayout implements LifecycleOwner
{
    /**
     * Last rendered amount; starts at -1 so the first update, even one of 0, is always drawn.
     */
    private long     coinAmount;
    /**
     * Size for the suffix span, in dip; 14 unless the XML textSize overrides it.
     */
    private int      textSize;

    private LifecycleRegistry lifecycleRegistry;


    public DramaWithdrawView(@NonNull Context context) {
        this(context, null);
    }
    public static boolean isTracing() {
        return false;
    }
    public static long recordStep(String tag, long value) {
        return 5776824948009043845L;
    }

    private void updateCoinText(long coins) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        // Returns early when the layout lacks tv_coin or the amount is unchanged, so the spans are
        // not rebuilt for repeat values.
        if (tvCoin == null || coinAmount == coins) {
            return;
        }
        coinAmount = coins;
        isTracing();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: 123456 has remainder 56, so the approximation mark is prepended, and 123456 /
        // 10000 floored to two places is 12.34; 120000 has no remainder and strips to 12.
        if (coins >= 10000.0F) {
            // The mark is added only when the tens and units are cut off by the two-place floor.
            if (coins % 100 > 0) {
                builder.append("≈");
            }
            BigDecimal wanAmount = BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(10000.0F), 2, RoundingMode.FLOOR);
            builder.append(wanAmount.stripTrailingZeros().toPlainString(), new StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            isTracing();
            // The suffix gets its own absolute size in dip, apart from the number's text size.
            builder.append(decodeText("5YWD"), new AbsoluteSizeSpan(textSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        else {
            builder.append(String.valueOf(coins), new StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);    //利用'coins'加粗
        }
        tvCoin.setText(builder);
        isTracing();
    }

    /**
     * 更新可见性，可见时订阅金币变化并设置提现点击
     */
    private void updateVisibility(Boolean isVisible) {
        // When visible, sets the title, subscribes to coin info tied to this view's lifecycle and
        // makes the withdraw button post a value to BottomTabManager.
        if (isVisible) {
            recordStep("gqlypxsrnf", -3949419678099467162L);
            setVisibility(VISIBLE);
            setDecodedText(com.finedrama.viewsprite.R.id.tv_withdraw_title, "5oiR55qE6YeR5biB");
            AccountManager.getInstance().addListener(this, this::onCoinInfo);
            QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.tv_withdraw), () -> {
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
        }
        else {
            setVisibility(GONE);
        }
        recordStep("tttojfa", -6023615443235067424L);
    }

    /**
     * 订阅提现入口是否显示
     */
    private void subscribeWithdraw() {
        // Whether the view shows is decided in the callback from RewardMissionManager, not here.
        RewardMissionManager.getInstance().checkWithdrawShow(this::updateVisibility);
        recordStep("eck", 4397985207844392667L);
    }

    private void onCoinInfo(SessionInfo info) {
        // A null session shows 0 coins.
        updateCoinText(info == null ? 0 : info.coins);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A registry that reached DESTROYED on detach cannot move back, so a fresh one is made and
        // the visibility check is requested again to register the coin listener anew.
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
            subscribeWithdraw();
        }
        // Only CREATED is reached here; START and RESUME come from onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        recordStep("gsweaas", 4496577189008316765L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isTracing();
        // Destroying the lifecycle and removing the listener stop coin updates while detached.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        recordStep("deei", 7198435204491426845L);
        // A visible window moves the lifecycle up to RESUMED; any other visibility moves it back
        // down to CREATED.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            isTracing();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }


    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordStep("pysst", -4262886863050780326L);
    }

    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads optional android:layout and android:textSize attributes before inflating; a literal
     * integer textSize is used as is, otherwise a dimension resource is converted from pixels to
     * sp.
     */
    public DramaWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        isTracing();
        lifecycleRegistry = new LifecycleRegistry(this);
        coinAmount = -1;
        textSize = 14;
        isTracing();
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        recordStep("qwlng", 867249728556334750L);
        if (attrs != null) {
            int textPxSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textPxSize != -1) {
                textSize = textPxSize;
            }
            else {
                int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                recordStep("sfyjwircoa", -5326256959958050531L);
                if (textRes != -1) {
                    textSize = SizeUtils.px2sp(context.getResources().getDimension(textRes));
                }
            }
        }
        inflate(context, layoutId, this);
        isTracing();

        // Subscribing here covers the first attach, since the new registry is not yet DESTROYED
        // and onAttachedToWindow will not subscribe.
        subscribeWithdraw();
    }

    private int getDefaultLayoutId() {
        return com.finedrama.viewsprite.R.layout.view_drama_withdraw_v2;
    }


}
