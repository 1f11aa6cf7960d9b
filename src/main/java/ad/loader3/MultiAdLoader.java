/*
 * Loads several ad formats for one placement and lets an AdPool pick the one to use. The
 * constructor parses per-type slot configs from the request's position id and creates the pool.
 * requestAdDefault later sends, on a timer, a request built from the full-screen slot plus any
 * enabled interstitial, banner and native slots. onAdsLoaded creates one ClientInfo per recognized
 * model type and registers it with the pool. The pool then calls adListener, whose onSelected
 * makes the chosen ad current and starts it. Price, click, text and video calls go to the current
 * ad, with fallbacks when none is selected.
 */
package ad.loader3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;

import adcommon.AdCacheHelper;
import adcommon.AdNativeParams;
import adcommon.AdParamsUtil;
import app.adsdk.util.AdReporter;
import app.adsdk.util.AdSdkParams;
import adcommon.AdStatistics;
import adcommon.AdSwitches;
import adcommon.AdTypeResolver;
import adcommon.ByteStrings;
import app.adsdk.util.DisplayUtil;
import adcommon.RewardAdLoader;
import adconfig.AdConstants.AdTypes;
import AdTypes.AdError2;
import adcore.AdLoadListener;
import adcore.AdPool;
import AdTypes.AdRequest;
import error.AdError;
import admodel.AdSlot2;
import adtask.TimerHelper;
import adtask.TimerListener;
import annotation.NotNullable;
import sdk.config.Material;
import video.RewardAdListener;

public class MultiAdLoader extends ClientInfo {
	/**
	 * The ad chosen in onSelected. It is null until then, and onReset does not clear it.
	 */
	private ClientInfo currentAd;
	/**
	 * Ads created in onAdsLoaded, keyed by type. A later model of the same type replaces the
	 * earlier entry.
	 */
	private SparseArray<ClientInfo> adsByType;
	/**
	 * Slot configs per ad type, parsed once in the constructor. createAd and requestAdDefault look
	 * up slots here.
	 */
	private HashMap<Integer, AdSlot2> adConfigs;
	private AdPool adPool;
	/**
	 * Pool callbacks: onSuccess records the material's source id as the token, onSelected
	 * activates the chosen ad, and onError forwards the failure.
	 */
	private AdLoadListener adListener = new AdLoadListener() {
		@Override
		public void onError(int code, String msg) {
			if (listener != null)
				listener.onError(new AdError2(code, msg));
			// Passes null as the chosen type, together with all ads created so far.
			RewardAdLoader.notifyAds(null, getAdsByType(MultiAdLoader.this));
		}

		@Override
		public void onSuccess(Material material) {
			// A null or empty source id leaves the previous token unchanged.
			if (!TextUtils.isEmpty(material.sourceId))
				setAdSource(MultiAdLoader.this, material.sourceId);
			AdReporter.reportMaterial("9", material.description, String.valueOf(material.width), material.height, material.mimeType, material.sourceId, material.videoUrl, material.coverUrl, material.imageUrl, true);
		}

		@Override
		public void onSelected(Integer adType) {
			// If no ad was created for this type, get returns null and only the RewardAdLoader
			// notification at the end runs.
			setCurrentAd(MultiAdLoader.this, getAdsByType(MultiAdLoader.this).get(adType));
			ClientInfo ad = getCurrentAd(MultiAdLoader.this);
			if (ad != null) {
				// Hands over the token stored by onSuccess, if that ran first. The selected ad's
				// own link to the pool is cleared here.
				ad.setToken(getAdSource(MultiAdLoader.this));
				ad.setAdPool(null);
				ad.setAdCallback(listener);
				ad.setVideoListener(videoListener);
				ad.setShowTime(System.currentTimeMillis());
				ad.load();
				// Full-screen and native ads only report the video as cached here, while every
				// other type also calls loadAd.
				if ((ad instanceof FullScreenAd) || (ad instanceof NativeAd)) {
					if (videoListener != null)
						videoListener.onVideoCached();
				} else {
					ad.loadAd();
				}
				// Records the time in the shared Base64Codec instance, then reports statistics for
				// the selected ad's type.
				Base64Codec.getInstance().setLastShowTime(System.currentTimeMillis());
				refreshCurrentAd(MultiAdLoader.this);
			}
			RewardAdLoader.notifyAds(adType, getAdsByType(MultiAdLoader.this));
		}
	};

	public MultiAdLoader(Context context, AdRequest request, RewardAdListener rewardListener) {
		super(context, request);
		this.listener = rewardListener;
		// The pool is built from adConfigs, so parsing must happen before the AdPool is
		// constructed.
		this.adConfigs = ByteStrings.parseConfigs(request.getPosId());
		this.adsByType = new SparseArray();
		this.adPool = new AdPool(this.adConfigs, this.requestId, request.getPosId());
	}

