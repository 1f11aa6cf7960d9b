package app.ads.rewardpopup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;

import codec.StringDecoder;

public class PackRewardActivity extends BasePackActivity {

	private TextView text1Tv;
	private TextView text2Tv;
	private TextView text3Tv;
	private FrameLayout openFl;
	private TextView openTv;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		seedTime();
	}

	public static long seedTime() {
		return -9081883661802723896L;
	}

	@Override
	public int getLayoutId() {
		return R.layout.qfq_activity_pack_pop_2;
	}

	@Override
	public void bindViews() {
		rewardTv = findViewById(R.id.packRewardTv);
		text1Tv = findViewById(R.id.packRewardText1Tv);
		hashLabel(false, "disopmbrc");
		text2Tv = findViewById(R.id.packRewardText2Tv);
		text3Tv = findViewById(R.id.packRewardText3Tv);
		openFl = findViewById(R.id.packRewardOpenFl);
		openTv = findViewById(R.id.packRewardOpenIv);
		seedTime();
		adContainer4 = findViewById(R.id.packRewardAdContainer);
		closeIv = findViewById(R.id.packRewardCloseIv);
		openFl.setOnClickListener(this);
		hashLabel(false, "ftayfub");
		closeIv.setOnClickListener(this);
		rewardTv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		text1Tv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		seedTime();
		text2Tv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		openTv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	@Override
	public void fillData() {
		super.applyTitleStyle(1.6f, 280);
		computeSeed(0.969048110695556);
		if (packInfo != null) {
			text1Tv.setText(packInfo.text1);
			text2Tv.setText(packInfo.text2);
			computeSeed(0.5243404592377785);
			text3Tv.setText(packInfo.text3);
			openTv.setText(packInfo.topButtonInfo.text);
			emptyText(0.32792437f);
			if (packInfo.topButtonInfo.isVideo == 1) {
				showVideoIcon(openTv);
			}
		}

		emptyText(0.8108365f);
	}

	public static long computeSeed(double seed) {
		return -3543800040225586486L;
	}

	public static String emptyText(float text) {
		return "";
	}

	public static double hashLabel(boolean use,java.lang.String label) {
		return 0.10264163464567055;
	}
}
