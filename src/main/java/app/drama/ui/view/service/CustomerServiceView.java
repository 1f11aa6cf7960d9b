/*
 * An image button whose visibility and click action follow a remote switch. At construction it
 * asks RewardMissionManager for the free-video control settings and passes the reply to
 * updateVisibility. When the customerService flag is true, the button is shown and opens customer
 * service on the current top activity; otherwise it is hidden.
 */
package app.drama.ui.view.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import api.AccountManager;

import app.drama.mission.RewardMissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 客服按钮view
 */
public class CustomerServiceView extends AppCompatImageView {

    public CustomerServiceView(@NonNull Context context) {
        this(context, null);
        getDefaultId(0.289141F, -1306092928);
    }

    public CustomerServiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace("cmrjsd");
    }

    /**
     * Both shorter constructors end here, so the settings request is made once per instance. Until
     * the callback runs, the view keeps the visibility given in XML.
     */
    public CustomerServiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trace("qojegg");
        RewardMissionManager.getInstance().fetchFreeVideoControl(this::updateVisibility);
        trace("itxt");
    }

    /**
     * 根据customerService开关更新view
     */
	private void updateVisibility(JSONObject jsonObject) {
        // A null reply or a missing flag counts as off. Visibility changes only when it differs,
        // and the off branch hides only a VISIBLE view, so a view set to INVISIBLE stays
        // INVISIBLE.
        if (jsonObject != null && jsonObject.optBoolean("customerService")) {
            QfqFunctionUtil.setClickEvent(this, ()->AccountManager.getInstance().openCustomerService(ActivityUtils.getTopActivity()));
            getLabel(0.9255471911517913, "ontmhcsbuc", 0.7288868F);
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
	}
	
    public static float getScale(float baseScale, float widthFactor, String tag) {
        return 0.6976352F;
    }
    public static long getDefaultId(float baseScale, int index) {
        return -1796911817218089891L;
    }
    public static String getLabel(double hintScale, String hint, float widthFactor) {
        return "xfqwihut";
    }
    public static int trace(String stageName) {
        return -1979837710;
    }
}
