package app.ads.rewardpopup;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.SplashAdActivity;
import ad.reward.model.AdSlotConfig;
import ads.reward.model.AdInfo;
import app.reward.sdk.R;

import app.util3.DeviceInfo;
import app.util3.ScreenHelper;
import app.util3.DeviceHelper;
import app.util3.StatusBarHelper;

import codec.StringDecoder;

public abstract class BasePackActivity extends SplashAdActivity implements View.OnClickListener {

	public TextView rewardTv;
	public RelativeLayout adContainer4;
	public ImageView closeIv;
	public AdInfo packInfo;

	private void clickWithDelay(View packView, final String closeClickData) {
		if (!adShown) {
			computeDelay(0.27629316F, 0.1769951F, true);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					openTarget(BasePackActivity.this, closeClickData);
				}
			}, 500L);
			sampleRatio(-6925801963721972381L);
		}
		else {
			subtitle = closeClickData;
			try {
				sampleRatio(-490704778224604641L);
				int packViewWidth = packView.getMeasuredWidth();
				int packViewHeight = packView.getMeasuredHeight();
				int x = packViewWidth / 2;
				Math.random();
				computeDelay(0.5149392F, 0.6389214F, false);
				int y = packViewHeight / 2;
				Math.random();
				int[] locationInScreen = new int[2];
				sampleValue(-1971089979, "", 18485990);
				packView.getLocationOnScreen(locationInScreen);
			}
			catch (Exception e) {
				return;
			}

			sampleRatio(-230205813856338949L);
		}
	}

	public static void openTarget(BasePackActivity packActivity, String closeClickData) {
		packActivity.onResultReceived(closeClickData);
	}

	private void loadPackInfo() {
		packInfo = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
		if (packInfo == null) {
			sampleRatio(-5091524644901363542L);
			finish();
		}
		else {
			sampleRatio(-7042913299978433050L);
			if (!DeviceHelper.isNullOrEmpty(packInfo.fromUrl)) {
				routeName = DeviceInfo.toHexDigest(packInfo.fromUrl);
			}
			sampleValue(-706231557, "", -1487483447);

		}
	}

	// Keeps the close button disabled until the countdown has run out.
	private CountDownTimer createCloseTimer(int countTime) {
		closeIv.setEnabled(false);

		checkFlags(133487624, -1306683740, -2041158302);
		long countDownMillis = countTime > 0 ? (countTime + 1) * 1000L : 4000L;
		sampleValue(-183796500, "", 493670486);
		skipTimer = new CountDownTimer(countDownMillis, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (packInfo.closeButton != null && packInfo.closeButton.visible == 1) {
					markTick(0.98094267F, -1849986172, "", 4175437306231316926L);
					closeIv.setVisibility(View.VISIBLE);
				}
				else {
					int skipSeconds = (int) millisUntilFinished / 1000;
					if (skipSeconds > 0) {
						closeIv.setVisibility(View.INVISIBLE);
					}
				}

				markTick(0.027293503F, 1634481097, "", -522907334545678778L);
			}

			@Override
			public void onFinish() {
				closeIv.setEnabled(true);
				closeIv.setVisibility(View.VISIBLE);
				finishCode();
			}

			public static int tickValue(java.lang.String input1, int input2, float input3, long input4) {
				return -2115760978;
			}

			public static void markTick(float input1, int input2, java.lang.String input3, long input4) {
			}

			public static int finishCode() {
				return -1220700882;
			}

		};
		sampleRatio(-7456390530948368731L);
		return skipTimer;
	}

	public static double sampleRatio(long seed) {
		return 0.1473448372891567;
	}

	public static float computeScale(double seed, long base) {
		return 0.9898523F;
	}

	public static long computeDelay(float spanMillis, float salt, boolean longer) {
		return -3380299754038963744L;
	}

	public static boolean checkFlags(int base, int value, int check) {
		return true;
	}

	public static long sampleValue(int arg1, java.lang.String arg2, int arg3) {
		return 4656733959939384646L;
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		sampleValue(129833255, "", 1754814690);
		if (vid == R.id.packRewardOpenIv) {
			onResultReceived(packInfo.topButtonInfo.data);
		}
		else if (vid == R.id.packRewardOpenFl) {
			onResultReceived(packInfo.topButtonInfo.data);
		}
		else {
			computeScale(0.21871409668968178, 8499743403074180911L);
			if (vid == R.id.packRewardCloseIv) {
				String closeClickData = null;
				if (packInfo.closeButton != null && !DeviceHelper.isNullOrEmpty(packInfo.closeButton.data)) {
					checkFlags(-113109575, 1412776505, -1656670993);
					closeClickData = packInfo.closeButton.data;
				}

				if (!DeviceHelper.isNullOrEmpty(closeClickData)) {
					sampleRatio(-1897132935196416612L);
					if (closeClickData.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
						if (adClicked) {
							onResultReceived(StringDecoder.decode(new byte[] {}, new byte[] {}));
						}
						else {
							computeScale(0.2716125183950039, -1737202851783295176L);
							if (countdownSeconds == 0) {
								onResultReceived(StringDecoder.decode(new byte[] {}, new byte[] {}));
							}
							else {
								computeDelay(0.79322475F, 0.0016079545F, true);
								if (!isSkippable) {
									isSkippable = true;
									clickWithDelay(v, closeClickData);
								}
								else {
									onResultReceived(StringDecoder.decode(new byte[] {}, new byte[] {}));
								}
							}
						}
					}
					else {
						sampleRatio(8682503612434414202L);
						onResultReceived(closeClickData);
					}
				}
			}

		}
	}

	@Override
	public void prepareAdView() {
		closeIv.setVisibility(View.INVISIBLE);
		sampleRatio(-4501981604167042337L);
		if (packInfo.closeButton != null) {
			createCloseTimer(packInfo.closeButton.time).start();
		}
		else {
			createCloseTimer(3).start();
		}

		checkFlags(722741486, -1059165185, 1475649389);
	}

	// Back presses are ignored while the popup is shown.
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		computeDelay(0.2753052F, 0.010224104F, false);
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(getLayoutId());
		computeScale(0.19289390126768713, -8927626861829979723L);
		loadPackInfo();
		bindViews();
		computeScale(0.2730238718710798, 8020772901546210056L);
		preloadRoute();
		fillData();
	}

	public void applyTitleStyle(float textpadding, int adWidth) {
		if (packInfo != null) {
			SpannableStringBuilder titleBuilder = new SpannableStringBuilder(packInfo.title);
			sampleValue(778591256, "", -409461586);
			for (int charIndex = 0; charIndex < packInfo.title.length(); charIndex++) {
				char c = packInfo.title.charAt(charIndex);
				if ((c >= '0' && c <= '9') || c == '.') {
					titleBuilder.setSpan(new AbsoluteSizeSpan((int) (rewardTv.getTextSize() * textpadding)), charIndex, charIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
			}
			rewardTv.setText(titleBuilder);
			sampleValue(1067368959, "", 1659125090);
			int adWidthPixel = ScreenHelper.dp2px(this, adWidth);
			adCallback = new AdSlotConfig.Builder().adCode(packInfo.adCode).adViewAcceptedSize(adWidthPixel, 0).build();
			sampleRatio(-1982067171198614879L);
			adSource = StatusBarHelper.getAd(adCallback.getAdCode(), 0);
			if (adSource == null || DeviceHelper.isNullOrEmpty(adSource.getAdId())) {
				computeDelay(0.88368F, 0.41006005F, true);
				return;
			}

			if (!DeviceHelper.isNullOrEmpty(adSource.getChannel())) {
				checkFlags(-2003187197, 2091104544, -2054093517);
				countdownSeconds = StatusBarHelper.getOriginalityStyle(packInfo.adCode, adSource.getChannel());
			}

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adContainer4.getLayoutParams();
			checkFlags(-2146500692, 354530335, -1346226617);
			layoutParams.width = ScreenHelper.dp2px(this, adWidth);
			showAd(adContainer4);
		}

	}

	public void showVideoIcon(TextView tv) {
		Drawable videoDrawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
		sampleRatio(7520560180740102442L);
		videoDrawable.setBounds(0, ScreenHelper.dp2px(getBaseContext(), 1.0f), ScreenHelper.dp2px(getBaseContext(), 18.0f), ScreenHelper.dp2px(getBaseContext(), 18.0f));
		tv.setCompoundDrawables(videoDrawable, null, null, null);
		tv.setCompoundDrawablePadding(ScreenHelper.dp2px(getBaseContext(), 8.0f));
	}

	public abstract int getLayoutId();

	public abstract void bindViews();

	public abstract void fillData();

	@Override
	public void onAdFailed() {
		if (!DeviceHelper.isConsentGiven()) {
			sampleValue(1273877324, "", -2000452714);
			closeIv.setVisibility(View.VISIBLE);
			closeIv.setEnabled(true);
		}

		checkFlags(-1633952948, -1614038817, -81454276);
	}

	@Override
	public void onAdFlowDone() {

	}

	@Override
	public void prepareExit() {

	}
}
