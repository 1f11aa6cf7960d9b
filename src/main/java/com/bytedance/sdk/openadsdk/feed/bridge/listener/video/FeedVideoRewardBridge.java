/*
 * Forwards one numbered Bridge call to a TTFeedAd.VideoRewardListener, passing on an int count
 * read from the ValueSet. It then runs the afterCall hook. values() returns
 * TextLookup.DEFAULT_VALUES.
 */
package com.bytedance.sdk.openadsdk.feed.bridge.listener.video;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import lookup.TextLookup;

public class FeedVideoRewardBridge implements Bridge {
	private final TTFeedAd.VideoRewardListener listener;
	private ValueSet valueSet;

	public FeedVideoRewardBridge(TTFeedAd.VideoRewardListener listener) {
		this.listener = listener;
		this.valueSet = TextLookup.DEFAULT_VALUES;
	}

	@Override
	public <T> T call(int method, ValueSet obj, Class<T> cls) {
		// With no listener, call returns null before the hook.
		if (this.listener == null) {
			return null;
		}
		// Only id 163101 is handled, reading one int from slot 0. Any other id only reaches
		// afterCall.
		if (method == 163101) {
			int countDown = obj.intValue(0);
			this.listener.onFeedRewardCountDown(countDown);
		}

		afterCall(method, obj, cls);
		// Always returns null.
		return null;
	}

	@Override
	public ValueSet values() {
		return this.valueSet;
	}

	/**
	 * Hook invoked after every dispatched call, whatever the method id; does nothing by default.
	 */
	public void afterCall(int method, ValueSet obj, Class cls) {

	}
}
