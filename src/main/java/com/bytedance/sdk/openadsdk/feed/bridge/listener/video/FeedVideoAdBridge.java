/*
 * Forwards numbered Bridge calls to a TTFeedAd.VideoAdListener. Events that concern an ad take a
 * Bridge from slot 0 of the ValueSet and wrap it in a FeedAdProxy before the callback. Error and
 * progress events pass plain numbers instead. Each handled or unmatched call then reaches the
 * afterCall hook, and values() returns TextLookup.DEFAULT_VALUES.
 */
package com.bytedance.sdk.openadsdk.feed.bridge.listener.video;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.model.bridge.ad.FeedAdProxy;

import lookup.TextLookup;

public class FeedVideoAdBridge implements Bridge {
	private final TTFeedAd.VideoAdListener listener;
	private ValueSet valueSet;

	public FeedVideoAdBridge(TTFeedAd.VideoAdListener listener) {
		this.listener = listener;
		this.valueSet = TextLookup.DEFAULT_VALUES;
	}

	@Override
	public <T> T call(int method, ValueSet obj, Class<T> cls) {
		// A null listener ends the call early, so afterCall does not run.
		if (this.listener == null) {
			return null;
		}

		switch (method) {
			case 161101: {
				// Each ad event builds a new FeedAdProxy around slot 0, so the listener gets a
				// separate wrapper on every call.
				FeedAdProxy adBridge = new FeedAdProxy(obj.objectValue(0, Bridge.class));
				this.listener.onVideoLoad(adBridge);
				break;
			}
			case 161102: {
				int errorCode = obj.intValue(0);
				int extraCode = obj.intValue(1);
				this.listener.onVideoError(errorCode, extraCode);
				break;
			}
			// Cases 161103 and 161104 have no braces, so their locals share the switch block's
			// scope, and the second needs the distinct name adBridge2.
			case 161103:
				FeedAdProxy adBridge = new FeedAdProxy(obj.objectValue(0, Bridge.class));
				this.listener.onVideoAdPaused(adBridge);
				break;
			case 161104:
				FeedAdProxy adBridge2 = new FeedAdProxy(obj.objectValue(0, Bridge.class));
				this.listener.onVideoAdStartPlay(adBridge2);
				break;
			case 161105: {
				FeedAdProxy adBridge3 = new FeedAdProxy(obj.objectValue(0, Bridge.class));
				this.listener.onVideoAdContinuePlay(adBridge3);
				break;
			}
			case 161106: {
				// Current position and duration are read as longs from slots 0 and 1.
				long current = obj.longValue(0);
				long duration = obj.longValue(1);
				this.listener.onProgressUpdate(current, duration);
				break;
			}
			case 161107: {
				FeedAdProxy adBridge5 = new FeedAdProxy(obj.objectValue(0, Bridge.class));
				this.listener.onVideoAdComplete(adBridge5);
				break;
			}
		}

		afterCall(method, obj, cls);
		// Every path returns null regardless of cls.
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
