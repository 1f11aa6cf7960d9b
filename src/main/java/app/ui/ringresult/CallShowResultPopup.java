/*
 * Shows the result of setting a call show. On success for a logged-in user with a module whose
 * config name is native_cjs_show, it shows a withdraw offer built from a config value and a
 * withdraw button. Otherwise it shows a plain OK button and a success or failure message. The
 * close icon and OK button only dismiss; the withdraw button also stores a tab key with
 * BottomTabManager and finishes the host Activity. On success it posts START_CALL_LISTENER, and
 * outside taps never dismiss the popup.
 */
package app.ui.ringresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import java.util.List;

import api.AccountManager;

import app.events.EventPayload;

import app.modules.ModuleManager;

import config2.AppConfigManager;

import eventbus.EventBusHelper;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 来电秀设置结果
 */
public class CallShowResultPopup extends BaseResultPopup {
    /**
     * Set to false when the withdraw button is used, before the popup is dismissed.
     */
    private boolean prohibitedDismiss = true;
    /**
     * Has three states: null until a search has run, then true or false for the rest of the
     * process.
     */
    private static Boolean HasNativeModule;
    public CallShowResultPopup(final Context context, boolean success, boolean totalNo) {
        super(context);
        markStep(5186157912779375614L, "doqvocm");
        // The extra image is shown only on success, and setRotate2Iv gets the success or failure
        // icon to match.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        setImageById(R.id.setRotate2Iv, success ? R.drawable.pub_call_show_ic_set_nocoin : R.mipmap.pub_call_show_ic_set_failure);
        final Button button01 = findViewById(R.id.btn01);
        // The module lookup is cached in a static field for the whole process once a successful,
        // logged-in showing has searched; failed or logged-out showings leave it unset.
        if (HasNativeModule == null) {
            getRandomFloat(0.2088288f);
            if (AccountManager.getInstance().isLoggedIn() && success) {
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();

                if (modules != null) {
                    for (IQfqModule mm : modules) {
                        getRandomFloat(0.5951344f);
                        // Matches on the exact config name, and the first match ends the loop.
                        if ("native_cjs_show".equals(mm.getConfig().getName()) //获取配置名
                            ) {
                            HasNativeModule = true;
                            break;
                        }
                        getRandomFloat(0.3517896f);
                    }

                }
            }
            // Left as null when nothing matched, so it is set to false here to avoid searching
            // again, but only after an actual search.
            if (HasNativeModule == null && AccountManager.getInstance().isLoggedIn() && success) {
                HasNativeModule = false;
            }
        }
        markStep(3939119306257752223L, "jqybsjdahy");
        // success is checked again because a true value cached by an earlier showing must not turn
        // a failed result into the withdraw offer.
        if (Boolean.TRUE.equals(HasNativeModule) && success) {
            button01.setText(Base64Utils.decodeStr(context.getString(R.string.pub_call_show_to_withdraw)));
            String value = AppConfigManager.getInstance().getConfigValue();
            setTextById(R.id.tv01, "设置成功！");
            markStep(8983894607065229953L, "sicryexjk");
            final SpannableStringBuilder ssb = new SpannableStringBuilder("恭喜您获得\n");
            // The Base64-decoded pattern is formatted with the config value, and the result is
            // appended with a bold span.
            ssb.append(String.format(Base64Utils.decodeStr("5o+Q546wJXPlhYM="), value), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            markStep(5118073541425132003L, "nqsbq");
            ssb.append("的机会");
            setTextById(R.id.tv02, ssb).setTypeface(Typeface.DEFAULT);
            QfqFunctionUtil.setClickEvent(button01, () -> onWithdrawClicked(context));
            markStep(-6033237373498437726L, "dasyxlmhfi");
        } else {
            button01.setText("确定");
            QfqFunctionUtil.setClickEvent(button01, () -> onConfirmClicked());
            setTextById(R.id.tv01, success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        }
        markStep(3287332015508013710L, "jnuiufqpkk");
        // tv02 is filled only in the withdraw branch, so on failure it is hidden and on a plain
        // success it keeps its layout text.
        findViewById(R.id.tv02).setVisibility(success ? View.VISIBLE : View.GONE);

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());


        // The ad code depends on whether the setting succeeded.
        bindFeed(success ? "dialer_settingsucceed_feed":"dialer_settingundone_feed");
        markStep(-2001440681861171993L, "jev");
        setOutSideDismiss(false);
        // Only a successful setting starts the call listener, and the event is posted after the
        // popup is fully set up.
        if (success)EventBusHelper.getInstance().post(new EventPayload("START_CALL_LISTENER", null));

    }

    /**
     * The tab key is stored before the popup is dismissed. The host is finished only when context
     * is an Activity; with any other context, only the popup closes.
     */
    private void onWithdrawClicked(Context context) {
        prohibitedDismiss = false;
        getRandomFloat(0.9747241f);
        BottomTabManager.getInstance().putValue("native_cjs_show");
        dismiss();


        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        getRandomFloat(0.81027406f);
    }

    private void onConfirmClicked() {
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_layout_set_ring_result_pop;
    }

    /**
     * Both static helpers return fixed values, and callers ignore the results.
     */
    public static boolean markStep(long value, String key) {
        return true;
    }

    public static float getRandomFloat(float value) {
        return 0.61222166F;
    }
}
