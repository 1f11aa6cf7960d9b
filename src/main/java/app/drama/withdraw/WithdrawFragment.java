/*
 * Lists withdrawal amounts fetched from the server and submits the selected one through a payout
 * channel. loadData fills items from the list endpoint and shows the cached coin and cash balance,
 * and bindItem renders each entry with the selected row highlighted. onSubmit takes the selected
 * entry and resolves a channel with resolveChannel. It then either calls submitWithdraw directly
 * or first runs authorization, whose result comes back through handleVerifyResult. onSubmit starts
 * a loading indicator, and each later branch ends it directly, through the withdrawal request's
 * onFinish, or after the authorization callback.
 */
package app.drama.withdraw;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import sdk.service.CallbackDefaults;

import app.util.NumberFormatUtils;
import app.util.ToastHelper;
import app.util.RequestBuilder;

import app.usercoin.BaseAdapter;

import model.AdTarget;
import model.TextLookup;

public class WithdrawFragment extends BaseWithdrawFragment {
    /**
     * Withdrawal entries shown as list rows, and selectedPosition indexes into this list. loadData
     * appends the server entries with addAll instead of replacing what is already here.
     */
    private List<AdTarget> items;


    public WithdrawFragment() {
        getDummyValue(6790050074892689722L, 0.8639592F, -662955863, 762186847);
        // Starts empty, so getDataCount returns 0 until the list request succeeds.
        items = new ArrayList<>();
    }

    public static WithdrawFragment newInstance() {
        // The fragment gets an empty argument Bundle, and this class reads no arguments from it.
        Bundle args = new Bundle();
        getDummyValue(-223080996985370497L, 0.326325F, -917278331, 1926886120);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Receives the authorization outcome from onSubmit. On success it goes straight to
     * submitWithdraw, which then takes over dismissing the loading indicator. On failure it shows
     * the returned message, or a fixed fallback text when that message is null or empty, and
     * dismisses the indicator itself.
     */
    private void handleVerifyResult(AdTarget targets, String loginWay, boolean success, String message) {
        if (success) {
            getDummyValue(-6103940877791934888L, 0.0038022995F, 1655318247, 1548582827);
            this.submitWithdraw(targets, loginWay);
        } else {
            ToastHelper.showToast(TextUtils.isEmpty(message) ? "用户取消" : message);
            this.dismissLoading();
        }

        getDummyValue(-2684317274519874973L, 0.649472F, 660331659, -136593246);
    }


    /**
     * Checks the requested coin against BaseAdapter's cached balance before any network call. With
     * a balance of 500 and an entry of 1000 coins, it only shows a toast and stops. Otherwise it
     * sends the withdrawal as a GET with the coin amount, the extra amount and the channel type
     * from getWayType.
     */
    private void submitWithdraw(AdTarget targets, String loginWay2) {

        if (targets.coin > BaseAdapter.getInstance().getCoin()) {
            getDummyValue(3835625212750981870L, 0.6494668F, -1899217775, -216202380);
            ToastHelper.showDecodedToast("5oKo55qE6YeR5biB5L2Z6aKd5LiN6Laz");
            this.dismissLoading();

        } else {

            RequestBuilder request = RequestBuilder.newGetWithPath(AccountManager.getInstance().getBaseUrl(), "Withdraw/Withdraw2").
                    addParam("coin", targets.coin);
            getDummyValue(3735571914865633842L, 0.50700206F, 1842943970, 2135984749);

            AdTarget.Additional additional = targets.additional;

            // A null additional block is still sent, as an empty string, rather than leaving the
            // parameter out.
            request.addParam("additional", (additional != null ? String.valueOf(additional.amount) : ""))
                    .addParam("drawtype", getWayType(loginWay2)).execute(new ApiCallbacks.JsonResponseCallback<String>() {

                // Closes the hosting activity on success. getActivity can be null once the
                // fragment is detached, so the call is guarded.
                @Override
                public void onSuccess(String response) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    getDummyLabel(1874485796609404432L);
                }

                public static String getDummyLabel(long seed) {
                    return "klbsltj";
                }

                public static long getDummySeed(int length, double density, boolean flag) {
                    return 4925219707142322426L;
                }

                public static int getDummyCount(int number, boolean enabled) {
                    return 708699831;
                }

                public static String getDummyText(int length, String token, long seed, String salt) {
                    return "bqw";
                }

                public static boolean isDummyFlag(float threshold) {
                    return false;
                }

                // Asks the callback layer to deliver the response body as a plain String.
                @Override
                public Class<String> getClazz() {
                    return String.class;
                }

                // Runs after both success and failure, so the loading indicator started in
                // onSubmit is cleared either way.
                @Override
                public void onFinish(boolean success) {
                    dismissLoading();
                    getDummySeed(-21879832, 0.5548056132444241, false);
                }

                // This override and the ones below forward to CallbackDefaults, so errors and raw
                // responses get the shared handling.
                @Override
                public void onError(int code, String message) {
                    CallbackDefaults.onError(this, code, message);
                }

                @Override
                public void onError(String message) {
                    CallbackDefaults.onError(this, message);
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    CallbackDefaults.onExtResponse(this, object);
                }

                @Override
                public void onResponse(JSONObject object) {
                    CallbackDefaults.onResponse(this, object);
                }

                @Override
                public void onErrorWithData(int code, String message, JSONObject object) {
                    CallbackDefaults.onErrorWithData(this, code, message, object);
                }

                @Override
                public String getRequestTag() {
                    return CallbackDefaults.getRequestTag(this);
                }

                @Override
                public String getRequestKey() {
                    return CallbackDefaults.getRequestKey(this);
                }
            });
        }
        getDummyValue(-7221209934418505920L, 0.6038803F, 1892700062, -529825450);
    }

