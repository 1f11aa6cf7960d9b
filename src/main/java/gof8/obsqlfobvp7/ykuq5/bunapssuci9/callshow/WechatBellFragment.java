/*
 * Shows a static, non-zoomable image chosen by the "type" argument given to newInstance. Tapping
 * the video icon opens WechatVideoActivity with the same type. Types 1 and 2 each map to their own
 * mipmap, and any other value leaves the image unset.
 */
package gof8.obsqlfobvp7.ykuq5.bunapssuci9.callshow;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.base.ui2.BaseFragment;

public class WechatBellFragment extends BaseFragment {
    /**
     * Stays 1 when the fragment has no arguments. If arguments exist but lack the key, getInt
     * returns 0, and updateImage then sets no image.
     */
    private int type = 1;
    private ImageView videoIcon;
    private TextView titleText;
    private SubsamplingScaleImageView contentImage;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_wechat_bell_content;
    }

    public static WechatBellFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WechatBellFragment fragment = new WechatBellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        // bindViews must run first, since setupClicks and updateImage both use the views it looks
        // up.
        bindViews();
        setupClicks();
        updateImage();
    }

    private void bindViews() {
        titleText = findViewById(R.id.tv_title);
        videoIcon = findViewById(R.id.iv_video);
        contentImage = findViewById(R.id.iv_content);
        contentImage.setZoomEnabled(false);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(videoIcon, () -> {
            openVideoPage();
        });
    }

    private void updateImage() {
        if (type == 1) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_bell));
        } else if (type == 2) {
            contentImage.setImage(ImageSource.resource(R.mipmap.pub_call_show_wechat_exclusive_bell));
        }
    }

    private void openVideoPage() {
        Intent intent = new Intent(getContext(), WechatVideoActivity.class);
        // Forwards the current type under the same "type" key that this fragment reads from its
        // own arguments.
        intent.putExtra("type", type);
        startActivity(intent);
    }

}
