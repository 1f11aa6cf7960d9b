package app.drama.member.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.drama.core.feature.widget.MembershipStatusView;
import app.drama.source.SourceTypes;
import app.vip.model.VipProduct;

import app.base.ui2.BaseActivity2;

import app.ellatia.PayManager;
import app.ellatia.EllatiaMemberManager;

import app.drama.mission.RewardMissionManager;

import app.text.PageConfig;

import app.channel.AdLoader;

import app.util.DateTimeUtils;
import app.util.RequestBuilder;
import app.util.ScreenUtils2;
import app.util.ToastHelper;

import config.model.ConfigBlock;

import api.AccountManager;
import sdk.service.ApiCallbacks;
import api.DialogShower;

import dialog.BaseDialog;

import app.vip.MemberInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

/**
 * 会员包页面
 */
public class MembershipPackageActivity extends BaseActivity2 {
    private TextView countdownView, payButton;
    private MembershipStatusView membershipView;
    private CheckBox agreeCheckBox;

    private RadioButton wechatRadio, alipayRadio;
    private RadioGroup paymentGroup;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<VipProduct, BaseViewHolder> adapter;

    private boolean countingDown, dialogShown;
    private String countdownDate;
    private Runnable countdownTask;
    private String payChannel;
    private BaseDialog limitedOfferDialog, agreementDialog;

    /**
     * 当前选中的位置
     */
    private int selectedIndex = -1;
    /**
     * 30分钟
     */
    private final int countdownLimit = 1800;
    /**
     * 倒计时数秒
     */
    private int countdownSeconds;

    private Object lock = new Object();

    @Override
    public int getLayoutId() {
        return com.finedrama.viewsprite.R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        bindMembershipView();
        //设置适配器
        setupRecyclerView();
        countdownView = findViewById(com.finedrama.viewsprite.R.id.tv_countdown);
        paymentGroup = findViewById(com.finedrama.viewsprite.R.id.rgb_payment);
        wechatRadio = findViewById(com.finedrama.viewsprite.R.id.rb_wechat);
        alipayRadio = findViewById(com.finedrama.viewsprite.R.id.rb_alipay);
        paymentGroup.setOnCheckedChangeListener((group, checkedId) -> onPaymentChanged(group, checkedId));
        initAgreementCheckBox();

        setupExtras();

        payButton = findViewById(cn.widget.sdk.R.id.btn_positive);
        payButton.setText(EllatiaMemberManager.getInstance().isCacheValid() ? decodeBase64("56uL5Y2z57ut6LS5") : "立即开通");

        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.90f, 1f, 0.90f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        payButton.startAnimation(scaleAnimation);

        QfqFunctionUtil.setClickEvent(payButton, this::onPayClick);
        setupMenu(item -> onMenuItemSelected(item), com.finedrama.viewsprite.R.menu.menu_member_package_list);
        dialogShown = EllatiaMemberManager.getInstance().isCacheValid();
        EllatiaMemberManager.getInstance().observeMemberInfo(this, info -> onVipInfoLoaded(info));
    }

    private void setupExtras() {
    }

    private void onVipInfoLoaded(MemberInfo info) {
        //续费回显
        showRenewal(info != null && info.hasRenewal(), info != null ? info.getRenewalAmount() : 0);
    }

    private void initAgreementCheckBox() {
        agreeCheckBox = findViewById(cn.app_dialer.library.R.id.cb_privacy);
        agreeCheckBox.setMovementMethod(new LinkMovementMethod());
        setAgreementText(null);
    }

    private void setAgreementText(VipProduct vipInfo) {
        SpannableStringBuilder style = new SpannableStringBuilder("开通前请阅读");
        style.append("《会员服务协议》", new ClickableLinkSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                openVipProtocolPage();
                agreeCheckBox.setHighlightColor(0);
            }
        }, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        if (vipInfo != null && vipInfo.isRenewalSubscribe()) {
            //设置续费协议
            style.append("和");
            style.append(decodeBase64("44CK6Ieq5Yqo57ut6LS55Y2P6K6u44CL"), new ClickableLinkSpan() {
                @Override
                public void onClick(@androidx.annotation.NonNull View widget) {
                    openRenewProtocolPage();
                    agreeCheckBox.setHighlightColor(0);
                }
            }, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

            style.append("\n");
            style.append(formatDecoded("",
                    vipInfo.subscribe.subscribeInterval, vipInfo.getSubscribeMoney(), vipInfo.getPeriodDayDesc()));
            RewardMissionManager.getInstance().fetchFreeVideoControl(object -> applyAgreementChecked(object));
        } else {
            //默认勾上
            agreeCheckBox.setChecked(true);
        }
        agreeCheckBox.setText(style);

    }