	/**
	 * Reports the extraParams entry for the current ad's type. A NativeAd or a null current ad
	 * reports nothing.
	 */
	public static void refreshCurrentAd(MultiAdLoader loader) {
		if ((loader.currentAd instanceof FullScreenAd)) {
			AdStatistics.report(loader.extraParams.get(AdTypes.FULL_SCREEN));
		} else if ((loader.currentAd instanceof InterstitialAd)) {
			AdStatistics.report(loader.extraParams.get(AdTypes.INTERSTITIAL));
		} else if ((loader.currentAd instanceof BannerAd)) {
			AdStatistics.report(loader.extraParams.get(AdTypes.BANNER));
		}
	}

	/**
	 * This setter and the static getters below read or write fields of the given loader for the
	 * anonymous listener.
	 */
	public static String setAdSource(MultiAdLoader loader, String source) {
		loader.token = source;
		return source;
	}

	public static ClientInfo setCurrentAd(MultiAdLoader loader, ClientInfo ad) {
		loader.currentAd = ad;
		return ad;
	}

	public static String getAdSource(MultiAdLoader loader) {
		return loader.token;
	}

	public static ClientInfo getCurrentAd(MultiAdLoader loader) {
		return loader.currentAd;
	}

	public static String getPlacementId(MultiAdLoader loader) {
		return loader.requestId;
	}

	public static SparseArray<ClientInfo> getAdsByType(MultiAdLoader loader) {
		return loader.adsByType;
	}

	public static AdPool getAdPool(MultiAdLoader loader) {
		return loader.adPool;
	}

	public static HashMap<Integer, AdSlot2> getAdConfigs(MultiAdLoader loader) {
		return loader.adConfigs;
	}

	public static AdRequest getConfig(MultiAdLoader loader) {
		return loader.requestParams;
	}

	/**
	 * Builds the ad for a resolved type, or returns null. Full-screen needs only a slot and copies
	 * width and extra from the original request. Interstitial, banner and native also need their
	 * switch on. Native also requires DisplayUtil.getNetworkType to return 1. An unknown type
	 * returns null.
	 */
	private ClientInfo createAd(int i) {
		ClientInfo result = null;
		if (i == AdTypes.FULL_SCREEN) {
			AdSlot2 slot = this.adConfigs.get(AdTypes.FULL_SCREEN);
			if (slot != null) {
				AdRequest request = new AdRequest.AdRequestBuilder(slot.posId).setWidth(this.requestParams.getWidth())
						.setExtra(this.requestParams.getExtra()).build();
				result = new FullScreenAd(this.context, request);
			}
		} else if (i == AdTypes.INTERSTITIAL) {
			AdSlot2 slot = this.adConfigs.get(AdTypes.INTERSTITIAL);
			if ((AdSwitches.isInterstitialEnabled()) && (slot != null)) {
				AdRequest request = new AdRequest.AdRequestBuilder(slot.posId).build();
				result = new InterstitialAd(this.context, request);
			}
		} else if (i == AdTypes.BANNER) {
			AdSlot2 slot = this.adConfigs.get(AdTypes.BANNER);
			if ((AdSwitches.isBannerEnabled()) && (slot != null)) {
				AdRequest request = new AdRequest.AdRequestBuilder(slot.posId).build();
				result = new BannerAd(this.context, request);
			}
		} else if (i == AdTypes.NATIVE) {
			AdSlot2 slot = this.adConfigs.get(AdTypes.NATIVE);
			if ((AdSwitches.isNativeEnabled()) && (slot != null) && (DisplayUtil.getNetworkType(this.context) == 1)) {
				AdRequest request = new AdRequest.AdRequestBuilder(slot.posId).build();
				result = new NativeAd(this.context, request);
			}
		}
		return result;
	}

	@Override
	public void setPrice(int price) {
		if (this.currentAd != null)
			this.currentAd.setPrice(price);
	}

	@Override
	public int getPrice() {
		// Without a selected ad the price is -3 rather than 0.
		return this.currentAd == null ? -3 : this.currentAd.getPrice();
	}

	@Override
	public void showVideo(Activity activity) {
		if (this.currentAd != null)
			try {
				this.currentAd.showVideo(activity);
			} catch (Exception e) {
				Base64Codec.getInstance().setPlaying(false);
				if (this.listener != null)
					this.listener.onError(new AdError2(402128, "视频播放出错，建议重试"));
			}
	}

	@Override
	public void onAdError(@NotNullable AdError error) {
		super.onAdError(error);
	}

	@Override
	public void onReset() {
		super.onReset();
		// Clears the created ads. currentAd keeps its reference and is only reset.
		if (this.adsByType != null)
			this.adsByType.clear();
		if (this.currentAd != null)
			this.currentAd.onReset();
	}

