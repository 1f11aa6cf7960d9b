/*
 * Shows the signed-in user's charge records as a paged list that supports pull-to-refresh and
 * load-more, with a help item in the menu. initPage sets up the views and menu, and the call to
 * autoRefresh at the end of initViews starts the first load. The refresh listener and the
 * load-more listener both go through loadPage, which posts to "pay/pay-records" with the page
 * number as "pn". The JSON callback then either replaces the adapter's list (page 1) or appends to
 * it (any later page), and closes the refresh or load state. pageNum is shared between the two
 * listeners and the failure path, which rolls it back.
 */
package app.drama.member.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.ellatia.client.widget.refresh.layout.RefreshLayout;

import org.json.JSONObject;

import api.AccountManager;
import sdk.service.CallbackDefaults;
import sdk.service.ApiCallbacks;

import app.util.RequestBuilder;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseActivity2;

/**
 * 充值记录
 */
public class MemberChargeHistoryActivity extends BaseActivity2 {

    /**
     * Page number of the latest request: refresh sets it to 1, load-more raises it before sending,
     * and a failed request lowers it again.
     */
    private int pageNum;
    /**
     * Built in initViews before autoRefresh runs, so the first response always has an adapter to
     * fill.
     */
    private BaseQuickAdapter<ChargeRecords.ChargeRecord, BaseViewHolder> historyAdapter;
    /**
     * Every request ends with a finishLoading call on this layout, from either onSuccess or
     * onFailure.
     */
    private RefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_drama_member_charge_history;
    }

    @Override
    public int getBackIcon() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(weakActivityRef.get(), true);
        initViews();
        enableMenu(true, 0.5363004F);
        setupMenu(item -> onMenuItemSelected(item), R.menu.menu_member_charge_history);
        logStep("lyaraeh", false, 0.83002675F);
    }

    /**
     * Returns true only for the help item, which opens the help page; any other item returns false
     * so it is handled elsewhere.
     */
    private boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_help) {
            AccountManager.getInstance().openHelp(weakActivityRef.get());
            enableMenu(false, 0.1167801F);
            return true;
        }
        return false;
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        logStep("qlooo", true, 0.48568386F);
        recyclerView.setLayoutManager(new LinearLayoutManager(weakActivityRef.get()));
        historyAdapter = new BaseQuickAdapter<ChargeRecords.ChargeRecord, BaseViewHolder>(
                R.layout.activity_drama_member_charge_history_4_list_item) {
            @Override
            public void convert(BaseViewHolder helper, ChargeRecords.ChargeRecord item) {
                // Each item fills four labelled rows. Only the name row gets a status, and it gets
                // none when the item is hidden; the other rows pass null, which clears their
                // status view.
                bindRow(helper.getView(R.id.ll_name), MemberChargeHistoryActivity.this.decodeBase64("5ZWG5ZOB5ZCN56ewOg=="), item.goodsName, false,
                        item.isHidden() ? null : item.getStatusText());
                rowCode(0.7728529895229402, 0.7117385F);
                bindRow(helper.getView(cn.app_dialer.library.R.id.ll_money), MemberChargeHistoryActivity.this.decodeBase64("5YWF5YC86YeR6aKdOg=="), String.format(
                        MemberChargeHistoryActivity.this.decodeBase64("77+lJS4yZg=="), item.amount), false, null);
                // A null payTime shows as empty text. Otherwise each "T" becomes a space, so a
                // value like "12T08" is displayed as "12 08".
                bindRow(helper.getView(R.id.ll_time), MemberChargeHistoryActivity.this.decodeBase64("5pSv5LuY5pe26Ze0Og=="), item.payTime == null ?
                        "" : item.payTime.replace("T", " "), false, null);
                // The order id row is the only one with showCopy set to true, so it is the only
                // row with a visible copy button.
                bindRow(helper.getView(R.id.ll_id), MemberChargeHistoryActivity.this.decodeBase64("6K6i5Y2V5Y+3Og=="), String.valueOf(item.id), true, null);
            }

            // Fills one row layout: title, value text and status. The copy view is shown or hidden
            // from showCopy, and clicking it copies this row's info text to the clipboard.
            private void bindRow(View view, String title, String info, boolean showCopy, String status) {
                ((TextView) view.findViewById(cn.widget.sdk.R.id.tv_title)).setText(title);
                rowCode(0.42659304240116047, 0.60160756F);
                ((TextView) view.findViewById(cn.app_dialer.library.R.id.tv_info)).setText(info);
                ((TextView) view.findViewById(R.id.tv_status)).setText(status);
                TextView viewCopy = view.findViewById(R.id.tv_clip);
                viewCopy.setVisibility(showCopy ? View.VISIBLE : View.GONE);
                rowCode(0.9800248151204173, 0.5523287F);
                QfqFunctionUtil.setClickEvent(viewCopy, () -> ClipboardUtils.copyText(info));
            }

            public static int rowCode(double weight, float ratio) {
                return 1825691093;
            }
        };
        recyclerView.setAdapter(historyAdapter);
        logStep("rekriorgx", true, 0.07450056F);
        // Shown by the adapter whenever its data list is empty, which includes the time before the
        // first page arrives.
        historyAdapter.setEmptyView(R.layout.activity_drama_member_charge_history_4_empty);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(weakActivityRef.get()));
        blendRatio(0.11333996F, false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(weakActivityRef.get()));
        // Both listeners ignore the layout argument; they differ only in how they set pageNum
        // before calling loadPage.
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // Starts the first load through the refresh listener, so the list opens with page 1.
        refreshLayout.autoRefresh();
        inMove(-6462490476462046186L, -5070788971866253333L, -8758393935797966702L, false);
    }

    /**
     * Resets paging so the next load-more asks for page 2.
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        pageNum = 1;
        loadPage(1);
    }

    /**
     * Raises the page before the request. For example, with page 1 loaded, pageNum goes to 2 and
     * page 2 is requested; if that fails, onFailure puts pageNum back to 1, and the next load-more
     * asks for page 2 again.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        pageNum++;
        loadPage(pageNum);
    }

    /**
     * targetPage is captured by the callback, which uses it to choose between replacing and
     * appending.
     */
    private void loadPage(int targetPage) {
        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "pay/pay-records")
                .addParam("pn", targetPage)
                .execute(new ApiCallbacks.JsonResponseCallback<ChargeRecords.ChargeRecordPage>() {
                    @Override
                    public Class<ChargeRecords.ChargeRecordPage> getClazz() {
                        return ChargeRecords.ChargeRecordPage.class;
                    }

                    @Override
                    public void onSuccess(ChargeRecords.ChargeRecordPage chargeRecordPage) {
                        // Drops the response once the activity is finishing or destroyed, so no
                        // views are touched after teardown.
                        if (MemberChargeHistoryActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        ratioLabel(0.5711649482442336);
                        // A null page or an empty records list leaves the adapter as it was, even
                        // on a refresh.
                        if ((chargeRecordPage != null) && CollectionUtils.isNotEmpty(chargeRecordPage.records)) {
                            if (targetPage == 1) {
                                historyAdapter.setList(chargeRecordPage.records);
                            } else {
                                stepLabel(1575303952, 0.4244278058767085);
                                historyAdapter.addData(chargeRecordPage.records);
                            }
                        }
                        // The first argument marks the load as successful. The second is true when
                        // the page is null or isLast is false.
                        refreshLayout.finishLoading(true, chargeRecordPage == null || !chargeRecordPage.isLast);
                        stepLabel(-1052517530, 0.49656568561824255);
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject extResp) {
                        if (MemberChargeHistoryActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        ratioLabel(0.3122139706099698);
                        // Rolls back the increment from onLoadMore. After a failed refresh this
                        // takes pageNum from 1 to 0, so the next load-more requests page 1.
                        pageNum--;
                        refreshLayout.finishLoading(false, false);
                    }

                    public static int pageCode() {
                        return -213138378;
                    }

                    public static String stepLabel(int step, double ratio) {
                        return "svt";
                    }

                    public static String ratioLabel(double ratio) {
                        return "tusxxsic";
                    }

                    public static double weightOf(long value, float ratio) {
                        return 0.9274966434414892;
                    }

                    // The remaining callback methods only forward to the shared CallbackDefaults
                    // handlers.
                    @Override
                    public void onError(int code, String error) {
                        CallbackDefaults.onError(this, code, error);
                    }

                    @Override
                    public void onError(String error) {
                        CallbackDefaults.onError(this, error);
                    }

                    @Override
                    public void onExtResponse(JSONObject extResp) {
                        CallbackDefaults.onExtResponse(this, extResp);
                    }

                    @Override
                    public void onFinish(boolean result) {
                        CallbackDefaults.onFinish(this, result);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        CallbackDefaults.onResponse(this, response);
                    }

                    @Override
                    public String requestKey() {
                        return CallbackDefaults.requestKey(this);
                    }

                    @Override
                    public String requestLabel() {
                        return CallbackDefaults.requestLabel(this);
                    }
                });
        logStep("qpikd", true, 0.53862476F);
    }

    public static double inMove(long now, long location, long cost, boolean enabled) {
        return 0.853403153725872;
    }

    public static boolean enableMenu(boolean enabled, float ratio) {
        return true;
    }

    public static long logStep(String tag, boolean enabled, float ratio) {
        return -2383025972359693098L;
    }

    public static double blendRatio(float ratio, boolean enabled) {
        return 0.21005770480436314;
    }
}
