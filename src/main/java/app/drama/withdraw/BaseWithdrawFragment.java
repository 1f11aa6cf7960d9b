/*
 * Shows a withdraw page as a 3-column grid of amount options followed by one full-width confirm
 * row, and leaves the data, item text, title and submit handling to subclasses. When the view is
 * created it sets the title, builds the list and requests the login config. When that config
 * arrives it stores loginWay and only then calls the subclass's loadData. The adapter, the item
 * decoration and the subclasses all share selectedPosition and the data count. A lazily created
 * loading dialog lets subclasses block input while a request runs.
 */
package app.drama.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.viewsprite.R;

import org.json.JSONObject;

import api.AccountManager;

import loading.AdTarget;

import dialog.BaseDialog;

import app.usercoin.BaseAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

public abstract class BaseWithdrawFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Public so subclasses can call notifyDataSetChanged once their data has loaded.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Stays null until the login config callback runs, and that callback sets it before loadData
     * runs.
     */
    public String loginWay;
    /**
     * Created on the first showLoading and cleared by dismissLoading, so each later showLoading
     * builds a new dialog.
     */
    private BaseDialog loadingDialog;

    public abstract void loadData();

    public abstract int getDataCount();

    public abstract String getTitle();

    public abstract void onSubmit();

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    /**
     * Adapter position of the chosen amount, or -1 when nothing is chosen. It is not reset when
     * the data changes.
     */
    public int selectedPosition = -1;

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.widget.sdk.R.id.tv_title, getTitle());
        setupRecyclerView();
        // Deferring loadData to this callback guarantees that loginWay is set before any subclass
        // loads data or submits.
        AccountManager.getInstance().loadLoginConfig(result -> onLoginWayReceived(result));
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 is the confirm row, which spans all 3 columns. Each amount cell
                // takes 1 column.
                int type = adapter.getItemViewType(position);
                return type == 1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        final int spacing = SizeUtils.dp2px(10);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // Amount cells get a right gap except in the third column: position 0 gets 10dp on
                // the right, position 2 gets 0 because (2+1)%3==0. The bottom row only gets bottom
                // spacing.
                if (position < adapter.getItemCount() - getBottomCount()) {
                    int right = (position + 1) % 3 == 0 ? 0 : spacing;
                    outRect.set(0, 0, right, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });

        adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                // Always one extra row for the confirm button, so with no data the list still
                // shows the button alone.
                return getDataCount() + getBottomCount();
            }

            @Override
            public int getItemViewType(int position) {
                // Only the last position is the button: with 3 amounts the count is 4, so position
                // 3 returns type 1.
                if(getItemCount() - position == 1) {
                    return 1;
                }
                return 0;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                         int position) {
                if (holder.getItemViewType() != 1) {
                    // 金额选项
                    bindItem(holder, position);

                    // The lambda captures the position as it was at bind time.
                    holder.itemView.setOnClickListener(v -> onItemClicked(position, holder, v));
                } else {
                    // 底部确认按钮
                    QfqFunctionUtil.setClickEvent(
                            holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive),
                            () -> onSubmitClicked());
                }
            }

            private void onItemClicked(int position, RecyclerView.ViewHolder holder, View view) {
                // Clicking the already selected cell does nothing.
                if (selectedPosition == position) {
                    return;
                }
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    // Returns null if the previous cell is off screen, and setItemSelected then
                    // skips it. When that cell is rebound, bindItem compares against
                    // selectedPosition and shows it unselected.
                    RecyclerView.ViewHolder prevHolder =
                            recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    setItemSelected(prevHolder, false);
                }

                selectedPosition = position;
                setItemSelected(holder, true);
            }

            private void onSubmitClicked() {
                onSubmit();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                              int viewType) {
                if (viewType != 1) {
                    return new BaseViewHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(
                                            R.layout.fragment_drama_withdraw_2_choose_item,
                                            parent, false));
                }
                return new BaseViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.fragment_drama_withdraw_2_bottom,
                                        parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void setItemSelected(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) {
            return;
        }
        // Relies on the option layout's root view being a TextView.
        TextView item = (TextView) holder.itemView;
        int bgRes = selected
                ? R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected
                : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected;
        item.setBackgroundResource(bgRes);
    }

    private int getBottomCount() {
        return 1;
    }

    public void bindItemText(RecyclerView.ViewHolder holder, String text, boolean selected) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(text);
        setItemSelected(holder, selected);
    }

    private void onLoginWayReceived(JSONObject data) {
        // A null response or a missing key both fall back to "wechat".
        loginWay = data != null ? data.optString("loginWay", "wechat") : "wechat";
        loadData();
    }

    public int getWayType(String loginWay) {
        // Only "alipay" maps to 2. Every other value, including null, maps to 1.
        return "alipay".equals(loginWay) ? 2 : 1;
    }

    public void showLoading(Activity activity, String text) {
        if (loadingDialog == null) {
            // The dialog is cancelable by back press or by touching outside it.
            loadingDialog = new AdTarget(activity) {
                @Override
                public void initView() {
                    super.initView();
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            };
        }
        // The message view may not exist, in which case the text is skipped but the dialog still
        // shows.
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(text);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Clearing the field forces showLoading to create a fresh dialog next time.
        loadingDialog = null;
    }

    public void setInfoText(CharSequence text) {
        setTextView(cn.app_dialer.library.R.id.tv_info, text);
    }

    public boolean isWayAvailable(String type) {
        // "wechat" and "xcx" both depend on the wechat setting. Unknown types report unavailable.
        switch (type) {
            case "wechat":
            case "xcx":
                return BaseAdapter.getInstance().getSettings().isWechatEnabled();
            case "alipay":
                return BaseAdapter.getInstance().getSettings().isAlipayEnabled();
            default:
                return false;
        }
    }
}
