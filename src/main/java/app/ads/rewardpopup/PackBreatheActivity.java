package app.ads.rewardpopup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.R;

import codec.StringDecoder;

public class PackBreatheActivity extends BasePackActivity {

	private ImageView openIv;
	private TextView text1Tv;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAlpha(8320735098187733432L,-560899705373222465L,0.025791728427417837,true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (openIv != null) {
			openIv.clearAnimation();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.qfq_activity_pack_pop;
	}

	@Override
	public void bindViews() {
		rewardTv = findViewById(R.id.packRewardTv);
		computeAlpha(4777503802074056866L,-2787285621912174356L,0.5084115320245621,false);
		text1Tv = findViewById(R.id.packRewardText1Tv);
		openIv = findViewById(R.id.packRewardOpenIv);
		adContainer4 = findViewById(R.id.packRewardAdContainer);
		closeIv = findViewById(R.id.packRewardCloseIv);
		computeAlpha(7577877963428703501L,9070884056613496042L,0.35723104821953977,false);
		Animation breathAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
		openIv.startAnimation(breathAnim);
		openIv.setOnClickListener(this);
		computeAlpha(-7786387964478606072L,1598999470722104515L,0.018396558612786107,true);
		closeIv.setOnClickListener(this);
		rewardTv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		text1Tv.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
		computeAlpha(-6511017192319712980L,-5407134459021431159L,0.29214464496151826,false);
	}

	@Override
	public void fillData() {
		super.applyTitleStyle(1.8f, 265);
		computeAlpha(-3528836920526383355L, 7900646727339329635L,0.37131307118333867,false);
		if (packInfo != null) {
			if (packInfo.text1 != null) {
				text1Tv.setText(packInfo.text1);
			}
		}

	}

	public static double computeAlpha(long alpha1,long alpha2,double alpha3,boolean alpha4) {
		return 0.3155801763350814;
	}

}