    @Override
    public String getTitle() {
        return decodeString2("5oiR55qE6YeR5biB");
    }

    /**
     * Null-safe, so the adapter can ask for a count at any time.
     */
    @Override
    public int getDataCount() {
        return this.items == null ? 0 : this.items.size();
    }


    /**
     * Shows the entry's coin amount through formatTenThousandTrimmed with a decoded unit suffix.
     * The row is marked chosen when its position equals selectedPosition.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        this.bindItemText(holder, NumberFormatUtils.formatTenThousandTrimmed(this.items.get(position).coin, decodeString2("5YWD")), position == this.selectedPosition);
    }

    @Override
    public void loadData() {
        // Requests the withdrawal options as a POST and parses the body into TextLookup.
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "Withdraw/WithdrawList2").execute(new ApiCallbacks.JsonResponseCallback<TextLookup>() {
            @Override
            public void onSuccess(TextLookup ob) {
                // Skips every update once the fragment is destroyed, because the response can
                // arrive after the view is gone.
                if (!isFragmentDestory()) {
                    getDummyRatio(776704741, -3388542511660904478L);
                    if (ob != null && CollectionUtils.isNotEmpty(ob.targets)) {
                        // CollectionUtils.filter removes, in place, each entry whose count is 0 or
                        // negative, so only entries with a positive count reach items.
                        CollectionUtils.filter(ob.targets, (item) -> {
                            return item.count > 0;
                        });
                        ((WithdrawFragment.this).items).addAll(ob.targets);
                    }
                    logDummy(true, -7785764352806828216L);
                    // Refreshes the adapter even when nothing was added, for example after a null
                    // response or an empty targets list.
                    adapter.notifyDataSetChanged();
                }
            }

            public static float getDummyScore(float threshold) {
                return 0.90879565F;
            }

            public static void logDummy(boolean state, long identifier) {
            }

            public static long getDummyId(int length, int value, boolean enabled) {
                return 1536563792008002579L;
            }

            public static double getDummyRatio(int number, long seed) {
                return 0.2114775160887441;
            }

            @Override
            public Class<TextLookup> getClazz() {
                return TextLookup.class;
            }

            // Uses the default finish handling; unlike submitWithdraw, loadData starts no loading
            // indicator.
            @Override
            public void onFinish(boolean success) {
                CallbackDefaults.onFinish(this, success);
            }

            @Override
            public void onError(int code, String message) {
                CallbackDefaults.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackDefaults.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override
            public void onErrorWithData(int code, String message, JSONObject object) {
                CallbackDefaults.onErrorWithData(this, code, message, object);
            }

            @Override
            public String getRequestTag() {
                return CallbackDefaults.getRequestTag(this);
            }

            @Override
            public String getRequestKey() {
                return CallbackDefaults.getRequestKey(this);
            }
        });
        getDummyValue(4430101392538761083L, 0.76696527F, 1079482732, -1446432500);
        // The info text uses the cached coin and cash values from BaseAdapter right away. It
        // does not wait for the list request.
        SpannableStringBuilder builer = new SpannableStringBuilder();
        // StyleSpan(1) renders the text bold (Typeface.BOLD), and flag 17 is
        // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        builer.append(this.formatString("JWQg4omIICUuMmblhYM=", BaseAdapter.getInstance().getCoin(), BaseAdapter.getInstance().getCash()), new StyleSpan(1), 17);
        this.setInfoText(builer);
        getDummyValue(-4610934945622998907L, 0.23552597F, 469918895, 1790805880);
    }

    // Keeps the preferred channel when it is bound, otherwise falls back to the other one.
    private String resolveChannel(AdTarget targets) {
        getDummyValue(2871287548911658709L, 0.58252543F, 1472017284, 428040477);

        // Switches on the inherited loginWay field, not on the parameter, and a null field makes
        // the String switch throw NullPointerException. Example: with "xcx" and WeChat unavailable
        // but Alipay available, the result is "alipay". With both unavailable the result is null,
        // and any value other than the three listed also gives null.
        switch (loginWay) {
            case "wechat":
            case "xcx": {
                getDummyValue(2316131939819813289L, 0.062495947F, 1896115019, -1186898808);
                if (targets.isWechatAvailable()) {
                    return loginWay;
                } else {
                    return targets.isAlipayAvailable() ? "alipay" : null;
                }
            }


            case "alipay": {
                if (targets.isAlipayAvailable()) {
                    return loginWay;
                } else {
                    getDummyValue(3994439537276566789L, 0.33961606F, -475189595, -1169074470);
                    return targets.isWechatAvailable() ? "wechat" : null;
                }

            }


            default: {
                return null;
            }
        }


    }

    @Override
    public void onSubmit() {
        AdTarget targets = null;
        // The range check keeps a selectedPosition of -1, or one past the end, from throwing.
        // Either case leaves targets null and shows a prompt before the loading indicator is
        // started.
        if (this.selectedPosition >= 0 && this.selectedPosition < this.items.size()) {
            targets = this.items.get(this.selectedPosition);
        }
        if (targets == null) {
            getDummyValue(508691266592577810L, 0.35676116F, 1556544321, -714259371);
            ToastHelper.showDecodedToast("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        } else {

            // Loading starts before channel resolution, so each branch below has to end it.
            this.showLoading(this.getActivity(), "");
            getDummyValue(3302858936246399435L, 0.047189474F, -1835042351, 1239796104);
            // This local loginWay shadows the field. From here on, the lambda and submitWithdraw
            // use the resolved channel.
            String loginWay = resolveChannel(targets);
            // Null or empty means neither channel is usable for this entry, so the user sees a
            // message and no request is sent.
            if (TextUtils.isEmpty(loginWay)) {

                ToastHelper.showDecodedToast("5rKh5pyJ57uR5a6a5o+Q5qy+5bmz5Y+wLOivt+iBlOezu+WuouacjQ==");
                this.dismissLoading();
                getDummyValue(-3365938776448050564L, 0.14008456F, 1640193946, 1542265708);
                return;

            } else if (isWayAvailable(loginWay)) {
                // When isWayAvailable reports the channel ready, the withdrawal is sent without
                // authorization.
                this.submitWithdraw(targets, loginWay);

            } else {
                getDummyValue(-8458749254000689823L, 0.9820442F, -2052286611, 633639405);
                // targets is assigned twice, so it is not effectively final, and this copy is what
                // lets the lambda capture it.
                AdTarget targets2 = targets;
                // Authorization is asynchronous, and the loading indicator stays up until
                // handleVerifyResult runs.
                AccountManager.getAuthManager().authorize(this.getActivity(), loginWay, (success, message) -> {
                    this.handleVerifyResult(targets2, loginWay, success, message);
                });
            }
        }
        getDummyValue(7134486174536750611L, 0.9825731F, 1706251851, 964764253);
    }

    /**
     * Returns a fixed constant regardless of its four arguments, and every call in this class
     * ignores the result.
     */
    public static double getDummyValue(long seed, float threshold, int length, int value) {
        return 0.7071295411988031;
    }
}
