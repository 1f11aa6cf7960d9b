/*
 * Provides the yuanbao withdraw page on top of the shared grid fragment. It observes the user to
 * show the balance, scaled by 10000 when the balance is large. loadData fetches the user and then
 * fills three fixed amount options. Submitting checks the selected amount against the balance and
 * the withdraw limit, then shows loading. If the login way is unavailable, it binds an account
 * before sending the request. The request sends the amount divided by 10000 and finishes the
 * activity on success.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;

import app.util.NumberFormatUtils;
import app.util.ToastHelper;

import user.UserInfo;

import callback.TextLookup;

import app.account.AccountRepository;

public class YuanbaoWithdrawFragment extends BaseWithdrawFragment {

    // 可选的提现金额
    private List<Integer> amounts;

    /**
     * Comes from user.draw and caps the amount onSubmit accepts.
     */
    private int maxWithdraw;
    private int balance;
    /**
     * Divisor used both for the balance display and for the value sent on submit.
     */
    private final float unitValue = 10000f;

    public YuanbaoWithdrawFragment() {
    }

    public static YuanbaoWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        YuanbaoWithdrawFragment fragment = new YuanbaoWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // 订阅用户信息变化
        AccountRepository.getInstance().observeUser(this, this::updateBalance);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AccountRepository.getInstance().unobserveUser(this);
    }

    private void updateBalance(UserInfo user) {
        // A null user keeps the previous values but still redraws the text.
        if (user != null) {
            balance = user.yuanbao;
            maxWithdraw = user.draw;
        }
        
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder amount = new SpannableStringBuilder();
        // Example: a balance of 25000 is divided by 10000 to give 2.5000, rounded down to 4
        // places, stripped to "2.5" in bold, and followed by a 15dp suffix. A balance of 9999 is
        // shown as is.
        if (balance >= unitValue) {
            amount.append(
                    BigDecimal.valueOf(balance)
                            .divide(BigDecimal.valueOf(unitValue), 4, RoundingMode.FLOOR)
                            .stripTrailingZeros().toPlainString(),
                    bold,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            amount.append(decodeString2("5YWD"),
                    new AbsoluteSizeSpan(15, true),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            amount.append(String.valueOf(balance), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(amount);
    }

    @Override
    public int getDataCount() {
        // Zero until loadData fills the list, so only the confirm row shows before then.
        return amounts == null ? 0 : amounts.size();
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The amounts are in raw units. The text is formatted with the same suffix used for the
        // balance.
        String amountText = NumberFormatUtils.formatTenThousandTrimmed(
                amounts.get(position),
                decodeString2("5YWD"));
        bindItemText(holder, amountText, position == selectedPosition);
    }

    @Override
    public void loadData() {
        // 获取用户信息成功后填充固定的金额选项
        AccountRepository.getInstance().fetchUser(new TextLookup<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                if (user != null) {
                    // The options are fixed and do not depend on the user data. The user is only
                    // checked for being non-null.
                    amounts = CollectionUtils.newArrayList(1000000, 2000000, 3000000);
                        adapter.notifyDataSetChanged();
                } else {
                    ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showDecodedToast("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
            }
        });
    }

    @Override
    public void onSubmit() {
        Integer item = null;
        // Rejects no selection (-1) and any position outside the amount list.
        if (selectedPosition >= 0 && selectedPosition < amounts.size()) {
            item = amounts.get(selectedPosition);
        }
        if (item == null) {
            ToastHelper.showDecodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }
        int value = item;
        // Example: with a balance of 1500000, choosing 2000000 fails here before the limit check.
        if (balance < value) {
            ToastHelper.showDecodedToast("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
        } else if (value > maxWithdraw) {
            ToastHelper.showDecodedToast("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
        } else {
            // Shown before either path, and every failure path below dismisses it.
            showLoading(getActivity(), "");
            // If the login way's channel is disabled, the account is bound first, and
            // onWithdrawResult continues the submission.
            if (isWayAvailable(loginWay)) {
                submitWithdraw();
            } else {
                AccountManager.getBindHelper().bindAccount(
                        getActivity(), loginWay,
                        (success, errorMsg) -> onWithdrawResult(success, errorMsg));
            }
        }
    }

    private void onWithdrawResult(boolean success, String errorMsg) {
        if (success) {
            // A successful bind goes straight on to the withdraw request.
            submitWithdraw();
        } else {
            ToastHelper.showToast(errorMsg);
            dismissLoading();
        }
    }

    private void submitWithdraw() {
        // Uses integer division, so 1000000 is sent as 100.
        AccountRepository.getInstance().submitWithdraw(
            amounts.get(selectedPosition) / 10000,
            new TextLookup<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    ToastHelper.showDecodedToast("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                    // The dialog is dismissed first, then the activity is finished if the
                    // fragment is still attached.
                    dismissLoading();
                    // The fragment may already be detached when the response arrives, and
                    // getActivity then returns null.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastHelper.showToast(msg);
                    dismissLoading();
                }
            });
    }

    @Override
    public String getTitle() {
        return decodeString2("5oiR55qE5YWD5a6d");
    }
}
