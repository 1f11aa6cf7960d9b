/*
 * Popup that suggests making this app the default phone app, with the app's name highlighted in
 * the message. Each of its two buttons reports true or false to the AdLoader passed in and then
 * dismisses the popup.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import callback.AdLoader;

public class SettingGuidePopup extends BasePopupWindow {
    private AdLoader callback;

    public SettingGuidePopup(Context context, AdLoader adLoader) {
        super(context);
        // setContentView calls onCreateContentView, which binds the views; the AdLoader is stored
        // afterwards, and both clicks read it, so it must not be null.
        setContentView(onCreateContentView());
        callback = adLoader;
    }

    // ui
    private TextView tipText;
    private Button confirmButton, secondButton;

    public View onCreateContentView() {
        View viewPopup = createPopupById(R.layout.pub_call_show_layout_setted_show_pop);
        tipText = viewPopup.findViewById(R.id.tv02);
        confirmButton = viewPopup.findViewById(R.id.btn01);
        secondButton = viewPopup.findViewById(R.id.btn02);

        SpannableStringBuilder tipSpanableString = new SpannableStringBuilder("建议将[");
        // The app name is colored pink, and SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the
        // span's start takes the color while text at its end does not.
        tipSpanableString.append(getContext().getResources().getString(R.string.app_name), new ForegroundColorSpan(Color.parseColor("#F86BB3")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tipSpanableString.append("]设置为默认电话应用可以防止来电视频失效哦");
        tipText.setText(tipSpanableString);

        confirmButton.setOnClickListener(this::onConfirmClicked);
        secondButton.setOnClickListener(this::onCancelClicked);

        return  viewPopup;
    }

    private void onCancelClicked(View view) {
        // Reports false before dismissing; confirming reports true the same way.
        callback.setResult(false);
        dismiss();
    }

    private void onConfirmClicked(View view) {
        callback.setResult(true);
        dismiss();
    }
}
