/*
 * A single day cell in the check-in strip that inflates its own layout and is then styled entirely
 * by its caller through one of three show methods. Each method sets the icon, the coin text
 * visibility, the title colour and the background. The checked variants also set a flag that the
 * click handler reads to pick its toast text.
 */
package app.drama.core.mission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import app.util.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到item
 */
public class CheckInItemView extends FrameLayout {
    /**
     * Set to true by both checked variants; showUnchecked never clears it, so a cell once shown as
     * checked keeps the claimed toast.
     */
    private boolean checked;

    public CheckInItemView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInItemView(@NonNull Context context,
                           @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInItemView(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInItemView(@NonNull Context context,
                           @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, com.finedrama.viewsprite.R.layout.view_drama_check_in_mission_2_item, this);

        // A click on the whole cell only shows a toast and never triggers a check-in itself.
        QfqFunctionUtil.setClickEvent(this, this::showClickToast);
    }

    private void showClickToast() {
        // Shows a claimed-today message for checked cells and a come-back-tomorrow message for all
        // others.
        String msg = checked ? "今日已领取" : "请明天再来领取";
        ToastHelper.showToast(msg);
    }

    /**
     * Used when building the strip: it replaces the title with the day label, whereas showChecked
     * keeps the existing title text.
     */
    public void showCheckedLabel(String dayLabel) {
        this.checked = true;

        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(com.finedrama.viewsprite.R.mipmap.view_drama_check_in_mission_2_check_in_yes);

        // A claimed day shows no coin amount, only the checked icon.
        findViewById(R.id.tv_coin).setVisibility(View.GONE);

        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        // Opaque orange in ARGB, matching the checked background; unchecked cells use grey
        // instead.
        tvTitle.setTextColor(0xFFFF990F);
        tvTitle.setText(dayLabel);

        setBackgroundResource(com.finedrama.viewsprite.R.drawable.view_drama_check_in_mission_4_checked);
    }

    /**
     * Flips an already populated cell after a successful claim, changing the icon, coin
     * visibility, colour and background but not the label.
     */
    public void showChecked() {
        this.checked = true;

        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        ivImage.setImageResource(com.finedrama.viewsprite.R.mipmap.view_drama_check_in_mission_2_check_in_yes);

        findViewById(R.id.tv_coin).setVisibility(View.GONE);

        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFFFF990F);

        setBackgroundResource(com.finedrama.viewsprite.R.drawable.view_drama_check_in_mission_4_checked);
    }

    public void showUnchecked(String dayLabel, String coinLabel, boolean isLastDay) {
        ImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        TextView tvCoin = findViewById(R.id.tv_coin);
        // The last day shows a box icon with no coin text. Other days keep the icon from the
        // inflated layout and show the coin label.
        if (isLastDay) {
            ivImage.setImageResource(com.finedrama.viewsprite.R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(View.GONE);
        } else {
            tvCoin.setVisibility(View.VISIBLE);
            tvCoin.setText(coinLabel);
        }

        TextView tvTitle = findViewById(cn.widget.sdk.R.id.tv_title);
        tvTitle.setTextColor(0xFF929292);
        tvTitle.setText(dayLabel);

        setBackgroundResource(com.finedrama.viewsprite.R.drawable.view_drama_check_in_mission_4_unchecked);
    }
}
