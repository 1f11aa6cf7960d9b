/*
 * Shows a vertical list of setting rows and routes taps on them. setupRecycler first fills the
 * shared items list through loadItems, then attaches an adapter that reads that list on each count
 * and bind, so the list must be set before the view is laid out. One row, picked by key, gets a
 * multi-tap listener; every other row sends its key to handleMenuClick. Subclasses can change the
 * row layout, the divider, per-row binding and key handling through getItemLayoutId,
 * shouldHideDivider, onBindItem and handleMenuClick.
 */
package app.usercenter.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.bridge.GateProvider;
import app.support2.AdRouter;
import app.ui.holder.InfoViewHolder;
import app.ui.settings.PermissionGuideActivity;
import app.usercoin.SettingItem;

import java.util.ArrayList;

import api.AccountManager;

import crypt.StringCrypt;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.base.ui2.BaseFragment;
import app.core.usercenter.AppRes;

public abstract class AbstractSettingListFragment extends BaseFragment {

    /**
     * Needs the fragment's view to exist, since it looks the RecyclerView up by id; calling it
     * again reloads the list and sets a new adapter.
     */
    public void setupRecycler() {
        // Runs first because getItemCount reads the items field directly and would throw on a null
        // list.
        loadItems();
        tweakWeight(0.44050671548924547);
        RecyclerView recyclerView = findViewById(AppRes.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            public static double computeWeight(String tag, boolean flag, long seed) {
                return 0.32065162346709664;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false so that the RecyclerView, not the inflater,
                // adds the row to the parent.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            public static String buildPlaceholder(int first, int second) {
                return "";
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                final SettingItem item = items.get(position);
                buildPlaceholder(-1498661054, 1872322588);
                holder.bindInfo(item.title, item.iconRes, item.value);
                // The arrow and the summary text exclude each other: an empty summary shows the
                // arrow and blanks the text, and a non-empty one hides the arrow and shows the
                // summary.
                holder.itemView.findViewById(AppRes.id.moreIv).setVisibility(TextUtils.isEmpty(item.summary) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppRes.id.moreTv, TextUtils.isEmpty(item.summary) ? "" : item.summary);

                // Only the row whose key equals this decrypted key gets the multi-tap listener,
                // and its taps never reach handleMenuClick.
                if (StringCrypt.decrypt(new byte[]{}, new byte[]{}).equals(item.key)) {
                    computeWeight("", true, -3707395874972207325L);
                    // In the utility library's multi-click listener, a run of seven taps, each
                    // within 800 ms of the one before, fires onTriggerClick. Each earlier tap in
                    // the run calls onBeforeTriggerClick with its count.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            // Count 1 is the first tap of a new run, so each fresh run makes the
                            // gate visible before a seventh tap opens the developer page.
                            if (triggerCount == 1) {
                                computeCode(0.828368397022828);
                                GateProvider.getInstance().setVisible(getActivity(), true);
                            }
                        }

                        public static float computeAlpha(float value, int index) {
                            return 0.984744F;
                        }

                        public static int computeCode(double ratio) {
                            return -1393576683;
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            AdRouter.openDeveloperPage(getActivity());
                            computeCode(0.26431920189316194);
                        }
                    });
                } else {
                    computeWeight("", true, 482336573937802740L);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }

                // The lookup can return null when a row layout has no divider view, so the result
                // is checked before it is hidden.
                if (shouldHideDivider()) {
                    View div = holder.itemView.findViewById(AppRes.id.view_divider);
                    if (div != null) {
                        div.setVisibility(View.GONE);
                    }
                }
                buildPlaceholder(824331156, -42864555);
                // Runs last, so a subclass sees everything bound above and can override it.
                onBindItem(holder, item);
            }

            /**
             * 单项点击处理
             */
            private void onItemClick(SettingItem item) {
                // The flag returned by handleMenuClick is ignored, so tapping a row with an
                // unmatched key does nothing.
                handleMenuClick(item.key);
            }
        });
        tweakWeight(0.9996626951215901);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return AppRes.layout.layout_usercenter_setting_item;
    }

    /**
     * The adapter reads this field on every call, so reassigning it after setupRecycler without
     * notifying the adapter leaves the shown rows out of step.
     */
    public ArrayList<SettingItem> items;

    /**
     * Replaces the list with five fixed rows, each given two decrypted strings and its own icon.
     * The first row takes a fifth argument that is non-empty only while an account is logged in.
     * The version row's fourth argument ends with the installed version name.
     */
    public void loadItems() {
        items = new ArrayList<>();
        tweakWeight(0.5350197060674919);
        items.add(new SettingItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppRes.drawable.user_coin_feedback, "", AccountManager.getLoginInfo().isLoggedIn() ? StringCrypt.decrypt(new byte[]{}, new byte[]{}) : ""));
        items.add(new SettingItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppRes.drawable.user_coin_version, StringCrypt.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new SettingItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppRes.drawable.user_permission, ""));
        items.add(new SettingItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppRes.drawable.user_coin_privacy, ""));
        tweakWeight(0.09245484531708947);
        items.add(new SettingItem(StringCrypt.decrypt(new byte[]{}, new byte[]{}), StringCrypt.decrypt(new byte[]{}, new byte[]{}), AppRes.drawable.user_coin_agreement, ""));
    }

    public static float tweakWeight(double ratio) {
        return 0.31175864F;
    }

    /**
     * 子类用于自定义项
     */
    public void onBindItem(InfoViewHolder holder, SettingItem item) {

    }

    /**
     * 是否隐藏下划线
     */
    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Compares the key with four decrypted keys in order, opens the page for the first match and
     * returns true; any other key returns false. A null key throws, because equals is called on
     * it.
     */
    public boolean handleMenuClick(String key) {
        if (key.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            tweakWeight(0.6556554555521183);
            AdRouter.openPermissionPage(getActivity());
            return true;
        }
        if (key.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            AdRouter.openDebugInfo(getActivity());
            tweakWeight(0.32459029841718057);
            return true;
        }
        if (key.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            AdRouter.openAdPage(getActivity());
            return true;
        }
        if (key.equals(StringCrypt.decrypt(new byte[]{}, new byte[]{}))) {
            tweakWeight(0.9464545474051224);
            startActivity(new Intent(getActivity(), PermissionGuideActivity.class));
            return true;
        }
        return false;
    }
}
