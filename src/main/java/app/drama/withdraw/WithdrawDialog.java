/*
 * A dialog-styled page that withdraws 100, 200 or 300, chosen by radio button, and charges 10000
 * yuanbao per unit. Balance text follows AccountRepository user updates through updateBalance,
 * which also stores the balance and withdraw limit that later checks read. The confirm button is
 * wired only after both fetchUser and the profile lookup succeed, because the profile supplies
 * payChannel. On tap, submitWithdraw checks the selection, the balance and the limit, binds the
 * pay account if needed, and then requestWithdraw submits the amount and closes the page on
 * success.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import api.AccountManager;

import app.util.ToastHelper;

import user.UserInfo;

import callback.TextLookup;

import app.account.AccountRepository;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

/**
 * 提现弹窗.
 */
public class WithdrawDialog extends BaseActivity2 {
    private String payChannel;
    /**
     * This factor converts a withdraw amount into yuanbao for the balance and limit checks;
     * updateBalance uses the same 10000 threshold for display.
     */
    private final float yuanbaoRate = 10000.0F;

    private int yuanbaoBalance;
    /**
     * This is compared against the yuanbao cost, not the withdraw amount, so it is in yuanbao.
     */
    private int withdrawLimit;
    /**
     * It is stored before any account binding, so the bind callback can submit the same amount
     * later.
     */
    private int withdrawRmb;

    public WithdrawDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The repository observer registered with this is removed before the page is torn down.
        AccountRepository.getInstance().unobserveUser(this);
        super.onDestroy();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The balance text follows every user update the repository publishes; the fetch result
        // below only gates the profile lookup.
        AccountRepository.getInstance().observeUser(this, this::updateBalance);


        // 获取数据
        AccountRepository.getInstance().fetchUser(new TextLookup<UserInfo>() {
            @Override
            public void onSuccess(UserInfo o) {
                if (o != null) {
                    // If either lookup fails or returns no user, bindViews never runs and the
                    // confirm button stays unwired, so the user can only close the page.
                    AccountManager.getProfileLoader().fetchProfile(jsonObject -> {
                        // A null profile or a missing loginWay falls back to "wechat".
                        payChannel = jsonObject != null ? jsonObject.optString("loginWay", "wechat") : "wechat";
                        bindViews();
                    });
                } else {
                    ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
            }
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::closeDialog);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW"));
    }

    private void updateBalance(UserInfo userInfo) {
        // A null user keeps the previous balance and limit, but the text is still redrawn.
        if (null != userInfo) {
            yuanbaoBalance = userInfo.yuanbao;
            withdrawLimit = userInfo.draw;
        }

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Below 10000 yuanbao, the raw count is shown with no unit, so 9999 shows "9999". From
        // 10000 up, the value is shown in yuan with the unit at 15dp, so 15000 shows "1.5".
        if (yuanbaoBalance >= 10000.0F) {// 整元的话，以元展示
            final String balanceYuan = BigDecimal.valueOf(yuanbaoBalance).divide(BigDecimal.valueOf(10000.0),
                    4, RoundingMode.FLOOR)
                    .stripTrailingZeros().toPlainString();
            builder.append(balanceYuan, boldSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            final String unit = decodeBase64("5YWD");
            builder.append(unit, new AbsoluteSizeSpan(15, true),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            final String balanceYuan = String.valueOf(yuanbaoBalance);
            builder.append(balanceYuan, new StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        setTextView(R.id.tv_yuanbao, builder);
    }

    private void bindViews() {
        RadioGroup rgbWithdraw = findViewById(R.id.rgb_withdraw);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> submitWithdraw(rgbWithdraw));
    }

    /**
     * 提交提现
     */
    private void submitWithdraw(RadioGroup rgbWithdraw) {
        // With no button checked, the id is -1, which falls to default and leaves coin at 0, so
        // the selection toast fires.
        int checkedId = rgbWithdraw.getCheckedRadioButtonId();
        int coin = 0;
        switch (checkedId) {
            case R.id.rb_100:
                coin = 100;
                break;
            case R.id.rb_200:
                coin = 200;
                break;
            case R.id.rb_300:
                coin = 300;
                break;
            default:
                break;
        }
        if (coin <= 0) {
            ToastHelper.showDecodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }

        // For example, 200 costs 2,000,000 yuanbao, so a balance of 1,500,000 stops at the balance
        // check; each of 100, 200 and 300 times 10000f is exact in float before the int cast.
        int sourceCoin = (int) (coin * yuanbaoRate);
        if (yuanbaoBalance < sourceCoin) {
            ToastHelper.showDecodedToast("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            return;
        }

        // The balance is checked before the limit, so only the first failing check shows its
        // toast.
        if (sourceCoin > withdrawLimit) {
            ToastHelper.showDecodedToast("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
            return;
        }

        withdrawRmb = coin;
        // If the channel is not yet bound, binding runs first, and onWithdrawResult submits only
        // after a successful bind.
        if (AccountRepository.getInstance().isBoundTo(payChannel)) {
            requestWithdraw();
        } else {
            // 辅助跳转，支付宝微信跳转
            AccountManager.getAccountBinder().bindAccount(weakActivityRef.get(), payChannel, this::onWithdrawResult);
        }
    }

    private void onWithdrawResult(boolean result, String message) {
        if (result) {
            // 绑定成功后再发起提现
            requestWithdraw();
        } else {
            ToastHelper.showToast(message);
        }
    }

    private void requestWithdraw() {
        // 发起提现申请
        AccountRepository.getInstance().submitWithdraw(withdrawRmb, new TextLookup<JSONObject>() {
            @Override
            public void onSuccess(JSONObject withdrawInfo) {
                ToastHelper.showDecodedToast("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                // The page closes only on success; on error the message is shown and the page
                // stays open for another try.
                finish();
            }

            @Override
            public void onError(String message) {
                ToastHelper.showToast(message);
            }
        });
    }

    private int getPayType() {
        // "alipay" maps to 2, and any other channel, including null, maps to 1.
        return "alipay".equals(payChannel) ? 2 : 1;
    }

    private void closeDialog() {
        finish();
    }
}
