/*
 * Popup with one close button: a click notifies the optional CloseListener and then dismisses the
 * popup.
 */
package app.dialer.callshow.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.dialer.callshow.listener.CloseListener;

public class NotiPopup extends BasePopupWindow {

    private Button closeBtn;

    private CloseListener closeListener;

    public NotiPopup(Context context, CloseListener listener) {
        super(context);
        setContentView(onCreateContentView());
        // This is set after the view is built, but clicks can only come later, so the button
        // handler sees it.
        closeListener = listener;
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_noti_pop);
        closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(view1 -> {
            onCloseClick(view1);
        });
        return view;
    }

    private void onCloseClick(View v) {
        // The listener may be null, and the popup still closes in that case.
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismiss();
    }

}