	@Override
	public String getAdText() {
		// Returns an empty string when nothing is selected.
		return this.currentAd == null ? "" : this.currentAd.getAdText();
	}

	@Override
	public void onAdsLoaded(@NotNullable List<b> models, long time) {
		// Only the first element is checked for null. An empty list or a null first model goes
		// straight to error 40218.
		if ((models.size() != 0) && (models.get(0) != null)) {
			reportAdsLoaded(models);
			this.adPool.setListener(this.adListener);
			// The total counts every model, including those for which createAd returns null and
			// which are never added to the pool.
			this.adPool.setTotal(models.size());
			for (int i = 0; i < models.size(); i++) {
				b model = models.get(i);
				int type = AdTypeResolver.resolveType(model);
				ClientInfo ad = createAd(type);
				if (ad != null) {
					// The pool records the model's list index under its type, e.g. a banner model
					// at index 2 adds the pair (BANNER, 2).
					this.adPool.add(type, i);
					this.adsByType.put(type, ad);
					ad.setAdPool(this.adPool);
					ad.setExtra(this.requestParams.getPosId());
					ad.setRequestId(this.requestId);
					ad.bindModel(model, time);
				}
			}
			// Models were present but none produced an ad, e.g. all switches off, so the same
			// no-ad error is raised.
			if (this.adsByType.size() == 0) {
				AdError error = new AdError(40218,
						"没有广告，建议过一会儿重试", this.requestId, null, null);
				onAdError(error);
			}
		} else {
			AdError error = new AdError(40218,
					"没有广告，建议过一会儿重试", this.requestId, null, null);
			onAdError(error);
		}
	}

	@Override
	public void reportAdClick(int x, int y) {
		if (this.currentAd != null)
			this.currentAd.reportAdClick(x, y);
	}

	@Override
	public void requestAdDefault() {
		// The request is built and sent only when the timer fires, not during this call.
		TimerHelper.schedule(new TimerListener() {
			@Override
			public void onTimeout() {
				AdSlot2 fullScreenSlot = MultiAdLoader.this.adConfigs.get(Integer.valueOf(AdTypes.FULL_SCREEN));
				// Without a full-screen slot, or with an empty position id, the request is
				// abandoned with error 40212.
				if ((fullScreenSlot == null) || (TextUtils.isEmpty(fullScreenSlot.posId))) {
					if (MultiAdLoader.this.listener != null)
						MultiAdLoader.this.listener.onError(new AdError2(40212,
								"广告配置未获取，请杀掉进程重新进应用尝试"));
				} else {
					HashMap<String, String> params = new HashMap<String, String>();
					// Lists the included types, comma-separated, always starting with the
					// full-screen type. With only the banner enabled, for example, it holds the
					// FULL_SCREEN value, a comma, then the BANNER value.
					StringBuilder types = new StringBuilder();
					types.append(AdTypes.FULL_SCREEN);
					AdSlot2 interstitialSlot = MultiAdLoader.this.adConfigs.get(Integer.valueOf(AdTypes.INTERSTITIAL));
					if ((AdSwitches.isInterstitialParamsEnabled()) && (interstitialSlot != null)) {
						params.putAll(AdParamsUtil.parseParams(interstitialSlot.posId, 7));
						types.append(",");
						types.append(AdTypes.INTERSTITIAL);
					}
					AdSlot2 bannerSlot = MultiAdLoader.this.adConfigs.get(Integer.valueOf(AdTypes.BANNER));
					if ((AdSwitches.isBannerParamsEnabled()) && (bannerSlot != null)) {
						params.putAll(AdSdkParams.getSdkInfo(bannerSlot.posId));
						types.append(",");
						types.append(AdTypes.BANNER);
					}
					AdSlot2 nativeSlot = MultiAdLoader.this.adConfigs.get(Integer.valueOf(AdTypes.NATIVE));
					if ((AdSwitches.isNativeParamsEnabled()) && (nativeSlot != null)) {
						params.putAll(AdNativeParams.parse(nativeSlot.posId));
						types.append(",");
						types.append(AdTypes.NATIVE);
					}
					// The load is started first, then the pool is cached and the request is
					// reported.
					MultiAdLoader.this.loadAdWithParams(2, 1, -1, false, params);
					AdCacheHelper.store(MultiAdLoader.getAdPool(MultiAdLoader.this), ByteStrings.keyOf(5));
					AdReporter.reportRequest("9", types.toString(),
							MultiAdLoader.getPlacementId(MultiAdLoader.this),
							MultiAdLoader.getConfig(MultiAdLoader.this).getPosId(), 1, true);
				}
			}
		});
	}

	@Override
	public boolean isPreloadEnabled() {
		return true;
	}
}