    /**
     * 下单按钮
     */
    private void onPayClick() {
        if (selectedIndex == -1) {
            ToastHelper.showDecodedToast("6K+36YCJ5oup55So5YWF5YC855qE5Lya5ZGY57G75Z6L");
            return;
        }
        if (TextUtils.isEmpty(payChannel)) {
            ToastHelper.showDecodedToast("6K+36YCJ5oup5pSv5LuY5pa55byP");
            return;
        }
        VipProduct recharge = adapter.getData().get(selectedIndex);
        if (!agreeCheckBox.isChecked()) {
            if (recharge.isRenewalSubscribe()) {
                //显示中的协议
                RewardMissionManager.getInstance().fetchFreeVideoControl(object -> onAgreementResult(recharge, object));
            } else {
                ToastHelper.showToast("请勾选同意协议");
            }
            return;
        }
        submitPayment();
        QfqStatistics.create("vipmember_page")
                .params("vipmember_page_desc", "click")
                .send();
    }

    private void submitPayment() {
        PayManager.getInstance().pay(weakActivityRef.get(), handler, adapter.getData().get(selectedIndex), payChannel, new PayManager.PayCallback() {
            @Override
            public void onComplete(boolean success) {
                if (success) {
                    //开通成功
                    dialogShown = true;
                    MembershipPackageActivity.this.finish();
                }
            }

            @Override
            public void onFailure(String errorType, String message) {
                //如果可能的情况下，还可以触发优惠
                showLimitedOfferDialog();
            }

            @Override
            public String getMessage() {
                return MembershipPackageActivity.this.decodeBase64("5YWF5YC85Lit");
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    private void onPaymentChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case com.finedrama.viewsprite.R.id.rb_wechat:
                payChannel = AdLoader.AdTarget.CHANNEL_FIRST;
                break;
            case com.finedrama.viewsprite.R.id.rb_alipay:
                payChannel = AdLoader.AdTarget.CHANNEL_SECOND;
                break;
            default:
                payChannel = null;
                break;
        }
    }

    //设置适配器
    private void setupRecyclerView() {
        int divider = SizeUtils.dp2px(10f);
        recyclerView = findViewById(com.finedrama.viewsprite.R.id.rv_charge);
        recyclerView.setLayoutManager(new GridLayoutManager(weakActivityRef.get(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                outRect.set(pos % 3 == 0 ? 0 : divider, 0, 0, 0);
            }
        });

        adapter = new BaseQuickAdapter<VipProduct, BaseViewHolder>(com.finedrama.viewsprite.R.layout.view_drama_membership_package) {
            @Override
            public void convert(BaseViewHolder holder, VipProduct info) {
                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(MembershipPackageActivity.this.decodeBase64("77+l"), new AbsoluteSizeSpan(12, true), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                style.append(BigDecimal.valueOf(info.amount).stripTrailingZeros().toPlainString());
                //绑定支付信息
                holder.setText(cn.app_dialer.library.R.id.tv_money, style);
                //绑定价值信息
                SpannableStringBuilder mark = new SpannableStringBuilder();
                if (info.isRenewalSubscribe() || info.getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
                    mark.append(info.getMembershipLevelEnum().getMoney());
                } else {
                    mark.append(info.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.setText(R.id.tv_desc, mark);
                //设置标签
                TextView tipsView = holder.findView(com.finedrama.viewsprite.R.id.tv_tips);
                if (TextUtils.isEmpty(info.tag)) {
                    tipsView.setVisibility(View.INVISIBLE);
                } else {
                    tipsView.setVisibility(View.VISIBLE);
                    tipsView.setText(info.tag);
                }
                //设置标题
                holder.setText(cn.widget.sdk.R.id.tv_title, info.getDisplayDesc());
                //设置单价信息
                holder.setText(cn.app_dialer.library.R.id.tv_info, info.isRenewalSubscribe() ? "可随时取消" :
                        MembershipPackageActivity.this.formatDecoded("5L2O6IezJXPlhYMv5aSp", BigDecimal.valueOf(info.amount).divide(BigDecimal.valueOf(info.getRealDays()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                setItemSelection(holder, info);
                //点击选中
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(info, holder));
            }

            /**
             *  选择回调
             */
            private void onItemClicked(VipProduct info, BaseViewHolder holder) {
                if (info._selected) {
                    return;
                }
                info._selected = true;
                int lastIndex = selectedIndex;
                VipProduct lastInfo = adapter.getItem(lastIndex);
                selectedIndex = holder.getBindingAdapterPosition();
                //设置选中的状态
                setItemSelection(holder, info);
                //取消上一个位置的状态
                lastInfo._selected = false;
                BaseViewHolder lastHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(lastIndex);
                if (lastHolder != null) {
                    setItemSelection(lastHolder, lastInfo);
                } else {
                    //不在屏幕上，等重新绑定时刷新
                    notifyItemChanged(lastIndex);
                }
                //更新支付通道
                updateChannelButtons(info);
                //更新协议信息
                setAgreementText(info);
                //从开启倒计时
                startCountdownFromClick();
            }

            public void setItemSelection(BaseViewHolder holder, VipProduct info) {
                holder.setBackgroundResource(cn.app_dialer.library.R.id.ll_content, info._selected ? com.finedrama.viewsprite.R.drawable.view_drama_membership_package_4_main_selected_bg : com.finedrama.viewsprite.R.drawable.view_drama_membership_package_4_main_unselected_bg);
                holder.setTextColor(cn.widget.sdk.R.id.tv_title, info._selected ? Color.WHITE : 0xFF989898);
                holder.setTextColor(cn.app_dialer.library.R.id.tv_money, info._selected ? 0xFFFE3351 : Color.WHITE);
            }
        };
        recyclerView.setAdapter(adapter);

        RequestBuilder.newPostWithPath(AccountManager.getInstance().getBaseUrl(), "ellatia/recharge-index").execute(new ApiCallbacks.JsonResponseCallback<ConfigBlock>() {
            @Override
            public Class<ConfigBlock> getClazz() {
                return ConfigBlock.class;
            }

            @Override
            public void onSuccess(ConfigBlock config) {
                if (config != null && CollectionUtils.isNotEmpty(config.options)) {
                    //从配置中获取
                    PayManager.getInstance().filterPayableProducts(config.options);
                    VipProduct product = null;
                    if (CollectionUtils.isEmpty(config.options)) {
                        selectedIndex = -1;
                    } else {
                        selectedIndex = 0;
                        config.options.get(selectedIndex)._selected = true;
                        product = config.options.get(selectedIndex);
                    }
                    //更新协议配置
                    setAgreementText(product);
                    //更新支付方式
                    updateChannelButtons(product);
                    adapter.setList(config.options);
                    //收到新的数据，从开启倒计时
                    startCountdownFromClick();
                }
            }
        });
    }

    /**
     * 渲染续费回显
     */
    private void showRenewal(boolean visible, double renewalAmount) {
        findViewById(com.finedrama.viewsprite.R.id.ll_renewal).setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            setFormattedText(com.finedrama.viewsprite.R.id.tv_renewal, "6K+V55So5Yiw5pyf5ZCO5bCG5LulJXPlhYPoh6rliqjnu63otLnvvIzlj6/lnKjmiJHnmoTorqLljZXpmo/ml7blj5bmtog=", BigDecimal.valueOf(renewalAmount).stripTrailingZeros().toPlainString());
            QfqFunctionUtil.setClickEvent(findViewById(com.finedrama.viewsprite.R.id.btn_renewal), () -> onRenewalProtocolClick());
        }
    }

    /**
     * 续费协议
     */
    private void onRenewalProtocolClick() {
        openRenewProtocolPage();
    }

    private void startCountdownFromClick() {
        if (selectedIndex == -1) {
            return;
        }
        if (!adapter.getData().get(selectedIndex).isDisplayCountdown()) {
            stopCountdown();
            if (countdownView.getVisibility() == View.VISIBLE) {
                countdownView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        String today = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(today, countdownDate)) {
            String content = MMKV.defaultMMKV().decodeString("today_membership_package_list_pay_countdown", "");
            if (!TextUtils.isEmpty(content)) {
                String[] parms = content.split("_");
                if (TextUtils.equals(parms.length > 0 ? parms[0] : "", today)) {
                    //同一天，直向延续
                    countdownSeconds = parms.length > 1 && !TextUtils.isEmpty(parms[1]) && TextUtils.isDigitsOnly(parms[1]) ? Integer.valueOf(parms[1]) : countdownLimit;
                } else {
                    //不同一天，重新计算时长
                    countdownSeconds = countdownLimit;
                }
            } else {
                //首次进入，非同一天
                countdownSeconds = countdownLimit;
            }
            countdownDate = today;
        }
        if (isCountdownFinished()) {
            return;
        }
        if (!countingDown && !paused) {
            if (countdownTask == null) {
                countdownTask = this::tickCountdown;
            } else {
                handler.removeCallbacks(countdownTask);
            }
            handler.post(countdownTask);
        }
    }

    private void saveCountdown() {
        if (!TextUtils.isEmpty(countdownDate)) {
            //本地记录
            MMKV.defaultMMKV().encode("today_membership_package_list_pay_countdown", countdownDate + "_" + countdownSeconds);
        }
    }

    private void tickCountdown() {
        if (isCountdownFinished()) {
            return;
        }
        if (paused) {
            stopCountdown();
            return;
        }
        countdownView.setText(formatDecoded("", DateTimeUtils.formatMinutesSeconds(countdownSeconds)));
        countdownSeconds -= 1;
        countingDown = true;
        if (countdownView.getVisibility() != View.VISIBLE) {
            countdownView.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(countdownTask, 1000L);
    }


    private boolean isCountdownFinished() {
        if (countdownSeconds <= 0) {
            if (countingDown) {
                countingDown = false;
                if (countdownTask != null) {
                    handler.removeCallbacks(countdownTask);
                }

                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.setVisibility(View.INVISIBLE);
                }
                saveCountdown();
            }

            return true;
        }

        return false;
    }

    private void stopCountdown() {
        if (countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        if (countingDown) {
            countingDown = false;
            countdownSeconds += 1;
            saveCountdown();
        }
    }

    /**
     * 菜单点击
     */
    private boolean onMenuItemSelected(MenuItem listener) {
        if (listener.getItemId() == com.finedrama.viewsprite.R.id.menu_help) {
            AccountManager.getDialogShower().openPage(weakActivityRef.get(), new PageConfig().setUrl(AccountManager.getDialogShower().getHelpUrl()));
            return true;
        }
        return false;
    }

    //弹出限时优惠的
    private void showLimitedOfferDialog() {
        if (adapter.getData().size() <= 0) {
            return;
        }
        if (limitedOfferDialog == null) {
            limitedOfferDialog = new BaseDialog(weakActivityRef.get()) {
                @Override
                public void initView() {
                    VipProduct product = adapter.getData().get(0);
                    titleText.setText(new SpannableStringBuilder("限量")
                            .append("100", new ForegroundColorSpan(0xFFFF6A2C), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                            .append("份，抢完即没"));
                    SpannableStringBuilder style = new SpannableStringBuilder(decodeBase64("5L2O6Iez77+l"));
                    style.append(String.valueOf(product.amount), new AbsoluteSizeSpan(12, true), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.setSpan(new StyleSpan(Typeface.BOLD), 3, style.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, style.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    style.setSpan(new AbsoluteSizeSpan(18, true), 3, style.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    contentText.setText(style);
                    QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> closeView.performClick());
                }

                @Override
                public int getLayoutRes() {
                    return com.finedrama.viewsprite.R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void onConfirm() {
                    if (dialogView.getAnimation() != null) {
                        dialogView.getAnimation().cancel();
                    }
                    //拉起小优惠
                    //触发提交后
                    recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
                    submitPayment();
                }

                @Override
                public void onCancel() {
                    if (dialogView.getAnimation() != null) {
                        dialogView.getAnimation().cancel();
                    }
                }
            };
        }
        limitedOfferDialog.show();
        //播放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.90f, 1f, 0.90f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        limitedOfferDialog.dialogView.startAnimation(scaleAnimation);

    }

    /**
     * 显示协议确认弹窗
     */
    private void showAgreementDialog(boolean enableRenew, VipProduct info) {
        if (agreementDialog == null) {
            agreementDialog = new BaseDialog(weakActivityRef.get()) {
                @Override
                public void initView() {
                    setTextById(cn.widget.sdk.R.id.tv_title, "5pSv5LuY5o+Q6YaS");
                    contentText.setHighlightColor(0);
                    contentText.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public int getLayoutRes() {
                    return com.finedrama.viewsprite.R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public void setupWindow() {
                    super.setupWindow();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public void onConfirm() {
                    dialogView.setClickable(false);
                    //强制更成这个状态
                    agreeCheckBox.setChecked(true);
                    submitPayment();
                    QfqStatistics.create("vipmember_page")
                            .params("vipmember_page_desc", "click")
                            .send();
                }

                @Override
                public WindowManager.LayoutParams getWindowParams() {
                    WindowManager.LayoutParams params = super.getWindowParams();
                    //设置屏幕高度的
                    params.height = ScreenUtils2.getScreenHeight(weakActivityRef.get()) * 3 / 4;
                    return params;
                }

                @Override
                public void onCancel() {

                }
            };
        }

        agreementDialog.contentText.setText(buildAgreementContent(enableRenew, info));
        agreementDialog.show();
        agreementDialog.dialogView.setClickable(true);
    }

    private SpannableStringBuilder buildAgreementContent(boolean enableRenew, VipProduct info) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (enableRenew) {
            sb.append("重要提示").append("\n");
            sb.append("欢迎您使用").append(getResources().getString(com.qq.e.R.string.app_name)).append(decodeBase64("5LyY5oOg6K+V55So6L+e57ut5YyF5bm05pyN5Yqh77yB6K+35L2g5LuU57uG6ZiF6K+744CB55CG6Kej5bm26YG15b6q5aaC5LiL5YaF5a6577ya")).append("\n");
            sb.append(decodeBase64("5pys5qyh6K+V55So5Lya5ZGY5byA6YCa6K+05piO5aaC5LiL77ya")).append("\n");
            sb.append(decodeBase64("5LiA44CB6LSt5Lmw5L2/55So5Lya5ZGY77ya")).append("\n");
            sb.append(formatDecoded("", BigDecimal.valueOf(info.amount).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFF101010), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE).append("\n");
            sb.append(formatDecoded("", info.subscribe == null ? 0 : info.subscribe.subscribeInterval), new ForegroundColorSpan(0xFF101010), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE).append("\n");
            sb.append(decodeBase64("5LqM44CB6Ieq5Yqo57ut6LS55Lya5ZGY")).append("\n");
            sb.append(formatDecoded("", info.getSubscribeMoney(), info.getPeriodDayDesc()), new ForegroundColorSpan(0xFF101010), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE).append("\n");
            sb.append(decodeBase64("Mi7mnYPnm4rvvJrlhajpg6jliafpm4blhY3otLnnlYXkuqvvvJs="), new ForegroundColorSpan(0xFF101010), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE).append("\n");
            sb.append(decodeBase64("My7miaPotLnmlrnlvI/lkozml7bpl7TvvJror5XnlKjliLDmnJ/lkI4yNOWwj+aXtuWGheaUr+S7mOWuneiHquWKqOe7rei0ueOAgg=="), new ForegroundColorSpan(0xFF101010), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE).append("\n\n");
        }
        sb.append("如需开通请先查看并同意")
                .append(" 《会员服务协议》", new ClickableLinkSpan() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull View widget) {
                        openVipProtocolPage();
                    }
                }, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("，")
                .append(decodeBase64("44CK6Ieq5Yqo57ut6LS55Y2P6K6u44CL"), new ClickableLinkSpan() {
                    @Override
                    public void onClick(@androidx.annotation.NonNull View widget) {
                        openRenewProtocolPage();
                    }
                }, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                .append("。")
                .append("开通订阅则视为已阅读并同意协议。");
        return sb;
    }

    /**
     * 打开续费协议页
     */
    private void openRenewProtocolPage() {
        DialogShower service = AccountManager.getDialogShower();
        String url = service.appendParams(service.getDomain() + "page/help/protocol_renew");
        service.openPage(weakActivityRef.get(), new PageConfig().setUrl(url));
    }

    /**
     * 打开会员协议页
     */
    private void openVipProtocolPage() {
        DialogShower service = AccountManager.getDialogShower();
        String url = service.appendParams(service.getDomain() + "page/help/protocol_vip");
        service.openPage(weakActivityRef.get(), new PageConfig().setUrl(url));
    }

    /**
     * 是否可勾选
     *
     * @param json
     */
    private void onAgreementResult(VipProduct info, JSONObject json) {
        //显示重要提示
        showAgreementDialog(json != null && json.optBoolean("agreementmsg"), info);
    }

    private void applyAgreementChecked(JSONObject json) {
        agreeCheckBox.setChecked(json != null && json.optBoolean("clickagreement"));
    }

    private void updateChannelButtons(VipProduct product) {
        boolean enableWechat = false, enableAlipay = false;
        if (product != null) {
            if (CollectionUtils.isEmpty(product.channels)) {
                enableWechat = true;
                enableAlipay = true;
            } else {
                for (String channel : product.channels) {
                    if (TextUtils.equals(AdLoader.AdTarget.CHANNEL_SECOND, channel)) {
                        enableAlipay = true;
                    } else if (TextUtils.equals(AdLoader.AdTarget.CHANNEL_FIRST, channel)) {
                        enableWechat = true;
                    }
                }
            }
        }
        if (enableAlipay && alipayRadio.getVisibility() != View.VISIBLE) {
            alipayRadio.setVisibility(View.VISIBLE);
        } else if (!enableAlipay && alipayRadio.getVisibility() == View.VISIBLE) {
            alipayRadio.setVisibility(View.GONE);
        }
        if (enableWechat && wechatRadio.getVisibility() != View.VISIBLE) {
            wechatRadio.setVisibility(View.VISIBLE);
        } else if (!enableWechat && wechatRadio.getVisibility() == View.VISIBLE) {
            wechatRadio.setVisibility(View.GONE);
        }
        if (!enableWechat && !enableAlipay) {
            paymentGroup.clearCheck();
        } else if (enableWechat && (!enableAlipay || TextUtils.equals(AdLoader.AdTarget.CHANNEL_FIRST, payChannel))) {
            if (!wechatRadio.isChecked()) {
                paymentGroup.check(wechatRadio.getId());
            }
        } else if (enableAlipay && (!enableWechat || TextUtils.equals(AdLoader.AdTarget.CHANNEL_SECOND, payChannel))) {
            //没有的话，则默认支付宝
            if (!alipayRadio.isChecked()) {
                paymentGroup.check(alipayRadio.getId());
            }
        } else {
            //微信优先作为选项
            paymentGroup.check(wechatRadio.getId());
        }
    }

    private void bindMembershipView() {
        // 获取会员信息绑定视图
        membershipView = findViewById(com.finedrama.viewsprite.R.id.view_membership);
        membershipView.bind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        startCountdownFromClick();
        if (membershipView != null) {
            membershipView.refresh(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
    }

    @Override
    public void onDestroy() {
        if (payButton != null) {
            payButton.clearAnimation();
        }
        EllatiaMemberManager.getInstance().removeMemberInfoObserver(this);
        super.onDestroy();
    }

    @Override
    public boolean canFinishOnBack() {
        if (!dialogShown) {
            showLimitedOfferDialog();
            //弹过一次了，锁住，不能再弹出了
            dialogShown = true;
            return false;
        }
        boolean superResult = super.canFinishOnBack();
        if (superResult) {
            QfqStatistics.create("vipmember_page")
                    .params("vipmember_page_desc", "close")
                    .send();
        }
        return superResult;
    }

    public abstract class ClickableLinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.bgColor = Color.TRANSPARENT;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
