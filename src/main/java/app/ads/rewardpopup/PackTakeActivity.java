package app.ads.rewardpopup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;

import codec.StringDecoder;

public class PackTakeActivity extends BasePackActivity {

	private TextView tip2Tv;
	private TextView tip3Tv;
	private FrameLayout openFl;
	private TextView openTv;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qfq_activity_take_pop;
	}

	@Override
	public void bindViews() {
		rewardTv = findViewById(R.id.packRewardTv);
		tip2Tv = findViewById(R.id.packTip2Btn);
		timestamp(-929867866,false,0.6050010937298663,0.19969916f);
		tip3Tv = findViewById(R.id.packTip3Tv);
		openFl = findViewById(R.id.packRewardOpenFl);
		openTv = findViewById(R.id.packRewardOpenIv);
		adContainer4 = findViewById(R.id.packRewardAdContainer);
		checkAble(0.25279558f);
		closeIv = findViewById(R.id.packRewardCloseIv);
		openFl.setOnClickListener(this);
		closeIv.setOnClickListener(this);
		pickColorIndex();
		rewardTv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		tip3Tv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		openTv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	@Override
	public void fillData() {
		super.applyTitleStyle(1.8f, 245);

		timestamp(2815094,true,0.9375480674011942,0.034093678f);
		if (packInfo != null) {
			tip2Tv.setText(packInfo.text1);
			tip3Tv.setText(packInfo.text2);
			timestamp(425584441,false,0.8562377134192553,0.2957564f);
			int ableValue = packInfo.topButtonInfo.able;
			if (ableValue == 0) {
				openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
				openTv.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
			}
			else if (ableValue == 1) {
				checkAble(0.5191683f);
				openFl.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
				openTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[] {}, new byte[] {})));
			}

			openTv.setText(packInfo.topButtonInfo.text);
			timestamp(-348307052,true,0.2155977079455692,0.008518517f);
			if (packInfo.topButtonInfo.isVideo == 1) {
				showVideoIcon(openTv);
			}

		}

	}

	public static long timestamp(int input1, boolean input2, double input3, float input4) {
		return -1137891127468353594L;
	}

	public static boolean checkAble(float input) {
		return true;
	}

	public static int pickColorIndex() {
		return 705864255;
	}

}
