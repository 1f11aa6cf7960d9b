package app.ad.pagead;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.OrientationActivity;
import ad.reward.model.AdSlotConfig;
import ad.reward.model.AdChannelInfo;
import app.sdk.core.R;

import app.util3.ScreenHelper;
import app.util3.StatusBarHelper;

import StringLookup.StringDecoder;

import ads2.AdEventCallbacks;

/**
 * 红包广告
 */
public class PageAdActivity extends OrientationActivity implements View.OnClickListener {
    private TextView countDownText;
    private ImageView countdownImage;
    private Context context;
    private CountDownTimer countDownTimer;
    private RelativeLayout redPackLayout;
    private TextView downloadText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView getButton;
    private ImageView defaultAdImage;
    private RelativeLayout closeButton;

    // ad
    public AdSlotConfig adRequest;
    public AdChannelInfo adInfo;

    public PageAdActivity() {
        context = this;
        countDownTimer = new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                int radio = (int) millisUntilFinished / 1000;
                if (radio > 0) {
                    countDownText.setText(radio + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButton.setEnabled(true);
                }
            }

            public void onFinish() {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButton.setEnabled(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else if (v.getId() == R.id.adGet) {
            finishWhenLayoutReady();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);

        bindViews();
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(adCode);
        showAd(adImageLayout);
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    private void startGetAnimation() {
        AnimationDrawable getBtnAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(getBtnAnimation);
        getBtnAnimation.start();
    }

    private void loadAd(String ad_code) {
        int width = ScreenHelper.getScreenWidth(context) - ScreenHelper.dp2px(context, 110);
        int height = 0;
        adRequest = new AdSlotConfig.Builder().adCode(ad_code)
                .adViewAcceptedSize(width, height)
                .build();
        adInfo = StatusBarHelper.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            return;
        }
    }

    private void bindViews() {
        redPackLayout = findViewById(R.id.redpackRl);
        downloadText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        getButton = findViewById(R.id.adGet);
        defaultAdImage = findViewById(R.id.adDefaultIv);
        closeButton = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);

        getButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeButton.setEnabled(false);

        ViewGroup.LayoutParams layoutParams = redPackLayout.getLayoutParams();
        layoutParams.width = (int) (ScreenHelper.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redPackLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams imageLayoutParams = adImage.getLayoutParams();
        imageLayoutParams.width = (int) (ScreenHelper.getScreenWidth(this) * 0.7173333333333334);
        imageLayoutParams.height = (int) (layoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(imageLayoutParams);

        startGetAnimation();
    }

    private AdEventCallbacks buildAdProvider(AdSlotConfig adSlotConfig) {
        if (adInfo == null)
            return null;
        String channelName = adInfo.getChannel();
        // the comparison result is unused; no provider is created
        channelName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEventCallbacks provider = null;

        return provider;
    }

    private void showAd(ViewGroup container) {
        AdEventCallbacks adProvider = buildAdProvider(adRequest);
        if (adProvider == null) {
            finish();
            return;
        }
        adProvider.show(container, new AdEventCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
            }
        });
    }

    private void finishWhenLayoutReady() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();

            // 获取广告布局在屏幕中的位置。
            int[] location =  new int[2] ;
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        } finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private void closeWithAnimation() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

}
