/*
 * Builds the drama home toolbar. It inflates its tab layout into itself when constructed; later,
 * bindTabs attaches a click action to each tab. The new-hot and search tabs start their activities
 * directly. The follow tab opens the follow list only once a source key is known. A red-packet
 * group tab is shown and wired only when the account config enables it. Because tabs respond only
 * after bindTabs has registered their clicks, it has to be called on the constructed view.
 */
package app.ellatia.client.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finedrama.viewsprite.R;

import api.AccountManager;

import annotation.BundleNullable;
import annotation.NonEmptyParam;

import drama.hotlist.NewHotListActivity;
import app.drama.search2.DramaSearchActivity;
import app.drama.source.SourceTypes;
import app.drama.follow.DramaFollowListActivity;

import app.common.ui.widget.base64.Base64TextFrameLayout;

import app.util.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.text.PageConfig;

/**
 * 追剧-工具条
 */
public class DramaHomeToolbar extends Base64TextFrameLayout {
    public static int measureSpacing(double v1, double v2) {
        return -626064355;
    }

    public static float scaleFactor(double v, String s) {
        return 0.92113525f;
    }

    /**
     * Every constructor chains down to the four-argument one, so the layout is inflated exactly
     * once whichever one is used. The calls after each this(...) run after that inflation.
     */
    public DramaHomeToolbar(@NonNull @NonEmptyParam Context context) {
        this(context, null);
        measureSpacing(0.1641430831278604, 0.014298961969711699);
    }

    public DramaHomeToolbar(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.25775655426478317, "egdj");
    }

    public DramaHomeToolbar(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTabKey();
    }

    public DramaHomeToolbar(@NonNull @NonEmptyParam Context context, @Nullable @BundleNullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        {
            scaleFactor(0.312365258749572, "dnwryxeax");
            // Passing this as the root attaches the inflated views as children of the toolbar,
            // which lets bindTabs find the tabs by id.
            FrameLayout.inflate(context, R.layout.view_drama_home_toolbar, this);
        }
    }

    public static String getTabKey() {
        return "djybx";
    }

    public static void setTabEnabled(boolean value, float defaultVal) {
    }


    /**
     * The follow tab's lambda captures sourceKey exactly as it is passed here. If this is called
     * with an empty key, a later call with a non-empty key is needed before that tab will
     * navigate.
     */
    public void bindTabs(SourceTypes.SourceTypeEnum sourceType, String sourceKey) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> {
            openNewHotDrama();
        });
        setTabEnabled(true, 0.3866104f);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> {
            openSearchPage();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> {
            openFollowDrama(sourceKey, sourceType);
        });
        setTabEnabled(false, 0.71112275f);

        // When the flag is off the tab keeps the visibility set in the layout; this branch only
        // ever makes it visible.
        if (AccountManager.getConfig().isRedPacketGroupEnabled()) {
            TextView tabRedPacketGroup = setDecodedText(R.id.tv_tab_red_packet_group, "6aKG57qi5YyF");
            tabRedPacketGroup.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(tabRedPacketGroup, () -> {
                openRedPacketGroup();
            });
        }
        getTabKey();
    }

    private void openRedPacketGroup() {
        // The page address is the router's current base URL with a fixed path appended, so it
        // follows whatever base URL the router reports after init.
        AccountManager.init();
        AccountManager.getRouter().openWebPage(getContext(),
                new PageConfig().setUrl(AccountManager.getRouter().getBaseUrl() + "luckygroup/chat/list2")
        );
        setTabEnabled(true, 0.6049471f);
        // A navigation_function statistics event is sent after the page opens. Its function value
        // is decoded from the same string as the tab's label.
        QfqStatistics.create("navigation_function")
                .params("function", decodeText("6aKG57qi5YyF"))
                .send();
    }

    private void openNewHotDrama() {
        getContext().startActivity(new Intent(getContext(), NewHotListActivity.class));
    }

    private void openSearchPage() {
        getContext().startActivity(new Intent(getContext(), DramaSearchActivity.class));
    }

    private void openFollowDrama(String dataKey, SourceTypes.SourceTypeEnum source) {
        // TextUtils.isEmpty treats null and empty the same, so until a key arrives a tap only
        // shows a toast asking the user to wait and tap again.
        if (TextUtils.isEmpty(dataKey)) {
            scaleFactor(0.5102921921955856, "pjddxpb");
            ToastHelper.showToast("数据加载中,请稍后点击");
        } else {
            DramaFollowListActivity.start(getContext(), source);
        }
    }
}
